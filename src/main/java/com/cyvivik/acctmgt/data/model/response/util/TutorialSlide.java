/*
 * One tutorial slide's content held as eight strings set by the constructor. Only the title can
 * change afterwards, through setTitle; the other seven fields are final. The getters drop the
 * slide prefix, so getTitle reads slideTitle and getButton reads slideButton.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class TutorialSlide {

    private final String slideTitleIcon;
    /**
     * slideTitle is the only non-final field, which is what lets setTitle replace it after
     * construction.
     */
    private String slideTitle;
    private final String slideImage;
    private final String slideSubtitle;
    private final String slideDescription;
    private final String slideButton;
    private final String slideCallToAction;
    private final String slideType;

    /**
     * Parameters follow the field order: titleIcon, title, image, subtitle, description, button,
     * callToAction, type; all are strings, so a swapped pair compiles without error.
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

    public String getButton() {
        return slideButton;
    }

    public String getCallToAction() {
        return slideCallToAction;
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

    public String getTitle() {
        return slideTitle;
    }

    public String getTitleIcon() {
        return slideTitleIcon;
    }

    public String getType() {
        return slideType;
    }

    public void setTitle(String slideTitle) {
        this.slideTitle = slideTitle;
    }
}
