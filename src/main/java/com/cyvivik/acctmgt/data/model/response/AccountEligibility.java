/*
 * Mutable wrapper that pairs an AccountEligibilityResponse payload with a success flag and
 * Notifications. The class has only the default constructor, so each field is null until its
 * setter is called.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

public class AccountEligibility {

  private Notifications notifications;
  /**
   * Boxed Boolean, so getSuccess() returns null when no value has been set.
   */
  private Boolean success;
  private AccountEligibilityResponse data;

  public AccountEligibilityResponse getData() {
    return data;
  }

  public Notifications getNotifications() {
    return notifications;
  }

  public Boolean getSuccess() {
    return success;
  }

  public void setData(AccountEligibilityResponse data) {
    this.data = data;
  }

  public void setNotifications(Notifications notifications) {
    this.notifications = notifications;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }
}
