/*
 * Gathers several unrelated callback interfaces into one class. Its configuration getters read the
 * shared AuthConfig context and client id, and the insets listener widens view padding. It also
 * offers a temporal query with a fallback, a component factory, and a response listener that
 * passes a plugin result to EapAkaTokenManager as either an error or a token.
 */
package app.jallefen.plugin;

import temporal.IsoConstants;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

import com.google.android.material.internal.ViewUtils;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.bumptech.glide.load.Option;

import app.auth2.AuthConfig;

import app.callback.ServiceHolder;
import app.callback.TaggedCallbackHandler;


import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.att.halox.common.beans.APIVersion;
import com.att.halox.common.beans.EapAkaToken;
import com.att.halox.common.beans.ErrorProceedAction;
import com.att.halox.common.beans.HaloAppInfor;
import com.att.halox.common.beans.JalleFenErrorAction;
import com.att.halox.common.beans.ProjectId;
import com.att.jallefen.common.beans.XEnv;
import com.att.halox.common.conf.XConfig;
import com.att.halox.common.core.XLogger;
import com.att.halox.common.utils.XEnvManager;
import com.dalvarel.IProtocol.bridge.ResponseListener;

import java.security.MessageDigest;
import java.util.Set;

/**
 * Serves several unrelated callback interfaces at once. No method depends on the type chosen at
 * construction.
 */
public final class HaloPluginBridge implements TemporalQuery<Object>, XConfig, ResponseListener, Option.CacheKeyUpdater<Object>, ViewUtils.OnApplyWindowInsetsListener, ComponentFactory<Object> {
    public final int type;

    public HaloPluginBridge(int type) {
        this.type = type;
    }

    @Override
    public Context ConfigContext() {
        return AuthConfig.appContext;
    }

    @Override
    public ProjectId ConfigProjectId() {
        return ProjectId.MK_HALOC;
    }

    @Override
    public XEnv ConfigXEnv() {
        // The environment is resolved from the shared app context on every call, not cached, so it
        // reflects whatever XEnvManager reports at that moment.
        return XEnvManager.getCurrentXEnv(AuthConfig.appContext);
    }

    @Override
    public XLogger ConfigXLogger() {
        return null;
    }

    @Override
    public void RcvJalleFenCommonAPIVersion(APIVersion aPIVersion) {
    }

    @Override
    public HaloAppInfor appInformation() {
        // A new object is built on each call from AuthConfig.clientId, with ProceedByAppsOnly as
        // the error action.
        HaloAppInfor haloAppInfor = new HaloAppInfor(AuthConfig.clientId, null, new JalleFenErrorAction(null, ErrorProceedAction.ProceedByAppsOnly));
        return haloAppInfor;
    }

    @Override
    public void update(byte[] arrby, Object object, MessageDigest messageDigest) {
    }

    /**
     * Returns Boolean true for a non-empty string and false for an empty one; a non-String
     * argument makes the cast throw ClassCastException.
     */
    public Object apply(Object object) {
        return ((String)object).isEmpty() ^ true;
    }

    /**
     * Adds the bottom system inset to the stored bottom padding and maps the left and right insets
     * to start and end by layout direction, then applies all four values to the view.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding paddingState) {
        int n = paddingState.bottom;
        int n2 = windowInsetsCompat.getSystemWindowInsetBottom();
        paddingState.bottom = n + n2;
        // Direction 1 is right-to-left, where start takes the right inset and end takes the left.
        // Example: start 8, end 0, left inset 24, right inset 0 gives start 8 and end 24 in RTL,
        // but start 32 and end 0 in LTR.
        n = ViewCompat.getLayoutDirection(view) == 1 ? 1 : 0;
        n2 = windowInsetsCompat.getSystemWindowInsetLeft();
        int n3 = windowInsetsCompat.getSystemWindowInsetRight();
        int n4 = paddingState.start + (n != 0 ? n3 : n2);
        paddingState.start = n4;
        n3 = paddingState.end + (n == 0 ? n3 : n2);
        paddingState.end = n3;
        // paddingState is updated in place before it is applied, so the caller's object keeps the
        // widened values afterwards.
        n = paddingState.bottom;
        ViewCompat.setPaddingRelative(view, n4, paddingState.top, n3, n);
        return windowInsetsCompat;
    }

    /**
     * Tries CLOCK_HELPER first and uses MAPPER only when that query returns null; either result is
     * cast to ZoneId, so any other type throws.
     */
    @Override
    public Object queryFrom(TemporalAccessor object) {
        ZoneId scope = (ZoneId) object.query(IsoConstants.CLOCK_HELPER);
        return scope == null ? (ZoneId) object.query(IsoConstants.MAPPER) : scope;
    }

    /**
     * Collects every ServiceHolder in the container into one set and wraps it in a new handler on
     * each call.
     */
    @Override
    public Object create(ComponentContainer bundle) {
        Set set = bundle.setOf(ServiceHolder.class);
        return new TaggedCallbackHandler(set);
    }

    /**
     * A null result and any result whose string form contains aka_error_start are both reported as
     * errors, the first with a fixed message and the second with the full text. Anything else is
     * turned into a string and passed to the success listener as a token.
     */
    @Override
    public void onResponse(Object object) {
        if (object == null) {
            com.att.halox.common.utils.EapAkaTokenManager.reportError("MkxEap plugin did not return AKA token");
        } else if (("" + object).contains("aka_error_start")) {
            com.att.halox.common.utils.EapAkaTokenManager.reportError("" + object);
        } else {
            com.att.halox.common.utils.EapAkaTokenManager.listener.onSuccess(new EapAkaToken("" + object));
        }
    }
}
