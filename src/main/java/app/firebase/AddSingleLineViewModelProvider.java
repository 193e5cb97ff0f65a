package app.firebase;

import analytics.AnalyticsTracker;

import app.analytics.ExperienceEventSender;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.byod.ByodService;
import com.cyvivik.acctmgt.data.services.byod.OrderSubmitService;
import com.cyvivik.acctmgt.data.services.byod.PaymentBraintreeClientService;
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel;

import inject.Provider2;

/**
 * Builds a new AddSingleLineViewModel on each get() from seven providers, in the order of its
 * constructor. Kind 1 is the only kind the graph builds.
 */
public final class AddSingleLineViewModelProvider implements Provider2 {
    public final Provider2 byodServiceProvider;
    public final Provider2 orderSubmitServiceProvider;
    public final Provider2 paymentBraintreeClientServiceProvider;
    public final Provider2 tempDataRepositoryProvider;
    public final Provider2 stringsRepositoryProvider;
    public final Provider2 analyticsTrackerProvider;
    public final Provider2 experienceEventSenderProvider;
    public final int kind;

    public AddSingleLineViewModelProvider(Provider2 byodServiceProvider, Provider2 orderSubmitServiceProvider, Provider2 paymentBraintreeClientServiceProvider, Provider2 tempDataRepositoryProvider, Provider2 stringsRepositoryProvider, Provider2 analyticsTrackerProvider, Provider2 experienceEventSenderProvider, int kind) {
        this.byodServiceProvider = byodServiceProvider;
        this.orderSubmitServiceProvider = orderSubmitServiceProvider;
        this.paymentBraintreeClientServiceProvider = paymentBraintreeClientServiceProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.experienceEventSenderProvider = experienceEventSenderProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new AddSingleLineViewModel((ByodService) byodServiceProvider.get(), (OrderSubmitService) orderSubmitServiceProvider.get(), (PaymentBraintreeClientService) paymentBraintreeClientServiceProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (StringsRepository) stringsRepositoryProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (ExperienceEventSender) experienceEventSenderProvider.get());
    }
}
