/*
 * Sets the injected fields of an AutoPayTurnOffConfirmActivity. Five come from the shared
 * BaseActivity_MembersInjector setters, and injectPresenter assigns the presenter directly. Each
 * injectMembers call reads the providers afresh. The strings and temp data repositories are the
 * exception: they are wrapped with DoubleCheck.lazy, so they are resolved only when the activity
 * first uses them.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOff.confirm;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AutoPayTurnOffConfirmActivity_MembersInjector  implements MembersInjector<AutoPayTurnOffConfirmActivity> {
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
    private final Provider<StringsRepository> stringsRepositoryProvider;
    private final Provider<TempDataRepository> tempDataRepositoryProvider;
    private final Provider<MessageNotifier> messageNotifierProvider;
    /**
     * Supplies the object assigned to the activity's presenter field; whether it is new or shared
     * on each injection depends on how this provider is bound.
     */
    private final Provider<AutoPayTurnOffConfirmPresenter> presenterProvider;

    public AutoPayTurnOffConfirmActivity_MembersInjector(
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<StringsRepository> stringsRepositoryProvider,
            Provider<TempDataRepository> tempDataRepositoryProvider,
            Provider<MessageNotifier> messageNotifierProvider,
            Provider<AutoPayTurnOffConfirmPresenter> presenterProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.messageNotifierProvider = messageNotifierProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Wraps the six providers in a new injector without calling any of them. The parameters are
     * positional, and each has a distinct type, so a wrong order fails to compile.
     */
    public static MembersInjector<AutoPayTurnOffConfirmActivity> create(
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<StringsRepository> stringsRepositoryProvider,
            Provider<TempDataRepository> tempDataRepositoryProvider,
            Provider<MessageNotifier> messageNotifierProvider,
            Provider<AutoPayTurnOffConfirmPresenter> presenterProvider) {
        return new AutoPayTurnOffConfirmActivity_MembersInjector(
                firebaseAnalyticsProvider,
                sharedPreferencesRepositoryProvider,
                stringsRepositoryProvider,
                tempDataRepositoryProvider,
                messageNotifierProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(AutoPayTurnOffConfirmActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
        // DoubleCheck.lazy returns a Lazy that calls the provider's get() at most once, on first
        // access, and reuses that result afterwards. Unlike the eager get() calls around it,
        // nothing is resolved at this point.
        BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Plain field assignment with no null check. A null presenter is stored as is and only fails
     * when the activity calls into it.
     */
    public static void injectPresenter(AutoPayTurnOffConfirmActivity instance, AutoPayTurnOffConfirmPresenter presenter) {
        instance.presenter = presenter;
    }
}
