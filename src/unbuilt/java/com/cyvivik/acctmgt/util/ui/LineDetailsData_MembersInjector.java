/*
 * Fills the two injected repository fields of a LineDetailsData from Dagger providers.
 * injectMembers asks each provider for a value, the temp data repository first and the strings
 * repository second. It passes them to static setters that assign the package-visible fields
 * directly. Both fields must be set before LineDetailsData builds its views, which its full
 * constructor does right after calling CricketApplication.inject.
 */
package com.cyvivik.acctmgt.util.ui;

import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineDetailsData_MembersInjector implements MembersInjector<LineDetailsData> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  public LineDetailsData_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
  }

  public static MembersInjector<LineDetailsData> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {
    return new LineDetailsData_MembersInjector(
        tempDataRepositoryProvider, stringsRepositoryProvider);
  }

  @Override
  public void injectMembers(LineDetailsData instance) {
    // Each call asks the providers again; whether the same instances come back depends on how the
    // providers are scoped.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  public static void injectTempDataRepository(
      LineDetailsData instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }

  public static void injectStringsRepository(
      LineDetailsData instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
