/*
 * Immutable bundle of the values for checking a passcode: an int hashedCtn, the MFA flow ID, the
 * passcode itself, a rememberMe flag and a device info string. All five are set only in the
 * constructor, whose parameter order matches the field order, and are read back through getters.
 */
package com.cyvivik.acctmgt.data.network.customermfa.model;

public class MfaPasscodeVerificationRequest {
    private final int hashedCtn;
    private final String mfaFlowId;
    private final String passcode;
    private final boolean rememberMe;
    private final String deviceInfo;

    public MfaPasscodeVerificationRequest(int hashedCtn, String mfaFlowId, String passcode, boolean rememberMe, String deviceInfo) {
        this.hashedCtn = hashedCtn;
        this.mfaFlowId = mfaFlowId;
        this.passcode = passcode;
        this.rememberMe = rememberMe;
        this.deviceInfo = deviceInfo;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public int getHashedCtn() {
        return hashedCtn;
    }

    public String getMfaFlowId() {
        return mfaFlowId;
    }

    public String getPasscode() {
        return passcode;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }
}
