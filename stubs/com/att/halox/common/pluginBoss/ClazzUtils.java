/* Stand-in for the sign-in SDK class com.att.halox.common.pluginBoss.ClazzUtils (not served by any registry), written from its callers in the app. */
package com.att.halox.common.pluginBoss;


public final class ClazzUtils {
    private ClazzUtils() {
    }

    /**
     * Stand-in: the app ships no sign-in plugins, so no processor looks at the scanned classes.
     */
    public static ClzzProcessor[] getClzzProcessors() {
        return new ClzzProcessor[0];
    }
}
