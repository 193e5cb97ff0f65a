/*
 * Response wrapping one FeeInfoBridgePayChargePerCtn object in a public field; status defaults to
 * "success" because the constructor runs ApiResponse's no-argument constructor.
 */
package com.cyvivik.acctmgt.data.models.response;

public class BridgePayChargePerCtn extends ApiResponse {

    public FeeInfoBridgePayChargePerCtn feeInfoBridgePayChargePerCtn;

    public BridgePayChargePerCtn(FeeInfoBridgePayChargePerCtn feeInfoBridgePayChargePerCtn) {
        this.feeInfoBridgePayChargePerCtn = feeInfoBridgePayChargePerCtn;
    }

    public FeeInfoBridgePayChargePerCtn getFeeInfoBridgePayChargePerCtn() {
        return feeInfoBridgePayChargePerCtn;
    }
}
