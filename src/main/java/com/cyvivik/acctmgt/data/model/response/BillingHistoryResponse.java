/*
 * Carries a list of billing history entries alongside the notifications and result flag that the
 * constructor hands to the MicroServiceResponse base class.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.BillingHistory;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

import java.util.ArrayList;

public class BillingHistoryResponse extends MicroServiceResponse {

    private final ArrayList<BillingHistory> data;

    public BillingHistoryResponse(Notifications notifications, boolean result, ArrayList<BillingHistory> data) {
        super(notifications, result);
        this.data = data;
    }

    /**
     * Returns the same ArrayList the constructor received, not a copy, so edits through it change
     * this response.
     */
    public ArrayList<BillingHistory> getData() {
        return data;
    }
}
