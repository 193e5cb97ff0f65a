/*
 * Immutable pair of an account email address and an account marketing preference, both set once in
 * the constructor.
 */
package com.cyvivik.acctmgt.data.model.response;

public class AccountPromotionalDetails {

  private final String accountEmailAddress;
  private final String accountMarketingPreference;

  public AccountPromotionalDetails(String accountEmailAddress, String accountMarketingPreference) {
    this.accountEmailAddress = accountEmailAddress;
    this.accountMarketingPreference = accountMarketingPreference;
  }

  public String getAccountEmailAddress() {
    return accountEmailAddress;
  }

  /**
   * Returns accountMarketingPreference, the second constructor argument.
   */
  public String getSubscriberMarketingPreference() {
    return accountMarketingPreference;
  }
}
