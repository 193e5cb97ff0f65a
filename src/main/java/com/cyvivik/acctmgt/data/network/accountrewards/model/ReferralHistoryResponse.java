/*
 * Response of the referral history call: notifications and success go to MicroServiceResponse, and
 * data carries the full ReferralHistory aggregate.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model;

import com.cyvivik.acctmgt.data.network.accountrewards.model.property.ReferralHistory;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class ReferralHistoryResponse extends MicroServiceResponse {

    /**
     * May be null if null was passed in, so callers should check it before reading the credit or
     * referee values.
     */
    private ReferralHistory data;

    public ReferralHistoryResponse(ReferralHistory data,
                                   Notifications notifications,
                                   boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public ReferralHistory getData() {
        return data;
    }
}
