/*
 * Models the payload of a successful validation event for Gson: who validated, from which company
 * and location, when, and the customer and account details that were checked. Fields are filled
 * through chaining methods that return this or through void setters, and both write the same
 * twelve fields. equals and hashCode compare and hash all twelve, and toString prints them in
 * declaration order. The nested CustomerType, IdentificationDetails2 and AccountVerificationMethod
 * values take part in these methods through their own equals, hashCode and toString.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import java.time.OffsetDateTime;

/**
 * Data of an event triggered on successful user or account validation.
 **/

public class AuthenticationSuccessEventData {
    @SerializedName("companyId")
    private String companyId = null;
    @SerializedName("clientLocationId")
    private String clientLocationId = null;
    @SerializedName("internalLocationId")
    private String internalLocationId = null;
    /**
     * timestamp is an OffsetDateTime rather than a string, so it keeps its zone offset, and equals
     * compares both the instant and the offset.
     */
    @SerializedName("timestamp")
    private OffsetDateTime timestamp = null;
    @SerializedName("userId")
    private String userId = null;
    /**
     * ban and ctn are plain strings, so Gson passes them through unchanged without any format
     * check.
     */
    @SerializedName("ban")
    private String ban = null;
    @SerializedName("ctn")
    private String ctn = null;
    @SerializedName("customerFirstName")
    private String customerFirstName = null;
    @SerializedName("customerLastName")
    private String customerLastName = null;
    /**
     * customerType, photoIDDetails and verificationMethod hold other model types; their own
     * equality and string forms feed into this class's equals, hashCode and toString.
     */
    @SerializedName("customerType")
    private CustomerType customerType = null;
    @SerializedName("photoIDDetails")
    private IdentificationDetails2 photoIDDetails = null;
    @SerializedName("verificationMethod")
    private AccountVerificationMethod verificationMethod = null;

    /**
     * Adds four spaces after each newline so a nested model's multi-line toString stays indented
     * under its label; null prints as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Chaining setter: assigns one field and returns this, so a payload can be built in one
     * expression; the other chaining methods below work the same way.
     */
    public AuthenticationSuccessEventData ban(String ban) {
        this.ban = ban;
        return this;
    }

    public AuthenticationSuccessEventData clientLocationId(String clientLocationId) {
        this.clientLocationId = clientLocationId;
        return this;
    }

    public AuthenticationSuccessEventData companyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public AuthenticationSuccessEventData ctn(String ctn) {
        this.ctn = ctn;
        return this;
    }

