/*
 * Models one device item in an order response: catalogue fields (make, model, color, name,
 * descriptions, sku), identifiers (id, imei, leaseId), two prices, a quantity, a per-item Balance,
 * and lists of discounts, promos and taxes. It has the same fields as Accessory plus imei. Gson
 * fills each field from the JSON key in its SerializedName annotation, and absent keys leave
 * nulls. Getters return the stored objects, so any list handed out is the same instance this
 * object holds.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Device {
    @SerializedName("balance")
    private Balance        mBalance;

    @SerializedName("color")
    private String         mColor;

    @SerializedName("description")
    private String         mDescription;

    @SerializedName("discounts")
    private List<Discount> mDiscounts;

    @SerializedName("id")
    private String         mId;

    /**
     * Kept as a String, so leading zeros survive; no length or format check is done here.
     */
    @SerializedName("imei")
    private String         mImei;

    /**
     * Plain string with no link kept here to any other object; null when the JSON omits it.
     */
    @SerializedName("leaseId")
    private String         mLeaseId;

    @SerializedName("longDescription")
    private String         mLongDescription;

    @SerializedName("make")
    private String         mMake;

    @SerializedName("model")
    private String         mModel;

    @SerializedName("name")
    private String         mName;

    /**
     * Price fields are Long and hold whole numbers only. Gson rejects a fractional JSON number for
     * them rather than rounding it, and null means the key was absent.
     */
    @SerializedName("onlinePrice")
    private Long           mOnlinePrice;

    @SerializedName("price")
    private Long           mPrice;

    @SerializedName("promos")
    private List<Promo>    mPromos;

    /**
     * Quantity is kept apart from price; nothing here multiplies the two.
     */
    @SerializedName("quantity")
    private Long           mQuantity;

    @SerializedName("sku")
    private String         mSku;

    @SerializedName("taxes")
    private List<Taxis>    mTaxes;

    /**
     * Returns the stored Balance itself, so edits made through the returned object change this
     * device's totals.
     */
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
