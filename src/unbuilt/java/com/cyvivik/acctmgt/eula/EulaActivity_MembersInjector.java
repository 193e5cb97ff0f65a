/*
 * Sets the presenter field of an existing EulaActivity from the stored provider when injectMembers
 * runs; the static setter assigns the field directly, so it must be visible from this package.
 */
package com.cyvivik.acctmgt.eula;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EulaActivity_MembersInjector implements MembersInjector<EulaActivity> {
  private final Provider<EulaPresenter> presenterProvider;

  public EulaActivity_MembersInjector(Provider<EulaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EulaActivity> create(Provider<EulaPresenter> presenterProvider) {
    return new EulaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EulaActivity instance) {
    // A presenter is requested from the provider on every injection call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EulaActivity instance, EulaPresenter presenter) {
    instance.presenter = presenter;
  }
}
