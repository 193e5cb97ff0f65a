/*
 * Supplies MockPaymentsApi to Dagger. get and provideInstance fetch a StringsRepository from the
 * stored provider and construct a new MockPaymentsApi on each call. create only wraps the
 * provider, and newMockPaymentsApi builds from a repository passed in directly.
 */
package com.cyvivik.acctmgt.data.services.mock;

import com.cyvivik.acctmgt.data.repositories.StringsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockPaymentsApi_Factory implements Factory<MockPaymentsApi> {
  private final Provider<StringsRepository> stringsRepositoryProvider;

  public MockPaymentsApi_Factory(Provider<StringsRepository> stringsRepositoryProvider) {
    this.stringsRepositoryProvider = stringsRepositoryProvider;
  }

  @Override
  public MockPaymentsApi get() {
    return provideInstance(stringsRepositoryProvider);
  }

  public static MockPaymentsApi provideInstance(
      Provider<StringsRepository> stringsRepositoryProvider) {
    // Nothing is cached here, so each call builds a fresh Retrofit instance.
    return new MockPaymentsApi(stringsRepositoryProvider.get());
  }

  public static MockPaymentsApi_Factory create(
      Provider<StringsRepository> stringsRepositoryProvider) {
    return new MockPaymentsApi_Factory(stringsRepositoryProvider);
  }

  public static MockPaymentsApi newMockPaymentsApi(StringsRepository stringsRepository) {
    return new MockPaymentsApi(stringsRepository);
  }
}
