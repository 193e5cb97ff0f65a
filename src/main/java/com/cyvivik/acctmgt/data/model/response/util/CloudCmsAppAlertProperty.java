package com.cyvivik.acctmgt.data.model.response.util;

/**
 * A CMS account alert: title, message and its call to action.
 */
public class CloudCmsAppAlertProperty {

    private String title;
    private String message;
    private String callToAction;
    private String callToActionLabel;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getCallToActionLabel() {
        return callToActionLabel;
    }
}
