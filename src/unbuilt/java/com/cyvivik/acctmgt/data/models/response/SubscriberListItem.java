/*
 * Pairs a Subscriber with display data for one list row: a notification icon flag and description
 * plus two progress values. Every field has a getter and a setter, and the fields are public, so
 * the row can be changed after construction.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.Subscriber;

public class SubscriberListItem {

  public boolean notificationIconEnabled;
  public String notificationIconDescription;
  /**
   * Nothing here ties progressTotal to progressConsumed. A caller dividing consumed by total must
   * handle a total of 0: in float arithmetic, 0/0 gives NaN and 5/0 gives Infinity.
   */
  public float progressTotal;
  public float progressConsumed;

  public Subscriber subscriber;

  /**
   * Parameters follow the field order, and the subscriber reference is stored as given.
   */
  public SubscriberListItem(boolean notificationIconEnabled, String notificationIconDescription,
      float progressTotal, float progressConsumed,
      Subscriber subscriber) {

    this.notificationIconEnabled = notificationIconEnabled;
    this.notificationIconDescription = notificationIconDescription;
    this.progressTotal = progressTotal;
    this.progressConsumed = progressConsumed;
    this.subscriber = subscriber;
  }

  public String getNotificationIconDescription() {
    return notificationIconDescription;
  }

  public float getProgressConsumed() {
    return progressConsumed;
  }

  public float getProgressTotal() {
    return progressTotal;
  }

  public Subscriber getSubscriber() {
    return subscriber;
  }

  public boolean isNotificationIconEnabled() {
    return notificationIconEnabled;
  }

  public void setNotificationIconDescription(String notificationIconDescription) {
    this.notificationIconDescription = notificationIconDescription;
  }

  public void setNotificationIconEnabled(boolean notificationIconEnabled) {
    this.notificationIconEnabled = notificationIconEnabled;
  }

  public void setProgressConsumed(float progressConsumed) {
    this.progressConsumed = progressConsumed;
  }

  public void setProgressTotal(float progressTotal) {
    this.progressTotal = progressTotal;
  }

  public void setSubscriber(Subscriber subscriber) {
    this.subscriber = subscriber;
  }
}
