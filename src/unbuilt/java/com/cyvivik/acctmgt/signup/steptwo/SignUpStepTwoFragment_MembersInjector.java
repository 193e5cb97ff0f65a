/*
 * Fills the fragment's injected fields from Dagger providers. The constructor or create keeps one
 * provider per dependency. injectMembers first sets the fields BaseFragment declares through
 * BaseFragment_MembersInjector, then this class's presenter and stringsRepository. The static
 * injectPresenter and injectStringsRepository each set a single field.
 */
package com.cyvivik.acctmgt.signup.steptwo;

import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpStepTwoFragment_MembersInjector implements MembersInjector<SignUpStepTwoFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<WoopraTracker> trackerProvider;
  private final Provider<StringsRepository> stringsRepositoryProvider;
  private final Provider<SignUpStepTwoPresenter> presenterProvider;

  public SignUpStepTwoFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<WoopraTracker> trackerProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SignUpStepTwoPresenter> presenterProvider) {
    // These checks run only when Java assertions are enabled; with assertions off, a null provider
    // is stored and fails on first use.
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert stringsRepositoryProvider != null;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpStepTwoFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<WoopraTracker> trackerProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SignUpStepTwoPresenter> presenterProvider) {
    return new SignUpStepTwoFragment_MembersInjector(
        tempDataRepositoryProvider, trackerProvider, stringsRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignUpStepTwoFragment instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first, so the tracker and repositories that BaseFragment uses are in place
    // before the fragment's own fields.
    BaseFragment_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    BaseFragment_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    instance.presenter = presenterProvider.get();
    // The fragment's own stringsRepository field is filled by a separate get() call from the one
    // the base injector makes, so whether both fields hold the same instance depends on the
    // provider's scope.
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  public static void injectPresenter(
      SignUpStepTwoFragment instance, Provider<SignUpStepTwoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectStringsRepository(
      SignUpStepTwoFragment instance, Provider<StringsRepository> stringsRepositoryProvider) {
    instance.stringsRepository = stringsRepositoryProvider.get();
  }
}
