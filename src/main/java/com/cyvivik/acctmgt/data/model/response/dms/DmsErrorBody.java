/*
 * Immutable holder that pairs a Notifications object with a Boolean success flag, both fixed at
 * construction and read back through getters.
 */
package com.cyvivik.acctmgt.data.model.response.dms;

public class DmsErrorBody {

  private final Notifications notifications;
  private final Boolean success;

  public DmsErrorBody(Notifications notifications, Boolean success) {
    this.notifications = notifications;
    this.success = success;
  }

  public Notifications getNotifications() {
    return notifications;
  }

  /**
   * Returns the Boolean wrapper, so the value may be null; unboxing it in a condition would then
   * throw NullPointerException.
   */
  public Boolean isSuccess() {
    return success;
  }
}
