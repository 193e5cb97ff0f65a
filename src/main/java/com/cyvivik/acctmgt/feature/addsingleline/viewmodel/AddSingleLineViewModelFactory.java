/*
 * Builds one of two view models on demand from five providers, choosing by the index fixed at
 * construction. Each get() call reads every provider again and returns a new instance. Index 0
 * yields AddSingleLineViewModel2, and any other index yields ByodViewModel.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel;

import app.analytics.ExperienceEventSender;

import analytics.AnalyticsTracker;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.byod.ByodService;

public final class AddSingleLineViewModelFactory implements inject.Provider2 {
    public final inject.Provider2 byodServiceProvider;
    /**
     * The constructor fills this slot from its stringsRepositoryProvider argument. get() casts the
     * object to CmsService when index is 0 and to StringsRepository otherwise, so the supplied
     * object must fit the chosen index or the cast throws ClassCastException.
     */
    public final inject.Provider2 cmsServiceProvider;
    public final inject.Provider2 experienceEventSenderProvider;
    /**
     * This selector is fixed at construction. Only 0 takes the first branch; every other value,
     * negative ones included, falls to default and builds ByodViewModel.
     */
    public final int index;
    public final inject.Provider2 tempDataRepositoryProvider;
    public final inject.Provider2 tracker2Provider;

    public AddSingleLineViewModelFactory(inject.Provider2 byodServiceProvider, inject.Provider2 stringsRepositoryProvider, inject.Provider2 tempDataRepositoryProvider, inject.Provider2 tracker2Provider, inject.Provider2 experienceEventSenderProvider, int index) {
        this.index = index;
        this.byodServiceProvider = byodServiceProvider;
        this.cmsServiceProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.tracker2Provider = tracker2Provider;
        this.experienceEventSenderProvider = experienceEventSenderProvider;
    }

    @Override
    public final Object get() {
        Object byodViewModel;
        // Both branches read the providers in the order of the view model's constructor
        // parameters. Nothing is cached, so two get() calls give two separate view models.
        switch (this.index) {
            case 0:
                ByodService byodService = (ByodService) this.byodServiceProvider.get();
                CmsService cmsService = (CmsService) this.cmsServiceProvider.get();
                TempDataRepository tempDataRepository = (TempDataRepository) this.tempDataRepositoryProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.tracker2Provider.get();
                byodViewModel = new AddSingleLineViewModel2(byodService, cmsService, tempDataRepository, analyticsTracker, (ExperienceEventSender) this.experienceEventSenderProvider.get());
                break;
            default:
                ByodService byodService2 = (ByodService) this.byodServiceProvider.get();
                StringsRepository stringsRepository = (StringsRepository) this.cmsServiceProvider.get();
                TempDataRepository tempDataRepository2 = (TempDataRepository) this.tempDataRepositoryProvider.get();
                AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) this.tracker2Provider.get();
                byodViewModel = new ByodViewModel(byodService2, stringsRepository, tempDataRepository2, analyticsTracker2, (ExperienceEventSender) this.experienceEventSenderProvider.get());
                break;
        }
        return byodViewModel;
    }
}
