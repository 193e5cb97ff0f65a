/*
 * Holder for the text shown during an unlock flow: a general title, one title each for the
 * eligible, success, already-unlocked, ineligible and permission-alert states, and one
 * description. The constructor sets all seven strings and getters read them back, with no setters;
 * the fields are package-private and not final.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsAppBaseUnlockProperty{

    String title;
    String titleUnlockEligible;
    String titleUnlockSuccess;
    String titleAlreadyUnlocked;
    String titleUnlockIneligible;
    String titlePermissionAlert;
    String descriptionUnlock;

    /**
     * Seven string parameters with no type difference, so arguments passed in the wrong order
     * would compile and show the wrong state's text; keep to this exact order.
     */
    public CloudCmsAppBaseUnlockProperty(String title, String titleUnlockEligible, String titleUnlockSuccess, String titleAlreadyUnlocked, String titleUnlockIneligible, String titlePermissionAlert,String descriptionUnlock) {
        this.title = title;
        this.titleUnlockEligible = titleUnlockEligible;
        this.titleUnlockSuccess = titleUnlockSuccess;
        this.titleAlreadyUnlocked = titleAlreadyUnlocked;
        this.titleUnlockIneligible = titleUnlockIneligible;
        this.titlePermissionAlert = titlePermissionAlert;
        this.descriptionUnlock = descriptionUnlock;
    }

    public String getDescriptionUnlock() {
        return descriptionUnlock;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleAlreadyUnlocked() {
        return titleAlreadyUnlocked;
    }

    public String getTitlePermissionAlert() {
        return titlePermissionAlert;
    }

    public String getTitleUnlockEligible() {
        return titleUnlockEligible;
    }

    public String getTitleUnlockIneligible() {
        return titleUnlockIneligible;
    }

    public String getTitleUnlockSuccess() {
        return titleUnlockSuccess;
    }
}
