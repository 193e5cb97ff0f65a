package com.att.jallefen.common.beans;

/**
 * Server environment of the sign-in SDK. The app picks one by name (XEnv.valueOf on the xenv
 * string resource); XEnvManager stores it by value and reads it back with fromValue.
 */
public enum XEnv {
    PROD, PREPROD, ST, CT, IT, DEV, X, NONE;

    public String getValue() {
        return name();
    }

    /**
     * The environment stored under the given value, or null for an unknown one.
     */
    public static XEnv fromValue(String value) {
        for (XEnv env : values()) {
            if (env.getValue().equals(value)) {
                return env;
            }
        }
        return null;
    }
}
