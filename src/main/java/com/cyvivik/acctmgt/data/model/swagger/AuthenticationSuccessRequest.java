/*
 * Models the request body for validating a customer's details after successful authentication,
 * mapped to and from JSON by Gson. It carries seven fields: ban, ctn, the customer's names and
 * type, photo ID details and the verification method. These use the same JSON keys as the matching
 * fields of AuthenticationSuccessEventData. Fields are set either through chaining methods that
 * return this or through void setters. equals, hashCode and toString all read the same seven
 * fields in declaration order.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * AuthenticationSuccessRequest is schema for a model representing the details required for validating credentials after successful authentication.
 **/

public class AuthenticationSuccessRequest {
    @SerializedName("ban")
    private String ban = null;
    @SerializedName("ctn")
    private String ctn = null;
    @SerializedName("customerFirstName")
    private String customerFirstName = null;
    @SerializedName("customerLastName")
    private String customerLastName = null;
    @SerializedName("customerType")
    private CustomerType customerType = null;
    /**
     * photoIDDetails holds an IdentificationDetails2; its own equals, hashCode and toString are
     * what this class calls for that field.
     */
    @SerializedName("photoIDDetails")
    private IdentificationDetails2 photoIDDetails = null;
    @SerializedName("verificationMethod")
    private AccountVerificationMethod verificationMethod = null;

    /**
     * Adds four spaces after each newline so a nested model's multi-line output lines up under its
     * label; null prints as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Chaining setter: assigns the field and returns this, so a request can be built in one
     * expression.
     */
    public AuthenticationSuccessRequest ban(String ban) {
        this.ban = ban;
        return this;
    }

    public AuthenticationSuccessRequest ctn(String ctn) {
        this.ctn = ctn;
        return this;
    }

    public AuthenticationSuccessRequest customerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
        return this;
    }

    public AuthenticationSuccessRequest customerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
        return this;
    }

    public AuthenticationSuccessRequest customerType(CustomerType customerType) {
        this.customerType = customerType;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass() comparison keeps subclasses unequal and keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthenticationSuccessRequest authenticationSuccessRequest = (AuthenticationSuccessRequest) o;
        // All seven fields must match, with two nulls counting as a match and nested models
        // compared through their own equals.
        return Objects.equals(this.ban, authenticationSuccessRequest.ban) &&
            Objects.equals(this.ctn, authenticationSuccessRequest.ctn) &&
            Objects.equals(this.customerFirstName, authenticationSuccessRequest.customerFirstName) &&
            Objects.equals(this.customerLastName, authenticationSuccessRequest.customerLastName) &&
            Objects.equals(this.customerType, authenticationSuccessRequest.customerType) &&
            Objects.equals(this.photoIDDetails, authenticationSuccessRequest.photoIDDetails) &&
            Objects.equals(this.verificationMethod, authenticationSuccessRequest.verificationMethod);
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
     * information about a government issued ID
     *
     * @return photoIDDetails
     **/
    public IdentificationDetails2 getPhotoIDDetails() {
        return photoIDDetails;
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
        // Hashes the same seven fields that equals compares, which keeps equal requests on equal
        // hash codes; update both when adding a field.
        return Objects.hash(ban, ctn, customerFirstName, customerLastName, customerType, photoIDDetails, verificationMethod);
    }

    public AuthenticationSuccessRequest photoIDDetails(IdentificationDetails2 photoIDDetails) {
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

    public void setPhotoIDDetails(IdentificationDetails2 photoIDDetails) {
        this.photoIDDetails = photoIDDetails;
    }

    public void setVerificationMethod(AccountVerificationMethod verificationMethod) {
        this.verificationMethod = verificationMethod;
    }

    @Override
    public java.lang.String toString() {

        // Prints the fields in declaration order, one per line, inside a "class
        // AuthenticationSuccessRequest { }" block; nested models are indented by toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class AuthenticationSuccessRequest {\n");

        sb.append("    ban: ").append(toIndentedString(ban)).append("\n");
        sb.append("    ctn: ").append(toIndentedString(ctn)).append("\n");
        sb.append("    customerFirstName: ").append(toIndentedString(customerFirstName)).append("\n");
        sb.append("    customerLastName: ").append(toIndentedString(customerLastName)).append("\n");
        sb.append("    customerType: ").append(toIndentedString(customerType)).append("\n");
        sb.append("    photoIDDetails: ").append(toIndentedString(photoIDDetails)).append("\n");
        sb.append("    verificationMethod: ").append(toIndentedString(verificationMethod)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Chaining setter for verificationMethod; the value is stored as given and may be null.
     */
    public AuthenticationSuccessRequest verificationMethod(AccountVerificationMethod verificationMethod) {
        this.verificationMethod = verificationMethod;
        return this;
    }
}
