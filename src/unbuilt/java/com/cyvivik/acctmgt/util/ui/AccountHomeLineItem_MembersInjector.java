/*
 * Sets the tempDataRepository field of an AccountHomeLineItem from a Provider, in Dagger's
 * MembersInjector form. create wraps the provider. injectMembers asks it for one repository per
 * call and passes that to the static injectTempDataRepository, which can also be called directly
 * with a repository already in hand.
 */
package com.cyvivik.acctmgt.util.ui;

import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountHomeLineItem_MembersInjector
    implements MembersInjector<AccountHomeLineItem> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  public AccountHomeLineItem_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
  }

  public static MembersInjector<AccountHomeLineItem> create(
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    return new AccountHomeLineItem_MembersInjector(tempDataRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountHomeLineItem instance) {
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  public static void injectTempDataRepository(
      AccountHomeLineItem instance, TempDataRepository tempDataRepository) {
    // Assigns the field directly, so the field has to stay visible to this package.
    instance.tempDataRepository = tempDataRepository;
  }
}
