/*
 * Wraps one fee value, set once in the constructor, in an ApiResponse subtype so it can be passed
 * wherever that base type is accepted.
 */
package com.cyvivik.acctmgt.data.model.response;

public class BridgePayChargePerCtn extends ApiResponse {

    private final FeeInfoBridgePayChargePerCtn feeInfoBridgePayChargePerCtn;

    public BridgePayChargePerCtn(FeeInfoBridgePayChargePerCtn feeInfoBridgePayChargePerCtn) {
        this.feeInfoBridgePayChargePerCtn = feeInfoBridgePayChargePerCtn;
    }

    public FeeInfoBridgePayChargePerCtn getFeeInfoBridgePayChargePerCtn() {
        return feeInfoBridgePayChargePerCtn;
    }
}
