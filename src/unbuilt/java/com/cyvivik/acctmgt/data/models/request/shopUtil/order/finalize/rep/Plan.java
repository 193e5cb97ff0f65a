/*
 * Maps the plan object reached through Line.mPlan: identifying strings, two prices, a quantity, a
 * Balance, and lists of discounts, promos and taxes. Gson fills each field from its annotated key
 * and leaves absent ones null. The getters and setters only read and replace the same public
 * fields, with no checks or copying.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Plan {

    @SerializedName("id")
    public String mId;
    @SerializedName("name")
    public String mName;
    @SerializedName("description")
    public String mDescription;
    @SerializedName("longDescription")
    public String mLongDescription;
    @SerializedName("sku")
    public String mSku;
    /**
     * price and onlinePrice are read separately, and this class never derives one from the other.
     * Both use Gson's long parse, so 1999 is kept as is while 19.99 makes the parse fail.
     */
    @SerializedName("price")
    public Long mPrice;
    @SerializedName("onlinePrice")
    public Long mOnlinePrice;
    @SerializedName("balance")
    public Balance mBalance;
    @SerializedName("discounts")
    public List<Discount> mDiscounts;
    /**
     * Line has no promo list of its own, so promos for a line are reached as
     * getPlan().getPromos(). Either step may return null.
     */
    @SerializedName("promos")
    public List<Promo> mPromos;
    /**
     * Uses the same Taxis element as Line.mTaxes; each Taxis may hold its own TaxBreakDown list,
     * so plan taxes nest two levels deep.
     */
    @SerializedName("taxes")
    public List<Taxis> mTaxes;
    /**
     * Absent means null, not zero, so code that multiplies price by quantity must check both
     * values before unboxing.
     */
    @SerializedName("quantity")
    public Long mQuantity;
    @SerializedName("period")
    public String mPeriod;
    /**
     * Three-state Boolean: null means the key was missing or JSON null, which is distinct from
     * false.
     */
    @SerializedName("compatible")
    public Boolean mCompatible;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getLongDescription() {
        return mLongDescription;
    }

    public void setLongDescription(String longDescription) {
        this.mLongDescription = longDescription;
    }

    public String getSku() {
        return mSku;
    }

    public void setSku(String sku) {
        this.mSku = sku;
    }

    public Long getPrice() {
        return mPrice;
    }

    public void setPrice(Long price) {
        this.mPrice = price;
    }

    public Balance getBalance() {
        return mBalance;
    }

    public void setBalance(Balance balance) {
        this.mBalance = balance;
    }

    public List<Discount> getDiscounts() {
        return mDiscounts;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.mDiscounts = discounts;
    }

    public List<Promo> getPromos() {
        return mPromos;
    }

    public void setPromos(List<Promo> promos) {
        this.mPromos = promos;
    }

    public List<Taxis> getTaxes() {
        return mTaxes;
    }

    public void setTaxes(List<Taxis> taxes) {
        this.mTaxes = taxes;
    }

    public Long getQuantity() {
        return mQuantity;
    }

    public void setQuantity(Long quantity) {
        this.mQuantity = quantity;
    }

    public Long getOnlinePrice() {
        return mOnlinePrice;
    }

    public void setOnlinePrice(Long onlinePrice) {
        this.mOnlinePrice = onlinePrice;
    }

    public String getPeriod() {
        return mPeriod;
    }

    public void setPeriod(String period) {
        this.mPeriod = period;
    }

    public Boolean getCompatible() {
        return mCompatible;
    }

    public void setCompatible(Boolean compatible) {
        this.mCompatible = compatible;
    }
}
