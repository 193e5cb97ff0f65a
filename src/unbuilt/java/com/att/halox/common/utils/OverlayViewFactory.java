/*
 * Adapts an Android Context to three roles. As a resource opener it turns a resource ID into a
 * Drawable, and as a loader factory it builds a ResourceIdLoader that uses itself as opener. As a
 * plugin callback it supplies fixed parameters, the package name, the current subId and the log
 * supporter shared with JalleFenPluginRouter.
 */
package com.att.halox.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.auth3.ActionHandler;

import com.google.android.gms.internal.mlkit_vision_barcode.A7_2;
import com.dalvarel.IProtocol.bridge.PluginCallBack;
import com.dalvarel.IProtocol.bridge.ResponseListener;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;

import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceIdLoader;
import loader.ResourceLoader;
import loader.ResourceOpener;

public final class OverlayViewFactory implements PluginCallBack, LoaderFactory, ResourceOpener {

    public final Context context;

    public OverlayViewFactory(Context mcontext) {
        context = mcontext;
    }

    @Override
    public Class getDataClass() {
        return Drawable.class;
    }

    @Override
    public Object open(Resources resources, int id, Resources.Theme theme) {
        Context mcontext = context;
        // The Resources argument is not used; the drawable is resolved through the stored context
        // with the given id and theme.
        return A7_2.a(mcontext, mcontext, id, theme);
    }

    @Override
    public ResourceLoader build(LoaderRegistry registry) {
        return new ResourceIdLoader(context, this);
    }

    public String parameter1() {
        return "";
    }

    public String parameter2() {
        return "";
    }

    public String parameter3() {
        return context.getPackageName();
    }

    public String parameter4() {
        // Returns the static subId as a decimal string at call time; for example, a subId of 3
        // gives "3".
        return Integer.toString(EapSdkRequestManager.subId);
    }

    public UniversalLogSupporter logProvider() {
        return JalleFenPluginRouter.proxyCache;
    }

    public ResponseListener loadListener() {
        return new ActionHandler(this, 11);
    }

    @Override
    public void close(Object resource) {
        Drawable drawable = (Drawable) resource;
    }

}
