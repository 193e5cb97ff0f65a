/*
 * ApiResponse subclass holding notifications and a success flag, both set through setters after
 * default construction.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

public class PasscodeResponse extends ApiResponse {

  private Notifications notifications;
  /**
   * A boxed Boolean that stays null until setSuccess runs, so it has three possible states.
   */
  private Boolean success;

  public Notifications getNotifications() {
    return notifications;
  }

  public Boolean getSuccess() {
    return success;
  }

  public void setNotifications(Notifications notifications) {
    this.notifications = notifications;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }
}
