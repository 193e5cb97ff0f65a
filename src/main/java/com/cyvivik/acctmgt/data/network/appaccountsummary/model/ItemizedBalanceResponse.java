/*
 * Pairs an ItemizedBalance payload with the notifications and success flag passed to
 * MicroServiceResponse; the payload is final and can only be read through getData.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class ItemizedBalanceResponse extends MicroServiceResponse {

    private final ItemizedBalance data;

    public ItemizedBalanceResponse(ItemizedBalance data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public ItemizedBalance getData() {
        return data;
    }
}
