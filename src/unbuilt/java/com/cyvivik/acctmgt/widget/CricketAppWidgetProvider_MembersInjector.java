/*
 * Sets the analytics object and the widget presenter on a widget provider instance. injectMembers
 * resolves both providers and passes the values to two static setters, which assign fields
 * directly. Those fields must therefore stay non-private and in this package.
 */
package com.cyvivik.acctmgt.widget;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CricketAppWidgetProvider_MembersInjector
    implements MembersInjector<CricketAppWidgetProvider> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<CricketAppWidgetPresenter> presenterProvider;

  public CricketAppWidgetProvider_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CricketAppWidgetPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CricketAppWidgetProvider> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CricketAppWidgetPresenter> presenterProvider) {
    return new CricketAppWidgetProvider_MembersInjector(firebaseAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CricketAppWidgetProvider instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // Each call asks presenterProvider again, so the widget gets whatever instance the provider
    // returns at that moment, new or shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectFirebaseAnalytics(
      CricketAppWidgetProvider instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectPresenter(
      CricketAppWidgetProvider instance, CricketAppWidgetPresenter presenter) {
    instance.presenter = presenter;
  }
}
