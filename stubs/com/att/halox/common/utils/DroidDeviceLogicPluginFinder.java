/* Stand-in for the sign-in SDK class com.att.halox.common.utils.DroidDeviceLogicPluginFinder (not served by any registry), written from its callers in the app. */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.core.PluginDiscoveryListener;

public abstract class DroidDeviceLogicPluginFinder {

    /** Looks for plugins and reports each one found to the listener. */
    public void discoverPlugin(Context context, PluginDiscoveryListener discoveryListener) {
        doPluginDiscover(context, discoveryListener);
    }

    public abstract void doPluginDiscover(Context context, PluginDiscoveryListener discoveryListener);
}
