/*
 * Describes a new account by two codes, an account type and a sub type, each held in a nested enum
 * whose constants carry a one-character string value. Each enum has its own Gson TypeAdapter,
 * attached by @JsonAdapter. The adapter writes a constant as its value string and reads a string
 * back by searching the constants for that value. The outer class holds the two enum fields with
 * chaining and plain setters, and equals, hashCode and toString cover both.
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
 * Swagger generated NewAccountDetails model.
 */
public class NewAccountDetails {

    @SerializedName("accountType")
    private AccountTypeEnum accountType = null;

    @SerializedName("accountSubType")
    private AccountSubTypeEnum accountSubType = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public NewAccountDetails accountSubType(AccountSubTypeEnum accountSubType) {
        this.accountSubType = accountSubType;
        return this;
    }

    public NewAccountDetails accountType(AccountTypeEnum accountType) {
        this.accountType = accountType;
        return this;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;
        NewAccountDetails newAccountDetails = (NewAccountDetails) o;
        if (!Objects.equals(this.accountType, newAccountDetails.accountType)) return false;
        if (!Objects.equals(this.accountSubType, newAccountDetails.accountSubType)) return false;
        return true;
    }

    public AccountSubTypeEnum getAccountSubType() {
        return accountSubType;
    }

    public AccountTypeEnum getAccountType() {
        return accountType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountType, accountSubType);
    }

    public void setAccountSubType(AccountSubTypeEnum accountSubType) {
        this.accountSubType = accountSubType;
    }

    public void setAccountType(AccountTypeEnum accountType) {
        this.accountType = accountType;
    }

    @Override
    public String toString() {
        return "class NewAccountDetails {\n" +
            "    accountType: " + toIndentedString(accountType)+ "\n" +
            "    accountSubType: " + toIndentedString(accountSubType)+ "\n" +
            '}';
    }

    /**
     * Type of the account
     */
    @JsonAdapter(AccountTypeEnum.Adapter.class)
    public enum AccountTypeEnum {
        @SerializedName("I")
        I("I"),

        @SerializedName("E")
        E("E"),

        @SerializedName("B")
        B("B");

        private String value;

        AccountTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Scans the three constants in declaration order and returns the first whose value equals
         * text exactly, case included. For any other string, or for null, it returns null instead
         * of throwing; for example, "i" gives null.
         */
        public static AccountTypeEnum fromValue(String text) {
            for (AccountTypeEnum b : AccountTypeEnum.values()) {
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
            // Prints the code itself, for example "B", so the outer class's toString shows codes
            // rather than constant names.
            return String.valueOf(value);
        }

        /**
         * Writes getValue() as a JSON string and reads by passing the string to fromValue. An
         * unknown code in the JSON therefore becomes a null field rather than a parse error.
         */
        public static class Adapter extends TypeAdapter<AccountTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final AccountTypeEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public AccountTypeEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return AccountTypeEnum.fromValue(value);
            }
        }
    }

    /**
     * Sub type of the account
     */
    @JsonAdapter(AccountSubTypeEnum.Adapter.class)
    public enum AccountSubTypeEnum {
        @SerializedName("A")
        A("A"),

        @SerializedName("D")
        D("D"),

        @SerializedName("E")
        E("E"),

        @SerializedName("R")
        R("R"),

        @SerializedName("T")
        T("T"),

        /**
         * Java names cannot begin with a digit, so the numeric codes get a leading underscore in
         * the constant name, while the value and JSON form stay "1" to "5".
         */
        @SerializedName("1")
        _1("1"),

        @SerializedName("2")
        _2("2"),

        @SerializedName("3")
        _3("3"),

        @SerializedName("4")
        _4("4"),

        @SerializedName("5")
        _5("5");

        private String value;

        AccountSubTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Uses the same lookup as AccountTypeEnum.fromValue, over ten constants. The code "E"
         * exists in both enums, but each lookup searches only its own type.
         */
        public static AccountSubTypeEnum fromValue(String text) {
            for (AccountSubTypeEnum b : AccountSubTypeEnum.values()) {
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
            // Prints the code, not the constant name, so _1 shows as "1".
            return String.valueOf(value);
        }

        /**
         * Works like AccountTypeEnum.Adapter: reading "3" yields _3, and writing _3 yields "3".
         */
        public static class Adapter extends TypeAdapter<AccountSubTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final AccountSubTypeEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public AccountSubTypeEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return AccountSubTypeEnum.fromValue(value);
            }
        }
    }
}
