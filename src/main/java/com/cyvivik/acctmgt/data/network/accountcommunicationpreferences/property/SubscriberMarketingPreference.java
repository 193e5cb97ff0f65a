/*
 * Mutable per-subscriber holder with the same three values as AccountCommunicationPreferences:
 * email address, marketing opt-in and verified flag. Subscriber holds one of these for its ctn.
 */
package com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.property;

public class SubscriberMarketingPreference {

    private String accountEmailAddress;
    /**
     * Boxed like its account-level counterpart, so null is possible and distinct from false.
     * Unboxing a null value, here or in verified, throws NullPointerException.
     */
    private Boolean accountMarketingPreference;
    private Boolean verified;

    //Constructor
    public SubscriberMarketingPreference(String accountEmailAddress, Boolean accountMarketingPreference, Boolean verified) {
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
