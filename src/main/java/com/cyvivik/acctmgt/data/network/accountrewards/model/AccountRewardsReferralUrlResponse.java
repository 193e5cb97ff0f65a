/*
 * Response of the referrer URL call: notifications and success go to MicroServiceResponse, and
 * data carries the referrer's URL details, which include the id lists.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model;

import com.cyvivik.acctmgt.data.network.accountrewards.model.property.AccountRewardsReferralUrlDetails;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class AccountRewardsReferralUrlResponse extends MicroServiceResponse {

    /**
     * Final and has no setter, so the details object is fixed once the response is built, although
     * its own setters can still change its contents.
     */
    private final AccountRewardsReferralUrlDetails data;

    public AccountRewardsReferralUrlResponse(AccountRewardsReferralUrlDetails data,
                                             Notifications notifications,
                                             boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public AccountRewardsReferralUrlDetails getData() {
        return data;
    }
}
