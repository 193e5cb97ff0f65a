/*
 * Dagger members injector that fills the fields of a VideoOptimizationABRActivity after it has
 * been created. It holds one Provider per dependency and, in injectMembers, first hands the
 * base-activity dependencies to BaseActivity_MembersInjector, then sets the activity's own
 * presenter, strings repository and temp data repository. The strings and temp data repositories
 * reach the base class as DoubleCheck lazies over the same providers whose direct values go to the
 * activity's own fields.
 */
package com.cyvivik.acctmgt.settings.videopt.abr;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class VideoOptimizationABRActivity_MembersInjector implements MembersInjector<VideoOptimizationABRActivity> {
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    private final Provider<StringsRepository> stringsRepositoryProvider;

    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<MessageNotifier> messageNotifierProvider;

    private final Provider<VideoOptimizationABRPresenter> presenterProvider;

    /**
     * Stores the six providers without calling them, so no dependency is built until injectMembers
     * runs.
     */
    public VideoOptimizationABRActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<VideoOptimizationABRPresenter> presenterProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.messageNotifierProvider = messageNotifierProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point that the graph uses to obtain this injector; it only forwards the
     * providers to the constructor.
     */
    public static MembersInjector<VideoOptimizationABRActivity> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<VideoOptimizationABRPresenter> presenterProvider) {
        return new VideoOptimizationABRActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
    }

    /**
     * Each get() here asks its provider for an instance, so whether two calls yield the same
     * object depends on the provider's scope, not on this class.
     */
    @Override
    public void injectMembers(VideoOptimizationABRActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
        // DoubleCheck.lazy wraps the provider so the base class fetches the repository on first
        // use and then reuses it; the provider is not called at this point.
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
        // The activity-specific fields are set after the base-class fields, so the base-class
        // lazies and these direct instances are filled within the same call.
        injectPresenter(instance, presenterProvider.get());
        // This is a separate get() from the lazy handed to the base class above, so the two fields
        // can hold distinct objects unless the provider is scoped.
        injectStringsRepository(instance, stringsRepositoryProvider.get());
        injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    }

    /**
     * Writes the field directly, so the field must be visible from this package.
     */
    public static void injectPresenter(VideoOptimizationABRActivity instance, VideoOptimizationABRPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectStringsRepository(VideoOptimizationABRActivity instance, StringsRepository stringsRepository) {
        instance.stringsRepository = stringsRepository;
    }

    public static void injectTempDataRepository(VideoOptimizationABRActivity instance, TempDataRepository tempDataRepository) {
        instance.tempDataRepository = tempDataRepository;
    }
}
