/* Stand-in for the sign-in SDK class com.att.halox.common.core.ConsentInfoResponseListener (not served by any registry), written from its callers in the app. */
package com.att.halox.common.core;

import com.att.halox.common.beans.*;
import com.att.halox.common.conf.PluginStatus;

public interface ConsentInfoResponseListener {
    void onSuccess(ConsentCheckResponse response);

    void onFailed(String error);
}
