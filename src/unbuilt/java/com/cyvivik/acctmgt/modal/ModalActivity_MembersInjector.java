/*
 * Sets the presenter field of an existing ModalActivity from a single provider, as a Dagger
 * MembersInjector; unlike the dynamic modal injector, it fills no base-activity fields.
 */
package com.cyvivik.acctmgt.modal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModalActivity_MembersInjector implements MembersInjector<ModalActivity> {
  private final Provider<ModalPresenter> presenterProvider;

  public ModalActivity_MembersInjector(Provider<ModalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModalActivity> create(Provider<ModalPresenter> presenterProvider) {
    return new ModalActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModalActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The direct assignment needs the field to be non-private and in this package.
   */
  public static void injectPresenter(ModalActivity instance, ModalPresenter presenter) {
    instance.presenter = presenter;
  }
}
