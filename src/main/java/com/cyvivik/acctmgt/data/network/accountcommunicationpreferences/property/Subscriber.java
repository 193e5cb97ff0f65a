/*
 * Pairs a ctn string with that subscriber's own SubscriberMarketingPreference. Both fields are
 * mutable, and nothing here prevents either from being null.
 */
package com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.property;

public class Subscriber {

    private String ctn;
    private SubscriberMarketingPreference subscriberMarketingPreference;

    //Constructor
    public Subscriber(SubscriberMarketingPreference subscriberMarketingPreference, String ctn) {
        this.subscriberMarketingPreference = subscriberMarketingPreference;
        this.ctn = ctn;
    }

    //Getter & Setters
    public String getCtn() {
        return ctn;
    }

    public SubscriberMarketingPreference getSubscriberMarketingPreference() {
        return subscriberMarketingPreference;
    }


    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setSubscriberMarketingPreference(SubscriberMarketingPreference subscriberMarketingPreference) {
        this.subscriberMarketingPreference = subscriberMarketingPreference;
    }
}
