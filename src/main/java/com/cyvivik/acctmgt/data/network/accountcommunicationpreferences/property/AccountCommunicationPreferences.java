/*
 * Mutable holder for an account's email address, marketing opt-in and verified flag, reached
 * through the delegating getters of AccountCommunicationPreferencesResponse.
 */
package com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.property;

public class AccountCommunicationPreferences {

    private String accountEmailAddress;
    /**
     * Boxed Boolean, so null is a third state distinct from false. Assigning a null value to a
     * primitive boolean throws NullPointerException; the same holds for verified.
     */
    private Boolean accountMarketingPreference;
    private Boolean verified;

    //Constructor
    public AccountCommunicationPreferences(String accountEmailAddress, Boolean accountMarketingPreference, Boolean verified) {
        this.accountEmailAddress = accountEmailAddress;
        this.accountMarketingPreference = accountMarketingPreference;
        this.verified = verified;
    }

    //Getter & Setters

    public String getAccountEmailAddress() {
        return accountEmailAddress;
    }

    public Boolean getAccountMarketingPreference() {
        return accountMarketingPreference;
    }

    public Boolean getVerified() {
        return verified;
    }


    public void setAccountEmailAddress(String accountEmailAddress) {
        this.accountEmailAddress = accountEmailAddress;
    }

    public void setAccountMarketingPreference(Boolean accountMarketingPreference) {
        this.accountMarketingPreference = accountMarketingPreference;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }
}
