/*
 * Holds two confirmation texts for turning auto-pay off, one general and one for the
 * credit-eligible case.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class CloudCmsSettingsAutoPayTurnOffConfirmationProperty {

    public String settingsAutoPayTurnOffConfirmation;
    public String settingsAutoPayTurnOffConfirmationCreditEligible;

    /**
     * Both parameters are Strings, so the compiler cannot catch a swap between the general and the
     * credit-eligible text.
     */
    public CloudCmsSettingsAutoPayTurnOffConfirmationProperty(String settingsAutoPayTurnOffConfirmation,
                                                              String settingsAutoPayTurnOffConfirmationCreditEligible) {
        this.settingsAutoPayTurnOffConfirmation = settingsAutoPayTurnOffConfirmation;
        this.settingsAutoPayTurnOffConfirmationCreditEligible = settingsAutoPayTurnOffConfirmationCreditEligible;
    }

    public String getSettingsAutoPayTurnOffConfirmation() {
        return settingsAutoPayTurnOffConfirmation;
    }

    public String getSettingsAutoPayTurnOffConfirmationCreditEligible() {
        return settingsAutoPayTurnOffConfirmationCreditEligible;
    }
}
