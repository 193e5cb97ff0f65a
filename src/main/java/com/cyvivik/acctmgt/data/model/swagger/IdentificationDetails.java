/*
 * Holds one identification document's type and expiration date for Gson, with the type taken from
 * the nested IdTypeEnum rather than the top-level IdType. IdTypeEnum has seven constants, a subset
 * of IdType's nine, so MATRICULAR_OR_CONSULAR_CARD or TRIBAL_CARD in the JSON reads as a null
 * idType. The expiration date stays an unparsed string. equals, hashCode and toString use both
 * fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

public class IdentificationDetails {
    @SerializedName("idType")
    private IdTypeEnum idType = null;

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
        IdentificationDetails idDetails = (IdentificationDetails) o;
        // Both fields go through Objects.equals, so two instances with null type and null date are
        // equal, and a subclass instance is never equal because of the getClass check.
        return Objects.equals(idType, idDetails.idType) &&
                Objects.equals(idExpirationDate, idDetails.idExpirationDate);
    }

    public String getIdExpirationDate() {
        return idExpirationDate;
    }

    public IdTypeEnum getIdType() {
        return idType;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares.
        return Objects.hash(idType, idExpirationDate);
    }

    public IdentificationDetails idExpirationDate(String idExpirationDate) {
        this.idExpirationDate = idExpirationDate;
        return this;
    }

    /**
     * Assigns and returns this for chaining; setIdType does the same without returning.
     */
    public IdentificationDetails idType(IdTypeEnum idType) {
        this.idType = idType;
        return this;
    }

    public void setIdExpirationDate(String idExpirationDate) {
        this.idExpirationDate = idExpirationDate;
    }

    public void setIdType(IdTypeEnum idType) {
        this.idType = idType;
    }

    @Override
    public String toString() {
        return "class IdentificationDetails {\n" +
                "    idType: " + toIndentedString(idType) + '\n' +
                "    idExpirationDate: " + toIndentedString(idExpirationDate) + '\n' +
                "}";
    }

    /**
     * Gets or Sets idType
     */
    @JsonAdapter(IdTypeEnum.Adapter.class)
    public enum IdTypeEnum {

        @SerializedName("ALIEN_REGISTRATION_CARD")
        ALIEN_REGISTRATION_CARD("ALIEN_REGISTRATION_CARD"),

        @SerializedName("DRIVERSLICENSE")
        DRIVERSLICENSE("DRIVERSLICENSE"),

        @SerializedName("EMPLOYMENT_AUTHORIZATION_DOCUMENT")
        EMPLOYMENT_AUTHORIZATION_DOCUMENT("EMPLOYMENT_AUTHORIZATION_DOCUMENT"),

        @SerializedName("GOVERNMENTID")
        GOVERNMENTID("GOVERNMENTID"),

        @SerializedName("MILITARYID")
        MILITARYID("MILITARYID"),

        @SerializedName("PASSPORT")
        PASSPORT("PASSPORT"),

        @SerializedName("STATEID")
        STATEID("STATEID");

        /**
         * Wire string for each constant; for every constant it matches the constant's name.
         */
        private String value;

        IdTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the first constant whose string equals text exactly; any other input, null
         * included, yields null, so "TRIBAL_CARD", valid for IdType, gives null here.
         */
        public static IdTypeEnum fromValue(String text) {
            for (IdTypeEnum b : IdTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Raw TypeAdapter that Gson uses for IdTypeEnum through the JsonAdapter annotation,
         * writing and reading constants as bare JSON strings.
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(final JsonWriter jsonWriter, final Object value) throws IOException {
                write(jsonWriter, (IdTypeEnum) value);
            }

            @Override
            public IdTypeEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the next token as text and maps it through fromValue, so unrecognized
                // strings become null.
                return IdTypeEnum.fromValue(jsonReader.nextString());
            }

            public void write(final JsonWriter jsonWriter, final IdTypeEnum enumeration) throws IOException {
                // Writes the constant's string value, so STATEID is written as "STATEID".
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }
        }
    }
}
