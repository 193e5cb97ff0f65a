/* Stand-in for the sign-in SDK class com.att.halox.common.beans.ConsentCheckResponse (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class ConsentCheckResponse {
    private String key;
    private String value;

    public ConsentCheckResponse(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
