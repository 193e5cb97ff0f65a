/*
 * Immutable holder for the refer-a-friend figures, all kept as strings: a title, a credit amount
 * and its limit, a referral limit and a count of referee active days.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsReferAFriendAmountsProperty {

    private final String creditAmount;
    private final String creditAmountLimit;
    private final String refereeActiveDays;
    private final String referralLimit;
    private final String title;


    /**
     * Parameter order is title, creditAmount, creditAmountLimit, referralLimit, refereeActiveDays,
     * which differs from the field order above, so callers must follow this signature rather than
     * the field layout.
     */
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
