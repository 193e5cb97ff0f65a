/*
 * Holds two final strings that are set once in the constructor and read through matching getters;
 * nothing can change them afterwards.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsSettingsAutoPayTurnOffConfirmationProperty {
    private final String settingsAutoPayTurnOffConfirmation;
    private final String settingsAutoPayTurnOffConfirmationCreditEligible;

    /**
     * Both parameters are stored unchecked, so a null argument is kept and later returned as null
     * by its getter. Both are Strings, so the compiler cannot catch them passed in the wrong
     * order.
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
