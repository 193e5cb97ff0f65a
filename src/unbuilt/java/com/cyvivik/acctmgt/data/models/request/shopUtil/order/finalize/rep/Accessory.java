/*
 * Accessory item of the finalize response, filled in by Gson from the JSON key named in each
 * @SerializedName. It nests a Balance and holds lists of Discount, Promo and Taxis entries. The
 * getters hand back those same list objects, so changes made through them show up in this
 * Accessory.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Accessory {

    @SerializedName("balance")
    public Balance mBalance;
    @SerializedName("color")
    public String mColor;
    @SerializedName("description")
    public String mDescription;
    @SerializedName("discounts")
    public List<Discount> mDiscounts;
    @SerializedName("id")
    public String mId;
    @SerializedName("leaseId")
    public String mLeaseId;
    @SerializedName("longDescription")
    public String mLongDescription;
    @SerializedName("make")
    public String mMake;
    @SerializedName("model")
    public String mModel;
    @SerializedName("name")
    public String mName;
    /**
     * Money and count values are Long, so a JSON number with a fractional part such as 9.99 makes
     * Gson's parse fail rather than round. A missing key leaves null, so callers unboxing into
     * long must check for null first.
     */
    @SerializedName("onlinePrice")
    public Long mOnlinePrice;
    @SerializedName("price")
    public Long mPrice;
    /**
     * A missing "promos" key leaves this null rather than an empty list; an empty JSON array gives
     * an empty list.
     */
    @SerializedName("promos")
    public List<Promo> mPromos;
    /**
     * quantity is its own field, and nothing here multiplies price by it, so price is stored
     * exactly as received.
     */
    @SerializedName("quantity")
    public Long mQuantity;
    @SerializedName("sku")
    public String mSku;
    @SerializedName("taxes")
    public List<Taxis> mTaxes;

    public Balance getBalance() {
        return mBalance;
    }

    public String getColor() {
        return mColor;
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

    public String getLeaseId() {
        return mLeaseId;
    }

    public String getLongDescription() {
        return mLongDescription;
    }

    public String getMake() {
        return mMake;
    }

    public String getModel() {
        return mModel;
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

    public void setBalance(Balance balance) {
        mBalance = balance;
    }

    public void setColor(String color) {
        mColor = color;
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

    public void setLeaseId(String leaseId) {
        mLeaseId = leaseId;
    }

    public void setLongDescription(String longDescription) {
        mLongDescription = longDescription;
    }

    public void setMake(String make) {
        mMake = make;
    }

    public void setModel(String model) {
        mModel = model;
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

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to that
     * list are seen here.
     */
    public void setTaxes(List<Taxis> taxes) {
        mTaxes = taxes;
    }
}
