/*
 * Data payload of the preference read, holding the account-level preferences and the subscriber
 * details side by side. Its convenience getters reach into the account preferences and return null
 * when that object is absent, so callers need one null check per value instead of two.
 */
package com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.property;

public class AccountCommunicationPreferencesResponse {

    private AccountCommunicationPreferences accountCommunicationPreferences;
    private SubscriberDetails subscriberDetails;

    //Constructor
    public AccountCommunicationPreferencesResponse(AccountCommunicationPreferences accountCommunicationPreferences, SubscriberDetails subscriberDetails) {
        this.accountCommunicationPreferences = accountCommunicationPreferences;
        this.subscriberDetails = subscriberDetails;
    }

    //Getter&Setters

    public AccountCommunicationPreferences getAccountCommunicationPreferences() {
        return accountCommunicationPreferences;
    }

    /**
     * Returns null both when the preferences object is missing and when it holds no address; the
     * result alone cannot tell these two cases apart.
     */
    public String getAccountEmailAddress() {
        return accountCommunicationPreferences != null ? accountCommunicationPreferences.getAccountEmailAddress() : null;
    }

    public Boolean getAccountMarketingPreference() {
        // Yields null when the preferences object is missing; unboxing that result into a
        // primitive boolean throws NullPointerException.
        return accountCommunicationPreferences != null ? accountCommunicationPreferences.getAccountMarketingPreference() : null;
    }

    public SubscriberDetails getSubscriberDetails() {
        return subscriberDetails;
    }

    public Boolean getVerified() {
        return accountCommunicationPreferences != null ? accountCommunicationPreferences.getVerified() : null;
    }

    /**
     * The three delegating getters read this field on every call, so replacing it immediately
     * changes what they return.
     */
    public void setAccountCommunicationPreferences(AccountCommunicationPreferences accountCommunicationPreferences) {
        this.accountCommunicationPreferences = accountCommunicationPreferences;
    }

    public void setSubscriberDetails(SubscriberDetails subscriberDetails) {
        this.subscriberDetails = subscriberDetails;
    }
}
