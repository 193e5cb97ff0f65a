/*
 * Keeps one Context and serves three roles from it. As a Glide factory, it builds a loader that
 * opens resource Uris as asset file descriptors. As a collector, it reports keyboard presence and
 * the global ADB setting as KeyValuePair entries. As a plugin callback, it returns static values
 * from EapAkaTokenManager and JalleFenPluginRouter, plus the package name. decryptValue sends
 * strings through the security provider of AuthConfig.oauthContext. The no-argument constructor
 * leaves context null, so the methods that read context would then throw NullPointerException.
 */
package app.deviceinfo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.Settings;

import app.auth2.AuthConfig;

import com.att.halox.common.oauth.OAuthContext;
import com.att.halox.common.utils.EapAkaTokenManager;
import com.att.halox.common.utils.JalleFenPluginRouter;
import com.dalvarel.IProtocol.bridge.PluginCallBack;
import com.dalvarel.IProtocol.bridge.ResponseListener;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;

import app.jallefen.plugin.HaloPluginBridge;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceUriLoader;

import java.util.ArrayList;

public final class SdkCallbackHandler implements ExtraInfoProvider, PluginCallBack, ModelLoaderFactory<Uri, AssetFileDescriptor> {
    public Context context;

    public SdkCallbackHandler(Context context) {
        this.context = context;
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory registry) {
        Context context = this.context;
        // Creates Glide's asset-file-descriptor factory for resource Uris on every call and lets
        // it build against the registry. The factory is not kept afterwards.
        return ResourceUriLoader.newAssetFileDescriptorFactory(context).build(registry);
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public final void teardown() {
    }

    @Override // app.deviceinfo.ExtraInfoProvider
    public final ArrayList collectInfo() {
        ArrayList arrayList = new ArrayList();
        Context context = this.context;
        // Configuration.keyboard is 1 (KEYBOARD_NOKEYS) when no hardware keyboard exists. Any
        // other value counts as a keyboard, including 0 (undefined).
        boolean hasKeyboard = 1 != context.getResources().getConfiguration().keyboard;
        arrayList.add(new KeyValuePair("mobile_sdk__keyboard", Boolean.valueOf(hasKeyboard)));
        // Defaults to 0 when the global setting is absent, so this entry is always present as an
        // Integer.
        int adbEnabled = Settings.Global.getInt(context.getContentResolver(), "adb_enabled", 0);
        arrayList.add(new KeyValuePair("mobile_sdk__adb_enabled", Integer.valueOf(adbEnabled)));
        return arrayList;
    }

    @Override // com.dalvarel.IProtocol.bridge.PluginCallBack
    public final ResponseListener loadListener() {
        // Returns a new HaloPluginBridge, built with argument 5, on every call.
        return new HaloPluginBridge(5);
    }

    @Override // com.dalvarel.IProtocol.bridge.PluginCallBack
    public final UniversalLogSupporter logProvider() {
        // Returns whatever the static field holds at call time. Nothing is cached here.
        return JalleFenPluginRouter.proxyCache;
    }

    @Override // com.dalvarel.IProtocol.bridge.PluginCallBack
    public final String parameter1() {
        // Reads the static field at call time, so a later change there is visible on the next
        // call.
        return EapAkaTokenManager.carrierInfo;
    }

    @Override // com.dalvarel.IProtocol.bridge.PluginCallBack
    public final String parameter2() {
        return EapAkaTokenManager.packageHint;
    }

    @Override // com.dalvarel.IProtocol.bridge.PluginCallBack
    public final String parameter3() {
        return this.context.getPackageName();
    }

    @Override // com.dalvarel.IProtocol.bridge.PluginCallBack
    public final String parameter4() {
        // Converts the static int to decimal text, e.g. 2 becomes "2".
        return Integer.toString(EapAkaTokenManager.subscriptionId);
    }

    // Falls back to the input when it is empty or cannot be decrypted
    public final String decryptValue(String str) {
        // Empty and null input skip the security provider and are returned unchanged.
        if (!"".equals(str) && str != null) {
            OAuthContext oauthContext = AuthConfig.oauthContext;
            Context context = this.context;
            // A null result from decrypt makes the method fall through and return the original
            // text.
            String decrypted = oauthContext.getSecurityProvider(context).decrypt(str, context);
            if (decrypted != null) {
                return decrypted;
            }
        }
        return str;
    }

    /**
     * Leaves context null, so collectInfo, build, parameter3 and decryptValue would throw if
     * called.
     */
    public SdkCallbackHandler() {
    }
}
