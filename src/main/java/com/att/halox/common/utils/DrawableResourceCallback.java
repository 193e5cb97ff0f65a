package com.att.halox.common.utils;

import android.content.Context;

import app.auth3.ActionHandler;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.jallefen.common.utils.EapSdkRequestManager;
import com.dalvarel.IProtocol.bridge.PluginCallBack;
import com.dalvarel.IProtocol.bridge.ResponseListener;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;

/**
 * Plugin callback of an EAP-AKA run that this app does for another SDK instance (EapSdkRequestManager):
 * the plugin's answer goes to an ActionHandler that broadcasts it back to the requesting app, and the
 * plugin's parameters are the ones that request brought.
 */
public final class DrawableResourceCallback implements PluginCallBack {
    public final Context context;

    public DrawableResourceCallback(Context context) {
        this.context = context;
    }

    @Override
    public ResponseListener loadListener() {
        return new ActionHandler(this);
    }

    @Override
    public UniversalLogSupporter logProvider() {
        return JalleFenCommonCore.logProvider;
    }

    @Override
    public String parameter1() {
        return EapSdkRequestManager.env_sim;
    }

    @Override
    public String parameter2() {
        return EapSdkRequestManager.packageReceivedFromBroadcastRequest;
    }

    @Override
    public String parameter3() {
        return context.getPackageName();
    }

    @Override
    public String parameter4() {
        return Integer.toString(EapSdkRequestManager.subId);
    }
}
