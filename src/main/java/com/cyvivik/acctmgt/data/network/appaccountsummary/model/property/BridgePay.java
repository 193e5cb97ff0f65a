/*
 * Holds bridge-pay eligibility, an indicator and start and end dates, set only through setters
 * because the class declares no constructor. A new instance from the implicit no-argument
 * constructor has bridgePayEligible false and all three strings null until setters run.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

public class BridgePay {
    /**
     * Same eligibility and indicator fields as BridgePayDetails, which AccountInfo holds; this
     * class adds the two date strings.
     */
    private boolean bridgePayEligible;
    private String bridgePayEndDate;
    private String bridgePayIndicator;
    private String bridgePayStartDate;

    //region getters
    public String getBridgePayEndDate() {
        return bridgePayEndDate;
    }

    public String getBridgePayIndicator() {
        return bridgePayIndicator;
    }

    public String getBridgePayStartDate() {
        return bridgePayStartDate;
    }

    public boolean isBridgePayEligible() {
        return bridgePayEligible;
    }
    //endregion

    //region setters
    public void setBridgePayEligible(boolean bridgePayEligible) {
        this.bridgePayEligible = bridgePayEligible;
    }

    public void setBridgePayEndDate(String bridgePayEndDate) {
        this.bridgePayEndDate = bridgePayEndDate;
    }

    public void setBridgePayIndicator(String bridgePayIndicator) {
        this.bridgePayIndicator = bridgePayIndicator;
    }

    public void setBridgePayStartDate(String bridgePayStartDate) {
        this.bridgePayStartDate = bridgePayStartDate;
    }
    //endregion
}
