/*
 * Holds a title and the ordered list of TutorialSlide items for a personalization tutorial, set
 * once in the constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

@SuppressWarnings("ALL")
public class CloudCmsPersonalizationTutorialProperty {

    public String title;
    public List<TutorialSlide> tutorialSlides;

    public CloudCmsPersonalizationTutorialProperty(String title, List<TutorialSlide> tutorialSlides) {
        this.title = title;
        this.tutorialSlides = tutorialSlides;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this object, and it may
     * be null if null was passed in.
     */
    public List<TutorialSlide> getTutorialSlides() {
        return tutorialSlides;
    }
}
