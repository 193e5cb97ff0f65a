/* Stand-in for com.dalvarel.IProtocol.bridge.IPlugin of the dalvarel protocol library the sign-in SDK uses (not served by any registry), written from its callers in the app. */
package com.dalvarel.IProtocol.bridge;

import android.content.Context;

public interface IPlugin {
    String PluginID();

    Object runPlugin(String parameter, Context context, Object data);
}
