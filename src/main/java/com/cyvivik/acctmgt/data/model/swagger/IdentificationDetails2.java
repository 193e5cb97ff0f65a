/*
 * Holds an identification document's type and expiration date like IdentificationDetails, but
 * types idType with the top-level IdType enum, whose nine constants include
 * MATRICULAR_OR_CONSULAR_CARD and TRIBAL_CARD. Gson maps both fields by their SerializedName keys,
 * and equals, hashCode and toString use both fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IdentificationDetails2 {
    @SerializedName("idType")
    private IdType idType = null;

    @SerializedName("idExpirationDate")
    private String idExpirationDate = null;

    /**
     * Returns the text null for a null value and otherwise indents each following line by four
     * spaces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IdentificationDetails2 idDetails = (IdentificationDetails2) o;
        // Compares both fields with Objects.equals, and the getClass check keeps a subclass
        // instance from ever being equal.
        return Objects.equals(idType, idDetails.idType) &&
                Objects.equals(idExpirationDate, idDetails.idExpirationDate);
    }

    public String getIdExpirationDate() {
        return idExpirationDate;
    }

    public IdType getIdType() {
        return idType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(idType, idExpirationDate);
    }

    public IdentificationDetails2 idExpirationDate(String idExpirationDate) {
        this.idExpirationDate = idExpirationDate;
        return this;
    }

    public IdentificationDetails2 idType(IdType idType) {
        this.idType = idType;
        return this;
    }

    public void setIdExpirationDate(String idExpirationDate) {
        this.idExpirationDate = idExpirationDate;
    }

    public void setIdType(IdType idType) {
        this.idType = idType;
    }

    @Override
    public String toString() {
        return "class IdentificationDetails2 {\n" +
                "    idType: " + toIndentedString(idType) + '\n' +
                "    idExpirationDate: " + toIndentedString(idExpirationDate) + '\n' +
                "}";
    }
}
