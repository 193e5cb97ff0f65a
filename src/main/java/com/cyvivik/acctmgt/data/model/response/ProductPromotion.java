/*
 * Immutable envelope with a list of PromotionProperty entries, a Notifications object and a
 * success flag. Unlike the MicroServiceResponse subclasses in this package, it keeps notifications
 * and success as its own fields instead of inheriting them.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.PromotionProperty;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

import java.util.List;

public class ProductPromotion {

    private final List<PromotionProperty> data;
    private final Notifications notifications;
    private final boolean success;

    public ProductPromotion(List<PromotionProperty> data, Notifications notifications, boolean success) {
        this.data = data;
        this.notifications = notifications;
        this.success = success;
    }

    public List<PromotionProperty> getData() {
        return data;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public boolean isSuccess() {
        return success;
    }
}
