/*
 * Holds a ctn and price plan for an available add-on request. The ctn passes through
 * AuthServiceImpl.sanitizePhoneNumber on construction, so ctn() returns that result.
 */
package com.cyvivik.acctmgt.data.network.onlineavailableservice.model;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class AvailableAddOnRequest {
    String ctn;
    String pricePlan;

    public AvailableAddOnRequest(String ctn, String pricePlan) {
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.pricePlan = pricePlan;
    }

    public String ctn() {
        return ctn;
    }
}
