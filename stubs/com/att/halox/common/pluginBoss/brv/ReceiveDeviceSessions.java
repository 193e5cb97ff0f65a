/* Stand-in for the sign-in SDK class com.att.halox.common.pluginBoss.brv.ReceiveDeviceSessions (not served by any registry), written from its callers in the app. */
package com.att.halox.common.pluginBoss.brv;

import com.att.halox.common.conf.GlobalSessionListener;

public final class ReceiveDeviceSessions {
    private static GlobalSessionListener listener;

    private ReceiveDeviceSessions() {
    }

    public static void setGlobalSessionListener(GlobalSessionListener globalSessionListener) {
        listener = globalSessionListener;
    }

    public static GlobalSessionListener getGlobalSessionListener() {
        return listener;
    }
}
