/*
 * Fills the fields of an AutoPayOffCtnActivity after the activity object exists, drawing each
 * value from a Provider held since construction. injectMembers sets the shared activity fields
 * through BaseActivity_MembersInjector first and the activity's presenter last. Two of the shared
 * fields receive Lazy wrappers instead of values, so those repositories are not requested until
 * the activity first asks for them.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.ctn;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps six providers, one per injected field, and does no lookup until injectMembers runs.
 */
public final class AutoPayOffCtnActivity_MembersInjector implements MembersInjector<AutoPayOffCtnActivity> {
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    private final Provider<StringsRepository> stringsRepositoryProvider;

    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<MessageNotifier> messageNotifierProvider;

    private final Provider<AutoPayOffCtnPresenter> presenterProvider;

    public AutoPayOffCtnActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<AutoPayOffCtnPresenter> presenterProvider) {  
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.messageNotifierProvider = messageNotifierProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AutoPayOffCtnActivity> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<AutoPayOffCtnPresenter> presenterProvider) {  
        return new AutoPayOffCtnActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AutoPayOffCtnActivity instance) {  
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
        // DoubleCheck.lazy wraps the provider so the strings repository is fetched on the first
        // Lazy.get() and the same object comes back on later calls to that wrapper.
        BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(stringsRepositoryProvider));
        // Same deferral for the temp data repository: injecting the activity does not create it.
        BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(tempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
        // A presenter is requested from its provider on every injection; whether two activities
        // share one depends on that provider's scope, not on this class.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static writer to the activity's presenter field, which must therefore be reachable from this
     * package.
     */
    public static void injectPresenter(AutoPayOffCtnActivity instance, AutoPayOffCtnPresenter presenter) {  
        instance.presenter = presenter;
    }
}
