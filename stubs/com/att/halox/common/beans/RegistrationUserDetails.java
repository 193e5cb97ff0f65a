/* Stand-in for the sign-in SDK class com.att.halox.common.beans.RegistrationUserDetails (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class RegistrationUserDetails {
    private String accessID;
    private String mkidGuid;

    public RegistrationUserDetails(String accessID, String mkidGuid) {
        this.accessID = accessID;
        this.mkidGuid = mkidGuid;
    }

    public String getAccessID() {
        return accessID;
    }

    public void setAccessID(String accessID) {
        this.accessID = accessID;
    }

    public String getMkidGuid() {
        return mkidGuid;
    }

    public void setMkidGuid(String mkidGuid) {
        this.mkidGuid = mkidGuid;
    }
}
