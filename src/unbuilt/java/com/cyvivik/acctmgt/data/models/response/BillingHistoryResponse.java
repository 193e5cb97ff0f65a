/*
 * Microservice response that hands notifications and the success flag to MicroServiceResponse and
 * keeps the billing history entries in a final list, returned as stored by getData.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.BillingHistory;
import com.cyvivik.acctmgt.data.models.response.util.microservice.Notifications;

import java.util.ArrayList;

public class BillingHistoryResponse extends MicroServiceResponse {

    public final ArrayList<BillingHistory> data;

    public BillingHistoryResponse(Notifications notifications, boolean success, ArrayList<BillingHistory> data) {
        super(notifications, success);
        this.data = data;
    }

    public ArrayList<BillingHistory> getData() {
        return data;
    }
}
