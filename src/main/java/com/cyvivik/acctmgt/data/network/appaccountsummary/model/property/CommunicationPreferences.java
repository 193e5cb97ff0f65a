/*
 * Pairs a marketing opt-in flag with an email address string, set together by the constructor and
 * each changeable by its setter. The address is stored as given, with no format check or trimming,
 * and may be null, while the flag always holds true or false.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

public class CommunicationPreferences {
    private boolean marketingOptInIndicator;
    private String emailAddress;

    public CommunicationPreferences(boolean marketingOptInIndicator, String emailAddress) {
        this.marketingOptInIndicator = marketingOptInIndicator;
        this.emailAddress = emailAddress;
    }

    //region getters
    public String getEmailAddress() {
        return emailAddress;
    }

    public boolean isMarketingOptInIndicator() {
        return marketingOptInIndicator;
    }
    //endregion

    //region setters
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setMarketingOptInIndicator(boolean marketingOptInIndicator) {
        this.marketingOptInIndicator = marketingOptInIndicator;
    }
    //endregion
}
