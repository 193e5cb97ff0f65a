/*
 * Top-level account payload: a status string, an AccountInfo, a list of eligible activity names, a
 * map describing ineligible activities and a list of SubscriberDetails. The constructor stores
 * each reference as given and the getters return those same objects, so a change made through any
 * holder is visible to all of them.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

import java.util.List;
import java.util.Map;

public class AppAccountDetails {
    /**
     * Separate from AccountInfo's own accountStatus; the two are set independently, so they can
     * differ.
     */
    private String accountStatus;
    private AccountInfo accountDetails;
    /**
     * A list of names rather than a set, so duplicates and their order are kept as given.
     */
    private List<String> eligibleActivities;
    /**
     * Values are typed as Object, so callers must check and cast each entry before use; the map
     * holds whatever the constructor or setter received.
     */
    private Map<String, Object> inEligibleActivities;
    private List<SubscriberDetails> subscriberDetailsList;

    public AppAccountDetails(String accountStatus,
                             AccountInfo accountDetails,
                             List<String> eligibleActivities,
                             Map<String, Object> inEligibleActivities,
                             List<SubscriberDetails> subscriberDetailsList) {
        this.accountStatus = accountStatus;
        this.accountDetails = accountDetails;
        this.eligibleActivities = eligibleActivities;
        this.inEligibleActivities = inEligibleActivities;
        this.subscriberDetailsList = subscriberDetailsList;
    }

    //region getters
    public AccountInfo getAccountDetails() {
        return accountDetails;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public List<String> getEligibleActivities() {
        return eligibleActivities;
    }

    public Map<String, Object> getInEligibleActivities() {
        return inEligibleActivities;
    }

    public List<SubscriberDetails> getSubscriberDetailsList() {
        return subscriberDetailsList;
    }
    //endregion

    //region setters
    public void setAccountDetails(AccountInfo accountDetails) {
        this.accountDetails = accountDetails;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setEligibleActivities(List<String> eligibleActivities) {
        this.eligibleActivities = eligibleActivities;
    }

    public void setInEligibleActivities(Map<String, Object> inEligibleActivities) {
        this.inEligibleActivities = inEligibleActivities;
    }

    public void setSubscriberDetailsList(List<SubscriberDetails> subscriberDetailsList) {
        this.subscriberDetailsList = subscriberDetailsList;
    }
    //endregion
}
