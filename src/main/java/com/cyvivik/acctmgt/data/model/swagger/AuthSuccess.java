/*
 * Models a successful authentication result that Gson maps to and from JSON. It holds an account
 * number, which kind of check passed, and two time values kept as plain strings. Callers fill
 * fields either by chaining the fluent methods, each of which sets one field and returns the same
 * instance, or by calling the void setters; both write the same fields. equals, hashCode and
 * toString all read the same four fields. The nested enum has its own Gson adapter, so the
 * indicator travels as its bare string value.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

public class AuthSuccess {
    @SerializedName("accountNumber")
    private String accountNumber = null;
    @SerializedName("authIndicator")
    private AuthIndicatorEnum authIndicator = null;
    @SerializedName("timestamp")
    private String timestamp = null;
    @SerializedName("tokenExpiration")
    private String tokenExpiration = null;

    /**
     * Indents every line after the first by four extra spaces so a nested object's multi-line
     * toString stays aligned under its field label; for example "a\nb" becomes "a\n    b", and a
     * null field prints as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Fluent setters return this so calls can be chained, as in new
     * AuthSuccess().accountNumber(x).timestamp(y).
     */
    public AuthSuccess accountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    public AuthSuccess authIndicator(AuthIndicatorEnum authIndicator) {
        this.authIndicator = authIndicator;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof means a subclass instance is never equal to an
        // AuthSuccess, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthSuccess authSuccess = (AuthSuccess) o;
        // Objects.equals treats two nulls as equal, so two freshly built instances with no fields
        // set compare equal.
        return Objects.equals(this.accountNumber, authSuccess.accountNumber) &&
            Objects.equals(this.authIndicator, authSuccess.authIndicator) &&
            Objects.equals(this.timestamp, authSuccess.timestamp) &&
            Objects.equals(this.tokenExpiration, authSuccess.tokenExpiration);
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public AuthIndicatorEnum getAuthIndicator() {
        return authIndicator;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTokenExpiration() {
        return tokenExpiration;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares; a field added to one must be added to the
        // other, or equal objects could land in different hash buckets.
        return Objects.hash(accountNumber, authIndicator, timestamp, tokenExpiration);
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAuthIndicator(AuthIndicatorEnum authIndicator) {
        this.authIndicator = authIndicator;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTokenExpiration(String tokenExpiration) {
        this.tokenExpiration = tokenExpiration;
    }

    public AuthSuccess timestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public java.lang.String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class AuthSuccess {\n");

        sb.append("    accountNumber: ").append(toIndentedString(accountNumber)).append("\n");
        sb.append("    authIndicator: ").append(toIndentedString(authIndicator)).append("\n");
        sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
        sb.append("    tokenExpiration: ").append(toIndentedString(tokenExpiration)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public AuthSuccess tokenExpiration(String tokenExpiration) {
        this.tokenExpiration = tokenExpiration;
        return this;
    }

    @JsonAdapter(AuthIndicatorEnum.Adapter.class)
    public enum AuthIndicatorEnum {
        @SerializedName("ID")
        ID("ID"),

        @SerializedName("OTP")
        OTP("OTP"),

        @SerializedName("PIN")
        PIN("PIN"),

        @SerializedName("SECURITYQUESTION")
        SECURITYQUESTION("SECURITYQUESTION");

        private String value;

        AuthIndicatorEnum(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and returns the first whose stored value
         * matches text exactly; the match is case-sensitive, so "otp" or a null text falls through
         * and returns null rather than throwing.
         */
        public static AuthIndicatorEnum fromValue(String text) {
            for (AuthIndicatorEnum b : AuthIndicatorEnum.values()) {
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
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<AuthIndicatorEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final AuthIndicatorEnum enumeration) throws IOException {
                // Writes the constant's stored string, so OTP is emitted as the JSON string "OTP".
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public AuthIndicatorEnum read(final JsonReader jsonReader) throws IOException {
                // Maps the JSON string through fromValue, so an unrecognised value such as "FACE"
                // yields a null field instead of a parse error.
                String value = jsonReader.nextString();
                return AuthIndicatorEnum.fromValue(String.valueOf(value));
            }
        }
    }
}
