/*
 * Holds a list of price and tax results, a success flag and error notifications, all final and set
 * once in the constructor.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.List;

public class ServiceTaxResponse {
    public final List<PriceServiceTaxResponse> data;
    public final boolean success;
    public final ErrorNotification notifications;

    public ServiceTaxResponse(List<PriceServiceTaxResponse> data, boolean success, ErrorNotification notifications) {
        this.data = data;
        this.success = success;
        this.notifications = notifications;
    }

    public ErrorNotification getNotifications() {
        return notifications;
    }

    /**
     * Named after the element type, this returns the data list.
     */
    public List<PriceServiceTaxResponse> getPriceServiceTaxResponse() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
