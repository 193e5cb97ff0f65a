/*
 * Fills RatingFragment's injected fields. The two inherited fields are set through the base class
 * injector and ratingPresenter is set directly. Analytics and the presenter are fetched from their
 * providers on every injectMembers call, while the strings repository is wrapped in
 * DoubleCheck.lazy, which creates it on first get and returns the same instance afterwards.
 */
package com.cyvivik.acctmgt.rating;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseBottomFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<RatingPresenter> ratingPresenterProvider;

  public RatingFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<RatingPresenter> ratingPresenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.ratingPresenterProvider = ratingPresenterProvider;
  }

  public static MembersInjector<RatingFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<RatingPresenter> ratingPresenterProvider) {
    return new RatingFragment_MembersInjector(
        firebaseAnalyticsProvider, stringsRepositoryProvider, ratingPresenterProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    BaseBottomFragment_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    // Passes a Lazy rather than an instance, so the repository is not created until the fragment
    // first asks for it.
    BaseBottomFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    injectRatingPresenter(instance, ratingPresenterProvider.get());
  }

  /**
   * Writes the field directly, which only works because ratingPresenter has package access and
   * this class is in the same package.
   */
  public static void injectRatingPresenter(
      RatingFragment instance, RatingPresenter ratingPresenter) {
    instance.ratingPresenter = ratingPresenter;
  }
}
