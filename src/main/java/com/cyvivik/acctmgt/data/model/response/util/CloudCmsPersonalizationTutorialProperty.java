package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

/**
 * POJO class that maps to the properties section in Cloud CMS
 * response. Consists of the parameters that are passed in from Cloud CMS Response
 */

public class CloudCmsPersonalizationTutorialProperty {

    private final String title;
    private final List<TutorialSlide> tutorialSlides;

    /**
     * The slide list reference is stored as given. getTutorialSlides returns that same list, so
     * changes made by the caller show through, and a null list stays null.
     */
    public CloudCmsPersonalizationTutorialProperty(String title, List<TutorialSlide> tutorialSlides) {
        this.title = title;
        this.tutorialSlides = tutorialSlides;
    }

    public String getTitle() {
        return title;
    }

    public List<TutorialSlide> getTutorialSlides() {
        return tutorialSlides;
    }
}
