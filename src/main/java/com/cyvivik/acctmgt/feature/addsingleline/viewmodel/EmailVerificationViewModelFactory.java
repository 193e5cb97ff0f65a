/*
 * Produces one of two view models from three positional providers, whose expected types depend on
 * the index given at construction. With index 0 the providers must supply a TempDataRepository, a
 * StringsRepository and an ExperienceEventSender, which build a PriceViewModel. Any other index
 * reads them as an AccountCommunicationPreferencesService, a SharedPreferencesRepository and an
 * EventLogger for an EmailVerificationViewModel.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel;

import app.analytics.EventLogger;

import app.analytics.ExperienceEventSender;

import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.AccountCommunicationPreferencesService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.settings.email.verification.EmailVerificationViewModel;

public final class EmailVerificationViewModelFactory implements inject.Provider2 {
    /**
     * The three slots are positional and untyped, and the casts in get() decide what each must
     * supply. A provider whose object doesn't fit the current index makes get() throw
     * ClassCastException.
     */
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
        switch (this.index) {
            case 0:
                TempDataRepository tempDataRepository = (TempDataRepository) this.firstProvider.get();
                StringsRepository stringsRepository = (StringsRepository) this.secondProvider.get();
                // The shared local below is typed EmailVerificationViewModel, so this branch
                // returns its own result directly instead of going through it.
                return new PriceViewModel(tempDataRepository, stringsRepository, (ExperienceEventSender) this.thirdProvider.get());
            default:
                AccountCommunicationPreferencesService accountCommunicationPreferencesService = (AccountCommunicationPreferencesService) this.firstProvider.get();
                SharedPreferencesRepository sharedPreferencesRepository = (SharedPreferencesRepository) this.secondProvider.get();
                emailVerificationViewModel = new EmailVerificationViewModel(accountCommunicationPreferencesService, sharedPreferencesRepository, (EventLogger) this.thirdProvider.get());
                break;
        }
        return emailVerificationViewModel;
    }
}
