/*
 * Fills in the injected members of an already created ResetPswActivity. The constructor and create
 * only store six providers. Each injectMembers call then reads them and passes the values on: five
 * go through the base activity's static injection helpers, and the presenter goes through
 * injectPresenter. Four values are fetched eagerly on every call. The strings and temporary data
 * repositories are instead wrapped with DoubleCheck.lazy, so the activity holds a Lazy handle that
 * asks its provider on the first get and returns that same value afterwards.
 */
package com.cyvivik.acctmgt.login.support.password;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ResetPswActivity_MembersInjector implements MembersInjector<ResetPswActivity> {
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    private final Provider<StringsRepository> stringsRepositoryProvider;

    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<MessageNotifier> messageNotifierProvider;

    private final Provider<ResetPswPresenter> presenterProvider;

    /**
     * Providers are kept rather than their values, so nothing is built until injectMembers runs;
     * each call can get new instances unless the providers are scoped.
     */
    public ResetPswActivity_MembersInjector(
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<StringsRepository> stringsRepositoryProvider,
            Provider<TempDataRepository> tempDataRepositoryProvider,
            Provider<MessageNotifier> messageNotifierProvider,
            Provider<ResetPswPresenter> presenterProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.messageNotifierProvider = messageNotifierProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ResetPswActivity> create(
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<StringsRepository> stringsRepositoryProvider,
            Provider<TempDataRepository> tempDataRepositoryProvider,
            Provider<MessageNotifier> messageNotifierProvider,
            Provider<ResetPswPresenter> presenterProvider) {
        return new ResetPswActivity_MembersInjector(
                firebaseAnalyticsProvider,
                sharedPreferencesRepositoryProvider,
                stringsRepositoryProvider,
                tempDataRepositoryProvider,
                messageNotifierProvider,
                presenterProvider);
    }

    /**
     * The base activity members are set first and the presenter last; every provider except the
     * two lazy ones is queried once per call.
     */
    @Override
    public void injectMembers(ResetPswActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, sharedPreferencesRepositoryProvider.get());
        // DoubleCheck.lazy defers the repository lookup until the activity first calls get on the
        // Lazy, then caches that result for the life of this handle.
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(stringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(tempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the activity's presenter field directly, so that field must be visible in this
     * package; a null presenter is stored as is.
     */
    public static void injectPresenter(ResetPswActivity instance, ResetPswPresenter presenter) {
        instance.presenter = presenter;
    }
}
