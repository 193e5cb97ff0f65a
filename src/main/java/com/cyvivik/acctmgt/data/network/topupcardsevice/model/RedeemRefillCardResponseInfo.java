/*
 * Redeem-call response that pairs a RedeemRefillCardResponse payload with the notifications and
 * success flag kept by MicroServiceResponse; the payload is fixed at construction and returned as
 * stored.
 */
package com.cyvivik.acctmgt.data.network.topupcardsevice.model;

import com.cyvivik.acctmgt.data.network.topupcardsevice.model.property.RedeemRefillCardResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class RedeemRefillCardResponseInfo extends MicroServiceResponse {
    private final RedeemRefillCardResponse data;

    public RedeemRefillCardResponseInfo(RedeemRefillCardResponse data,Notifications notifications,boolean success){
        super(notifications,success);
        this.data = data;

    }

    public RedeemRefillCardResponse getData() {
        return data;
    }
}
