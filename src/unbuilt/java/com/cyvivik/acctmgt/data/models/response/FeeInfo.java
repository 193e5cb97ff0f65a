/*
 * Holds the fee and tax figures for one activity. All fields are final, set once by the
 * constructor and read back through plain getters. The two lists are stored and returned by
 * reference, so any change a caller makes to them shows through the getters.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.List;

public class FeeInfo {
    public final String activityCode;
    public final float activityFee;
    public final List<BridgePayChargePerCtn> bridgePayChargePerCtn;
    public final boolean isDetailedTaxDisplayRequired;
    /**
     * The unqualified TaxComponents resolves to the type in this same package, not the
     * util.TaxComponents that PricingDetailsResponse uses.
     */
    public final List<TaxComponents> taxComponents;
    public final float totalTax;

    /**
     * Amounts are float, so values such as 0.1 are held only approximately.
     */
    public FeeInfo(String activityCode, float activityFee,
                   List<BridgePayChargePerCtn> bridgePayChargePerCtn, boolean isDetailedTaxDisplayRequired,
                   List<TaxComponents> taxComponents, float totalTax) {
        this.activityCode = activityCode;
        this.activityFee = activityFee;
        this.bridgePayChargePerCtn = bridgePayChargePerCtn;
        this.isDetailedTaxDisplayRequired = isDetailedTaxDisplayRequired;
        this.taxComponents = taxComponents;
        this.totalTax = totalTax;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public float getActivityFee() {
        return activityFee;
    }

    public List<BridgePayChargePerCtn> getBridgePayChargePerCtn() {
        return bridgePayChargePerCtn;
    }

    public List<TaxComponents> getTaxComponents() {
        return taxComponents;
    }

    public float getTotalTax() {
        return totalTax;
    }

    public boolean isDetailedTaxDisplayRequired() {
        return isDetailedTaxDisplayRequired;
    }
}
