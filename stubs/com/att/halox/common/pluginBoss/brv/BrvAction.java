/* Stand-in for the sign-in SDK class com.att.halox.common.pluginBoss.brv.BrvAction (not served by any registry), written from its callers in the app. */
package com.att.halox.common.pluginBoss.brv;


public enum BrvAction {
    LOAD_SESSIONS("load_sessions");

    private final String value;

    BrvAction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
