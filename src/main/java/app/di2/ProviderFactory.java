/*
 * One Provider2 implementation serves six bindings, with kind choosing which value get returns
 * from an owner whose type depends on kind. Kinds 0 and 4 and the default unwrap a value the owner
 * already holds and pass it to checkNotNull. Kind 1 looks up the tracker registered as "firebase"
 * in the TrackerRegistry from ComponentRegistry. Kinds 2 and 3 create a new SessionStore or
 * TempDataRepositoryImpl on each call. An owner of the wrong type for its kind makes the cast
 * throw ClassCastException.
 */
package app.di2;

import app.dispatch.ComponentRegistry;

import application.ContextModule;

import analytics.AnalyticsTracker;
import app.tracking.TrackerRegistry;

import android.app.Application;

import dagger.internal.Preconditions;
import com.cyvivik.acctmgt.data.repository.TempDataRepositoryImpl;
import com.cyvivik.acctmgt.di.CricketApplication;

import modules.ServiceModule;
import app.helpers.RepositoryModule;

import config.AppConfig;
import app.holders.ValueHolder;
import analytics.FirebaseModule;
import session.SessionStore;

import inappmessaging.ApplicationModule;

import inject.Provider2;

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
                // Kind 0 unwraps the application held by a ContextModule owner. It passes the
                // application to checkNotNull before returning it.
                CricketApplication application = (CricketApplication) ((ContextModule) this.owner).target;
                Preconditions.checkNotNull(application);
                return application;
            case 1:
                ((FirebaseModule) this.owner).getClass();
                AnalyticsTracker tracker = ((TrackerRegistry) ComponentRegistry.getInstance().get(TrackerRegistry.class)).get("firebase");
                // Dagger's checkNotNull throws NullPointerException when the registry has no
                // tracker under that key.
                Preconditions.checkNotNull(tracker);
                return tracker;
            case 2:
                ((ServiceModule) this.owner).getClass();
                // A new instance on each get call; nothing in this class caches it.
                return new SessionStore();
            case 3:
                ((RepositoryModule) this.owner).getClass();
                return new TempDataRepositoryImpl();
            case 4:
                Application androidApplication = ((ApplicationModule) this.owner).application;
                Preconditions.checkNotNull(androidApplication);
                return androidApplication;
            // Any kind outside 0 to 4, negative values included, treats owner as a ValueHolder
            // holding an AppConfig.
            default:
                AppConfig config = (AppConfig) ((ValueHolder) this.owner).value;
                Preconditions.checkNotNull(config);
                return config;
        }
    }
}
