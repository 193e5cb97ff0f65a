/*
 * Holds a bridge-pay eligibility flag and an indicator string, the form AccountInfo stores and
 * returns through getBridgePayDetails. The constructor sets both and setters can change them. The
 * indicator is a String, not a boolean, so it can be null whatever the eligibility flag says.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

public class BridgePayDetails {
    private boolean bridgePayEligible;
    private String bridgePayIndicator;

    public BridgePayDetails(boolean bridgePayEligible, String bridgePayIndicator) {
        this.bridgePayEligible = bridgePayEligible;
        this.bridgePayIndicator = bridgePayIndicator;
    }

    //region getters
    public String getBridgePayIndicator() {
        return bridgePayIndicator;
    }

    public boolean isBridgePayEligible() {
        return bridgePayEligible;
    }
    //endregion

    //region setters
    public void setBridgePayEligible(boolean bridgePayEligible) {
        this.bridgePayEligible = bridgePayEligible;
    }

    public void setBridgePayIndicator(String bridgePayIndicator) {
        this.bridgePayIndicator = bridgePayIndicator;
    }
    //endregion
}
