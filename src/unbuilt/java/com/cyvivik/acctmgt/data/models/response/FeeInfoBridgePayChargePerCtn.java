/*
 * Pairs a ctn string with a float charge on top of ApiResponse; both fields are public and
 * mutable.
 */
package com.cyvivik.acctmgt.data.models.response;

public class FeeInfoBridgePayChargePerCtn extends ApiResponse{

    public String ctn;
    public float charge;


    public FeeInfoBridgePayChargePerCtn(String ctn, float charge) {
        this.ctn = ctn;
        this.charge = charge;
    }

    public float getCharge() {
        return charge;
    }

    public String getCtn() {
        return ctn;
    }
}
