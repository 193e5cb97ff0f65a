/*
 * Holds the three optional fields of an account update (email, date of birth and preferences),
 * each bound to a JSON key by Gson's SerializedName. Every field can be set by a fluent method
 * that returns this, so calls chain, or by a void setter; both write the same field. equals,
 * hashCode and toString read the same three fields, so a field added later must go into all three.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import date.DateOfBirth;

public class UpdateAccountDetails {

    /**
     * All three fields start null, so an update that sets only some of them leaves the rest null.
     */
    @SerializedName("accountEmail")
    private String accountEmail = null;
    @SerializedName("customerDateOfBirth")
    private DateOfBirth customerDateOfBirth = null;
    @SerializedName("accountPreferences")
    private AccountPreferences accountPreferences = null;

    /**
     * Renders a field for toString: null prints as null, and each newline in a nested object's
     * text gets four spaces after it, so a multi-line child stays indented under its label.
     */
    private String toIndentedString(Object paramObject) {
        if (paramObject == null) {
            return "null";
        }
        return paramObject.toString().replace("\n", "\n    ");
    }

    public UpdateAccountDetails accountEmail(String accountEmail) {
        this.accountEmail = accountEmail;
        return this;
    }

    public UpdateAccountDetails accountPreferences(AccountPreferences accountPreferences) {
        this.accountPreferences = accountPreferences;
        return this;
    }

    public UpdateAccountDetails customerDateOfBirth(DateOfBirth customerDateOfBirth) {
        this.customerDateOfBirth = customerDateOfBirth;
        return this;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        // Comparing exact runtime classes means an instance of a subclass never equals an
        // UpdateAccountDetails.
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        paramObject = (UpdateAccountDetails) paramObject;
        // The double negation reads as "no field differs": equal only when all three fields match
        // under Objects.equals, which treats two nulls as equal.
        return !((!Objects.equals(this.accountEmail, ((UpdateAccountDetails) paramObject).accountEmail)) || (!Objects.equals(this.customerDateOfBirth, ((UpdateAccountDetails) paramObject).customerDateOfBirth)) || (!Objects.equals(this.accountPreferences, ((UpdateAccountDetails) paramObject).accountPreferences)));
    }

    public String getAccountEmail() {
        return this.accountEmail;
    }

    public AccountPreferences getAccountPreferences() {
        return this.accountPreferences;
    }

    public DateOfBirth getCustomerDateOfBirth() {
        return this.customerDateOfBirth;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes.
        return Objects.hash(new Object[]{this.accountEmail, this.customerDateOfBirth, this.accountPreferences});
    }

    public void setAccountEmail(String accountEmail) {
        this.accountEmail = accountEmail;
    }

    public void setAccountPreferences(AccountPreferences accountPreferences) {
        this.accountPreferences = accountPreferences;
    }

    public void setCustomerDateOfBirth(DateOfBirth customerDateOfBirth) {
        this.customerDateOfBirth = customerDateOfBirth;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class UpdateAccountDetails {\n");
        stringBuilder.append("    accountEmail: ").append(toIndentedString(this.accountEmail)).append("\n");
        stringBuilder.append("    customerDateOfBirth: ").append(toIndentedString(this.customerDateOfBirth)).append("\n");
        stringBuilder.append("    accountPreferences: ").append(toIndentedString(this.accountPreferences)).append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
