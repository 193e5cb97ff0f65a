/*
 * Dependency provider whose kind, fixed at construction, selects what get builds from its seven
 * providers. Kind 0 builds a PerformanceMonitor, kind 1 an AddSingleLineViewModel, and any other
 * value an OverlayDisplay. Each call to get resolves the providers again and builds a new
 * instance. Arguments are passed strictly by position, so the order of the providers must match
 * the chosen constructor.
 */
package app.firebase;

import app.analytics.ExperienceEventSender;
import app.dispatch.AppInstance;
import app.perf.config.PerfConfig;

import analytics.SessionHandler;

import android.app.Application;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.byod.ByodService;
import com.cyvivik.acctmgt.data.services.byod.OrderSubmitService;
import com.cyvivik.acctmgt.data.services.byod.PaymentBraintreeClientService;
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel;

import engine.MessageEngine;

import factory.InstanceProvider;

import ids.IdService;

import java.util.Map;

import overlay.OverlayDisplay;

import overlayui.BindingFactory;
import overlayui.OverlayAnimator;
import overlayui.OverlayWindow;
import overlayui.SubscriberRegistry;

import perfmodule.ComponentProvider;
import perfmodule.ServiceProvider;

import provider.LazyProvider;

import tracking.AnalyticsTracker;

public final class ProviderFactory implements di.Provider2 {
    public final int kind;
    public final di.Provider2 provider1;
    public final di.Provider2 provider2;
    public final di.Provider2 provider3;
    public final di.Provider2 provider4;
    public final di.Provider2 provider5;
    public final di.Provider2 provider6;
    public final di.Provider2 provider7;

    /**
     * kind comes last; the seven providers are stored in the order they are given.
     */
    public ProviderFactory(di.Provider2 provider1, di.Provider2 provider2, di.Provider2 provider3, di.Provider2 provider4, di.Provider2 provider5, di.Provider2 provider6, di.Provider2 provider7, int kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    @Override // di.Provider2
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Providers 1 to 4 are cast to ComponentProvider and providers 5 to 7 to
                // ServiceProvider before get is called, so passing any other provider type throws
                // ClassCastException.
                return new PerformanceMonitor((AppInstance) ((ComponentProvider) this.provider1).get(), (LazyProvider) ((ComponentProvider) this.provider2).get(), (IdService) ((ComponentProvider) this.provider3).get(), (LazyProvider) ((ComponentProvider) this.provider4).get(), (RemoteConfigManager) ((ServiceProvider) this.provider5).get(), (PerfConfig) ((ServiceProvider) this.provider6).get(), (SessionManager) ((ServiceProvider) this.provider7).get());
            case 1:
                // Here every provider is used through the Provider2 interface directly, so only
                // the values they produce are cast.
                return new AddSingleLineViewModel((ByodService) this.provider1.get(), (OrderSubmitService) this.provider2.get(), (PaymentBraintreeClientService) this.provider3.get(), (TempDataRepository) this.provider4.get(), (StringsRepository) this.provider5.get(), (AnalyticsTracker) this.provider6.get(), (ExperienceEventSender) this.provider7.get());
            default:
                // Each call creates two new SessionHandler instances instead of taking them from
                // providers. Providers 2, 4, 5 and 6 must be InstanceProvider instances for the
                // casts to succeed.
                return new OverlayDisplay((MessageEngine) this.provider1.get(), (Map) ((InstanceProvider) this.provider2).get(), (SubscriberRegistry) this.provider3.get(), new SessionHandler(), new SessionHandler(), (OverlayWindow) ((InstanceProvider) this.provider4).get(), (Application) ((InstanceProvider) this.provider5).get(), (BindingFactory) ((InstanceProvider) this.provider6).get(), (OverlayAnimator) this.provider7.get());
        }
    }
}
