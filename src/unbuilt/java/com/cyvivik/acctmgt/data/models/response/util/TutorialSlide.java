/*
 * Holds the strings for one tutorial slide: title icon, title, image, subtitle, description,
 * button, call to action and type.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class TutorialSlide {
    public String slideTitleIcon;
    public String slideTitle;
    public String slideImage;
    public String slideSubtitle;
    public String slideDescription;
    public String slideButton;
    public String slideCallToAction;
    public String slideType;

    /**
     * All eight parameters are Strings, so their order must match exactly; passing image and
     * subtitle swapped still compiles.
     */
    public TutorialSlide(String slideTitleIcon, String slideTitle, String slideImage, String slideSubtitle, String slideDescription, String slideButton, String slideCallToAction, String slideType) {
        this.slideTitleIcon = slideTitleIcon;
        this.slideTitle = slideTitle;
        this.slideImage = slideImage;
        this.slideSubtitle = slideSubtitle;
        this.slideDescription = slideDescription;
        this.slideButton = slideButton;
        this.slideCallToAction = slideCallToAction;
        this.slideType = slideType;
    }

    /**
     * The title is the only field with a setter; the others change only through their public
     * fields.
     */
    public void setTitle(String title) {
        slideTitle = title;
    }

    /**
     * Getters drop the slide prefix of the field names, e.g. getImage returns slideImage.
     */
    public String getTitleIcon() {
        return slideTitleIcon;
    }

    public String getTitle() {
        return slideTitle;
    }

    public String getDescription() {
        return slideDescription;
    }

    public String getImage() {
        return slideImage;
    }

    public String getSubtitle() {
        return slideSubtitle;
    }

    public String getButton() {
        return slideButton;
    }

    public String getType() {
        return slideType;
    }

    public String getCallToAction() {
        return slideCallToAction;
    }
}
