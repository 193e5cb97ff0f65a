/* Stand-in for the sign-in SDK class com.att.halox.common.core.FNOTPListener (not served by any registry), written from its callers in the app. */
package com.att.halox.common.core;

import com.att.halox.common.beans.*;

public interface FNOTPListener {
    void onSuccess();

    void onFailed(String error);
}
