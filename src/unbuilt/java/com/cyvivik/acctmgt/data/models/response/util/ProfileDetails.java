/*
 * Carries an account profile: identity and status strings, bill due text, a contact email, a list
 * of per-line subscriber records and a billing address. Most fields are final and fixed by the
 * constructor. accountType, prefLangInd and address can change afterwards; the last two have
 * setters.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

public class ProfileDetails {
    public final String status;
    public final String accountId;
    public final String name;
    public final String nextBillDue;
    public String accountType;
    public final String email;
    /**
     * Final only fixes the list reference; entries can still be added or removed through it or
     * through the caller's original list.
     */
    public final List<ProfileSubscribers> subscriberDetails;
    public String prefLangInd;
    public BillingAddress address;

    /**
     * Parameter order differs from field order: name comes second and accountId third, so
     * positional callers must not swap them.
     */
    public ProfileDetails(String status, String name, String accountId, String nextBillDue, String accountType,
                          String email, List<ProfileSubscribers> subscriberDetails, String prefLangInd,
                          BillingAddress address) {
        this.status = status;
        this.name = name;
        this.accountId = accountId;
        this.nextBillDue = nextBillDue;
        this.accountType = accountType;
        this.email = email;
        this.subscriberDetails = subscriberDetails;
        this.prefLangInd = prefLangInd;
        this.address = address;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public BillingAddress getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getNextBillDue() {
        return nextBillDue;
    }

    public String getPrefLangInd() {
        return prefLangInd;
    }

    public String getStatus() {
        return status;
    }

    public List<ProfileSubscribers> getSubscriberDetails() {
        return subscriberDetails;
    }

    public void setAddress(BillingAddress address) {
        this.address = address;
    }

    public void setPrefLangInd(String prefLangInd) {
        this.prefLangInd = prefLangInd;
    }
}
