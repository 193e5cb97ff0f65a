/*
 * Writes the activity's injected fields from Providers held since construction. injectMembers
 * first calls the base activity's static injectors for the inherited fields, then this class's own
 * static helpers, so later assignments run after the base ones. Each run calls get on the
 * providers again. Whether that yields a fresh object depends on how each binding is scoped.
 */
package com.cyvivik.acctmgt.util.select;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.util.MessageNotifier;
import app.account.core.util.select.SelectCtnPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills SelectCtnActivity's injected fields. The fields declared on the base activity come first,
 * then the activity's own presenter, the base strings repository again and its cache store.
 */
public final class SelectCtnActivity_MembersInjector implements MembersInjector<SelectCtnActivity> {
    /**
     * One Provider per injected dependency, kept so injectMembers can run on any number of
     * activity instances.
     */
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
    private final Provider<StringsRepository> stringsRepositoryProvider;
    private final Provider<TempDataRepository> tempDataRepositoryProvider;
    private final Provider<MessageNotifier> messageNotifierProvider;
    private final Provider<SelectCtnPresenter> presenterProvider;
    private final Provider<CacheStore> cacheStoreProvider;

    public SelectCtnActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<SelectCtnPresenter> presenterProvider, Provider<CacheStore> cacheStoreProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.messageNotifierProvider = messageNotifierProvider;
        this.presenterProvider = presenterProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    /**
     * Static entry point equal to the constructor; callers pass the providers in field order.
     */
    public static MembersInjector<SelectCtnActivity> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<SelectCtnPresenter> presenterProvider, Provider<CacheStore> cacheStoreProvider) {
        return new SelectCtnActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider, cacheStoreProvider);
    }

    @Override
    public void injectMembers(SelectCtnActivity instance) {
        // These dependencies are resolved eagerly here, unlike the two Lazy wrappers below.
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
        // The base class gets the strings and temp data repositories as Lazy wrappers. DoubleCheck
        // resolves each one on its first get() and then keeps it. injectStringsRepository below
        // replaces the strings Lazy with one that returns a value taken straight from the same
        // provider.
        BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
        // Nothing later in this method assigns temp data again, so the base field keeps this Lazy.
        BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
        // Presenter and cache store come straight from their providers, with no Lazy wrapper.
        injectPresenter(instance, presenterProvider.get());
        injectStringsRepository(instance, stringsRepositoryProvider.get());
        injectCacheStore(instance, cacheStoreProvider.get());
    }

    /**
     * Static, so other generated code can set the field without building an injector. It writes
     * the field directly, which needs the field visible from this package.
     */
    public static void injectPresenter(SelectCtnActivity instance, SelectCtnPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The lambda captures the object the caller already resolved, so each later call on the
     * wrapper returns that same object and never reaches a provider.
     */
    public static void injectStringsRepository(SelectCtnActivity instance, StringsRepository stringsRepository) {
        instance.stringsRepository = () -> stringsRepository;
    }

    /**
     * Plain field write; a null cacheStore is stored as is.
     */
    public static void injectCacheStore(SelectCtnActivity instance, CacheStore cacheStore) {
        instance.cacheStore = cacheStore;
    }
}
