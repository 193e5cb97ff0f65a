/* Stand-in for the sign-in SDK class com.att.halox.common.utils.DefaultPluginRunner (not served by any registry), written from its callers in the app. */
package com.att.halox.common.utils;

import app.timer.Initializable;

public class DefaultPluginRunner implements Initializable {

    /** Runs the plugins the SDK starts by itself; the app ships none, so there is nothing to run. */
    @Override
    public void onInit(Object context) {
        LogUtils.d(getClass().getSimpleName(), "in DefaultPluginRunner !");
    }
}
