/*
 * Models one cart item: sku, id and name, quantity and prices, the imsi, iccid and imei strings, a
 * compatibility flag, promotions and its own estimated balance. Each field maps from the JSON key
 * of its own name, except promosList, read from promos.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.google.gson.annotations.SerializedName;
import com.cyvivik.acctmgt.data.models.response.ShopPromos;

import java.util.List;

public class CartItem {

    @SerializedName("sku")
    public String sku;
    /**
     * A float, so fractional quantities pass through; an item built by the constructor starts at
     * 0.
     */
    @SerializedName("quantity")
    public float quantity;
    @SerializedName("compatible")
    public boolean compatible;
    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public String id;
    /**
     * Prices are binary floats: 0.1f is stored as about 0.100000001, so sums of many prices drift
     * in the last digits; compare with a tolerance, not ==.
     */
    @SerializedName("price")
    public float price;
    @SerializedName("onlinePrice")
    public float onlinePrice;
    @SerializedName("imsi")
    public String imsi;
    @SerializedName("iccid")
    public String iccid;
    @SerializedName("imei")
    public String imei;
    @SerializedName("promos")
    public List<ShopPromos> promosList;
    @SerializedName("balance")
    public EstimatedBalance balance;

    /**
     * Sets only sku, name and balance; quantity, price and onlinePrice stay 0, compatible stays
     * false, and id, imsi, iccid, imei and promosList stay null until set.
     */
    public CartItem(String sku, String name, EstimatedBalance balance) {
        this.sku = sku;
        this.name = name;
        this.balance = balance;
    }

    public EstimatedBalance getBalance() {
        return balance;
    }

    public String getIccid() {
        return iccid;
    }

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getName() {
        return name;
    }

    public float getOnlinePrice() {
        return onlinePrice;
    }

    public float getPrice() {
        return price;
    }

    public List<ShopPromos> getPromosList() {
        return promosList;
    }

    public float getQuantity() {
        return quantity;
    }

    public String getSku() {
        return sku;
    }

    /**
     * A primitive boolean, so an unset value reads as false rather than unknown.
     */
    public boolean isCompatible() {
        return compatible;
    }

    public void setBalance(EstimatedBalance balance) {
        this.balance = balance;
    }

    public void setCompatible(boolean compatible) {
        this.compatible = compatible;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlinePrice(float onlinePrice) {
        this.onlinePrice = onlinePrice;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPromosList(List<ShopPromos> promosList) {
        this.promosList = promosList;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
