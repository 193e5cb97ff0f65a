/* Stand-in for the sign-in SDK class com.att.halox.common.beans.ErrorProceedAction (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public enum ErrorProceedAction {
    ProceedByAppsOnly, ProceedBySdk
}
