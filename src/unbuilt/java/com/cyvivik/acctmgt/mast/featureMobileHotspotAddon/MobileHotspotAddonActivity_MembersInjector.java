/*
 * Completes a MobileHotspotAddonActivity after it is constructed. Five BaseActivity fields are
 * filled through BaseActivity_MembersInjector, then the activity's own presenter field is set. The
 * constructor and create only store the providers, and each injectMembers call asks every provider
 * again. Most values are resolved eagerly, but the strings and temp data repositories are handed
 * over as lazy wrappers.
 */
package com.cyvivik.acctmgt.mast.featureMobileHotspotAddon;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MobileHotspotAddonActivity_MembersInjector implements MembersInjector<MobileHotspotAddonActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  /**
   * Source of the activity's presenter; its get() runs once per injectMembers call.
   */
  private final Provider<MobileHotspotAddonPresenter> presenterProvider;

  public MobileHotspotAddonActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MobileHotspotAddonPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static wrapper around the constructor that returns the injector as the MembersInjector
   * interface. It takes the same six providers in the same order.
   */
  public static MembersInjector<MobileHotspotAddonActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MobileHotspotAddonPresenter> presenterProvider) {
    return new MobileHotspotAddonActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MobileHotspotAddonActivity instance) {
    // Analytics, shared preferences and the message notifier are resolved right away. Strings and
    // temp data below are wrapped with DoubleCheck.lazy, which calls the provider only on the
    // first get() and then keeps returning that same object.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The presenter is set last, after every base field has been filled.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter in MobileHotspotAddonActivity must stay non-private
   * and visible from this package. Being static and public, it lets a caller set a presenter
   * without running the other injections.
   */
  public static void injectPresenter(MobileHotspotAddonActivity instance,
      MobileHotspotAddonPresenter presenter) {
    instance.presenter = presenter;
  }
}
