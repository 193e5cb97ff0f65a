/*
 * Holds three account preferences: an autopay flag, an autopay status string and a
 * PIN-authentication flag, set together by the constructor and changeable through setters. The
 * flag and the status are separate fields, so nothing here keeps autoPayIndicator and
 * autoPayStatus in agreement.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

public class AccountPreferences {
    private boolean autoPayIndicator;
    private String autoPayStatus;
    private boolean pinAuthIndicator;

    public AccountPreferences(boolean autoPayIndicator, String autoPayStatus, boolean pinAuthIndicator) {
        this.autoPayIndicator = autoPayIndicator;
        this.autoPayStatus = autoPayStatus;
        this.pinAuthIndicator = pinAuthIndicator;
    }

    //region getters
    public String getAutoPayStatus() {
        return autoPayStatus;
    }

    /**
     * Returns the primitive, so a missing value reads as false.
     */
    public boolean isAutoPayIndicator() {
        return autoPayIndicator;
    }

    public boolean isPinAuthIndicator() {
        return pinAuthIndicator;
    }
    //endregion

    //region setters
    public void setAutoPayIndicator(boolean autoPayIndicator) {
        this.autoPayIndicator = autoPayIndicator;
    }

    public void setAutoPayStatus(String autoPayStatus) {
        this.autoPayStatus = autoPayStatus;
    }

    public void setPinAuthIndicator(boolean pinAuthIndicator) {
        this.pinAuthIndicator = pinAuthIndicator;
    }
    //endregion
}
