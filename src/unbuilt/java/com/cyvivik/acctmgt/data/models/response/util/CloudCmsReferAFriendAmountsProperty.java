/*
 * Holds the five values of one refer-a-friend amounts entry as plain strings set by the
 * constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class CloudCmsReferAFriendAmountsProperty {

    public String title;
    /**
     * The amount, limit and day-count fields are all Strings, so a caller must parse them before
     * comparing or adding them, and handle text that is not a number.
     */
    public String creditAmount;
    public String creditAmountLimit;
    public String referralLimit;
    public String refereeActiveDays;

    public CloudCmsReferAFriendAmountsProperty(String title, String creditAmount, String creditAmountLimit,
                                               String referralLimit, String refereeActiveDays) {
        this.title = title;
        this.creditAmount = creditAmount;
        this.creditAmountLimit = creditAmountLimit;
        this.referralLimit = referralLimit;
        this.refereeActiveDays = refereeActiveDays;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public String getCreditAmountLimit() {
        return creditAmountLimit;
    }

    public String getRefereeActiveDays() {
        return refereeActiveDays;
    }

    public String getReferralLimit() {
        return referralLimit;
    }

    public String getTitle() {
        return title;
    }

}
