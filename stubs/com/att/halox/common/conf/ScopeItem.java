/* Stand-in for the sign-in SDK class com.att.halox.common.conf.ScopeItem (not served by any registry), written from its callers in the app. */
package com.att.halox.common.conf;


public enum ScopeItem {
    ScopeItem_openid("openid"), ScopeItem_profile("profile"), ScopeItem_email("email"), ScopeItem_address("address");

    private final String value;

    ScopeItem(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
