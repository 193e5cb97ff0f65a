/* Stand-in for the sign-in SDK class com.att.halox.common.conf.CCLanguage (not served by any registry), written from its callers in the app. */
package com.att.halox.common.conf;


public enum CCLanguage {
    EN("en"), SP("es");

    private final String value;

    CCLanguage(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
