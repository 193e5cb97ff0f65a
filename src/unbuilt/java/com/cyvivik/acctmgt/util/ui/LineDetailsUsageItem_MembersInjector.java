/*
 * Fills the two @Inject fields of LineDetailsUsageItem from Dagger providers. injectMembers asks
 * each provider for an instance, temp data repository first, and passes each to a static helper.
 * Each helper assigns its field directly, which compiles because the fields are package-private
 * and this class shares their package.
 */
package com.cyvivik.acctmgt.util.ui;

import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineDetailsUsageItem_MembersInjector implements MembersInjector<LineDetailsUsageItem> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  public LineDetailsUsageItem_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LineDetailsUsageItem> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {
    return new LineDetailsUsageItem_MembersInjector(tempDataRepositoryProvider, stringsRepositoryProvider);
  }

  @Override
  public void injectMembers(LineDetailsUsageItem instance) {
    // Each injectMembers call invokes get() on both providers, so whether instances are shared
    // depends on how the providers are bound.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  public static void injectTempDataRepository(LineDetailsUsageItem instance,
      TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }

  public static void injectStringsRepository(LineDetailsUsageItem instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
