/*
 * Response of the referral-link update call: notifications and success go to MicroServiceResponse,
 * and data carries the link details, which hold the days left to payout.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model;

import com.cyvivik.acctmgt.data.network.accountrewards.model.property.AccountRewardsReferralLinkDetails;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class AccountRewardsReferralLinkUpdateResponse extends MicroServiceResponse {

    /**
     * Not final, unlike the data field of the other rewards responses, but only the constructor in
     * this class assigns it.
     */
    private AccountRewardsReferralLinkDetails data;

    public AccountRewardsReferralLinkUpdateResponse(AccountRewardsReferralLinkDetails data,
                                                    Notifications notifications,
                                                    boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public AccountRewardsReferralLinkDetails getData() {
        return data;
    }
}
