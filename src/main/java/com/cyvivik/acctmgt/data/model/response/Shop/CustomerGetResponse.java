/*
 * Envelope for a customer lookup: the CustomerExternal sits under the "accountDetails" key, not
 * under "data" as in the other responses here, next to notifications and a success flag. All three
 * are matched by field name.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

/**
 * CustomerGetResponse
 */
public class CustomerGetResponse {

  private CustomerExternal accountDetails;
  private Notifications notifications;
  private Boolean success;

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
