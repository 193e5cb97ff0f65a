/*
 * Gson-mapped model holding a billing sequence number plus a start and end date. The dates are
 * kept as raw strings, unparsed, so nothing checks their format or that the start comes before the
 * end. The number is a boxed Integer and stays null when the JSON lacks it. Fluent setters return
 * this for chaining, and equals, hashCode and toString use all three fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BillingSequenceDetails {

    /**
     * The boxed Integer lets a missing value stay null. Unboxing it into an int while it is null
     * throws NullPointerException.
     */
    @SerializedName("billingSequenceNumber")
    private Integer billingSequenceNumber = null;

    @SerializedName("startDate")
    private String startDate = null;

    @SerializedName("endDate")
    private String endDate = null;

    public BillingSequenceDetails billingSequenceNumber(Integer billingSequenceNumber) {
        this.billingSequenceNumber = billingSequenceNumber;
        return this;
    }

    public BillingSequenceDetails endDate(String endDate) {
        this.endDate = endDate;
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
        BillingSequenceDetails billingSequenceDetails = (BillingSequenceDetails) o;
        // Dates compare as exact strings, so the same day written in two different formats makes
        // two objects unequal. The sequence numbers compare by value through Integer.equals.
        return Objects.equals(this.billingSequenceNumber, billingSequenceDetails.billingSequenceNumber) &&
                Objects.equals(this.startDate, billingSequenceDetails.startDate) &&
                Objects.equals(this.endDate, billingSequenceDetails.endDate);
    }

    public Integer getBillingSequenceNumber() {
        return this.billingSequenceNumber;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getStartDate() {
        return this.startDate;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, in field declaration order, so equal objects
        // always hash alike.
        return Objects.hash(this.billingSequenceNumber, this.startDate, this.endDate);
    }

    public void setBillingSequenceNumber(Integer billingSequenceNumber) {
        this.billingSequenceNumber = billingSequenceNumber;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public BillingSequenceDetails startDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, startDate then endDate, not in the alphabetical
        // order the methods are listed in.
        return "class BillingSequenceDetails {\n    billingSequenceNumber: " + toIndentedString(this.billingSequenceNumber) + "\n    startDate: " + toIndentedString(this.startDate) + "\n    endDate: " + toIndentedString(this.endDate) + "\n}";
    }

    /**
     * A null field prints as null. Any other value gets four spaces of indent after each newline
     * in its text.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
