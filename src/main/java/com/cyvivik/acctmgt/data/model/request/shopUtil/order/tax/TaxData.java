/*
 * Holds the total sales tax exactly as the "totalSalesTax" JSON string gives it, without parsing
 * it into a number.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.tax;

import com.google.gson.annotations.SerializedName;

public class TaxData {

    @SerializedName("totalSalesTax")
    private String mTotalSalesTax;

    public String getTotalSalesTax() {
        return mTotalSalesTax;
    }

    public void setTotalSalesTax(String totalSalesTax) {
        mTotalSalesTax = totalSalesTax;
    }

}
