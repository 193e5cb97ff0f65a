/*
 * Wraps the reply to a line creation: the resulting cart as data, notifications and a success
 * flag.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.cyvivik.acctmgt.data.models.request.payments.responses.Notifications;

public class LineCreateResponse {

    /**
     * The cart comes back in the CartExternal shape, without promotions, unlike the CartDetails
     * carried by the delete and details replies.
     */
    public CartExternal data;
    public Notifications notifications;
    public Boolean success;

    public CartExternal getData() {
        return data;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(CartExternal data) {
        this.data = data;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
