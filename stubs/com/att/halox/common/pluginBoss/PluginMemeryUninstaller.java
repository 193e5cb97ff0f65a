/* Stand-in for the sign-in SDK interface com.att.halox.common.pluginBoss.PluginMemeryUninstaller (not served by any registry), written from its callers (AuthEndpointProvider, JalleFenUtils). */
package com.att.halox.common.pluginBoss;

/** Drops a loaded plugin from memory by name. */
public interface PluginMemeryUninstaller {
    void uninstallPlugin(String plugName);
}
