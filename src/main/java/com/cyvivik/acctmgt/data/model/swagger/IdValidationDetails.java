/*
 * Carries the details of an ID validation as eleven JSON-mapped fields: nine strings for account,
 * company, ctn, id, location, user, date and timestamp values, a three-state Boolean isIdScanned,
 * and a nested IdentificationDetails for alternativeIdentification. Gson maps each field by its
 * SerializedName key, and IDBypassEvent holds an instance under data. Values are set with chained
 * methods that return this or with setters. equals, hashCode and toString cover all eleven fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IdValidationDetails {
    @SerializedName("accountNumber")
    private String accountNumber = null;

    /**
     * Typed with IdentificationDetails, whose nested IdTypeEnum has seven constants, so an idType
     * string outside those seven reads back as null here.
     */
    @SerializedName("alternativeIdentification")
    private IdentificationDetails alternativeIdentification = null;

    @SerializedName("companyId")
    private String companyId = null;

    @SerializedName("ctn")
    private String ctn = null;

    /**
     * date and timestamp are kept as unparsed strings, so their format is whatever the JSON
     * carried.
     */
    @SerializedName("date")
    private String date = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("internalLocationId")
    private String internalLocationId = null;

    /**
     * Boxed so it has three states: null when never set or missing from the JSON, true, or false.
     * Its getter is isIsIdScanned, not getIsIdScanned.
     */
    @SerializedName("isIdScanned")
    private Boolean isIdScanned = null;

    @SerializedName("storeLocationId")
    private String storeLocationId = null;

    @SerializedName("timestamp")
    private String timestamp = null;

    @SerializedName("userId")
    private String userId = null;

    /**
     * Assigns and returns this, so several fields can be set in one chained expression; the
     * matching set methods assign without returning.
     */
    public IdValidationDetails accountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    public IdValidationDetails alternativeIdentification(IdentificationDetails alternativeIdentification) {
        this.alternativeIdentification = alternativeIdentification;
        return this;
    }

    public IdValidationDetails companyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public IdValidationDetails ctn(String ctn) {
        this.ctn = ctn;
        return this;
    }

    public IdValidationDetails date(String date) {
        this.date = date;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals an IdValidationDetails.
        if (o == null || getClass() != o.getClass()) return false;
        IdValidationDetails idValidationDetails = (IdValidationDetails) o;
        // Every field goes through Objects.equals, the nested alternativeIdentification through
        // its own equals, so two instances match only when all eleven values match and nulls pair
        // only with nulls.
        return Objects.equals(accountNumber, idValidationDetails.accountNumber) &&
                Objects.equals(alternativeIdentification, idValidationDetails.alternativeIdentification) &&
                Objects.equals(companyId, idValidationDetails.companyId) &&
                Objects.equals(ctn, idValidationDetails.ctn) &&
                Objects.equals(date, idValidationDetails.date) &&
                Objects.equals(id, idValidationDetails.id) &&
                Objects.equals(internalLocationId, idValidationDetails.internalLocationId) &&
                Objects.equals(isIdScanned, idValidationDetails.isIdScanned) &&
                Objects.equals(storeLocationId, idValidationDetails.storeLocationId) &&
                Objects.equals(timestamp, idValidationDetails.timestamp) &&
                Objects.equals(userId, idValidationDetails.userId);
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public IdentificationDetails getAlternativeIdentification() {
        return alternativeIdentification;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCtn() {
        return ctn;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getInternalLocationId() {
        return internalLocationId;
    }

    public String getStoreLocationId() {
        return storeLocationId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields equals compares, so equal instances get equal hashes.
        return Objects.hash(accountNumber, alternativeIdentification, companyId, ctn, date, id, internalLocationId, isIdScanned, storeLocationId, timestamp, userId);
    }

    public IdValidationDetails id(String id) {
        this.id = id;
        return this;
    }

    public IdValidationDetails internalLocationId(String internalLocationId) {
        this.internalLocationId = internalLocationId;
        return this;
    }

    public IdValidationDetails isIdScanned(Boolean isIdScanned) {
        this.isIdScanned = isIdScanned;
        return this;
    }

    /**
     * Returns null, not false, when the flag was never set, so unboxing the result straight into a
     * boolean throws NullPointerException.
     */
    public Boolean isIsIdScanned() {
        return isIdScanned;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAlternativeIdentification(IdentificationDetails alternativeIdentification) {
        this.alternativeIdentification = alternativeIdentification;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternalLocationId(String internalLocationId) {
        this.internalLocationId = internalLocationId;
    }

    public void setIsIdScanned(Boolean isIdScanned) {
        this.isIdScanned = isIdScanned;
    }

    public void setStoreLocationId(String storeLocationId) {
        this.storeLocationId = storeLocationId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public IdValidationDetails storeLocationId(String storeLocationId) {
        this.storeLocationId = storeLocationId;
        return this;
    }

    public IdValidationDetails timestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public String toString() {

        // alternativeIdentification's multi-line output is indented one level by toIndentedString,
        // and a null field prints as null.
        return "class IdValidationDetails {\n" +
                "    accountNumber: " + toIndentedString(accountNumber) + '\n' +
                "    alternativeIdentification: " + toIndentedString(alternativeIdentification) + '\n' +
                "    companyId: " + toIndentedString(companyId) + '\n' +
                "    ctn: " + toIndentedString(ctn) + '\n' +
                "    date: " + toIndentedString(date) + '\n' +
                "    id: " + toIndentedString(id) + '\n' +
                "    internalLocationId: " + toIndentedString(internalLocationId) + '\n' +
                "    isIdScanned: " + toIndentedString(isIdScanned) + '\n' +
                "    storeLocationId: " + toIndentedString(storeLocationId) + '\n' +
                "    timestamp: " + toIndentedString(timestamp) + '\n' +
                "    userId: " + toIndentedString(userId) + '\n' +
                "}";

    }

    public IdValidationDetails userId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Returns the text null for a null value and otherwise indents each following line by four
     * spaces to nest it under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
