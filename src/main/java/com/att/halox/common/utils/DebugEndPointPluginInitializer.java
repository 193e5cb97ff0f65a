/*
 * The Object overload of onInit casts its argument to Context and delegates to the Context
 * overload. That overload stops early on the PC release or when no plugin manager is returned.
 * Otherwise it asks the router whether the plugin is available and, if so, invokes it with a
 * TaskDispatcher whose target is a ValueCallbackAdapter.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.base.ValueCallbackAdapter;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.core.HaloXPluginManager;
import app.callback2.TaskDispatcher;
import app.timer.Initializable;

/**
 * Hands endpoint selection to the JalleFenEndpointProvider plugin when it is available. The PC
 * release skips this entirely.
 */
public class DebugEndPointPluginInitializer implements Initializable {
    private static final String DebugEndPointPluginID = "JalleFenEndpointProvider";

    @Override
    public void onInit(Object arg) {
        // Any argument that is not a Context throws ClassCastException here.
        onInit ((Context)arg);
    }

    public void onInit(Context context) {
        LogUtils.d(this.getClass().getSimpleName(), "in DebugEndPointPluginInitializer !");
        if (ReleaseID.PC.equals(SdkConfiguration.make_Release)) {
            LogUtils.d(this.getClass().getSimpleName(), " PC version in DebugEndPointPluginInitializer,give up !");
            return;
        }

        HaloXPluginManager jallefenPluginManager = JalleFenPluginRouter.getInstance(context);
        if (jallefenPluginManager == null) {
            LogUtils.d(this.getClass().getSimpleName(), "jalleFenPluginManager is null in DebugEndPointPluginInitializer ,let`s give up!");
            return;
        }

        // The cast requires the manager returned by JalleFenPluginRouter.getInstance to be a
        // JalleFenPluginRouter.
        boolean isAvailable = ((JalleFenPluginRouter)jallefenPluginManager).isPluginAvaiable(DebugEndPointPluginID);
        if (isAvailable) {
            // The dispatcher goes to invokePlugin as its last argument, with a
            // ValueCallbackAdapter as its target, while the third argument is null.
            TaskDispatcher notifier = new TaskDispatcher(10);
            notifier.target = new ValueCallbackAdapter(5);
            ((JalleFenPluginRouter)jallefenPluginManager).invokePlugin(context, DebugEndPointPluginID, null, notifier);
        } else {
            // When the plugin is unavailable nothing is invoked; the method only logs and returns.
            LogUtils.d(this.getClass().getSimpleName(), DebugEndPointPluginID+ " plugin is unAvailable,let`s go and find EndPointOverWriter to take external configured endoint!");
        }
    }
}
