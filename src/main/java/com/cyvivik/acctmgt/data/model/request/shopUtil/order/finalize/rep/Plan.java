/*
 * Gson maps a plan object from the reply onto this class, keyed by @SerializedName. It shares most
 * keys with Sim (balance, description, discounts, id, name, both prices, promos, quantity, sku,
 * taxes) and adds compatible and period. Nested arrays become lists of Discount, Promo and Taxis,
 * and Taxis entries in turn hold TaxBreakDown lists.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Plan {
    /**
     * No field has a default, so any key absent from the JSON leaves its field null, including the
     * numeric and Boolean ones.
     */
    @SerializedName("balance")
    private Balance mBalance;
    @SerializedName("compatible")
    private Boolean mCompatible;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("discounts")
    private List<Discount> mDiscounts;
    @SerializedName("id")
    private String mId;
    @SerializedName("longDescription")
    private String mLongDescription;
    @SerializedName("name")
    private String mName;
    /**
     * price and onlinePrice are read from separate keys, and nothing here compares them or derives
     * one from the other; both must be whole JSON numbers to fit a Long.
     */
    @SerializedName("onlinePrice")
    private Long mOnlinePrice;
    /**
     * period is kept as the raw string from the JSON; no parsing or validation happens here.
     */
    @SerializedName("period")
    private String mPeriod;
    @SerializedName("price")
    private Long mPrice;
    @SerializedName("promos")
    private List<Promo> mPromos;
    /**
     * quantity is a Long, not a primitive, so code doing arithmetic with it must handle null
     * first, because unboxing a null throws NullPointerException.
     */
    @SerializedName("quantity")
    private Long mQuantity;
    @SerializedName("sku")
    private String mSku;
    @SerializedName("taxes")
    private List<Taxis> mTaxes;

    public Balance getBalance() {
        return mBalance;
    }

    public void setBalance(Balance balance) {
        mBalance = balance;
    }

    public Boolean getCompatible() {
        return mCompatible;
    }

    public void setCompatible(Boolean compatible) {
        mCompatible = compatible;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public List<Discount> getDiscounts() {
        return mDiscounts;
    }

    public void setDiscounts(List<Discount> discounts) {
        mDiscounts = discounts;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getLongDescription() {
        return mLongDescription;
    }

    public void setLongDescription(String longDescription) {
        mLongDescription = longDescription;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Long getOnlinePrice() {
        return mOnlinePrice;
    }

    public void setOnlinePrice(Long onlinePrice) {
        mOnlinePrice = onlinePrice;
    }

    public String getPeriod() {
        return mPeriod;
    }

    public void setPeriod(String period) {
        mPeriod = period;
    }

    public Long getPrice() {
        return mPrice;
    }

    public void setPrice(Long price) {
        mPrice = price;
    }

    /**
     * Returns the list Gson built, not a copy; edits through it change this Plan.
     */
    public List<Promo> getPromos() {
        return mPromos;
    }

    public void setPromos(List<Promo> promos) {
        mPromos = promos;
    }

    public Long getQuantity() {
        return mQuantity;
    }

    public void setQuantity(Long quantity) {
        mQuantity = quantity;
    }

    public String getSku() {
        return mSku;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    public List<Taxis> getTaxes() {
        return mTaxes;
    }

    public void setTaxes(List<Taxis> taxes) {
        mTaxes = taxes;
    }

}
