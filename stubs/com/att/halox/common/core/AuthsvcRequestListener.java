/* Stand-in for the sign-in SDK class com.att.halox.common.core.AuthsvcRequestListener (not served by any registry), written from its callers in the app. */
package com.att.halox.common.core;

import com.att.halox.common.beans.*;
import com.att.jallefen.common.beans.AuthsvcResponse;
import com.att.jallefen.common.beans.AuthsvcError;
import com.att.halox.common.conf.PluginStatus;

public interface AuthsvcRequestListener {
    void onSuccess(AuthsvcResponse response);

    void onFailed(AuthsvcError error);
}
