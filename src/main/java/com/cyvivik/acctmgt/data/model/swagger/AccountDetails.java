/*
 * Holds one account's details as a Gson-mapped object with 23 nullable fields, each bound to a
 * JSON key by @SerializedName, so Gson fills them when reading and writes them back out. Callers
 * populate it either with void setX methods or with fluent methods named after each field that
 * return this for chaining; both kinds write the same field, so the last call wins. equals,
 * hashCode and toString all cover every field, and toString indents nested multi-line text. The
 * two nested enums hold short text codes and convert through their own TypeAdapter, which turns an
 * unknown code into null rather than failing.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import util.ComposeNodeHelper;

import com.cyvivik.acctmgt.data.model.response.EbbEnrollmentDetails;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AccountDetails {
    /**
     * Every field starts null and stays null when its JSON key is missing. Boolean and Integer are
     * boxed, so null can be told apart from false or 0, and Gson's default writer leaves null
     * fields out of the output.
     */
    @SerializedName("accountActivityStatus")
    private AccountActivityStatus accountActivityStatus = null;
    @SerializedName("accountEmail")
    private String accountEmail = null;
    @SerializedName("accountNumber")
    private String accountNumber = null;
    @SerializedName("accountPreferences")
    private AccountPreferences accountPreferences = null;
    @SerializedName("accountStatus")
    private AccountStatus accountStatus = null;
    @SerializedName("accountStatusDate")
    private String accountStatusDate = null;
    @SerializedName("accountStatusReasonCode")
    private String accountStatusReasonCode = null;
    @SerializedName("accountSubType")
    private AccountSubTypeEnum accountSubType = null;
    @SerializedName("accountType")
    private AccountTypeEnum accountType = null;
    @SerializedName("autopayEnrollmentWarningIndicator")
    private Boolean autopayEnrollmentWarningIndicator = null;
    @SerializedName("autoPayIndicator")
    private Boolean autoPayIndicator = null;
    @SerializedName("balances")
    private Balances balances = null;
    @SerializedName("billingDetails")
    private BillingDetails billingDetails = null;
    @SerializedName("bridgePayEligibility")
    private BridgePayEligibility bridgePayEligibility = null;
    @SerializedName("customerDateOfBirth")
    private String customerDateOfBirth = null;
    @SerializedName("ebbEnrollmentDetails")
    private EbbEnrollmentDetails ebbEnrollmentDetails = null;
    @SerializedName("hotlineDaysRemaining")
    private Integer hotlineDaysRemaining = null;
    @SerializedName("numberOfMobiles")
    private Integer numberOfMobiles = null;
    @SerializedName("numberOfMultiMonthLines")
    private Integer numberOfMultiMonthLines = null;
    @SerializedName("numberOfSuspendedLines")
    private Integer numberOfSuspendedLines = null;
    @SerializedName("promoDescription")
    private String promoDescription = null;
    @SerializedName("startServiceDate")
    private String startServiceDate = null;
    /**
     * Stays null until a list is set or addSubscriberDetailsListItem is first called; a null list
     * and an empty list are different values for equals.
     */
    @SerializedName("subscriberDetailsList")
    private List<SubscriberDetails> subscriberDetailsList = null;

    /**
     * Turns null into the text "null" and pushes every line after the first in a nested value's
     * toString four spaces right, so nested objects line up under their parent's field. For
     * example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The fluent methods set one field and return this, so calls chain, as in new
     * AccountDetails().accountNumber("123").numberOfMobiles(2); a null argument clears the field.
     */
    public AccountDetails accountActivityStatus(
            AccountActivityStatus accountActivityStatus) {
        this.accountActivityStatus = accountActivityStatus;
        return this;
    }

    public AccountDetails accountEmail(String accountEmail) {
        this.accountEmail = accountEmail;
        return this;
    }

    public AccountDetails accountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    public AccountDetails accountPreferences(
            AccountPreferences accountPreferences) {
        this.accountPreferences = accountPreferences;
        return this;
    }

    public AccountDetails accountStatus(AccountStatus accountStatus) {
        this.accountStatus = accountStatus;
        return this;
    }

    public AccountDetails accountStatusDate(String accountStatusDate) {
        this.accountStatusDate = accountStatusDate;
        return this;
    }

    public AccountDetails accountStatusReasonCode(String accountStatusReasonCode) {
        this.accountStatusReasonCode = accountStatusReasonCode;
        return this;
    }

    public AccountDetails accountSubType(
            AccountSubTypeEnum accountSubTypeEnum) {
        this.accountSubType = accountSubTypeEnum;
        return this;
    }

    public AccountDetails accountType(AccountTypeEnum accountType) {
        this.accountType = accountType;
        return this;
    }

    /**
     * Creates an ArrayList on first use, then appends. The list stored by setSubscriberDetailsList
     * or subscriberDetailsList is kept as the same reference, so appending here also changes the
     * caller's list, and a list that does not support add throws here.
     */
    public AccountDetails addSubscriberDetailsListItem(SubscriberDetails subscriberDetails) {
        if (this.subscriberDetailsList == null) {
            this.subscriberDetailsList = new ArrayList<>();
        }
        this.subscriberDetailsList.add(subscriberDetails);
        return this;
    }

    public AccountDetails autoPayIndicator(Boolean autoPayIndicator) {
        this.autoPayIndicator = autoPayIndicator;
        return this;
    }

    public AccountDetails autopayEnrollmentWarningIndicator(
            Boolean autopayEnrollmentWarningIndicator) {
        this.autopayEnrollmentWarningIndicator = autopayEnrollmentWarningIndicator;
        return this;
    }

    public AccountDetails balances(Balances balances) {
        this.balances = balances;
        return this;
    }

    public AccountDetails billingDetails(BillingDetails billingDetails) {
        this.billingDetails = billingDetails;
        return this;
    }

    public AccountDetails bridgePayEligibility(
            BridgePayEligibility bridgePayEligibility) {
        this.bridgePayEligibility = bridgePayEligibility;
        return this;
    }

    public AccountDetails customerDateOfBirth(String customerDateOfBirth) {
        this.customerDateOfBirth = customerDateOfBirth;
        return this;
    }

    public AccountDetails ebbEnrollmentDetails(
            EbbEnrollmentDetails ebbEnrollmentDetails) {
        this.ebbEnrollmentDetails = ebbEnrollmentDetails;
        return this;
    }

    /**
     * Two instances are equal only when every one of the 23 fields is equal under Objects.equals,
     * so two nulls count as equal and nested objects are compared with their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain AccountDetails, even when all fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AccountDetails accountDetails = (AccountDetails) obj;
        // The subscriber list is compared with List.equals, so order matters: lists [a, b] and [b,
        // a] differ, and so do a null list and an empty one.
        return Objects
                .equals(this.accountActivityStatus, accountDetails.accountActivityStatus)
                && Objects.equals(this.accountEmail, accountDetails.accountEmail)
                && Objects.equals(this.accountNumber, accountDetails.accountNumber)
                && Objects
                .equals(this.accountPreferences, accountDetails.accountPreferences)
                && Objects.equals(this.accountStatus, accountDetails.accountStatus)
                && Objects.equals(this.accountStatusDate, accountDetails.accountStatusDate)
                && Objects.equals(this.accountStatusReasonCode, accountDetails.accountStatusReasonCode)
                && Objects.equals(this.accountSubType, accountDetails.accountSubType)
                && Objects.equals(this.accountType, accountDetails.accountType)
                && Objects.equals(this.autopayEnrollmentWarningIndicator, accountDetails.autopayEnrollmentWarningIndicator)
                && Objects.equals(this.autoPayIndicator, accountDetails.autoPayIndicator)
                && Objects.equals(this.balances, accountDetails.balances)
                && Objects.equals(this.billingDetails, accountDetails.billingDetails)
                && Objects.equals(this.bridgePayEligibility, accountDetails.bridgePayEligibility)
                && Objects.equals(this.customerDateOfBirth, accountDetails.customerDateOfBirth)
                && Objects.equals(this.ebbEnrollmentDetails, accountDetails.ebbEnrollmentDetails)
                && Objects.equals(this.hotlineDaysRemaining, accountDetails.hotlineDaysRemaining)
                && Objects.equals(this.numberOfMobiles, accountDetails.numberOfMobiles)
                && Objects.equals(this.numberOfMultiMonthLines, accountDetails.numberOfMultiMonthLines)
                && Objects.equals(this.numberOfSuspendedLines, accountDetails.numberOfSuspendedLines)
                && Objects.equals(this.promoDescription, accountDetails.promoDescription)
                && Objects.equals(this.startServiceDate, accountDetails.startServiceDate)
                && Objects.equals(this.subscriberDetailsList, accountDetails.subscriberDetailsList);
    }

    public AccountActivityStatus getAccountActivityStatus() {
        return this.accountActivityStatus;
    }

    public String getAccountEmail() {
        return this.accountEmail;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public AccountPreferences getAccountPreferences() {
        return this.accountPreferences;
    }

    public AccountStatus getAccountStatus() {
        return this.accountStatus;
    }

    public String getAccountStatusDate() {
        return this.accountStatusDate;
    }

    public String getAccountStatusReasonCode() {
        return this.accountStatusReasonCode;
    }

    public AccountSubTypeEnum getAccountSubType() {
        return this.accountSubType;
    }

    public AccountTypeEnum getAccountType() {
        return this.accountType;
    }

    public Balances getBalances() {
        return this.balances;
    }

    public BillingDetails getBillingDetails() {
        return this.billingDetails;
    }

    public BridgePayEligibility getBridgePayEligibility() {
        return this.bridgePayEligibility;
    }

    public String getCustomerDateOfBirth() {
        return this.customerDateOfBirth;
    }

    public EbbEnrollmentDetails getEbbEnrollmentDetails() {
        return this.ebbEnrollmentDetails;
    }

    public Integer getHotlineDaysRemaining() {
        return this.hotlineDaysRemaining;
    }

    public Integer getNumberOfMobiles() {
        return this.numberOfMobiles;
    }

    public Integer getNumberOfMultiMonthLines() {
        return this.numberOfMultiMonthLines;
    }

    public Integer getNumberOfSuspendedLines() {
        return this.numberOfSuspendedLines;
    }

    public String getPromoDescription() {
        return this.promoDescription;
    }

    public String getStartServiceDate() {
        return this.startServiceDate;
    }

    /**
     * Returns the stored list itself rather than a copy, so changing the returned list changes
     * this object and its hashCode.
     */
    public List<SubscriberDetails> getSubscriberDetailsList() {
        return this.subscriberDetailsList;
    }

    /**
     * Hashes the same fields that equals compares, so equal objects always get equal hash codes.
     * Changing a field after the object has been put in a HashSet or used as a HashMap key leaves
     * it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.accountActivityStatus,
                this.accountEmail, this.accountNumber,
                this.accountPreferences, this.accountStatus,
                this.accountStatusDate, this.accountStatusReasonCode,
                this.accountSubType, this.accountType,
                this.autopayEnrollmentWarningIndicator,
                this.autoPayIndicator, this.balances,
                this.billingDetails, this.bridgePayEligibility,
                this.customerDateOfBirth, this.ebbEnrollmentDetails,
                this.hotlineDaysRemaining, this.numberOfMobiles,
                this.numberOfMultiMonthLines,
                this.numberOfSuspendedLines, this.promoDescription,
                this.startServiceDate, this.subscriberDetailsList);
    }

    public AccountDetails hotlineDaysRemaining(
            Integer hotlineDaysRemaining) {
        this.hotlineDaysRemaining = hotlineDaysRemaining;
        return this;
    }

    /**
     * Returns the boxed Boolean, which may be null; using it directly in a condition such as if
     * (details.isAutoPayIndicator()) throws NullPointerException when the flag was never set.
     */
    public Boolean isAutoPayIndicator() {
        return this.autoPayIndicator;
    }

    public Boolean isAutopayEnrollmentWarningIndicator() {
        return this.autopayEnrollmentWarningIndicator;
    }

    public AccountDetails numberOfMobiles(Integer numberOfMobiles) {
        this.numberOfMobiles = numberOfMobiles;
        return this;
    }

    public AccountDetails numberOfMultiMonthLines(Integer numberOfMultiMonthLines) {
        this.numberOfMultiMonthLines = numberOfMultiMonthLines;
        return this;
    }

    public AccountDetails numberOfSuspendedLines(
            Integer numberOfSuspendedLines) {
        this.numberOfSuspendedLines = numberOfSuspendedLines;
        return this;
    }

    public AccountDetails promoDescription(String promoDescription) {
        this.promoDescription = promoDescription;
        return this;
    }

    /**
     * The void setters write the same fields as the fluent methods; use them where a framework or
     * caller needs JavaBean-style setters.
     */
    public void setAccountActivityStatus(
            AccountActivityStatus accountActivityStatus) {
        this.accountActivityStatus = accountActivityStatus;
    }

    public void setAccountEmail(String accountEmail) {
        this.accountEmail = accountEmail;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountPreferences(
            AccountPreferences accountPreferences) {
        this.accountPreferences = accountPreferences;
    }

    public void setAccountStatus(AccountStatus accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccountStatusDate(String accountStatusDate) {
        this.accountStatusDate = accountStatusDate;
    }

    public void setAccountStatusReasonCode(String accountStatusReasonCode) {
        this.accountStatusReasonCode = accountStatusReasonCode;
    }

    public void setAccountSubType(
            AccountSubTypeEnum accountSubTypeEnum) {
        this.accountSubType = accountSubTypeEnum;
    }

    public void setAccountType(AccountTypeEnum accountType) {
        this.accountType = accountType;
    }

    public void setAutoPayIndicator(Boolean autoPayIndicator) {
        this.autoPayIndicator = autoPayIndicator;
    }

    public void setAutopayEnrollmentWarningIndicator(Boolean autopayEnrollmentWarningIndicator) {
        this.autopayEnrollmentWarningIndicator = autopayEnrollmentWarningIndicator;
    }

    public void setBalances(Balances balances) {
        this.balances = balances;
    }

    public void setBillingDetails(BillingDetails billingDetails) {
        this.billingDetails = billingDetails;
    }

    public void setBridgePayEligibility(
            BridgePayEligibility bridgePayEligibility) {
        this.bridgePayEligibility = bridgePayEligibility;
    }

    public void setCustomerDateOfBirth(String customerDateOfBirth) {
        this.customerDateOfBirth = customerDateOfBirth;
    }

    public void setEbbEnrollmentDetails(
            EbbEnrollmentDetails ebbEnrollmentDetails) {
        this.ebbEnrollmentDetails = ebbEnrollmentDetails;
    }

    public void setHotlineDaysRemaining(
            Integer hotlineDaysRemaining) {
        this.hotlineDaysRemaining = hotlineDaysRemaining;
    }

    public void setNumberOfMobiles(Integer numberOfMobiles) {
        this.numberOfMobiles = numberOfMobiles;
    }

    public void setNumberOfMultiMonthLines(Integer numberOfMultiMonthLines) {
        this.numberOfMultiMonthLines = numberOfMultiMonthLines;
    }

    public void setNumberOfSuspendedLines(
            Integer numberOfSuspendedLines) {
        this.numberOfSuspendedLines = numberOfSuspendedLines;
    }

    public void setPromoDescription(String promoDescription) {
        this.promoDescription = promoDescription;
    }

    public void setStartServiceDate(String startServiceDate) {
        this.startServiceDate = startServiceDate;
    }

    /**
     * Stores the given list reference as is, without copying it.
     */
    public void setSubscriberDetailsList(
            List<SubscriberDetails> list) {
        this.subscriberDetailsList = list;
    }

    public AccountDetails startServiceDate(String startServiceDate) {
        this.startServiceDate = startServiceDate;
        return this;
    }

    public AccountDetails subscriberDetailsList(
            List<SubscriberDetails> list) {
        this.subscriberDetailsList = list;
        return this;
    }

    /**
     * Lists every field in declaration order, one per line with four spaces of indent, and runs
     * each value through toIndentedString so that nulls print as "null" and nested multi-line
     * values stay indented.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(
                "class AccountDetails {\n    accountActivityStatus: ")
                .append(toIndentedString(this.accountActivityStatus))
                .append("\n    accountEmail: ")
                .append(toIndentedString(this.accountEmail))
                .append("\n    accountNumber: ")
                .append(toIndentedString(this.accountNumber))
                .append("\n    accountPreferences: ")
                .append(toIndentedString(this.accountPreferences))
                .append("\n    accountStatus: ")
                .append(toIndentedString(this.accountStatus))
                .append("\n    accountStatusDate: ")
                .append(toIndentedString(this.accountStatusDate))
                .append("\n    accountStatusReasonCode: ")
                .append(toIndentedString(this.accountStatusReasonCode))
                .append("\n    accountSubType: ")
                .append(toIndentedString(this.accountSubType))
                .append("\n    accountType: ")
                .append(toIndentedString(this.accountType))
                .append("\n    autopayEnrollmentWarningIndicator: ")
                .append(toIndentedString(this.autopayEnrollmentWarningIndicator))
                .append("\n    autoPayIndicator: ")
                .append(toIndentedString(this.autoPayIndicator))
                .append("\n    balances: ")
                .append(toIndentedString(this.balances))
                .append("\n    billingDetails: ")
                .append(toIndentedString(this.billingDetails))
                .append("\n    bridgePayEligibility: ")
                .append(toIndentedString(this.bridgePayEligibility))
                .append("\n    customerDateOfBirth: ")
                .append(toIndentedString(this.customerDateOfBirth))
                .append("\n    ebbEnrollmentDetails: ")
                .append(toIndentedString(this.ebbEnrollmentDetails))
                .append("\n    hotlineDaysRemaining: ")
                .append(toIndentedString(this.hotlineDaysRemaining))
                .append("\n    numberOfMobiles: ")
                .append(toIndentedString(this.numberOfMobiles))
                .append("\n    numberOfMultiMonthLines: ")
                .append(toIndentedString(this.numberOfMultiMonthLines))
                .append("\n    numberOfSuspendedLines: ")
                .append(toIndentedString(this.numberOfSuspendedLines))
                .append("\n    promoDescription: ")
                .append(toIndentedString(this.promoDescription))
                .append("\n    startServiceDate: ")
                .append(toIndentedString(this.startServiceDate))
                .append("\n    subscriberDetailsList: ");
        // The last field's text and the closing brace go to ComposeNodeHelper.concatToString
        // together with the builder, and its result is this method's return value.
        return ComposeNodeHelper.concatToString(builder,
                toIndentedString(this.subscriberDetailsList), "\n}");
    }

    @JsonAdapter(AccountSubTypeEnum.Adapter.class)
    public enum AccountSubTypeEnum {
        /**
         * Each constant carries the text code it has in JSON, so _1 is written as "1" and read
         * back from "1".
         */
        @SerializedName("A") A("A"),
        @SerializedName("D") D("D"),
        @SerializedName("E") E("E"),
        @SerializedName("R") R("R"),
        @SerializedName("T") T("T"),
        @SerializedName("S") S("S"),
        @SerializedName("1") _1("1"),
        @SerializedName("2") _2("2"),
        @SerializedName("3") _3("3"),
        @SerializedName("4") _4("4"),
        @SerializedName("5") _5("5");

        /**
         * The code that fromValue matches, getValue returns and toString prints.
         */
        private String value;

        public static class Adapter extends TypeAdapter<AccountSubTypeEnum> {
            @Override
            public AccountSubTypeEnum read(JsonReader reader) throws IOException {
                // Reads the next token as text, and Gson's nextString also accepts a JSON number,
                // so both "3" and 3 become _3. Any code not listed, such as "X", gives null
                // instead of an error.
                return AccountSubTypeEnum.fromValue(reader.nextString());
            }

            @Override
            public void write(JsonWriter writer, AccountSubTypeEnum accountSubTypeEnum) throws IOException {
                // Writes the code as a JSON string, so _1 comes out as "1", not as the number 1.
                writer.value(String.valueOf(accountSubTypeEnum.getValue()));
            }
        }

        private AccountSubTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and returns the first whose code equals text
         * exactly, so matching is case-sensitive: "a" gives null, not A. A null text also gives
         * null, because no code equals null.
         */
        public static AccountSubTypeEnum fromValue(String text) {
            for (AccountSubTypeEnum accountSubTypeEnum : values()) {
                if (String.valueOf(accountSubTypeEnum.value).equals(text)) {
                    return accountSubTypeEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Prints the code rather than the constant name, so _2 prints as "2" in
         * AccountDetails.toString.
         */
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * Same pattern as AccountSubTypeEnum, with three one-letter codes read and written through its
     * own Adapter. An unknown code becomes null rather than an error.
     */
    @JsonAdapter(AccountTypeEnum.Adapter.class)
    public enum AccountTypeEnum {
        @SerializedName("I") I("I"),
        @SerializedName("E") E("E"),
        @SerializedName("B") B("B");

        private String value;

        public static class Adapter extends TypeAdapter<AccountTypeEnum> {
            @Override
            public AccountTypeEnum read(JsonReader reader) throws IOException {
                // Reads the code as text and maps it with fromValue; for example "B" gives B and
                // "Z" gives null.
                return AccountTypeEnum.fromValue(reader.nextString());
            }

            @Override
            public void write(JsonWriter writer, AccountTypeEnum accountTypeEnum) throws IOException {
                writer.value(String.valueOf(accountTypeEnum.getValue()));
            }
        }

        private AccountTypeEnum(String value) {
            this.value = value;
        }

        /**
         * A linear, case-sensitive scan over the three constants that returns null when nothing
         * matches, including when text is null.
         */
        public static AccountTypeEnum fromValue(String text) {
            for (AccountTypeEnum accountTypeEnum : values()) {
                if (String.valueOf(accountTypeEnum.value).equals(text)) {
                    return accountTypeEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Prints the code, which here matches the constant name.
            return String.valueOf(this.value);
        }
    }
}
