/*
 * Add-on item of the finalize response, mapped from JSON by Gson through the @SerializedName keys.
 * It shares the Balance, Discount, Promo and Taxis types with the Accessory and Device models and
 * adds an action string and a compatible flag. Unlike those two, it carries no make, model, color
 * or leaseId.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Addon {

    /**
     * action is free text, and no set of accepted values is enforced here, so any string Gson
     * reads is kept.
     */
    @SerializedName("action")
    public String mAction;
    @SerializedName("balance")
    public Balance mBalance;
    /**
     * A boxed Boolean, so null means the key was absent, which differs from an explicit false. A
     * check such as if (getCompatible()) throws a NullPointerException on null.
     */
    @SerializedName("compatible")
    public Boolean mCompatible;
    @SerializedName("description")
    public String mDescription;
    @SerializedName("discounts")
    public List<Discount> mDiscounts;
    @SerializedName("id")
    public String mId;
    @SerializedName("longDescription")
    public String mLongDescription;
    @SerializedName("name")
    public String mName;
    /**
     * Both prices are Long values read as sent, and no relation between onlinePrice and price is
     * checked. A non-integral JSON number makes the Gson read fail.
     */
    @SerializedName("onlinePrice")
    public Long mOnlinePrice;
    @SerializedName("price")
    public Long mPrice;
    @SerializedName("promos")
    public List<Promo> mPromos;
    @SerializedName("quantity")
    public Long mQuantity;
    @SerializedName("sku")
    public String mSku;
    /**
     * Null when "taxes" is absent and empty when the array is empty, so callers iterating must
     * handle both cases.
     */
    @SerializedName("taxes")
    public List<Taxis> mTaxes;

    public String getAction() {
        return mAction;
    }

    public Balance getBalance() {
        return mBalance;
    }

    public Boolean getCompatible() {
        return mCompatible;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<Discount> getDiscounts() {
        return mDiscounts;
    }

    public String getId() {
        return mId;
    }

    public String getLongDescription() {
        return mLongDescription;
    }

    public String getName() {
        return mName;
    }

    public Long getOnlinePrice() {
        return mOnlinePrice;
    }

    public Long getPrice() {
        return mPrice;
    }

    public List<Promo> getPromos() {
        return mPromos;
    }

    public Long getQuantity() {
        return mQuantity;
    }

    public String getSku() {
        return mSku;
    }

    public List<Taxis> getTaxes() {
        return mTaxes;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public void setBalance(Balance balance) {
        mBalance = balance;
    }

    public void setCompatible(Boolean compatible) {
        mCompatible = compatible;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDiscounts(List<Discount> discounts) {
        mDiscounts = discounts;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setLongDescription(String longDescription) {
        mLongDescription = longDescription;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOnlinePrice(Long onlinePrice) {
        mOnlinePrice = onlinePrice;
    }

    public void setPrice(Long price) {
        mPrice = price;
    }

    public void setPromos(List<Promo> promos) {
        mPromos = promos;
    }

    public void setQuantity(Long quantity) {
        mQuantity = quantity;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    public void setTaxes(List<Taxis> taxes) {
        mTaxes = taxes;
    }
}
