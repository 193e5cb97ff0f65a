/*
 * Activity-fee response: notifications and the success flag go to the MicroServiceResponse base,
 * while the pricing payload stays here and getData returns whatever was supplied, including null.
 */
package com.cyvivik.acctmgt.data.network.onlinepricing.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class OnlinePricingResponse extends MicroServiceResponse{
    private OnlinePricing data;

    public OnlinePricingResponse(OnlinePricing data, Notifications notifications, boolean success){
        super(notifications, success);
        this.data = data;
    }

    public OnlinePricing getData(){
        return data;
    }
}
