/*
 * Carries the "subTotal" and "total" of a cart or order balance as nullable Doubles filled by
 * Gson.
 */
package com.cyvivik.acctmgt.data.model.request.payments.responses;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Balance {

    /**
     * Both amounts stay null when the reply omits their key, so check them before unboxing or
     * doing arithmetic.
     */
    @SerializedName("subTotal")
    private Double mSubTotal;
    @SerializedName("total")
    private Double mTotal;

    public Double getSubTotal() {
        return mSubTotal;
    }

    public Double getTotal() {
        return mTotal;
    }

    public void setSubTotal(Double subTotal) {
        mSubTotal = subTotal;
    }

    public void setTotal(Double total) {
        mTotal = total;
    }

}
