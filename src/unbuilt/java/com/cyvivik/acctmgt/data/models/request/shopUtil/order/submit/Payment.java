/*
 * Payment part of an order submit request, holding a cvv string and an autoPay flag under those
 * keys. autoPay is a Boolean wrapper, so it may be null.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.submit;

import com.google.gson.annotations.SerializedName;

public class Payment {

    @SerializedName("cvv")
    public String mCvv;
    @SerializedName("autoPay")
    public Boolean mAutoPay;

    public String getCvv() {
        return mCvv;
    }

    public void setCvv(String cvv) {
        mCvv = cvv;
    }

    public Boolean getAutoPay() {
        return mAutoPay;
    }

    public void setAutoPay(Boolean autoPay) {
        mAutoPay = autoPay;
    }

}
