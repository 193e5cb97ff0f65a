/* Stand-in for the sign-in SDK class com.att.halox.common.beans.ProjectId (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public enum ProjectId {
    MK_HALOC, MK_HALOE, MK_HALOFN, CCID;

    public String getValue() {
        return name();
    }
}
