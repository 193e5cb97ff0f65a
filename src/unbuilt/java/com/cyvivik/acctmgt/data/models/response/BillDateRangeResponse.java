/*
 * Microservice response that passes notifications and a success flag to MicroServiceResponse and
 * keeps the bill date ranges in a final list.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.BillDateRange;
import com.cyvivik.acctmgt.data.models.response.util.microservice.Notifications;

import java.util.ArrayList;

public class BillDateRangeResponse extends MicroServiceResponse {

    public final ArrayList<BillDateRange> data;

    public BillDateRangeResponse(Notifications notifications, boolean success, ArrayList<BillDateRange> data) {
        super(notifications, success);
        // Stored by reference, so callers of getData share this same list.
        this.data = data;
    }

    public ArrayList<BillDateRange> getData() {
        return data;
    }
}
