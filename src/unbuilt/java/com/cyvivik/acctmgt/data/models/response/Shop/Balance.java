/*
 * Carries an order's subtotal and total, mapped by Gson from the JSON keys subTotal and total.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.google.gson.annotations.SerializedName;

public class Balance {

    @SerializedName("subTotal")
    public Double mSubTotal;
    @SerializedName("total")
    public Double mTotal;

    public Double getSubTotal() {
        return mSubTotal;
    }

    public Double getTotal() {
        return mTotal;
    }

    public void setSubTotal(Double mSubTotal) {
        this.mSubTotal = mSubTotal;
    }

    public void setTotal(Double mTotal) {
        this.mTotal = mTotal;
    }

}
