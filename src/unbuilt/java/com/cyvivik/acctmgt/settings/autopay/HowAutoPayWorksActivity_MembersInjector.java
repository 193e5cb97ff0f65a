/*
 * Injects a StringsRepository into the matching field of HowAutoPayWorksActivity through a Dagger
 * MembersInjector that holds a single provider.
 */
package com.cyvivik.acctmgt.settings.autopay;

import com.cyvivik.acctmgt.data.repositories.StringsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowAutoPayWorksActivity_MembersInjector
    implements MembersInjector<HowAutoPayWorksActivity> {
  private final Provider<StringsRepository> stringsRepositoryProvider;

  public HowAutoPayWorksActivity_MembersInjector(
      Provider<StringsRepository> stringsRepositoryProvider) {
    this.stringsRepositoryProvider = stringsRepositoryProvider;
  }

  public static MembersInjector<HowAutoPayWorksActivity> create(
      Provider<StringsRepository> stringsRepositoryProvider) {
    return new HowAutoPayWorksActivity_MembersInjector(stringsRepositoryProvider);
  }

  @Override
  public void injectMembers(HowAutoPayWorksActivity instance) {
    // Asks the provider for a value on each injectMembers call, so how long the repository lives
    // depends on how that provider is scoped. The static injectStringsRepository below makes the
    // same assignment for callers that already hold a repository.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  public static void injectStringsRepository(
      HowAutoPayWorksActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
