/*
 * Wraps a list of catalog plans as the data payload of a microservice response, handing the
 * notifications and success flag to the base response.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model;

import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogPlan;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

import java.util.List;

public class OnlineCatalogResponse extends MicroServiceResponse{

private List<CatalogPlan> data;

public OnlineCatalogResponse (List<CatalogPlan> data, Notifications messages, boolean success){
    super(messages, success);
    this.data = data;
}

public List<CatalogPlan> getData() {
    return data;
}

}
