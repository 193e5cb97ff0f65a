/*
 * Wraps the answer to creating an order preview: a success flag, an OrderDetail payload and
 * Notifications. The fields are declared between their accessors but are ordinary public fields.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.cyvivik.acctmgt.data.models.request.payments.responses.Notifications;

public class OrderPreviewCreateResponse {

    /**
     * Boxed, so a null value means the flag was never set, not false.
     */
    public Boolean success;

    public OrderDetail getData() {
        return data;
    }

    public OrderDetail data;

    public Notifications getNotifications() {
        return notifications;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }

    public Notifications notifications;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setData(OrderDetail data) {
        this.data = data;
    }
}
