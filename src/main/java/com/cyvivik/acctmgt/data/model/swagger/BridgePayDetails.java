/*
 * Gson-mapped model with two boxed Double amounts, amountToEnroll and previousAmount.
 * BridgePayEligibility holds one of these. Fluent setters return this, and equals, hashCode and
 * toString use both amounts.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BridgePayDetails {

    @SerializedName("amountToEnroll")
    private Double amountToEnroll = null;

    @SerializedName("previousAmount")
    private Double previousAmount = null;

    public BridgePayDetails amountToEnroll(Double amountToEnroll) {
        this.amountToEnroll = amountToEnroll;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BridgePayDetails bridgePayDetails = (BridgePayDetails) o;
        // Objects.equals on Double uses Double.equals. That method treats 0.0 and -0.0 as
        // different and NaN as equal to NaN, unlike the primitive == operator. Amounts that differ
        // only in their last binary digit, such as 0.1+0.2 and 0.3, compare as unequal.
        return Objects.equals(this.amountToEnroll, bridgePayDetails.amountToEnroll) &&
                Objects.equals(this.previousAmount, bridgePayDetails.previousAmount);
    }

    public Double getAmountToEnroll() {
        return this.amountToEnroll;
    }

    public Double getPreviousAmount() {
        return this.previousAmount;
    }

    @Override
    public int hashCode() {
        // Objects.hash builds on Double.hashCode, which keeps hashing consistent with the
        // Double.equals rules above.
        return Objects.hash(this.amountToEnroll, this.previousAmount);
    }

    public BridgePayDetails previousAmount(Double previousAmount) {
        this.previousAmount = previousAmount;
        return this;
    }

    public void setAmountToEnroll(Double amountToEnroll) {
        this.amountToEnroll = amountToEnroll;
    }

    public void setPreviousAmount(Double previousAmount) {
        this.previousAmount = previousAmount;
    }

    @Override
    public String toString() {
        return "class BridgePayDetails {\n    amountToEnroll: " + toIndentedString(this.amountToEnroll) + "\n    previousAmount: " + toIndentedString(this.previousAmount) + "\n}";
    }

    /**
     * Indents nested multi-line text by four spaces. Doubles print through Double.toString, so 5.0
     * shows as 5.0 and very large values show in E notation.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
