/* Stand-in for the sign-in SDK class com.att.halox.common.bridge.BridgeReflect (not served by any registry), written from its callers in the app. */
package com.att.halox.common.bridge;

import java.lang.reflect.Method;

public class BridgeReflect {
    private final String plugin_id;
    private final Object objectItself;
    private final Method lMethod_runPlugin;

    /** A plugin found by reflection: the object and its runPlugin(String, Context, Object) method. */
    public BridgeReflect(String plugin_id, Object objectItself, Method lMethod_runPlugin) {
        this.plugin_id = plugin_id;
        this.objectItself = objectItself;
        this.lMethod_runPlugin = lMethod_runPlugin;
    }

    public String getPlugin_id() {
        return plugin_id;
    }

    public Object getObjectItself() {
        return objectItself;
    }

    public Method getlMethod_runPlugin() {
        return lMethod_runPlugin;
    }
}
