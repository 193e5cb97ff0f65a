/* Stand-in for the sign-in SDK class com.att.halox.common.beans.APIVersion (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class APIVersion {
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public APIVersion() {
        this.version = "2.0.0";
    }
}
