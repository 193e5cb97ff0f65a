/*
 * Mutable list row for one Subscriber, holding a notification icon flag with its description, two
 * float progress values and the Subscriber itself. The constructor sets every field and each field
 * has a setter, so a row can be updated in place.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.Subscriber;

public class SubscriberListItem {
    private boolean notificationIconEnabled;
    private String notificationIconDescription;
    /**
     * Nothing here checks that consumed stays within total or that total is nonzero; a caller
     * dividing consumed by total gets Infinity for 3 / 0 and NaN for 0 / 0.
     */
    private float progressTotal;
    private float progressConsumed;
    private Subscriber subscriber;

    /**
     * Parameter order is flag, description, total, consumed, subscriber; the two floats sit side
     * by side, so swapping total and consumed still compiles.
     */
    public SubscriberListItem(boolean notificationIconEnabled, String notificationIconDescription, float progressTotal,
                              float progressConsumed, Subscriber subscriber) {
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
