/*
 * Payload of the link-update response, holding the days left to payout as a nullable Integer, so
 * it needs a null check before unboxing.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model.property;

public class AccountRewardsReferralLinkDetails {

    private Integer daysLeftToPayout;

    public AccountRewardsReferralLinkDetails(Integer daysLeftToPayout) {
        this.daysLeftToPayout = daysLeftToPayout;
    }

    public Integer getDaysLeftToPayout() {
        return daysLeftToPayout;
    }
}
