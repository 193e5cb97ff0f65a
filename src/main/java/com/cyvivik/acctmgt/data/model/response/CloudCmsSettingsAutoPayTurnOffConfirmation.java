/*
 * Carries a title and the content block for confirming that auto-pay is turned off; both are
 * final, set once in the constructor, and returned unchanged.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsSettingsAutoPayTurnOffConfirmationProperty;

public class CloudCmsSettingsAutoPayTurnOffConfirmation {

    private final String title;
    private final CloudCmsSettingsAutoPayTurnOffConfirmationProperty settingsAutoPayTurnOffConfirmation;

    public CloudCmsSettingsAutoPayTurnOffConfirmation(String title, CloudCmsSettingsAutoPayTurnOffConfirmationProperty settingsAutoPayTurnOffConfirmation) {
        this.title = title;
        this.settingsAutoPayTurnOffConfirmation = settingsAutoPayTurnOffConfirmation;
    }

    /**
     * No null check or copy is made, so whatever the constructor received, including null, is what
     * callers get.
     */
    public CloudCmsSettingsAutoPayTurnOffConfirmationProperty getSettingsAutoPayTurnOffConfirmation() {
        return settingsAutoPayTurnOffConfirmation;
    }

    public String getTitle() {
        return title;
    }
}
