/*
 * Holds one pending transaction as a plain data object that Gson maps to and from JSON, with each
 * private field bound by @SerializedName to the JSON key of the same name. Four nested enums cover
 * the coded fields. Each enum carries its wire string and a Gson Adapter, attached through
 * @JsonAdapter, that writes getValue() and reads through fromValue, so an unrecognised code string
 * reads back as a null field rather than an error. Every field starts null and may stay null, and
 * callers set fields either through chained calls that return this or through plain setters.
 * equals, hashCode and toString all walk the same fourteen fields, so a new field must be added to
 * all three to keep them consistent.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

public class PendingTransaction {
    /**
     * Boxed Boolean rather than boolean, so an absent JSON key leaves null, which stays distinct
     * from an explicit false; its getter is isIsFreeShippingOrder.
     */
    @SerializedName("isFreeShippingOrder")
    private Boolean isFreeShippingOrder = null;

    /**
     * Gets or Sets activityCode
     */
    @JsonAdapter(ActivityCodeEnum.Adapter.class)
    public enum ActivityCodeEnum {
        /**
         * Each constant's wire string equals its own name, so the JSON text, getValue() and
         * toString() all give the same string, e.g. BILLCYCLECHANGE is read from and written as
         * "BILLCYCLECHANGE".
         */
        @SerializedName("CHANGECTN")
        CHANGECTN("CHANGECTN"),
        @SerializedName("CNLFUTURE")
        CNLFUTURE("CNLFUTURE"),
        @SerializedName("FUTURESRV")
        FUTURESRV("FUTURESRV"),
        @SerializedName("MOVE")
        MOVE("MOVE"),
        @SerializedName("REGBRIDGEPAY")
        REGBRIDGEPAY("REGBRIDGEPAY"),
        @SerializedName("BILLCYCLECHANGE")
        BILLCYCLECHANGE("BILLCYCLECHANGE");

        /**
         * Set once by the constructor from the literal beside each constant; fromValue matches
         * against this string, not against name().
         */
        private String value;

        ActivityCodeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so string concatenation and the outer toString show "MOVE"
            // for MOVE.
            return String.valueOf(value);
        }

        /**
         * Linear, case-sensitive scan over values() that returns the constant whose value equals
         * text, or null. For example "MOVE" gives MOVE, while "move", an unknown code or null text
         * all give null, since String.equals(null) is false.
         */
        public static ActivityCodeEnum fromValue(String text) {
            for (ActivityCodeEnum b : ActivityCodeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<ActivityCodeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ActivityCodeEnum enumeration) throws IOException {
                // Emits the wire string as a JSON string value, the same text that fromValue
                // accepts on the way back in.
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public ActivityCodeEnum read(final JsonReader jsonReader) throws IOException {
                // Gson's JsonReader.nextString also accepts a number token, returning its text,
                // which then fails to match any constant.
                String value =  jsonReader.nextString();
                // An unmatched string becomes a null activityCode instead of an exception, so
                // later code must handle null for unknown codes.
                return ActivityCodeEnum.fromValue(value);
            }
        }
    }

    /**
     * Boxed Boolean, so a missing allowCancel key stays null; unboxing it into a boolean while
     * unset throws NullPointerException.
     */
    @SerializedName("allowCancel")
    private Boolean allowCancel = null;

    /**
     * Gets or Sets transactionCategory
     */
    @JsonAdapter(TransactionCategoryEnum.Adapter.class)
    public enum TransactionCategoryEnum {
        /**
         * Same pattern as ActivityCodeEnum with two constants: each wire string equals the
         * constant name, and the Adapter converts through getValue and fromValue.
         */
        @SerializedName("ONETIME_ACTIVITY")
        ONETIME_ACTIVITY("ONETIME_ACTIVITY"),
        @SerializedName("ORDER")
        ORDER("ORDER");

        private String value;

        TransactionCategoryEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact-match scan over the two constants; "ORDER" gives ORDER, while "Order" or any other
         * text gives null.
         */
        public static TransactionCategoryEnum fromValue(String text) {
            for (TransactionCategoryEnum b : TransactionCategoryEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<TransactionCategoryEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TransactionCategoryEnum enumeration) throws IOException {
                // Writes the constant's wire string as a JSON string.
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public TransactionCategoryEnum read(final JsonReader jsonReader) throws IOException {
                String value =  jsonReader.nextString();
                // Unknown category text yields a null transactionCategory rather than a parse
                // failure.
                return TransactionCategoryEnum.fromValue(value);
            }
        }
    }

    /**
     * Holds whichever TransactionCategoryEnum the Adapter produced, or null when the key is absent
     * or the text matched no constant.
     */
    @SerializedName("transactionCategory")
    private TransactionCategoryEnum transactionCategory = null;

    /**
     * Stored as given; nothing in this class checks its format.
     */
    @SerializedName("transactionCtn")
    private String transactionCtn = null;

    /**
     * Gets or Sets transactionInitiatedChannel
     */
    @JsonAdapter(TransactionInitiatedChannelEnum.Adapter.class)
    public enum TransactionInitiatedChannelEnum {
        /**
         * Four channel codes, each written and read as the same string as its constant name
         * through this enum's Adapter.
         */
        @SerializedName("CARE")
        CARE("CARE"),
        @SerializedName("IVR")
        IVR("IVR"),
        @SerializedName("ONLINE")
        ONLINE("ONLINE"),
        @SerializedName("RETAIL")
        RETAIL("RETAIL");

        private String value;

        TransactionInitiatedChannelEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Case-sensitive lookup over the four channels; "IVR" gives IVR, and "ivr" or null gives
         * null.
         */
        public static TransactionInitiatedChannelEnum fromValue(String text) {
            for (TransactionInitiatedChannelEnum b : TransactionInitiatedChannelEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<TransactionInitiatedChannelEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TransactionInitiatedChannelEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public TransactionInitiatedChannelEnum read(final JsonReader jsonReader) throws IOException {
                String value =  jsonReader.nextString();
                // An unmatched channel string becomes a null field.
                return TransactionInitiatedChannelEnum.fromValue(value);
            }
        }
    }

    @SerializedName("transactionInitiatedChannel")
    private TransactionInitiatedChannelEnum transactionInitiatedChannel = null;

    /**
     * Kept as raw text; nothing here parses or checks a date format, so any string round-trips
     * unchanged through JSON.
     */
    @SerializedName("transactionInitiatedDate")
    private String transactionInitiatedDate = null;

    /**
     * Gets or Sets transactionLevel
     */
    @JsonAdapter(TransactionLevelEnum.Adapter.class)
    public enum TransactionLevelEnum {
        /**
         * Two level codes, ACCOUNT and CTN, mapped through the same getValue and fromValue pair as
         * the other enums.
         */
        @SerializedName("ACCOUNT")
        ACCOUNT("ACCOUNT"),
        @SerializedName("CTN")
        CTN("CTN");

        private String value;

        TransactionLevelEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Returns ACCOUNT or CTN for an exact match, otherwise null.
         */
        public static TransactionLevelEnum fromValue(String text) {
            for (TransactionLevelEnum b : TransactionLevelEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<TransactionLevelEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TransactionLevelEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public TransactionLevelEnum read(final JsonReader jsonReader) throws IOException {
                String value =  jsonReader.nextString();
                // An unmatched level string becomes a null transactionLevel.
                return TransactionLevelEnum.fromValue(value);
            }
        }
    }

    /**
     * Null when absent or when the JSON text matched neither ACCOUNT nor CTN.
     */
    @SerializedName("transactionLevel")
    private TransactionLevelEnum transactionLevel = null;

    /**
     * Plain String rather than an enum, so any value is accepted and stored unchanged.
     */
    @SerializedName("transactionType")
    private String transactionType = null;

    @SerializedName("transactionSubType")
    private String transactionSubType = null;

    /**
     * Raw text like transactionInitiatedDate; no parsing or validation happens here.
     */
    @SerializedName("transactionEffectiveDate")
    private String transactionEffectiveDate = null;

    @SerializedName("transactionFinanceProvider")
    private String transactionFinanceProvider = null;

    @SerializedName("orderId")
    private String orderId = null;

    /**
     * Declared after its enum type; null when absent or when the JSON code matched no
     * ActivityCodeEnum constant.
     */
    @SerializedName("activityCode")
    private ActivityCodeEnum activityCode = null;

    /**
     * A String, so equals and hashCode treat "07" and "7" as different values.
     */
    @SerializedName("sequenceNumber")
    private String sequenceNumber = null;

    /**
     * Fluent setter: assigns the field and returns this, so calls chain, e.g. new
     * PendingTransaction().allowCancel(true).orderId(id); the other fluent setters follow the same
     * pattern.
     */
    public PendingTransaction isFreeShippingOrder(Boolean isFreeShippingOrder) {
        this.isFreeShippingOrder = isFreeShippingOrder;
        return this;
    }

    /**
     * Returns the boxed value, which is null when the field was never set or was absent from the
     * JSON.
     */
    public Boolean isIsFreeShippingOrder() {
        return isFreeShippingOrder;
    }

    /**
     * Same assignment as the fluent setter but returns nothing, for bean-style callers.
     */
    public void setIsFreeShippingOrder(Boolean isFreeShippingOrder) {
        this.isFreeShippingOrder = isFreeShippingOrder;
    }

    public PendingTransaction allowCancel(Boolean allowCancel) {
        this.allowCancel = allowCancel;
        return this;
    }

    /**
     * May return null; callers wanting a primitive must check for null before unboxing.
     */
    public Boolean isAllowCancel() {
        return allowCancel;
    }

    public void setAllowCancel(Boolean allowCancel) {
        this.allowCancel = allowCancel;
    }

    public PendingTransaction transactionCategory(TransactionCategoryEnum transactionCategory) {
        this.transactionCategory = transactionCategory;
        return this;
    }

    public TransactionCategoryEnum getTransactionCategory() {
        return transactionCategory;
    }

    /**
     * Accepts null, which clears the category; toString then prints it as null.
     */
    public void setTransactionCategory(TransactionCategoryEnum transactionCategory) {
        this.transactionCategory = transactionCategory;
    }

    public PendingTransaction transactionCtn(String transactionCtn) {
        this.transactionCtn = transactionCtn;
        return this;
    }

    public String getTransactionCtn() {
        return transactionCtn;
    }

    public void setTransactionCtn(String transactionCtn) {
        this.transactionCtn = transactionCtn;
    }

    public PendingTransaction transactionInitiatedChannel(TransactionInitiatedChannelEnum transactionInitiatedChannel) {
        this.transactionInitiatedChannel = transactionInitiatedChannel;
        return this;
    }

    public TransactionInitiatedChannelEnum getTransactionInitiatedChannel() {
        return transactionInitiatedChannel;
    }

    public void setTransactionInitiatedChannel(TransactionInitiatedChannelEnum transactionInitiatedChannel) {
        this.transactionInitiatedChannel = transactionInitiatedChannel;
    }

    public PendingTransaction transactionInitiatedDate(String transactionInitiatedDate) {
        this.transactionInitiatedDate = transactionInitiatedDate;
        return this;
    }

    public String getTransactionInitiatedDate() {
        return transactionInitiatedDate;
    }

    public void setTransactionInitiatedDate(String transactionInitiatedDate) {
        this.transactionInitiatedDate = transactionInitiatedDate;
    }

    public PendingTransaction transactionLevel(TransactionLevelEnum transactionLevel) {
        this.transactionLevel = transactionLevel;
        return this;
    }

    public TransactionLevelEnum getTransactionLevel() {
        return transactionLevel;
    }

    public void setTransactionLevel(TransactionLevelEnum transactionLevel) {
        this.transactionLevel = transactionLevel;
    }

    public PendingTransaction transactionType(String transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public PendingTransaction transactionSubType(String transactionSubType) {
        this.transactionSubType = transactionSubType;
        return this;
    }

    public String getTransactionSubType() {
        return transactionSubType;
    }

    public void setTransactionSubType(String transactionSubType) {
        this.transactionSubType = transactionSubType;
    }

    public PendingTransaction transactionEffectiveDate(String transactionEffectiveDate) {
        this.transactionEffectiveDate = transactionEffectiveDate;
        return this;
    }

    public String getTransactionEffectiveDate() {
        return transactionEffectiveDate;
    }

    public void setTransactionEffectiveDate(String transactionEffectiveDate) {
        this.transactionEffectiveDate = transactionEffectiveDate;
    }

    public PendingTransaction transactionFinanceProvider(String transactionFinanceProvider) {
        this.transactionFinanceProvider = transactionFinanceProvider;
        return this;
    }

    public String getTransactionFinanceProvider() {
        return transactionFinanceProvider;
    }

    public void setTransactionFinanceProvider(String transactionFinanceProvider) {
        this.transactionFinanceProvider = transactionFinanceProvider;
    }

    public PendingTransaction orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public PendingTransaction activityCode(ActivityCodeEnum activityCode) {
        this.activityCode = activityCode;
        return this;
    }

    /**
     * Returns null both when no code was sent and when the sent code was unknown, so the two cases
     * cannot be told apart from this object.
     */
    public ActivityCodeEnum getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(ActivityCodeEnum activityCode) {
        this.activityCode = activityCode;
    }

    public PendingTransaction sequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
        return this;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * Value equality over all fourteen fields, each compared with Objects.equals so that two nulls
     * match; enum fields compare as constants.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a
        // PendingTransaction, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PendingTransaction pendingTransaction = (PendingTransaction) o;
        // Short-circuits at the first differing field; field order affects only speed, not the
        // result.
        return Objects.equals(this.isFreeShippingOrder, pendingTransaction.isFreeShippingOrder) &&
                Objects.equals(this.allowCancel, pendingTransaction.allowCancel) &&
                Objects.equals(this.transactionCategory, pendingTransaction.transactionCategory) &&
                Objects.equals(this.transactionCtn, pendingTransaction.transactionCtn) &&
                Objects.equals(this.transactionInitiatedChannel, pendingTransaction.transactionInitiatedChannel) &&
                Objects.equals(this.transactionInitiatedDate, pendingTransaction.transactionInitiatedDate) &&
                Objects.equals(this.transactionLevel, pendingTransaction.transactionLevel) &&
                Objects.equals(this.transactionType, pendingTransaction.transactionType) &&
                Objects.equals(this.transactionSubType, pendingTransaction.transactionSubType) &&
                Objects.equals(this.transactionEffectiveDate, pendingTransaction.transactionEffectiveDate) &&
                Objects.equals(this.transactionFinanceProvider, pendingTransaction.transactionFinanceProvider) &&
                Objects.equals(this.orderId, pendingTransaction.orderId) &&
                Objects.equals(this.activityCode, pendingTransaction.activityCode) &&
                Objects.equals(this.sequenceNumber, pendingTransaction.sequenceNumber);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects give equal hash codes;
        // mutating a field after adding the object to a hash-based collection changes its hash.
        return Objects.hash(isFreeShippingOrder, allowCancel, transactionCategory, transactionCtn, transactionInitiatedChannel, transactionInitiatedDate, transactionLevel, transactionType, transactionSubType, transactionEffectiveDate, transactionFinanceProvider, orderId, activityCode, sequenceNumber);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump: a header line, one four-space-indented "name: value" line per
        // field in declaration order, then a closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class PendingTransaction {\n");
        
        // Boolean fields print as true, false or null through toIndentedString.
        sb.append("    isFreeShippingOrder: ").append(toIndentedString(isFreeShippingOrder)).append("\n");
        sb.append("    allowCancel: ").append(toIndentedString(allowCancel)).append("\n");
        sb.append("    transactionCategory: ").append(toIndentedString(transactionCategory)).append("\n");
        sb.append("    transactionCtn: ").append(toIndentedString(transactionCtn)).append("\n");
        sb.append("    transactionInitiatedChannel: ").append(toIndentedString(transactionInitiatedChannel)).append("\n");
        sb.append("    transactionInitiatedDate: ").append(toIndentedString(transactionInitiatedDate)).append("\n");
        sb.append("    transactionLevel: ").append(toIndentedString(transactionLevel)).append("\n");
        sb.append("    transactionType: ").append(toIndentedString(transactionType)).append("\n");
        sb.append("    transactionSubType: ").append(toIndentedString(transactionSubType)).append("\n");
        sb.append("    transactionEffectiveDate: ").append(toIndentedString(transactionEffectiveDate)).append("\n");
        sb.append("    transactionFinanceProvider: ").append(toIndentedString(transactionFinanceProvider)).append("\n");
        sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
        // The enum prints through its own toString, so the output shows the wire string such as
        // CHANGECTN.
        sb.append("    activityCode: ").append(toIndentedString(activityCode)).append("\n");
        sb.append("    sequenceNumber: ").append(toIndentedString(sequenceNumber)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Turns a field value into text for toString: null becomes the word null, and each newline
     * inside the value is followed by four spaces so a nested multi-line value stays indented
     * under its field, e.g. "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
