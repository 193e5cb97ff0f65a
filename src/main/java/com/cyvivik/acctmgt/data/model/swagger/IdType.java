/*
 * Lists nine identification document types as an enum whose constants go to and from JSON as the
 * string in their value field, which matches the constant name. Gson uses the nested Adapter
 * through the JsonAdapter annotation, and that adapter maps values through fromValue and getValue.
 * IdentificationDetails2 holds this type.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets idType
 */
@JsonAdapter(IdType.Adapter.class)
public enum IdType {

    @SerializedName("ALIEN_REGISTRATION_CARD")
    ALIEN_REGISTRATION_CARD("ALIEN_REGISTRATION_CARD"),

    @SerializedName("DRIVERSLICENSE")
    DRIVERSLICENSE("DRIVERSLICENSE"),

    @SerializedName("EMPLOYMENT_AUTHORIZATION_DOCUMENT")
    EMPLOYMENT_AUTHORIZATION_DOCUMENT("EMPLOYMENT_AUTHORIZATION_DOCUMENT"),

    @SerializedName("GOVERNMENTID")
    GOVERNMENTID("GOVERNMENTID"),

    @SerializedName("MATRICULAR_OR_CONSULAR_CARD")
    MATRICULAR_OR_CONSULAR_CARD("MATRICULAR_OR_CONSULAR_CARD"),

    @SerializedName("MILITARYID")
    MILITARYID("MILITARYID"),

    @SerializedName("PASSPORT")
    PASSPORT("PASSPORT"),

    @SerializedName("STATEID")
    STATEID("STATEID"),

    @SerializedName("TRIBAL_CARD")
    TRIBAL_CARD("TRIBAL_CARD");

    private final String value;

    IdType(String value) {
        this.value = value;
    }

    /**
     * Returns the first constant whose string equals text exactly; unknown text, different case or
     * null yields null, so an unrecognized idType in JSON becomes null rather than an error.
     */
    public static IdType fromValue(String text) {
        for (IdType b : IdType.values()) {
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

    public static class Adapter extends TypeAdapter {
        @Override
        public void write(JsonWriter jsonWriter, Object value) throws IOException {
            // Casts and forwards to the typed overload; a value of any other type throws
            // ClassCastException.
            write(jsonWriter, (IdType) value);
        }

        @Override
        public IdType read(JsonReader jsonReader) throws IOException {
            // Reads the next token as text and maps it through fromValue, so "PASSPORT" gives
            // PASSPORT.
            return IdType.fromValue(jsonReader.nextString());
        }

        public void write(JsonWriter jsonWriter, IdType enumeration) throws IOException {
            jsonWriter.value(String.valueOf(enumeration.getValue()));
        }
    }
}
