/*
 * Supplies MockLoginSupportServiceImpl to Dagger from a StringsRepository provider. get and
 * provideInstance ask the provider for a repository and construct a new service on every call, so
 * each get yields a distinct instance with its own Retrofit client. newMockLoginSupportServiceImpl
 * does the same from a repository passed in directly.
 */
package com.cyvivik.acctmgt.data.services.mock;

import com.cyvivik.acctmgt.data.repositories.StringsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockLoginSupportServiceImpl_Factory
    implements Factory<MockLoginSupportServiceImpl> {
  private final Provider<StringsRepository> stringsRepositoryProvider;

  public MockLoginSupportServiceImpl_Factory(
      Provider<StringsRepository> stringsRepositoryProvider) {
    this.stringsRepositoryProvider = stringsRepositoryProvider;
  }

  @Override
  public MockLoginSupportServiceImpl get() {
    return provideInstance(stringsRepositoryProvider);
  }

  public static MockLoginSupportServiceImpl provideInstance(
      Provider<StringsRepository> stringsRepositoryProvider) {
    return new MockLoginSupportServiceImpl(stringsRepositoryProvider.get());
  }

  public static MockLoginSupportServiceImpl_Factory create(
      Provider<StringsRepository> stringsRepositoryProvider) {
    // Only wraps the provider; nothing is fetched until get is called.
    return new MockLoginSupportServiceImpl_Factory(stringsRepositoryProvider);
  }

  public static MockLoginSupportServiceImpl newMockLoginSupportServiceImpl(
      StringsRepository stringsRepository) {
    return new MockLoginSupportServiceImpl(stringsRepository);
  }
}
