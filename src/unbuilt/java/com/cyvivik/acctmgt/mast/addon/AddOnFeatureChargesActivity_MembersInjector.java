/*
 * Fills the injectable fields of an AddOnFeatureChargesActivity from six providers that are held
 * from construction. injectMembers runs in a fixed order: first the five base-activity fields are
 * set through BaseActivity_MembersInjector, and then the two fields this screen declares itself,
 * presenter and stringsRepository. The strings repository provider is read twice, once wrapped
 * lazily for the base class and once eagerly for this class's own field.
 */
package com.cyvivik.acctmgt.mast.addon;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddOnFeatureChargesActivity_MembersInjector implements MembersInjector<AddOnFeatureChargesActivity>
{
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    private final Provider<StringsRepository> stringsRepositoryProvider;

    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<MessageNotifier> messageNotifierProvider;

    private final Provider<AddOnFeatureChargesPresenter> presenterProvider;


    /**
     * Only stores the providers and calls get on none of them, so no dependency is created until
     * injectMembers runs.
     */
    public AddOnFeatureChargesActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<AddOnFeatureChargesPresenter> presenterProvider)
    {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.messageNotifierProvider = messageNotifierProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that does the same as the constructor and returns the injector under its
     * MembersInjector interface.
     */
    public static MembersInjector<AddOnFeatureChargesActivity> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<AddOnFeatureChargesPresenter> presenterProvider)
    {
        return new AddOnFeatureChargesActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AddOnFeatureChargesActivity instance)
    {
        // Analytics, shared preferences and the message notifier are resolved at once with get, so
        // a provider that fails to build one of them makes injection fail here.
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
        // DoubleCheck.lazy wraps the provider in a Lazy that calls get on first use and then keeps
        // the result, so the base class pays nothing until it reads the value; the temp data
        // repository on the next line is handled the same way.
        BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
        injectPresenter(instance, presenterProvider.get());
        // This second read of the strings provider is independent of the Lazy above, so whether
        // both fields end up holding the same object depends on how the provider is scoped.
        injectStringsRepository(instance, stringsRepositoryProvider.get());
    }

    /**
     * Writes the package-visible field directly; the static form lets the field be set without an
     * injector instance.
     */
    public static void injectPresenter(AddOnFeatureChargesActivity instance, AddOnFeatureChargesPresenter presenter)
    {
        instance.presenter = presenter;
    }

    public static void injectStringsRepository(AddOnFeatureChargesActivity instance, StringsRepository stringsRepository)
    {
        instance.stringsRepository = stringsRepository;
    }
}
