/* Stand-in for the sign-in SDK class com.att.halox.common.core.UniversalCallBack (not served by any registry), written from its callers in the app. */
package com.att.halox.common.core;


public interface UniversalCallBack {
    void onSuccess(Object response);

    void OnFailed(Object error);
}
