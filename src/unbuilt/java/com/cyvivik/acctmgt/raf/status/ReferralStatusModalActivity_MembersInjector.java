/*
 * Dagger members injector for ReferralStatusModalActivity, which needs only a StringsRepository.
 * injectMembers fetches it from the provider at injection time and assigns the field directly,
 * without the lazy wrapper the referral status activity's base class receives;
 * injectStringsRepository makes the same assignment for a given instance.
 */
package com.cyvivik.acctmgt.raf.status;

import com.cyvivik.acctmgt.data.repositories.StringsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralStatusModalActivity_MembersInjector implements MembersInjector<ReferralStatusModalActivity> {
  private final Provider<StringsRepository> stringsRepositoryProvider;

  public ReferralStatusModalActivity_MembersInjector(
      Provider<StringsRepository> stringsRepositoryProvider) {
    this.stringsRepositoryProvider = stringsRepositoryProvider;
  }

  public static MembersInjector<ReferralStatusModalActivity> create(
      Provider<StringsRepository> stringsRepositoryProvider) {
    return new ReferralStatusModalActivity_MembersInjector(stringsRepositoryProvider);
  }

  @Override
  public void injectMembers(ReferralStatusModalActivity instance) {
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  public static void injectStringsRepository(ReferralStatusModalActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
