/*
 * Gson model with one field: the "totalSalesTax" value, kept as a String exactly as received and
 * never parsed as a number.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.tax;

import com.google.gson.annotations.SerializedName;

public class TaxData {

    @SerializedName("totalSalesTax")
    public String mTotalSalesTax;

    public String getTotalSalesTax() {
        return mTotalSalesTax;
    }

    public void setTotalSalesTax(String totalSalesTax) {
        mTotalSalesTax = totalSalesTax;
    }

}
