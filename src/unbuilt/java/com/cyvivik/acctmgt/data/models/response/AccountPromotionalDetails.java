/*
 * Holds an account's email address and marketing preference as final fields fixed at construction,
 * read through two getters.
 */
package com.cyvivik.acctmgt.data.models.response;

public class AccountPromotionalDetails {

    public final String accountEmailAddress;

    public final String accountMarketingPreference;

    public AccountPromotionalDetails(String accountEmailAddress, String accountMarketingPreference) {
        this.accountEmailAddress = accountEmailAddress;
        this.accountMarketingPreference = accountMarketingPreference;
    }

    public String getAccountEmailAddress() {
        return accountEmailAddress;
    }

    /**
     * Despite the subscriber-level name, this returns accountMarketingPreference.
     */
    public String getSubscriberMarketingPreference() {
        return accountMarketingPreference;
    }
}
