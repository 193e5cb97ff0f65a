package app.di2;

import app.dispatch.ComponentRegistry;

import app.auth3.ActionHandler;

import app.tracking.AnalyticsTracker;
import app.tracking.TrackerRegistry;

import android.app.Application;

import com.google.android.gms.internal.mlkit_vision_barcode.D0_2;
import com.google.android.gms.internal.mlkit_vision_common.h;
import com.cyvivik.acctmgt.data.repository.TempDataRepositoryImpl;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.helpers.AppFeatureBridge;
import app.helpers.RepositoryModule;

import app.config.AppConfig;
import app.holders.ValueHolder;
import app.modules.TrackerModule;
import app.session.SessionStore;

import inappmessaging.ApplicationModule;

import app.inject.Provider2;

/**
 * Provider whose kind picks what get() returns. The owner must have the type that case casts to,
 * or get() throws ClassCastException.
 */
public final class ProviderFactory implements Provider2 {
    public final int kind;
    public final Object owner;

    public ProviderFactory(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 unwraps the application held by an ActionHandler owner. It passes the
                // application to D0_2.a before returning it.
                CricketApplication application = (CricketApplication) ((ActionHandler) this.owner).target;
                D0_2.a(application);
                return application;
            case 1:
                ((TrackerModule) this.owner).getClass();
                // The tracker registered under "firebase" is looked up again on every get();
                // nothing is cached here.
                AnalyticsTracker tracker = ((TrackerRegistry) ComponentRegistry.getInstance().get(TrackerRegistry.class)).get("firebase");
                D0_2.a(tracker);
                return tracker;
            case 2:
                ((AppFeatureBridge) this.owner).getClass();
                // Kinds 2 and 3 create a new instance on every call.
                return new SessionStore();
            case 3:
                ((RepositoryModule) this.owner).getClass();
                return new TempDataRepositoryImpl();
            case 4:
                Application androidApplication = ((ApplicationModule) this.owner).application;
                h.a(androidApplication);
                return androidApplication;
            default:
                AppConfig config = (AppConfig) ((ValueHolder) this.owner).value;
                h.a(config);
                return config;
        }
    }
}
