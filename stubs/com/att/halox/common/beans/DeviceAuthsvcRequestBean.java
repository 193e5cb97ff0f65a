/* Stand-in for the sign-in SDK class com.att.halox.common.beans.DeviceAuthsvcRequestBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class DeviceAuthsvcRequestBean extends com.att.jallefen.common.beans.BaseRequest {
    private String policyId;

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    /** Keeps the MSP token that the SNAP call returned, for the device authentication that follows. */
    public void buildMspToken(String mspToken) {
        setMspToken(mspToken);
    }
}
