/*
 * Response of createCart and cartPrice. The notifications and success flag go to
 * MicroServiceResponse, and the cart itself is kept in data, returned by getData.
 */
package com.cyvivik.acctmgt.data.network.onlinecart.model;

import com.cyvivik.acctmgt.data.network.onlinecart.model.property.OnlineCart;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class OnlineCartResponse extends MicroServiceResponse {
    private final OnlineCart data;

    public OnlineCartResponse(OnlineCart data, Notifications notifications, boolean success) {
        super(notifications, success);

        this.data = data;
    }

    public OnlineCart getData() {
        return data;
    }
}
