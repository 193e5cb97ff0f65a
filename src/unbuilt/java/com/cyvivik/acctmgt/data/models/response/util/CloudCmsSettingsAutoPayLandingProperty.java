/*
 * Holds four text values for the auto-pay settings screen, one for each named state, and exposes
 * each through its own getter.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class CloudCmsSettingsAutoPayLandingProperty {

    public String settingsAutoPayOff;
    public String settingsAutoPayOffCreditEligible;
    public String suggestAutoPayOffNoCreditEligible;
    public String settingsAutoPayOn;

    /**
     * Arguments are positional and all four are Strings, so passing them out of order compiles but
     * attaches the text to the wrong state. The third value keeps its suggest prefix in the field
     * and in the getter.
     */
    public CloudCmsSettingsAutoPayLandingProperty(String settingsAutoPayOff, 
                                                  String settingsAutoPayOffCreditEligible,
                                                  String suggestAutoPayOffNoCreditEligible,
                                                  String settingsAutoPayOn) {
        this.settingsAutoPayOff = settingsAutoPayOff;
        this.settingsAutoPayOffCreditEligible = settingsAutoPayOffCreditEligible;
        this.suggestAutoPayOffNoCreditEligible = suggestAutoPayOffNoCreditEligible;
        this.settingsAutoPayOn = settingsAutoPayOn;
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
