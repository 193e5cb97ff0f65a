/*
 * Gson-mapped model of extension figures: two boxed Double amounts to extend, an extension end
 * date kept as a raw string, a previousPaymentFound flag and a total of previous payments.
 * BridgePayEligibility nests one of these. Each field has a void setter and a fluent setter
 * returning this, and equals, hashCode and toString use all five fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BridgePayExtensionDetails {

    @SerializedName("amountToExtend")
    private Double amountToExtend = null;

    @SerializedName("amountToExtendwithPreviousPaymentAmount")
    private Double amountToExtendwithPreviousPaymentAmount = null;

    /**
     * Stored as an unparsed string, so no format or ordering check is made against other dates.
     */
    @SerializedName("extensionEndDate")
    private String extensionEndDate = null;

    /**
     * A boxed Boolean gives three states: true, false, or null when the key is absent.
     */
    @SerializedName("previousPaymentFound")
    private Boolean previousPaymentFound = null;

    @SerializedName("totalPreviousPaymentAmount")
    private Double totalPreviousPaymentAmount = null;

    public BridgePayExtensionDetails amountToExtend(Double amountToExtend) {
        this.amountToExtend = amountToExtend;
        return this;
    }

    public BridgePayExtensionDetails amountToExtendwithPreviousPaymentAmount(Double amountToExtendwithPreviousPaymentAmount) {
        this.amountToExtendwithPreviousPaymentAmount = amountToExtendwithPreviousPaymentAmount;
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
        BridgePayExtensionDetails bridgePayExtensionDetails = (BridgePayExtensionDetails) o;
        // Doubles compare through Double.equals, so 0.0 and -0.0 differ and NaN equals NaN. The
        // date compares as an exact string.
        return Objects.equals(this.amountToExtend, bridgePayExtensionDetails.amountToExtend) &&
                Objects.equals(this.amountToExtendwithPreviousPaymentAmount, bridgePayExtensionDetails.amountToExtendwithPreviousPaymentAmount) &&
                Objects.equals(this.extensionEndDate, bridgePayExtensionDetails.extensionEndDate) &&
                Objects.equals(this.previousPaymentFound, bridgePayExtensionDetails.previousPaymentFound) &&
                Objects.equals(this.totalPreviousPaymentAmount, bridgePayExtensionDetails.totalPreviousPaymentAmount);
    }

    public BridgePayExtensionDetails extensionEndDate(String extensionEndDate) {
        this.extensionEndDate = extensionEndDate;
        return this;
    }

    public Double getAmountToExtend() {
        return this.amountToExtend;
    }

    public Double getAmountToExtendwithPreviousPaymentAmount() {
        return this.amountToExtendwithPreviousPaymentAmount;
    }

    public String getExtensionEndDate() {
        return this.extensionEndDate;
    }

    public Double getTotalPreviousPaymentAmount() {
        return this.totalPreviousPaymentAmount;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields, in declaration order, that equals compares.
        return Objects.hash(this.amountToExtend, this.amountToExtendwithPreviousPaymentAmount, this.extensionEndDate, this.previousPaymentFound, this.totalPreviousPaymentAmount);
    }

    /**
     * Can return null. Unboxing the result into a boolean without a null check throws
     * NullPointerException.
     */
    public Boolean isPreviousPaymentFound() {
        return this.previousPaymentFound;
    }

    public BridgePayExtensionDetails previousPaymentFound(Boolean previousPaymentFound) {
        this.previousPaymentFound = previousPaymentFound;
        return this;
    }

    public void setAmountToExtend(Double amountToExtend) {
        this.amountToExtend = amountToExtend;
    }

    public void setAmountToExtendwithPreviousPaymentAmount(Double amountToExtendwithPreviousPaymentAmount) {
        this.amountToExtendwithPreviousPaymentAmount = amountToExtendwithPreviousPaymentAmount;
    }

    public void setExtensionEndDate(String extensionEndDate) {
        this.extensionEndDate = extensionEndDate;
    }

    public void setPreviousPaymentFound(Boolean previousPaymentFound) {
        this.previousPaymentFound = previousPaymentFound;
    }

    public void setTotalPreviousPaymentAmount(Double totalPreviousPaymentAmount) {
        this.totalPreviousPaymentAmount = totalPreviousPaymentAmount;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, each on its own indented line. A null value
        // prints as null.
        return "class BridgePayExtensionDetails {\n    amountToExtend: " + toIndentedString(this.amountToExtend) + "\n    amountToExtendwithPreviousPaymentAmount: " + toIndentedString(this.amountToExtendwithPreviousPaymentAmount) + "\n    extensionEndDate: " + toIndentedString(this.extensionEndDate) + "\n    previousPaymentFound: " + toIndentedString(this.previousPaymentFound) + "\n    totalPreviousPaymentAmount: " + toIndentedString(this.totalPreviousPaymentAmount) + "\n}";
    }

    public BridgePayExtensionDetails totalPreviousPaymentAmount(Double totalPreviousPaymentAmount) {
        this.totalPreviousPaymentAmount = totalPreviousPaymentAmount;
        return this;
    }

    /**
     * Pushes each newline in a value's text four spaces right. The values here are Doubles, a
     * String and a Boolean, so this changes nothing unless the string itself holds a newline.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
