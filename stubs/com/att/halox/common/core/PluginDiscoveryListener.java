/* Stand-in for the sign-in SDK class com.att.halox.common.core.PluginDiscoveryListener (not served by any registry), written from its callers in the app. */
package com.att.halox.common.core;

import com.att.halox.common.bridge.BridgeReflect;
import com.dalvarel.IProtocol.bridge.IPlugin;

public interface PluginDiscoveryListener {
    void onObjectBasedPluginFound(BridgeReflect reflect);

    void onXPluginFound(IPlugin plugin);
}
