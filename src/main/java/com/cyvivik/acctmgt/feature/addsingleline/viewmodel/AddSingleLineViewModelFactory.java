package com.cyvivik.acctmgt.feature.addsingleline.viewmodel;

import app.analytics.ExperienceEventSender;

import analytics.AnalyticsTracker;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.byod.ByodService;

/**
 * Provider2 that builds one of two view models from the same five providers: index 0 yields
 * AddSingleLineViewModel2, and any other value yields ByodViewModel.
 */
public final class AddSingleLineViewModelFactory implements inject.Provider2 {
    public final inject.Provider2 byodServiceProvider;
    public final inject.Provider2 cmsServiceProvider;
    public final inject.Provider2 experienceEventSenderProvider;
    public final int index;
    public final inject.Provider2 tempDataRepositoryProvider;
    public final inject.Provider2 tracker2Provider;

    public AddSingleLineViewModelFactory(inject.Provider2 byodServiceProvider, inject.Provider2 stringsRepositoryProvider, inject.Provider2 tempDataRepositoryProvider, inject.Provider2 tracker2Provider, inject.Provider2 experienceEventSenderProvider, int index) {
        this.index = index;
        this.byodServiceProvider = byodServiceProvider;
        // Despite its name, this field holds the strings-repository provider. get() casts its
        // result to CmsService when index is 0 and to StringsRepository otherwise, so the bound
        // object must match the index or the cast throws ClassCastException.
        this.cmsServiceProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.tracker2Provider = tracker2Provider;
        this.experienceEventSenderProvider = experienceEventSenderProvider;
    }

    @Override
    public final Object get() {
        Object byodViewModel;
        // Every call asks each provider again, so whether instances are shared between view models
        // depends on how those providers are scoped.
        switch (this.index) {
            case 0:
                Object obj = this.byodServiceProvider.get();
                ByodService byodService = (ByodService) obj;
                Object obj2 = this.cmsServiceProvider.get();
                CmsService cmsService = (CmsService) obj2;
                Object obj3 = this.tempDataRepositoryProvider.get();
                TempDataRepository tempDataRepository = (TempDataRepository) obj3;
                Object obj4 = this.tracker2Provider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) obj4;
                Object obj5 = this.experienceEventSenderProvider.get();
                byodViewModel = new AddSingleLineViewModel2(byodService, cmsService, tempDataRepository, analyticsTracker, (ExperienceEventSender) obj5);
                break;
            default:
                Object obj6 = this.byodServiceProvider.get();
                ByodService byodService2 = (ByodService) obj6;
                Object obj7 = this.cmsServiceProvider.get();
                StringsRepository stringsRepository = (StringsRepository) obj7;
                Object obj8 = this.tempDataRepositoryProvider.get();
                TempDataRepository tempDataRepository2 = (TempDataRepository) obj8;
                Object obj9 = this.tracker2Provider.get();
                AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) obj9;
                Object obj10 = this.experienceEventSenderProvider.get();
                byodViewModel = new ByodViewModel(byodService2, stringsRepository, tempDataRepository2, analyticsTracker2, (ExperienceEventSender) obj10);
                break;
        }
        return byodViewModel;
    }
}
