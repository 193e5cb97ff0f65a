/*
 * Wraps an AppAccountDetails payload with the notifications and success flag that the constructor
 * hands to MicroServiceResponse, so callers read status from the superclass and account data from
 * getData.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary.model;

import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class AppAccountSummaryResponse extends MicroServiceResponse {

    /**
     * Not final, so setData can replace the payload after construction; the constructor stores it
     * without a null check.
     */
    private AppAccountDetails data;

    public AppAccountSummaryResponse(AppAccountDetails data,
                                     Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    //region getters
    public AppAccountDetails getData() {
        return data;
    }
    //endregion

    //region setters
    public void setData(AppAccountDetails data) {
        this.data = data;
    }
    //endregion
}
