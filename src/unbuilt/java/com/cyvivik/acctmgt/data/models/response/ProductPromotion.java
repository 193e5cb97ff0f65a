/*
 * Holds a list of PromotionProperty entries with Notifications and a success flag. It has the same
 * notifications and success fields as MicroServiceResponse but does not extend it, so code that
 * takes a MicroServiceResponse cannot accept it.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.PromotionProperty;
import com.cyvivik.acctmgt.data.models.response.util.microservice.Notifications;

import java.util.List;

public class ProductPromotion {

    public List<PromotionProperty> data;
    public Notifications notifications;
    public boolean success;

    public ProductPromotion(List<PromotionProperty> data,
                            Notifications notifications,
                            boolean success) {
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
