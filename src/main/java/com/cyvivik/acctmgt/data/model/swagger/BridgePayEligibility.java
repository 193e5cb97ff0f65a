/*
 * Gson-mapped eligibility record with ten fields: amounts as Double, an eligible flag, raw date
 * and status strings, a TypeEnum, and nested BridgePayDetails and BridgePayExtensionDetails
 * objects. TypeEnum carries its own Gson adapter, so the "type" key is read and written through
 * that adapter's string value. Each field has a void setter and a fluent setter that returns this.
 * equals and hashCode use all ten fields, and toString renders them with nested objects indented.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class BridgePayEligibility {

    @SerializedName("accountBalance")
    private Double accountBalance = null;

    @SerializedName("eligible")
    private Boolean eligible = null;

    /**
     * Filled through TypeEnum.Adapter. A JSON string that matches no constant leaves this field
     * null instead of failing the parse.
     */
    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("status")
    private String status = null;

    @SerializedName("startDate")
    private String startDate = null;

    @SerializedName("endDate")
    private String endDate = null;

    @SerializedName("amountToComplete")
    private Double amountToComplete = null;

    @SerializedName("activityFee")
    private Double activityFee = null;

    @SerializedName("bridgePayDetails")
    private BridgePayDetails bridgePayDetails = null;

    @SerializedName("bridgePayExtensionDetails")
    private BridgePayExtensionDetails bridgePayExtensionDetails = null;

    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        @SerializedName("BRIDGEPAYENR")
        BRIDGEPAYENR("BRIDGEPAYENR"),
        @SerializedName("BRIDGEPAYENREXT")
        BRIDGEPAYENREXT("BRIDGEPAYENREXT");
        
        /**
         * Holds the exact JSON text for the constant. fromValue matches against this text and
         * write emits it.
         */
        private String value;

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, TypeEnum t) throws IOException {
                // Writes the constant's value string, so BRIDGEPAYENREXT goes out as
                // "BRIDGEPAYENREXT".
                jsonWriter.value(String.valueOf(t.getValue()));
            }

            @Override
            public TypeEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and looks it up with fromValue. For example,
                // "BRIDGEPAYENR" gives BRIDGEPAYENR, while "bridgepayenr" gives null because the
                // match is case-sensitive.
                return TypeEnum.fromValue(jsonReader.nextString());
            }
        }

        private TypeEnum(String value) {
            this.value = value;
        }

        // Returns null when no constant has the given value
        public static TypeEnum fromValue(String text) {
            // Scans the constants in declaration order and calls equals on the constant's value,
            // so a null text argument returns null instead of throwing.
            for (TypeEnum typeEnum : values()) {
                if (typeEnum.value.equals(text)) {
                    return typeEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Returns the wire value, so the outer toString prints the same text that appears in
            // the JSON.
            return String.valueOf(this.value);
        }
    }

    public BridgePayEligibility accountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
        return this;
    }

    public BridgePayEligibility activityFee(Double activityFee) {
        this.activityFee = activityFee;
        return this;
    }

    public BridgePayEligibility amountToComplete(Double amountToComplete) {
        this.amountToComplete = amountToComplete;
        return this;
    }

    public BridgePayEligibility bridgePayDetails(BridgePayDetails bridgePayDetails) {
        this.bridgePayDetails = bridgePayDetails;
        return this;
    }

    public BridgePayEligibility bridgePayExtensionDetails(BridgePayExtensionDetails bridgePayExtensionDetails) {
        this.bridgePayExtensionDetails = bridgePayExtensionDetails;
        return this;
    }

    public BridgePayEligibility eligible(Boolean eligible) {
        this.eligible = eligible;
        return this;
    }

    public BridgePayEligibility endDate(String endDate) {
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
        BridgePayEligibility bridgePayEligibility = (BridgePayEligibility) o;
        // Enum fields match by identity, and the nested details objects compare through their own
        // equals, so two records are equal only when every nested amount is equal too.
        return Objects.equals(this.accountBalance, bridgePayEligibility.accountBalance) &&
                Objects.equals(this.eligible, bridgePayEligibility.eligible) &&
                Objects.equals(this.type, bridgePayEligibility.type) &&
                Objects.equals(this.status, bridgePayEligibility.status) &&
                Objects.equals(this.startDate, bridgePayEligibility.startDate) &&
                Objects.equals(this.endDate, bridgePayEligibility.endDate) &&
                Objects.equals(this.amountToComplete, bridgePayEligibility.amountToComplete) &&
                Objects.equals(this.activityFee, bridgePayEligibility.activityFee) &&
                Objects.equals(this.bridgePayDetails, bridgePayEligibility.bridgePayDetails) &&
                Objects.equals(this.bridgePayExtensionDetails, bridgePayEligibility.bridgePayExtensionDetails);
    }

    public Double getAccountBalance() {
        return this.accountBalance;
    }

    public Double getActivityFee() {
        return this.activityFee;
    }

    public Double getAmountToComplete() {
        return this.amountToComplete;
    }

    public BridgePayDetails getBridgePayDetails() {
        return this.bridgePayDetails;
    }

    public BridgePayExtensionDetails getBridgePayExtensionDetails() {
        return this.bridgePayExtensionDetails;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getStatus() {
        return this.status;
    }

    public TypeEnum getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Covers the same ten fields as equals, including the nested objects' own hashes.
        return Objects.hash(this.accountBalance, this.eligible, this.type, this.status, this.startDate, this.endDate, this.amountToComplete, this.activityFee, this.bridgePayDetails, this.bridgePayExtensionDetails);
    }

    /**
     * Returns the boxed Boolean, which is null when the JSON lacks "eligible". Using it directly
     * in an if statement unboxes it and throws NullPointerException in that case.
     */
    public Boolean isEligible() {
        return this.eligible;
    }

    public void setAccountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setActivityFee(Double activityFee) {
        this.activityFee = activityFee;
    }

    public void setAmountToComplete(Double amountToComplete) {
        this.amountToComplete = amountToComplete;
    }

    public void setBridgePayDetails(BridgePayDetails bridgePayDetails) {
        this.bridgePayDetails = bridgePayDetails;
    }

    public void setBridgePayExtensionDetails(BridgePayExtensionDetails bridgePayExtensionDetails) {
        this.bridgePayExtensionDetails = bridgePayExtensionDetails;
    }

    public void setEligible(Boolean eligible) {
        this.eligible = eligible;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public BridgePayEligibility startDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public BridgePayEligibility status(String status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        return "class BridgePayEligibility {\n    accountBalance: " + toIndentedString(this.accountBalance) + "\n    eligible: " + toIndentedString(this.eligible) + "\n    type: " + toIndentedString(this.type) + "\n    status: " + toIndentedString(this.status) + "\n    startDate: " + toIndentedString(this.startDate) + "\n    endDate: " + toIndentedString(this.endDate) + "\n    amountToComplete: " + toIndentedString(this.amountToComplete) + "\n    activityFee: " + toIndentedString(this.activityFee) + "\n    bridgePayDetails: " + toIndentedString(this.bridgePayDetails) + "\n    bridgePayExtensionDetails: " + toIndentedString(this.bridgePayExtensionDetails) + "\n}";
    }

    public BridgePayEligibility type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Indents nested blocks by four spaces per level. For example, bridgePayDetails' inner lines
     * print eight spaces in from the outer brace.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
