/*
 * Describes one accessory item in an order response: identity and catalogue strings, a price pair,
 * a quantity, a per-item Balance, and lists of discounts, promos and taxes. Gson sets the fields
 * by reflection from each SerializedName key, or callers use the setters. Each getter hands back
 * the stored reference, so a caller that edits a returned list edits this object's list. A missing
 * key leaves its field null, lists included, so callers must check for null before iterating.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Accessory {
    /**
     * Per-item totals reuse the Balance type that Data also uses for the whole order.
     */
    @SerializedName("balance")
    private Balance mBalance;

    @SerializedName("color")
    private String  mColor;

    @SerializedName("description")
    private String  mDescription;

    @SerializedName("discounts")
    private List<Discount> mDiscounts;

    @SerializedName("id")
    private String  mId;

    @SerializedName("leaseId")
    private String  mLeaseId;

    @SerializedName("longDescription")
    private String  mLongDescription;

    @SerializedName("make")
    private String  mMake;

    @SerializedName("model")
    private String  mModel;

    @SerializedName("name")
    private String  mName;

    /**
     * onlinePrice and price are kept side by side and nothing here relates them. Both are Long, so
     * an absent key reads back as null, not 0.
     */
    @SerializedName("onlinePrice")
    private Long    mOnlinePrice;

    @SerializedName("price")
    private Long    mPrice;

    @SerializedName("promos")
    private List<Promo> mPromos;

    /**
     * Quantity is a Long as well, and this class does not multiply it into the price or the
     * balance.
     */
    @SerializedName("quantity")
    private Long    mQuantity;

    @SerializedName("sku")
    private String  mSku;

    /**
     * The element type is Taxis while the field name and JSON key stay taxes.
     */
    @SerializedName("taxes")
    private List<Taxis> mTaxes;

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

    public void setTaxes(List<Taxis> taxes) {
        mTaxes = taxes;
    }
}
