/*
 * Maps a sim object onto this class through Gson: identifier strings (iccid, imsi, id, sku),
 * descriptive text, two prices, a quantity, and lists of Discount, Promo and Taxis. Its keys
 * mirror Plan's, except that Sim adds iccid and imsi and lacks compatible and period, so shared
 * handling has to be written for each class.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sim {

    /**
     * Every field is a reference type; a key absent from the JSON leaves null rather than zero,
     * false or an empty list.
     */
    @SerializedName("balance")
    private Balance mBalance;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("discounts")
    private List<Discount> mDiscounts;
    /**
     * iccid and imsi are plain strings, so a quoted JSON value keeps any leading zeros; no length
     * or format check happens here.
     */
    @SerializedName("iccid")
    private String mIccid;
    @SerializedName("id")
    private String mId;
    @SerializedName("imsi")
    private String mImsi;
    @SerializedName("longDescription")
    private String mLongDescription;
    @SerializedName("name")
    private String mName;
    /**
     * onlinePrice and price are independent keys that must hold whole JSON numbers; a fractional
     * value fails the parse.
     */
    @SerializedName("onlinePrice")
    private Long mOnlinePrice;
    @SerializedName("price")
    private Long mPrice;
    @SerializedName("promos")
    private List<Promo> mPromos;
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

    public String getIccid() {
        return mIccid;
    }

    public void setIccid(String iccid) {
        mIccid = iccid;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getImsi() {
        return mImsi;
    }

    public void setImsi(String imsi) {
        mImsi = imsi;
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

    public Long getPrice() {
        return mPrice;
    }

    public void setPrice(Long price) {
        mPrice = price;
    }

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

    /**
     * Returns the stored list reference, so callers that sort or filter it in place change this
     * Sim.
     */
    public List<Taxis> getTaxes() {
        return mTaxes;
    }

    public void setTaxes(List<Taxis> taxes) {
        mTaxes = taxes;
    }

}
