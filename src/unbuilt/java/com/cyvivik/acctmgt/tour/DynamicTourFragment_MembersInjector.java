/*
 * Injects the single sharedPreferencesRepository field of DynamicTourFragment, reading its
 * provider again each time injectMembers runs.
 */
package com.cyvivik.acctmgt.tour;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicTourFragment_MembersInjector implements MembersInjector<DynamicTourFragment> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public DynamicTourFragment_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<DynamicTourFragment> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new DynamicTourFragment_MembersInjector(sharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(DynamicTourFragment instance) {
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private and visible from this package.
   */
  public static void injectSharedPreferencesRepository(DynamicTourFragment instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
