/* Stand-in for the sign-in SDK class com.att.halox.common.pluginBoss.ClzzProcessor (not served by any registry), written from its callers in the app. */
package com.att.halox.common.pluginBoss;

import com.att.halox.common.core.PluginDiscoveryListener;

public interface ClzzProcessor {
    void processClazz(Class<?> clazz, PluginDiscoveryListener listener);
}
