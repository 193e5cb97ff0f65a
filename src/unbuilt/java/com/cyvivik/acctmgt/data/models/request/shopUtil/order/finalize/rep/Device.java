/*
 * Device item of the finalize response, mapped from JSON by Gson using each @SerializedName key.
 * Its fields match Accessory's field for field, plus an imei string. It nests a Balance and lists
 * of Discount, Promo and Taxis entries, which the getters return without copying.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Device {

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
    /**
     * imei is held as a String, so its digits are kept exactly, including any leading zero.
     * Nothing here checks its length.
     */
    @SerializedName("imei")
    public String mImei;
    /**
     * leaseId is a plain string that may be null, and the class keeps no link between it and id.
     */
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
     * Prices are Long, so only whole numbers are accepted: Gson fails on a JSON value like 9.99
     * here. A missing key leaves null.
     */
    @SerializedName("onlinePrice")
    public Long mOnlinePrice;
    @SerializedName("price")
    public Long mPrice;
    @SerializedName("promos")
    public List<Promo> mPromos;
    /**
     * quantity is a boxed Long, so an absent key gives null, and nothing here stops zero or
     * negative values.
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

    public String getImei() {
        return mImei;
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

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show up in this
     * Device.
     */
    public void setDiscounts(List<Discount> discounts) {
        mDiscounts = discounts;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setImei(String imei) {
        mImei = imei;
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

    /**
     * Stores any value, including null or a negative amount, with no check.
     */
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
