/*
 * Represents one order fee as read by Gson: amount, id, label and sku, plus a single Long tax and
 * a taxes list. Data holds these in its fees list.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Fee {
    @SerializedName("amount")
    private Long   mAmount;

    @SerializedName("id")
    private String mId;

    @SerializedName("label")
    private String mLabel;

    @SerializedName("sku")
    private String mSku;

    /**
     * Both this scalar tax and the taxes list below are kept. Nothing here sums the list into tax
     * or checks that the two agree.
     */
    @SerializedName("tax")
    private Long   mTax;

    @SerializedName("taxes")
    private List<Taxis> mTaxes;

    public Long getAmount() {
        return mAmount;
    }

    public String getId() {
        return mId;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getSku() {
        return mSku;
    }

    public Long getTax() {
        return mTax;
    }

    public List<Taxis> getTaxes() {
        return mTaxes;
    }

    public void setAmount(Long amount) {
        mAmount = amount;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    public void setTax(Long tax) {
        mTax = tax;
    }

    public void setTaxes(List<Taxis> taxes) {
        mTaxes = taxes;
    }
}
