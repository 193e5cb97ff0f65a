/*
 * Validate-call response that pairs a RefillCardValidateResponse payload with the base class
 * notifications and success flag; getData returns the stored payload, which the constructor
 * accepts even when null.
 */
package com.cyvivik.acctmgt.data.network.topupcardsevice.model;

import com.cyvivik.acctmgt.data.network.topupcardsevice.model.property.RefillCardValidateResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class RefillCardValidateResponseInfo extends MicroServiceResponse {

    private final RefillCardValidateResponse data;

    public RefillCardValidateResponseInfo(RefillCardValidateResponse data, Notifications notifications, boolean success){
        super(notifications,success);
        this.data = data;
    }

    public RefillCardValidateResponse getData() {
        return data;
    }

}
