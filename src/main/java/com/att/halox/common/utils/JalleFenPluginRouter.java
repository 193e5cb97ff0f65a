/*
 * Routes plugin calls by ID either to a plugin object held directly or to a reflective bridge, and
 * reports progress when the caller passes a listener. Plugins are looked up in two static maps
 * shared by all instances. The typed table is tried first, and the reflective table is tried only
 * when the typed table has no entry. getInstance creates the router lazily and runs class-scan
 * discovery into discoveryCache on that first call. invokePlugin and isPluginAvaiable read the
 * same tables in the same order, so an ID reported as available is one that invokePlugin can
 * dispatch.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.bridge.BridgeReflect;
import com.att.halox.common.conf.PluginStatus;
import com.att.halox.common.core.HaloXPluginManager;
import com.att.halox.common.core.PluginListener;
import com.att.halox.common.pluginBoss.ClazzUtils;
import com.dalvarel.IProtocol.bridge.IPlugin;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import sensor.PluginHost;
import textutil.StringUtils;

public final class JalleFenPluginRouter implements HaloXPluginManager {

    /**
     * Maps a plugin ID to a BridgeReflect holder whose runPlugin method is called reflectively. It
     * is consulted only when plugins has no entry for the ID.
     */
    public static final HashMap reflectPlugins = new HashMap();

    /**
     * Maps a plugin ID to an IPlugin that is called directly. An entry here shadows a reflective
     * entry with the same ID.
     */
    public static final HashMap plugins = new HashMap();

    public static final AuthEndpointProvider methodCache = new AuthEndpointProvider(5);

    /**
     * Shared log supporter; OverlayViewFactory.logProvider hands out this same instance.
     */
    public static final com.google.android.gms.internal.mlkit_common.ErrorHookLogSupporter proxyCache = new com.google.android.gms.internal.mlkit_common.ErrorHookLogSupporter(5);

    /**
     * Passed to the class-scan discovery in getInstance.
     */
    public static final PluginHost discoveryCache = new PluginHost(5);

    public static JalleFenPluginRouter instance;

    /**
     * Lazily creates the single router. The Context is used only for discovery on the first call;
     * later calls ignore it.
     */
    public final static HaloXPluginManager getInstance(Context context) {
        if (instance == null) {
            JalleFenPluginRouter router = new JalleFenPluginRouter();
            (new ClassScanPluginFinder(ClazzUtils.getClzzProcessors())).discoverPlugin(context, discoveryCache);
            instance = router;
        }
        return instance;
    }

    public JalleFenPluginRouter() {

    }

    public final void invokePlugin(final Context context, final String pluginID, final String parameter, final Object object) {
        LogUtils.d(JalleFenPluginRouter.class.getSimpleName(), "plugin details XPlugin:" + plugins.size() + ",independent Plugins:" + reflectPlugins.size());
        // An ID that StringUtils treats as empty ends the call at once with PLUGIN_NOT_FOUND,
        // without the PLUGIN_PREPROCESS step that other IDs get.
        if (StringUtils.isEmpty(pluginID)) {
            if (object != null && object instanceof PluginListener) {
                ((PluginListener) object).onPluginStatus(PluginStatus.PLUGIN_NOT_FOUND);
            }
            LogUtils.e(JalleFenPluginRouter.class.getSimpleName(), "pluginID is null in invokePlugin...");
            return;
        }
        // A null fourth argument is only logged. The call goes on and the plugin receives null,
        // but no status callbacks can be made.
        if (object == null) {
            final String name = JalleFenPluginRouter.class.getSimpleName();
            LogUtils.e(name, "the fourth paramter of OAuthContext.invokePlugin(Context context,String pluginID,String flag,Object data) is null! not going to delivery response by PluginCallBack callback!");
        }
        // For a plugin that is found, the listener sees PLUGIN_PREPROCESS, then PLUGIN_FOUND, then
        // PLUGIN_INVOKE_COMPLETE after the plugin returns. The same object is also passed to the
        // plugin as its third argument.
        if (object != null && object instanceof PluginListener) {
            ((PluginListener) object).onPluginStatus(PluginStatus.PLUGIN_PREPROCESS);
        }
        final IPlugin plugin = (IPlugin) plugins.get(pluginID);
        if (plugin != null) {
            if (object != null && object instanceof PluginListener) {
                LogUtils.d(JalleFenPluginRouter.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_FOUND in targetPlugin");
                ((PluginListener) object).onPluginStatus(PluginStatus.PLUGIN_FOUND);
            }
            LogUtils.d(JalleFenPluginRouter.class.getSimpleName(), "found the plugin :" + pluginID + ",start to invoke the plugin....");
            // Exceptions thrown by runPlugin are not caught here. They reach the caller, and
            // PLUGIN_INVOKE_COMPLETE is not sent.
            Object o=plugin.runPlugin(parameter, context, object);
            LogUtils.d(JalleFenPluginRouter.class.getSimpleName(),"plugin invoking Successfully,invokePlugin response is:"+o);
            if (object != null && object instanceof PluginListener) {
                LogUtils.d(JalleFenPluginRouter.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_FOUND in targetPlugin");
                ((PluginListener) object).onPluginStatus(PluginStatus.PLUGIN_INVOKE_COMPLETE);
            }
            return;
        } else {
            final BridgeReflect bridgeReflect = (BridgeReflect) reflectPlugins.get(pluginID);
            // Neither table has the ID, so the listener goes from PLUGIN_PREPROCESS straight to
            // PLUGIN_NOT_FOUND.
            if (bridgeReflect == null) {
                LogUtils.e(JalleFenPluginRouter.class.getSimpleName(), "bridgeReflect is null in invokePlugin,invalid pluginID:" + pluginID + " or plugin is not installed in your project,please copy the proper plugin jar file and past into your libs directory!");
                if (object != null && object instanceof PluginListener) {
                    LogUtils.d(JalleFenPluginRouter.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_NOT_FOUND  in bridgeReflect");
                    ((PluginListener) object).onPluginStatus(PluginStatus.PLUGIN_NOT_FOUND);
                }
                return;
            } else {
                try {
                    if (object != null && object instanceof PluginListener) {
                        LogUtils.d(JalleFenPluginRouter.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_FOUND  in bridgeReflect");
                        ((PluginListener) object).onPluginStatus(PluginStatus.PLUGIN_FOUND);
                    }
                    LogUtils.d(JalleFenPluginRouter.class.getSimpleName(), "found the plugin IMethod,start to invoke the plugin....");
                    // Calls the stored Method on the stored target with the same three arguments,
                    // in the same order, as the direct IPlugin path.
                    Object o=bridgeReflect.getlMethod_runPlugin().invoke(bridgeReflect.getObjectItself(), parameter, context, object);
                    LogUtils.d(JalleFenPluginRouter.class.getSimpleName(),"plugin invoking Successfully on IMethod ,response is:"+o);
                    if (object != null && object instanceof PluginListener) {
                        LogUtils.d(JalleFenPluginRouter.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_INVOKE_COMPLETE  in bridgeReflect");
                        ((PluginListener) object).onPluginStatus(PluginStatus.PLUGIN_INVOKE_COMPLETE);
                    }
                } catch (IllegalAccessException e1) {
                    // Reflection failures are only logged. The listener has already received
                    // PLUGIN_FOUND and gets no further status, and the caller sees a normal
                    // return.
                    LogUtils.e(JalleFenPluginRouter.class.getSimpleName(), e1.getMessage());
                } catch (IllegalArgumentException e2) {
                    LogUtils.e(JalleFenPluginRouter.class.getSimpleName(), e2.getMessage());
                } catch (InvocationTargetException e3) {
                    LogUtils.e(JalleFenPluginRouter.class.getSimpleName(), e3.getMessage());
                }
            }
            return;
        }
    }

    public final void destroyPlugin(Context context) {

    }

    /**
     * Uses the same lookup order as invokePlugin but skips the empty-ID check. Returns true when
     * either table maps the ID to a non-null value.
     */
    public final boolean isPluginAvaiable(String pluginID) {
        final Object plugin = plugins.get(pluginID);
        if (plugin != null) {
            return true;
        }
        final Object bridgeReflect = reflectPlugins.get(pluginID);
        return !(bridgeReflect == null);
    }
}
