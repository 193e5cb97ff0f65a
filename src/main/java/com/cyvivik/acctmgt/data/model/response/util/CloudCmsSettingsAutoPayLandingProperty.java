/*
 * Holds four strings fixed at construction, since every field is final and no setters exist;
 * callers read them back only through the getters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsSettingsAutoPayLandingProperty {
    private final String settingsAutoPayOff;
    private final String settingsAutoPayOffCreditEligible;
    private final String suggestAutoPayOffNoCreditEligible;
    private final String settingsAutoPayOn;

    /**
     * Arguments are stored in positional order and all four are Strings, so a swapped pair still
     * compiles: the second argument becomes getSettingsAutoPayOffCreditEligible and the fourth
     * becomes getSettingsAutoPayOn.
     */
    public CloudCmsSettingsAutoPayLandingProperty(String autoPayOff, String autoPayOffWithNoCreditEligible,
                                                  String suggestAutoPayOffNoCreditEligible, String autoPayOn) {
        this.settingsAutoPayOff = autoPayOff;
        this.settingsAutoPayOffCreditEligible = autoPayOffWithNoCreditEligible;
        this.suggestAutoPayOffNoCreditEligible = suggestAutoPayOffNoCreditEligible;
        this.settingsAutoPayOn = autoPayOn;
    }

    public String getSettingsAutoPayOff() {
        return settingsAutoPayOff;
    }

    public String getSettingsAutoPayOffCreditEligible() {
        return settingsAutoPayOffCreditEligible;
    }

    public String getSettingsAutoPayOn() {
        return settingsAutoPayOn;
    }

    public String getSuggestAutoPayOffNoCreditEligible() {
        return suggestAutoPayOffNoCreditEligible;
    }
}
