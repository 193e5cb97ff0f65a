/*
 * Flat record of one referral: brand, product, uri, account, contact and creation-time strings
 * plus an int count of days to payout. The constructor takes all nine values positionally and only
 * getters are provided. After construction, the public fields are the one way to change the
 * values.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class ReferralResponseProperty {
    public String brand;
    public String product;
    public String uri;
    public String billingAccountNumber;
    public String phoneNumber;
    public String dalviZoAccountName;
    public String emailAddress;
    public String createdTime;
    public int daysLeftToPayout;

    /**
     * Seven of the nine parameters are strings, so swapped arguments such as phoneNumber and
     * emailAddress compile without error. Keep call sites in step with this order.
     */
    public ReferralResponseProperty(String brand, String product, String uri, String billingAccountNumber,
                                     String phoneNumber, String dalviZoAccountName, String emailAddress,
                                     String createdTime, int daysLeftToPayout) {
        this.brand = brand;
        this.product = product;
        this.uri = uri;
        this.billingAccountNumber = billingAccountNumber;
        this.phoneNumber = phoneNumber;
        this.dalviZoAccountName = dalviZoAccountName;
        this.emailAddress = emailAddress;
        this.createdTime = createdTime;
        this.daysLeftToPayout = daysLeftToPayout;
    }

    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public String getBrand() {
        return brand;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getDaysLeftToPayout() {
        return daysLeftToPayout;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getDalviZoAccountName() {
        return dalviZoAccountName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProduct() {
        return product;
    }

    public String getUri() {
        return uri;
    }
}
