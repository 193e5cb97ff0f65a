/*
 * Fills a LineUsageFragment's injected fields from five Dagger providers. injectMembers first sets
 * the BaseFragment fields through BaseFragment_MembersInjector, then the fragment's own presenter,
 * stringsRepository and tempDataRepository fields. The create factory and the constructor only
 * store the providers, so nothing is fetched until injectMembers runs, and the fragment's
 * presenter stays null until then.
 */
package com.cyvivik.acctmgt.usage;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LineUsageFragment_MembersInjector implements MembersInjector<LineUsageFragment> {
    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<StringsRepository> stringsRepositoryProvider;

    private final Provider<LineUsagePresenter> presenterProvider;

    public LineUsageFragment_MembersInjector(
            Provider<TempDataRepository> tempDataRepositoryProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<LineUsagePresenter> presenterProvider) {
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LineUsageFragment> create(
            Provider<TempDataRepository> tempDataRepositoryProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<StringsRepository> stringsRepositoryProvider,
            Provider<LineUsagePresenter> presenterProvider) {
        return new LineUsageFragment_MembersInjector(
                tempDataRepositoryProvider, sharedPreferencesRepositoryProvider, firebaseAnalyticsProvider, stringsRepositoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(LineUsageFragment instance) {
        // tempDataRepositoryProvider is asked twice, once for the base field and once for the
        // fragment's own field; whether both get one instance depends on how the provider is
        // scoped.
        BaseFragment_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        // The base field gets a lazy wrapper from DoubleCheck.lazy, resolved on first use and then
        // cached, while the fragment's own stringsRepository gets an instance at once.
        BaseFragment_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
        injectPresenter(instance, presenterProvider.get());
        injectStringsRepository(instance, stringsRepositoryProvider.get());
        injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    }

    /**
     * These static setters write the fields directly, so the target fields must not be private.
     */
    public static void injectPresenter(LineUsageFragment instance, LineUsagePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectStringsRepository(
            LineUsageFragment instance, StringsRepository stringsRepository) {
        instance.stringsRepository = stringsRepository;
    }

    public static void injectTempDataRepository(
            LineUsageFragment instance, TempDataRepository tempDataRepository) {
        instance.tempDataRepository = tempDataRepository;
    }
}
