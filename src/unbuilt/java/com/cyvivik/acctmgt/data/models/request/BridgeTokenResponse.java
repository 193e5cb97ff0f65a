/*
 * Gson-mapped holder whose @SerializedName annotations tie the JSON keys status and bridgeToken to
 * the m-prefixed fields.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.google.gson.annotations.SerializedName;

public class BridgeTokenResponse {
    @SerializedName("status") public String mStatus;
    @SerializedName("bridgeToken") public String mBridgeToken;

    /**
     * The empty no-argument constructor lets Gson or the setters fill the fields later.
     */
    public BridgeTokenResponse(){

    }

    public void setBridgeToken(String bridgeToken) {
        mBridgeToken = bridgeToken;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getBridgeToken() {
        return mBridgeToken;
    }

    public String getStatus() {
        return mStatus;
    }
}