    public AuthenticationSuccessEventData customerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
        return this;
    }

    public AuthenticationSuccessEventData customerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
        return this;
    }

    public AuthenticationSuccessEventData customerType(CustomerType customerType) {
        this.customerType = customerType;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality keeps subclass instances unequal and keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthenticationSuccessEventData authenticationSuccessEventData = (AuthenticationSuccessEventData) o;
        // All twelve fields must match, with two nulls counting as equal; nested models are
        // compared by their own equals.
        return Objects.equals(this.companyId, authenticationSuccessEventData.companyId) &&
            Objects.equals(this.clientLocationId, authenticationSuccessEventData.clientLocationId) &&
            Objects.equals(this.internalLocationId, authenticationSuccessEventData.internalLocationId) &&
            Objects.equals(this.timestamp, authenticationSuccessEventData.timestamp) &&
            Objects.equals(this.userId, authenticationSuccessEventData.userId) &&
            Objects.equals(this.ban, authenticationSuccessEventData.ban) &&
            Objects.equals(this.ctn, authenticationSuccessEventData.ctn) &&
            Objects.equals(this.customerFirstName, authenticationSuccessEventData.customerFirstName) &&
            Objects.equals(this.customerLastName, authenticationSuccessEventData.customerLastName) &&
            Objects.equals(this.customerType, authenticationSuccessEventData.customerType) &&
            Objects.equals(this.photoIDDetails, authenticationSuccessEventData.photoIDDetails) &&
            Objects.equals(this.verificationMethod, authenticationSuccessEventData.verificationMethod);
    }

    /**
     * The ban to be validated
     *
     * @return ban
     **/
    public String getBan() {
        return ban;
    }

    /**
     * The reseller's internal ID associated with the store that is validating the account
     *
     * @return clientLocationId
     **/
    public String getClientLocationId() {
        return clientLocationId;
    }

    /**
     * The company name that is validating the account
     *
     * @return companyId
     **/
    public String getCompanyId() {
        return companyId;
    }

    /**
     * The ctn to be validated
     *
     * @return ctn
     **/
    public String getCtn() {
        return ctn;
    }

    /**
     * The customer's first name.
     *
     * @return customerFirstName
     **/
    public String getCustomerFirstName() {
        return customerFirstName;
    }

    /**
     * The customer's last name.
     *
     * @return customerLastName
     **/
    public String getCustomerLastName() {
        return customerLastName;
    }

    /**
     * Business or consumer
     *
     * @return customerType
     **/
    public CustomerType getCustomerType() {
        return customerType;
    }

    /**
     * The number of the location validating the account
     *
     * @return internalLocationId
     **/
    public String getInternalLocationId() {
        return internalLocationId;
    }

    /**
     * information about a government issued ID
     *
     * @return photoIDDetails
     **/
    public IdentificationDetails2 getPhotoIDDetails() {
        return photoIDDetails;
    }

    /**
     * The date and time of the request and in UTC or GMT
     *
     * @return timestamp
     **/
    public OffsetDateTime getTimestamp() {
        return timestamp;
    }

    /**
     * The email address of the user who submitted the request
     *
     * @return userId
     **/
    public String getUserId() {
        return userId;
    }

    /**
     * The method used to verify the account
     *
     * @return verificationMethod
     **/
    public AccountVerificationMethod getVerificationMethod() {
        return verificationMethod;
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields, in the same order, that equals compares, so equal
        // payloads always share a hash code; a new field must be added in both places.
        return Objects.hash(companyId, clientLocationId, internalLocationId, timestamp, userId, ban, ctn, customerFirstName, customerLastName, customerType, photoIDDetails, verificationMethod);
    }

    public AuthenticationSuccessEventData internalLocationId(String internalLocationId) {
        this.internalLocationId = internalLocationId;
        return this;
    }

    public AuthenticationSuccessEventData photoIDDetails(IdentificationDetails2 photoIDDetails) {
        this.photoIDDetails = photoIDDetails;
        return this;
    }

    /**
     * Void setters write the same fields as the chaining methods, for code that expects bean-style
     * accessors.
     */
    public void setBan(String ban) {
        this.ban = ban;
    }

    public void setClientLocationId(String clientLocationId) {
        this.clientLocationId = clientLocationId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public void setCustomerType(CustomerType customerType) {
        this.customerType = customerType;
    }

    public void setInternalLocationId(String internalLocationId) {
        this.internalLocationId = internalLocationId;
    }

    public void setPhotoIDDetails(IdentificationDetails2 photoIDDetails) {
        this.photoIDDetails = photoIDDetails;
    }

    public void setTimestamp(OffsetDateTime timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerificationMethod(AccountVerificationMethod verificationMethod) {
        this.verificationMethod = verificationMethod;
    }

    /**
     * Chaining form of setTimestamp; the value is stored as given, with no conversion of its
     * offset.
     */
    public AuthenticationSuccessEventData timestamp(OffsetDateTime timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public java.lang.String toString() {

        // Output lists the fields in declaration order, one per line, inside a "class
        // AuthenticationSuccessEventData { }" block.
        StringBuilder sb = new StringBuilder();
        sb.append("class AuthenticationSuccessEventData {\n");

        sb.append("    companyId: ").append(toIndentedString(companyId)).append("\n");
        sb.append("    clientLocationId: ").append(toIndentedString(clientLocationId)).append("\n");
        sb.append("    internalLocationId: ").append(toIndentedString(internalLocationId)).append("\n");
        // OffsetDateTime.toString gives ISO-8601 text that includes the offset, so the printed
        // timestamp shows its zone.
        sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
        sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
        sb.append("    ban: ").append(toIndentedString(ban)).append("\n");
        sb.append("    ctn: ").append(toIndentedString(ctn)).append("\n");
        sb.append("    customerFirstName: ").append(toIndentedString(customerFirstName)).append("\n");
        sb.append("    customerLastName: ").append(toIndentedString(customerLastName)).append("\n");
        sb.append("    customerType: ").append(toIndentedString(customerType)).append("\n");
        // The nested model's output goes through toIndentedString, so its inner lines gain four
        // spaces and sit under the photoIDDetails label.
        sb.append("    photoIDDetails: ").append(toIndentedString(photoIDDetails)).append("\n");
        sb.append("    verificationMethod: ").append(toIndentedString(verificationMethod)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Chaining setter for userId; like the others it accepts null, which later prints as null and
     * counts as equal to another null.
     */
    public AuthenticationSuccessEventData userId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Last chaining setter; verificationMethod is stored as given and compared by
     * AccountVerificationMethod.equals.
     */
    public AuthenticationSuccessEventData verificationMethod(AccountVerificationMethod verificationMethod) {
        this.verificationMethod = verificationMethod;
        return this;
    }
}
