/*
 * Gson-mapped model of a business's name, tax or EIN identifier, and tax-exempt identifier, all
 * stored as plain strings with no format checks. Each field has a void setter and a fluent setter
 * that returns this for chaining. equals and hashCode use all three strings, and toString prints
 * them in declaration order.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BusinessBanDetails {

    @SerializedName("businessName")
    private String businessName = null;

    /**
     * Stored as given, so whatever separators or padding the JSON carries are kept as part of the
     * value.
     */
    @SerializedName("businessTaxOrEinId")
    private String businessTaxOrEinId = null;

    @SerializedName("businessTaxExemptId")
    private String businessTaxExemptId = null;

    public BusinessBanDetails businessName(String businessName) {
        this.businessName = businessName;
        return this;
    }

    public BusinessBanDetails businessTaxExemptId(String businessTaxExemptId) {
        this.businessTaxExemptId = businessTaxExemptId;
        return this;
    }

    public BusinessBanDetails businessTaxOrEinId(String businessTaxOrEinId) {
        this.businessTaxOrEinId = businessTaxOrEinId;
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
        BusinessBanDetails businessBanDetails = (BusinessBanDetails) o;
        // The strings compare exactly, so a difference in case, spaces or dashes makes two objects
        // unequal. Null fields equal only other null fields.
        return Objects.equals(this.businessName, businessBanDetails.businessName) &&
                Objects.equals(this.businessTaxOrEinId, businessBanDetails.businessTaxOrEinId) &&
                Objects.equals(this.businessTaxExemptId, businessBanDetails.businessTaxExemptId);
    }

    public String getBusinessName() {
        return this.businessName;
    }

    public String getBusinessTaxExemptId() {
        return this.businessTaxExemptId;
    }

    public String getBusinessTaxOrEinId() {
        return this.businessTaxOrEinId;
    }

    @Override
    public int hashCode() {
        // Uses the same three strings as equals. Changing any of them after the object is placed
        // in a hash-based collection leaves it under a stale hash.
        return Objects.hash(this.businessName, this.businessTaxOrEinId, this.businessTaxExemptId);
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessTaxExemptId(String businessTaxExemptId) {
        this.businessTaxExemptId = businessTaxExemptId;
    }

    public void setBusinessTaxOrEinId(String businessTaxOrEinId) {
        this.businessTaxOrEinId = businessTaxOrEinId;
    }

    @Override
    public String toString() {
        // Prints every field, including the identifiers, in plain text. Any log line that prints
        // this object shows the full values.
        return "class BusinessBanDetails {\n    businessName: " + toIndentedString(this.businessName) + "\n    businessTaxOrEinId: " + toIndentedString(this.businessTaxOrEinId) + "\n    businessTaxExemptId: " + toIndentedString(this.businessTaxExemptId) + "\n}";
    }

    /**
     * A null value prints as null. Otherwise each embedded newline gets four spaces of indent.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
