/*
 * Builds an ActivationViewModel on demand from six injected providers, one per dependency. The
 * constructor only stores the providers and fetches nothing. Each call to get() reads each
 * provider once, in a fixed order, and passes the results straight into the view model.
 */
package com.cyvivik.acctmgt.feature.esimactivation.viewmodel;

import app.analytics.ExperienceEventSender;

import inject.Provider2;

import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierV2Service;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.SelfServiceRegistrationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.esimactivation.ActivationService;

public final class EsimActivationViewModelFactory implements Provider2 {
    public final Provider2 activationServiceProvider;
    public final Provider2 tempDataProvider;
    public final Provider2 sharedPreferencesProvider;
    public final Provider2 applicationIdentifierProvider;
    public final Provider2 selfServiceProvider;
    public final Provider2 analyticsProvider;

    public EsimActivationViewModelFactory(Provider2 activationServiceProvider, Provider2 tempDataProvider, Provider2 sharedPreferencesProvider, Provider2 applicationIdentifierProvider, Provider2 selfServiceProvider, Provider2 analyticsProvider) {
        this.activationServiceProvider = activationServiceProvider;
        this.tempDataProvider = tempDataProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.applicationIdentifierProvider = applicationIdentifierProvider;
        this.selfServiceProvider = selfServiceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Returns a new ActivationViewModel on every call instead of caching one. Whether two such
     * view models share their dependencies depends on what each provider hands back.
     */
    @Override
    public final Object get() {
        // Each provider returns Object, so each result is cast to the type the view model
        // constructor expects. A provider bound to the wrong type fails here with a
        // ClassCastException.
        ActivationService activationService = (ActivationService) this.activationServiceProvider.get();
        TempDataRepository tempData = (TempDataRepository) this.tempDataProvider.get();
        SharedPreferencesRepository sharedPreferences = (SharedPreferencesRepository) this.sharedPreferencesProvider.get();
        ApplicationIdentifierV2Service applicationIdentifier = (ApplicationIdentifierV2Service) this.applicationIdentifierProvider.get();
        SelfServiceRegistrationService selfService = (SelfServiceRegistrationService) this.selfServiceProvider.get();
        ExperienceEventSender analytics = (ExperienceEventSender) this.analyticsProvider.get();
        return new ActivationViewModel(activationService, tempData, sharedPreferences, applicationIdentifier, selfService, analytics);
    }
}
