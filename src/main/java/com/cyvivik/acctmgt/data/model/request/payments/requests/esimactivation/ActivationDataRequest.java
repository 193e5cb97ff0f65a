/*
 * Holds an order id and a ctn under the JSON keys "orderId" and "ctn". The class has no getters,
 * so the values are read out only by serialization.
 */
package com.cyvivik.acctmgt.data.model.request.payments.requests.esimactivation;

import com.google.gson.annotations.SerializedName;

public class ActivationDataRequest {

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("ctn")
    private String ctn;

    public ActivationDataRequest(String orderId, String ctn) {

        this.orderId = orderId;
        this.ctn = ctn;

    }

}
