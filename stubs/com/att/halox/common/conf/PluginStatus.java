/* Stand-in for the sign-in SDK class com.att.halox.common.conf.PluginStatus (not served by any registry), written from its callers in the app. */
package com.att.halox.common.conf;


public enum PluginStatus {
    PLUGIN_PREPROCESS, PLUGIN_FOUND, PLUGIN_NOT_FOUND, PLUGIN_INVOKE_COMPLETE
}
