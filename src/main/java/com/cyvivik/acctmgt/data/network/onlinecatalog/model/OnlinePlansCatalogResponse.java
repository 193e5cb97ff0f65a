/*
 * Wraps a list of catalog plans together with the notifications and success flag kept by the
 * shared microservice response base class. The list is stored and returned exactly as given, so it
 * can be null.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model;

import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogPlan;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

import java.util.List;

public class OnlinePlansCatalogResponse extends MicroServiceResponse {

    private List<CatalogPlan> data;

    public OnlinePlansCatalogResponse(List<CatalogPlan> data, Notifications notifications, boolean success) {
        super(notifications, success);

        this.data = data;
    }

    public List<CatalogPlan> getData() {
        return data;
    }
}
