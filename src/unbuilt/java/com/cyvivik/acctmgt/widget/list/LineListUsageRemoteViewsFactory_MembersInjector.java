/*
 * Dagger MembersInjector that fills the tempDataRepository field of
 * LineListUsageRemoteViewsFactory from a Provider.
 */
package com.cyvivik.acctmgt.widget.list;

import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LineListUsageRemoteViewsFactory_MembersInjector implements MembersInjector<LineListUsageRemoteViewsFactory> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  public LineListUsageRemoteViewsFactory_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
  }

  public static MembersInjector<LineListUsageRemoteViewsFactory> create(
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    return new LineListUsageRemoteViewsFactory_MembersInjector(tempDataRepositoryProvider);
  }

  @Override
  public void injectMembers(LineListUsageRemoteViewsFactory instance) {
    // Asks the provider on every injection, so the binding's scope decides whether factories share
    // one repository.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  public static void injectTempDataRepository(LineListUsageRemoteViewsFactory instance,
      TempDataRepository tempDataRepository) {
    // Writes the field directly, so it cannot be private and must be visible from this package.
    instance.tempDataRepository = tempDataRepository;
  }
}
