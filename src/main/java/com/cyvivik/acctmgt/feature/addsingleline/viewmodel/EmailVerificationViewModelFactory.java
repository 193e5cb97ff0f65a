package com.cyvivik.acctmgt.feature.addsingleline.viewmodel;

import app.analytics.EventLogger;

import app.analytics.ExperienceEventSender;

import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.AccountCommunicationPreferencesService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.settings.email.verification.EmailVerificationViewModel;

/**
 * Three generic providers serve two view models: index 0 builds PriceViewModel, and any other
 * index builds EmailVerificationViewModel.
 */
public final class EmailVerificationViewModelFactory implements inject.Provider2 {
    public final inject.Provider2 firstProvider;
    public final int index;
    public final inject.Provider2 secondProvider;
    public final inject.Provider2 thirdProvider;

    public EmailVerificationViewModelFactory(inject.Provider2 projectMCTNProvider, inject.Provider2 sharedPreferencesRepoProvider, inject.Provider2 eventLoggerProvider, int index) {
        this.index = index;
        this.firstProvider = projectMCTNProvider;
        this.secondProvider = sharedPreferencesRepoProvider;
        this.thirdProvider = eventLoggerProvider;
    }

    @Override
    public final Object get() {
        EmailVerificationViewModel emailVerificationViewModel;
        // The providers are cast per index. For 0 they must yield TempDataRepository,
        // StringsRepository and ExperienceEventSender. Otherwise they must yield
        // AccountCommunicationPreferencesService, SharedPreferencesRepository and EventLogger. A
        // mismatch throws ClassCastException.
        switch (this.index) {
            case 0:
                Object obj = this.firstProvider.get();
                TempDataRepository tempDataRepository = (TempDataRepository) obj;
                Object obj2 = this.secondProvider.get();
                StringsRepository stringsRepository = (StringsRepository) obj2;
                Object obj3 = this.thirdProvider.get();
                return new PriceViewModel(tempDataRepository, stringsRepository, (ExperienceEventSender) obj3);
            default:
                Object obj4 = this.firstProvider.get();
                AccountCommunicationPreferencesService accountCommunicationPreferencesService = (AccountCommunicationPreferencesService) obj4;
                Object obj5 = this.secondProvider.get();
                SharedPreferencesRepository sharedPreferencesRepository = (SharedPreferencesRepository) obj5;
                Object obj6 = this.thirdProvider.get();
                emailVerificationViewModel = new EmailVerificationViewModel(accountCommunicationPreferencesService, sharedPreferencesRepository, (EventLogger) obj6);
                break;
        }
        return emailVerificationViewModel;
    }
}
