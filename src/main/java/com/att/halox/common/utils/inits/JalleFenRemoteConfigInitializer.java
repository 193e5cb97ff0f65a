/*
 * Startup initializer that checks whether the remote-config plugin with a fixed id is available.
 * Only if it is, it invokes the plugin with the project id and a shared log supporter. Otherwise
 * it just logs the result of the check.
 */
package com.att.halox.common.utils.inits;

import app.helpers.AppFeatureBridge;

import app.timer.Initializable;

import android.content.Context;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.utils.JalleFenUtils;
import com.att.halox.common.utils.LogUtils;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;

public class JalleFenRemoteConfigInitializer implements Initializable{

    /**
     * The same id is used for both the availability check and the invocation, so they always refer
     * to one plugin.
     */
    private static final String remoteConfigUpdatePluginId = "JalleFenRemoteConfigProceessor";
    /**
     * Created once when the class loads and passed on every invocation.
     */
    private static final UniversalLogSupporter LOG_SUPPORTER = new AppFeatureBridge(4);

    @Override
    public void onInit(Object o){
        onInit((Context) o);
    }

    public void onInit(Context ctx) {
        LogUtils.d("JalleFenRemoteConfigInitializer", "in JalleFenRemoteConfigInitializer.onInit() ...   ");
        boolean isPluginExsit = JalleFenUtils.isPluginAvaiable(ctx, remoteConfigUpdatePluginId);
        LogUtils.d("JalleFenRemoteConfigInitializer", "isPluginExsit:" + isPluginExsit + ", in JalleFenRemoteConfigInitializer.onInit()!");
        if(isPluginExsit){
            // mProjectId is read through getValue at call time, so each init passes on the value
            // current at that moment.
            JalleFenUtils.invokePlugin(ctx, remoteConfigUpdatePluginId, JalleFenCommonCore.mProjectId.getValue(), LOG_SUPPORTER);
        }

    }
}
