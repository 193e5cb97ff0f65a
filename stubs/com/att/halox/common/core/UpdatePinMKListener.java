/* Stand-in for the sign-in SDK class com.att.halox.common.core.UpdatePinMKListener (not served by any registry), written from its callers in the app. */
package com.att.halox.common.core;

import com.att.halox.common.beans.*;
import com.att.halox.common.conf.PluginStatus;

public interface UpdatePinMKListener {
    void onSuccess();

    void onFailed(Object error);
}
