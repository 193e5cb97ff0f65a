/*
 * Wraps a cart fetch reply as data, notifications and a success flag.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

public class CartGetResponse {

    public CartExternal data;
    /**
     * With no import, Notifications resolves to this package's class of errors and warnings lists,
     * not the imported type used in LineCreateResponse.
     */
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
