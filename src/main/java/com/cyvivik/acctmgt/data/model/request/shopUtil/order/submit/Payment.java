/*
 * Payment section of an order submit request, carrying the auto-pay flag and the card security
 * code under the "autoPay" and "cvv" JSON keys.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.submit;

import com.google.gson.annotations.SerializedName;

public class Payment {

    @SerializedName("autoPay")
    private Boolean mAutoPay;
    @SerializedName("cvv")
    private String mCvv;

    public Boolean getAutoPay() {
        return mAutoPay;
    }

    public void setAutoPay(Boolean autoPay) {
        mAutoPay = autoPay;
    }

    public String getCvv() {
        return mCvv;
    }

    public void setCvv(String cvv) {
        mCvv = cvv;
    }
}
