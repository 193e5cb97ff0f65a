/*
 * Models an event record that Gson maps to and from JSON under ten keys: string identifiers, start
 * and end dates, a service name and a URL pattern, an env value limited to five constants, and a
 * nested IdValidationDetails under data. Dates stay plain strings and are not parsed or checked
 * here. Fields are filled through chained methods that return this or through setters, and equals,
 * hashCode and toString each cover all ten fields. The nested EnvEnum carries its own Gson
 * adapter, so env is written and read as its string value.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

public class IDBypassEvent {
    @SerializedName("apiVersion")
    private String apiVersion = null;

    @SerializedName("conversationId")
    private String conversationId = null;

    @SerializedName("endDate")
    private String endDate = null;

    /**
     * Gets or Sets env
     */
    @JsonAdapter(EnvEnum.Adapter.class)
    public enum EnvEnum {
        @SerializedName("DEV")
        DEV("DEV"),
        @SerializedName("TEST")
        TEST("TEST"),
        @SerializedName("HF")
        HF("HF"),
        @SerializedName("PERF")
        PERF("PERF"),
        @SerializedName("PROD")
        PROD("PROD");
        /**
         * Wire string for each constant; for every constant it is the same as the constant's name.
         */
        private String value;

        EnvEnum(String value) {
            this.value = value;

        }

        /**
         * Scans the constants in declaration order and returns the first whose string equals text
         * exactly, case included. Any other input, null among them, yields null instead of an
         * exception, so an unknown env in JSON reads as a null env; for example "PROD" gives PROD
         * but "prod" gives null.
         */
        public static EnvEnum fromValue(String text) {
            for (EnvEnum b : EnvEnum.values()) {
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
         * Raw TypeAdapter that Gson uses for EnvEnum through the JsonAdapter annotation, writing
         * and reading each constant as a bare JSON string.
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(final JsonWriter jsonWriter, final Object value) throws IOException {
                // Casts and hands off to the typed overload below; a value that is not an EnvEnum
                // throws ClassCastException.
                write(jsonWriter, (EnvEnum) value);
            }

            @Override
            public EnvEnum read(final JsonReader jsonReader) throws IOException {
                // nextString needs a JSON string or number token at the reader's position, and the
                // text it returns is mapped through fromValue.
                return EnvEnum.fromValue(jsonReader.nextString());
            }

            public void write(final JsonWriter jsonWriter, final EnvEnum enumeration) throws IOException {
                // Writes the constant's string value, so TEST is written as "TEST".
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }
        }
    }

    @SerializedName("env")
    private EnvEnum env = null;

    @SerializedName("eventId")
    private String eventId = null;

    @SerializedName("startDate")
    private String startDate = null;

    @SerializedName("serviceName")
    private String serviceName = null;

    @SerializedName("transactionId")
    private String transactionId = null;

    @SerializedName("urlPattern")
    private String urlPattern = null;

    /**
     * Nested payload, serialized as a JSON object under the key data using the keys declared in
     * IdValidationDetails.
     */
    @SerializedName("data")
    private IdValidationDetails data = null;

    /**
     * Assigns and returns this, so calls can be strung together as new
     * IDBypassEvent().apiVersion(a).env(EnvEnum.DEV); the set methods assign the same fields
     * without returning anything.
     */
    public IDBypassEvent apiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public IDBypassEvent conversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public IDBypassEvent data(IdValidationDetails data) {
        this.data = data;
        return this;
    }

    public IDBypassEvent endDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public IDBypassEvent env(EnvEnum env) {
        this.env = env;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals an IDBypassEvent, even when
        // all its fields match.
        if (o == null || getClass() != o.getClass()) return false;
        IDBypassEvent iDBypassEvent = (IDBypassEvent) o;
        // Compares all ten fields with Objects.equals, so two nulls count as equal and env
        // constants compare by identity.
        return Objects.equals(apiVersion, iDBypassEvent.apiVersion) &&
                Objects.equals(conversationId, iDBypassEvent.conversationId) &&
                Objects.equals(endDate, iDBypassEvent.endDate) &&
                Objects.equals(env, iDBypassEvent.env) &&
                Objects.equals(eventId, iDBypassEvent.eventId) &&
                Objects.equals(startDate, iDBypassEvent.startDate) &&
                Objects.equals(serviceName, iDBypassEvent.serviceName) &&
                Objects.equals(transactionId, iDBypassEvent.transactionId) &&
                Objects.equals(urlPattern, iDBypassEvent.urlPattern) &&
                Objects.equals(data, iDBypassEvent.data);
    }

    public IDBypassEvent eventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getConversationId() {
        return conversationId;
    }

    /**
     * Get data
     *
     * @return data
     **/
    public IdValidationDetails getData() {
        return data;
    }

    public String getEndDate() {
        return endDate;
    }

    public EnvEnum getEnv() {
        return env;
    }

    public String getEventId() {
        return eventId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUrlPattern() {
        return urlPattern;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields equals compares, so equal events get equal hashes.
        return Objects.hash(apiVersion, conversationId, endDate, env, eventId, startDate, serviceName, transactionId, urlPattern, data);
    }

    public IDBypassEvent serviceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setData(IdValidationDetails data) {
        this.data = data;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEnv(EnvEnum env) {
        this.env = env;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUrlPattern(String urlPattern) {
        this.urlPattern = urlPattern;
    }

    public IDBypassEvent startDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    @Override
    public String toString() {

        // The nested data prints indented through toIndentedString, and env prints as its string
        // value through EnvEnum.toString.
        return "class IDBypassEvent {\n" +
                "    apiVersion: " + toIndentedString(apiVersion) + '\n' +
                "    conversationId: " + toIndentedString(conversationId) + '\n' +
                "    endDate: " + toIndentedString(endDate) + '\n' +
                "    env: " + toIndentedString(env) + '\n' +
                "    eventId: " + toIndentedString(eventId) + '\n' +
                "    startDate: " + toIndentedString(startDate) + '\n' +
                "    serviceName: " + toIndentedString(serviceName) + '\n' +
                "    transactionId: " + toIndentedString(transactionId) + '\n' +
                "    urlPattern: " + toIndentedString(urlPattern) + '\n' +
                "    data: " + toIndentedString(data) + '\n' +
                "}";

    }

    public IDBypassEvent transactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public IDBypassEvent urlPattern(String urlPattern) {
        this.urlPattern = urlPattern;
        return this;
    }

    /**
     * Returns the text null for a null value and otherwise indents each line after the first by
     * four spaces, so nested output such as data sits one level under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
