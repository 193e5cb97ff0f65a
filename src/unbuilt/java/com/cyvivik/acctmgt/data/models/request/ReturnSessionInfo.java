/*
 * Pairs a bridge token with an app id, both stored unchanged. The fields are public and non-final,
 * so they can be reassigned directly.
 */
package com.cyvivik.acctmgt.data.models.request;

public class ReturnSessionInfo {
    public String bridgeToken;
    public String appId;

    public ReturnSessionInfo(String bridgeToken, String appId) {
        this.bridgeToken = bridgeToken;
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getBridgeToken() {
        return bridgeToken;
    }
}
