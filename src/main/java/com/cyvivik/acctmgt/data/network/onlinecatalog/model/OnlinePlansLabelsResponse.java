/*
 * Response body for the plans-labels call in OnlineCatalogService: a list of plan labels plus the
 * notifications and success flag kept by the base class. getData returns the stored list as is.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model;

import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.PlanLabel;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

import java.util.List;

public class OnlinePlansLabelsResponse extends MicroServiceResponse {

    private List<PlanLabel> data;

    public OnlinePlansLabelsResponse(List<PlanLabel> data, Notifications notifications, boolean success) {
        super(notifications, success);

        this.data = data;
    }

    public List<PlanLabel> getData() {
        return data;
    }
}
