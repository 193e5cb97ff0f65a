/*
 * Immutable envelope holding a list of PriceServiceTaxResponse entries, a success flag and an
 * ErrorNotification; it uses ErrorNotification rather than the Notifications type used by the
 * MicroServiceResponse subclasses.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.List;

public class ServiceTaxResponse {
    private final List<PriceServiceTaxResponse> data;
    private final boolean success;
    private final ErrorNotification notifications;

    public ServiceTaxResponse(List<PriceServiceTaxResponse> data, boolean success, ErrorNotification notifications) {
        this.data = data;
        this.success = success;
        this.notifications = notifications;
    }

    public ErrorNotification getNotifications() {
        return notifications;
    }

    /**
     * Returns the data field under a different name.
     */
    public List<PriceServiceTaxResponse> getPriceServiceTaxResponse() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
