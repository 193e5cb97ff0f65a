/* Stand-in for the sign-in SDK class com.att.halox.common.conf.ResponseType (not served by any registry), written from its callers in the app. */
package com.att.halox.common.conf;


public enum ResponseType {
    ResponseType_CODE("code"), ResponseType_ID_TOKEN("id_token"), ResponseType_TOKEN("token");

    private final String value;

    ResponseType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
