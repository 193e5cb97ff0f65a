/*
 * Models one add-on item in an order response. It carries the same price, quantity, balance,
 * discount, promo and tax fields as the accessory and device items, plus action and compatible
 * fields that those lack, and it has no make, model, color or leaseId. Gson fills the fields by
 * key, and any key absent from the JSON leaves its field null. Getters return the stored
 * references and setters store the given ones, so lists are shared with whoever passed or received
 * them.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Addon {
    /**
     * Free-form string; no set of allowed values is enforced here.
     */
    @SerializedName("action")
    private String         mAction;

    @SerializedName("balance")
    private Balance        mBalance;

    /**
     * Boxed Boolean: null means the key was absent, which is distinct from false.
     */
    @SerializedName("compatible")
    private Boolean        mCompatible;

    @SerializedName("description")
    private String         mDescription;

    @SerializedName("discounts")
    private List<Discount> mDiscounts;

    @SerializedName("id")
    private String         mId;

    @SerializedName("longDescription")
    private String         mLongDescription;

    @SerializedName("name")
    private String         mName;

    /**
     * onlinePrice and price are separate Long values, and no link between them is kept here.
     */
    @SerializedName("onlinePrice")
    private Long           mOnlinePrice;

    @SerializedName("price")
    private Long           mPrice;

    @SerializedName("promos")
    private List<Promo>    mPromos;

    @SerializedName("quantity")
    private Long           mQuantity;

    @SerializedName("sku")
    private String         mSku;

    /**
     * Null when the response has no taxes key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("taxes")
    private List<Taxis>    mTaxes;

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
