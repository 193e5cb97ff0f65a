/*
 * Response of the retrieve-code call, whose only payload is a boolean; notifications and success
 * are passed to MicroServiceResponse.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class AccountRewardsRetrieveCodeResponse extends MicroServiceResponse {

    /**
     * A primitive, so it can never be null; its value is separate from the success flag passed to
     * the superclass.
     */
    private final boolean data;

    public AccountRewardsRetrieveCodeResponse(boolean data,
                                              Notifications notifications,
                                              boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public boolean getData() {
        return data;
    }
}
