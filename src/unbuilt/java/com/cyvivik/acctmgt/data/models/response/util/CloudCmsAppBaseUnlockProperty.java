/*
 * Holds seven display strings for an unlock flow. The constructor fills them once and the getters
 * read them back. The fields are public, so they can also be changed directly.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsAppBaseUnlockProperty {


    /**
     * This general title is kept separate from the titles that follow, each of which is tied to
     * one unlock state.
     */
    public String title;
    public String titleUnlockEligible;
    public String titleUnlockSuccess;
    public String titleAlreadyUnlocked;
    public String titleUnlockIneligible;
    public String titlePermissionAlert;
    public String descriptionUnlock;

    /**
     * Every parameter is a String, so swapping two of them, for example titleUnlockSuccess and
     * titleAlreadyUnlocked, compiles without error and shows the wrong text for that state.
     */
    public CloudCmsAppBaseUnlockProperty(String title, String titleUnlockEligible, String titleUnlockSuccess, String titleAlreadyUnlocked, String titleUnlockIneligible, String titlePermissionAlert, String descriptionUnlock) {
        this.title = title;
        this.titleUnlockEligible = titleUnlockEligible;
        this.titleUnlockSuccess = titleUnlockSuccess;
        this.titleAlreadyUnlocked = titleAlreadyUnlocked;
        this.titleUnlockIneligible = titleUnlockIneligible;
        this.titlePermissionAlert = titlePermissionAlert;
        this.descriptionUnlock = descriptionUnlock;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUnlockEligible() {
        return titleUnlockEligible;
    }

    public String getTitleUnlockSuccess() {
        return titleUnlockSuccess;
    }

    public String getTitleAlreadyUnlocked() {
        return titleAlreadyUnlocked;
    }

    public String getTitleUnlockIneligible() {
        return titleUnlockIneligible;
    }

    public String getTitlePermissionAlert() {
        return titlePermissionAlert;
    }

    public String getDescriptionUnlock() {
        return descriptionUnlock;
    }
}
