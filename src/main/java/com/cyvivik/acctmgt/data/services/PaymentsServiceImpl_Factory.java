/*
 * Builds PaymentsServiceImpl instances from six providers. The constructor or create() stores the
 * providers. Each get() call pulls one value from every provider, casts it to the matching
 * PaymentsServiceImpl constructor parameter type and passes the values to newInstance(), which
 * calls that constructor. Callers that already hold the dependencies can call newInstance()
 * directly and skip the providers.
 */
package com.cyvivik.acctmgt.data.services;

import android.content.Context;

import inject.Provider2;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;

import session.SessionStore;

import okhttp3.CookieJar;

public final class PaymentsServiceImpl_Factory implements Provider2 {
  /**
   * The providers are held untyped, so nothing checks at construction time what they will yield; a
   * mismatch only shows up when get() runs.
   */
  private final Provider2 stringsRepositoryProvider;
  private final Provider2 encryptionServiceProvider;
  private final Provider2 sharedPreferencesRepositoryProvider;
  private final Provider2 schedulerHelperProvider;
  private final Provider2 cookieJarProvider;
  private final Provider2 contextProvider;

  public PaymentsServiceImpl_Factory(Provider2 stringsRepositoryProvider,
      Provider2 encryptionServiceProvider,
      Provider2 sharedPreferencesRepositoryProvider,
      Provider2 schedulerHelperProvider,
      Provider2 cookieJarProvider, Provider2 contextProvider) {
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new PaymentsServiceImpl on every call, because newInstance() always calls the
   * constructor; whether the dependencies inside are shared depends on what each provider's get()
   * returns.
   */
  @Override
  public PaymentsServiceImpl get() {
    // The casts are checked only at run time, so a provider that yields the wrong type fails here
    // with ClassCastException. schedulerHelperProvider must yield a SessionStore, and
    // cookieJarProvider must yield a CookieJar.
    return newInstance((StringsRepository) stringsRepositoryProvider.get(),
        (EncryptionService) encryptionServiceProvider.get(),
        (SharedPreferencesRepository) sharedPreferencesRepositoryProvider.get(),
        (SessionStore) schedulerHelperProvider.get(),
        (CookieJar) cookieJarProvider.get(),
        (Context) contextProvider.get());
  }

  /**
   * Same as calling the constructor. All six arguments share the type Provider2, so they must be
   * passed in constructor order: two swapped providers still compile and only fail later, at the
   * casts in get().
   */
  public static PaymentsServiceImpl_Factory create(Provider2 stringsRepositoryProvider,
      Provider2 encryptionServiceProvider,
      Provider2 sharedPreferencesRepositoryProvider,
      Provider2 schedulerHelperProvider,
      Provider2 cookieJarProvider, Provider2 contextProvider) {
    return new PaymentsServiceImpl_Factory(stringsRepositoryProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, cookieJarProvider, contextProvider);
  }

  public static PaymentsServiceImpl newInstance(StringsRepository stringsRepository,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository, SessionStore schedulerHelper,
      CookieJar cookieJar, Context context) {
    return new PaymentsServiceImpl(stringsRepository, encryptionService, sharedPreferencesRepository, schedulerHelper, cookieJar, context);
  }
}
