/*
 * Injects the fragment's fields. injectMembers first fills the fields declared in BaseFragment
 * through BaseFragment_MembersInjector, then sets the fragment's own presenter and
 * stringsRepository, taking each from its provider. The static inject methods set one own field at
 * a time.
 */
package com.cyvivik.acctmgt.signup.stepone;

import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpStepOneFragment_MembersInjector
    implements MembersInjector<SignUpStepOneFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<WoopraTracker> trackerProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<SignUpStepOnePresenter> presenterProvider;

  public SignUpStepOneFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<WoopraTracker> trackerProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SignUpStepOnePresenter> presenterProvider) {
    // These asserts only run when assertions are enabled with -ea; otherwise a null provider is
    // stored as is.
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert stringsRepositoryProvider != null;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpStepOneFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<WoopraTracker> trackerProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SignUpStepOnePresenter> presenterProvider) {
    return new SignUpStepOneFragment_MembersInjector(
        tempDataRepositoryProvider, trackerProvider, stringsRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignUpStepOneFragment instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are filled first, then the subclass fields.
    BaseFragment_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    BaseFragment_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    instance.presenter = presenterProvider.get();
    // The strings provider is called again here, separately from its use in the base injection.
    // Whether the base field and this field hold the same object depends on how that provider is
    // scoped.
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Each static method sets a single field from a fresh provider call.
   */
  public static void injectPresenter(
      SignUpStepOneFragment instance, Provider<SignUpStepOnePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectStringsRepository(
      SignUpStepOneFragment instance, Provider<StringsRepository> stringsRepositoryProvider) {
    instance.stringsRepository = stringsRepositoryProvider.get();
  }
}
