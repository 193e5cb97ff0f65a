/*
 * Immutable carrier of three request values: an int hashedCtn, an mfaFlowId string and an
 * application string. All three are fixed in the constructor and read only through getters.
 */
package com.cyvivik.acctmgt.data.network.customermfa.model;

public class CustomerMfaPasscodeRequest {
    private final int hashedCtn;
    private final String mfaFlowId;
    private final String application;

    public CustomerMfaPasscodeRequest(int hashedCtn, String mfaFlowId, String application) {
        this.hashedCtn = hashedCtn;
        this.mfaFlowId = mfaFlowId;
        this.application = application;
    }

    public String getApplication() {
        return application;
    }

    public int getHashedCtn() {
        return hashedCtn;
    }

    public String getMfaFlowId() {
        return mfaFlowId;
    }
}
