/*
 * Wraps a customer lookup reply: the account details, error and warning notifications, and a
 * success flag.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.cyvivik.acctmgt.data.models.request.payments.responses.Notifications;

public class CustomerGetResponse {

    /**
     * The payload field is accountDetails rather than data as in the cart wrappers, so code
     * reading both shapes has to use different getters.
     */
    public CustomerExternal accountDetails;
    public Notifications notifications;
    public Boolean success;

    public CustomerExternal getAccountDetails() {
        return accountDetails;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setAccountDetails(CustomerExternal accountDetails) {
        this.accountDetails = accountDetails;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
