/*
 * Fills three fields of a CricketApplication that already exists: injectMembers pulls one value
 * from each stored Provider and writes it through the matching static setter. The order is fixed:
 * shared preferences repository first, then scheduler helper, then temp data repository. The
 * setters assign the fields directly, so those fields must be visible from this package. Each call
 * to injectMembers asks the providers again, so whether the same objects come back depends on the
 * providers.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CricketApplication_MembersInjector implements MembersInjector<CricketApplication> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public CricketApplication_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
  }

  public static MembersInjector<CricketApplication> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    return new CricketApplication_MembersInjector(
        sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider);
  }

  @Override
  public void injectMembers(CricketApplication instance) {
    // Each Provider.get runs just before its field is written, so if one throws, fields written
    // earlier stay set and later ones are left as they were.
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectSchedulerHelper(instance, schedulerHelperProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Static, so code that already holds a repository can set this one field without going through a
   * provider.
   */
  public static void injectSharedPreferencesRepository(
      CricketApplication instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectSchedulerHelper(
      CricketApplication instance, SchedulerHelper schedulerHelper) {
    instance.schedulerHelper = schedulerHelper;
  }

  public static void injectTempDataRepository(
      CricketApplication instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
