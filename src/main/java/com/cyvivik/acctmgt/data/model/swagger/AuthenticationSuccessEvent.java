/*
 * Models an event raised after a successful validation, pairing tracing and runtime metadata with
 * a payload of validation details, for Gson to map to and from JSON. Each field can be set through
 * a chaining method that returns this or through a void setter; both write the same field. equals
 * and hashCode cover all ten fields, and toString prints them in declaration order, indenting the
 * nested payload's own output. The env field uses a nested enum whose Gson adapter reads and
 * writes the bare string value and turns unknown text into null.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

/**
 * Represents an event triggered on successful user or account validation.
 **/

public class AuthenticationSuccessEvent {
    @SerializedName("apiVersion")
    private String apiVersion = null;
    @SerializedName("conversationId")
    private String conversationId = null;
    @SerializedName("endDate")
    private String endDate = null;
    @SerializedName("env")
    private EnvEnum env = null;
    @SerializedName("eventId")
    private String eventId = null;
    /**
     * startDate and endDate are held as plain strings, so Gson passes them through unparsed and no
     * ordering between them is checked here.
     */
    @SerializedName("startDate")
    private String startDate = null;
    @SerializedName("serviceName")
    private String serviceName = null;
    @SerializedName("transactionId")
    private String transactionId = null;
    @SerializedName("urlPattern")
    private String urlPattern = null;
    /**
     * The payload is typed IdValidationDetails; its own equals, hashCode and toString are what
     * this class's methods call for the data field.
     */
    @SerializedName("data")
    private IdValidationDetails data = null;

    /**
     * Adds four spaces after each newline so a nested object's multi-line output, such as the data
     * payload, lines up under its label; null prints as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Chaining setters: each assigns one field and returns the same instance, so an event can be
     * built in one expression.
     */
    public AuthenticationSuccessEvent apiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public AuthenticationSuccessEvent conversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public AuthenticationSuccessEvent data(IdValidationDetails data) {
        this.data = data;
        return this;
    }

    public AuthenticationSuccessEvent endDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public AuthenticationSuccessEvent env(EnvEnum env) {
        this.env = env;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() keeps subclasses unequal to this class and keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthenticationSuccessEvent authenticationSuccessEvent = (AuthenticationSuccessEvent) o;
        // All ten fields must match, with two nulls counting as a match; the payload comparison
        // delegates to IdValidationDetails.equals.
        return Objects.equals(this.apiVersion, authenticationSuccessEvent.apiVersion) &&
            Objects.equals(this.conversationId, authenticationSuccessEvent.conversationId) &&
            Objects.equals(this.endDate, authenticationSuccessEvent.endDate) &&
            Objects.equals(this.env, authenticationSuccessEvent.env) &&
            Objects.equals(this.eventId, authenticationSuccessEvent.eventId) &&
            Objects.equals(this.startDate, authenticationSuccessEvent.startDate) &&
            Objects.equals(this.serviceName, authenticationSuccessEvent.serviceName) &&
            Objects.equals(this.transactionId, authenticationSuccessEvent.transactionId) &&
            Objects.equals(this.urlPattern, authenticationSuccessEvent.urlPattern) &&
            Objects.equals(this.data, authenticationSuccessEvent.data);
    }

    public AuthenticationSuccessEvent eventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    /**
     * The version of the API used
     *
     * @return apiVersion
     **/
    public String getApiVersion() {
        return apiVersion;
    }

    /**
     * The UUID that is used to trace a group of transactions
     *
     * @return conversationId
     **/
    public String getConversationId() {
        return conversationId;
    }

    /**
     * information about a user and account provided during account validation
     *
     * @return data
     **/
    public IdValidationDetails getData() {
        return data;
    }

    /**
     * The end date and time when the API completed.
     *
     * @return endDate
     **/
    public String getEndDate() {
        return endDate;
    }

    /**
     * The development lifecycle phase in which the API ran
     *
     * @return env
     **/
    public EnvEnum getEnv() {
        return env;
    }

    /**
     * A UUID that uniquely identifies an event
     *
     * @return eventId
     **/
    public String getEventId() {
        return eventId;
    }

    /**
     * The name of the API service.
     *
     * @return serviceName
     **/
    public String getServiceName() {
        return serviceName;
    }

    /**
     * The start date and time when the API started.
     *
     * @return startDate
     **/
    public String getStartDate() {
        return startDate;
    }

    /**
     * The UUID that is used to trace a single transaction
     *
     * @return transactionId
     **/
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * The base path for the API service.
     *
     * @return urlPattern
     **/
    public String getUrlPattern() {
        return urlPattern;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, which keeps equal events on equal hash
        // codes; keep both lists in step when adding a field.
        return Objects.hash(apiVersion, conversationId, endDate, env, eventId, startDate, serviceName, transactionId, urlPattern, data);
    }

    public AuthenticationSuccessEvent serviceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    /**
     * Plain setters write the same fields as the chaining methods but return nothing, as
     * bean-style tooling expects.
     */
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

    public AuthenticationSuccessEvent startDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    @Override
    public java.lang.String toString() {

        // Fields are printed in declaration order, not in the alphabetical order of the methods,
        // one per line inside a "class AuthenticationSuccessEvent { }" block.
        StringBuilder sb = new StringBuilder();
        sb.append("class AuthenticationSuccessEvent {\n");

        sb.append("    apiVersion: ").append(toIndentedString(apiVersion)).append("\n");
        sb.append("    conversationId: ").append(toIndentedString(conversationId)).append("\n");
        sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
        // env prints through EnvEnum.toString, so PROD appears as PROD and an unset env as null.
        sb.append("    env: ").append(toIndentedString(env)).append("\n");
        sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
        sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
        sb.append("    serviceName: ").append(toIndentedString(serviceName)).append("\n");
        sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
        sb.append("    urlPattern: ").append(toIndentedString(urlPattern)).append("\n");
        // data is passed through toIndentedString so each line of the payload's own output gains
        // four spaces of indentation.
        sb.append("    data: ").append(toIndentedString(data)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public AuthenticationSuccessEvent transactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public AuthenticationSuccessEvent urlPattern(String urlPattern) {
        this.urlPattern = urlPattern;
        return this;
    }

    /**
     * The development lifecycle phase in which the API ran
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
         * Stored wire string for the constant; fromValue, getValue and toString all read it.
         */
        private String value;

        EnvEnum(String value) {
            this.value = value;
        }

        /**
         * Linear, case-sensitive lookup over the five constants: "PROD" returns PROD, while
         * "prod", an unknown phase or a null text returns null.
         */
        public static EnvEnum fromValue(String text) {
            for (EnvEnum b : EnvEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }

        @Override
        public java.lang.String toString() {
            // Returns the wire value, so string concatenation and logging show the same text that
            // goes into JSON.
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<EnvEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final EnvEnum enumeration) throws IOException {
                // Emits the stored string, so HF is written as the JSON string "HF".
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public EnvEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the next JSON string and resolves it through fromValue, so an unrecognised
                // phase yields a null env rather than an exception.
                String value = jsonReader.nextString();
                return EnvEnum.fromValue(String.valueOf(value));
            }
        }
    }
}
