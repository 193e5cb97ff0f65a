/*
 * One product entry in a cart as Gson reads it: sku and id, the iccid, imei and imsi strings,
 * prices, a quantity, a compatibility flag, promos and an EstimatedBalance. The three-argument
 * constructor lets code build an item locally; the other fields then keep Java defaults.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.response.ShopPromos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * CartItem
 */
public class CartItem {

  @SerializedName("balance")
  private EstimatedBalance balance;
  /**
   * Primitive, so an item whose JSON omits "compatible" reads as false, the same as an explicit
   * false.
   */
  @SerializedName("compatible")
  private boolean compatible;
  @SerializedName("iccid")
  private String iccid;
  @SerializedName("id")
  private String id;
  @SerializedName("imei")
  private String imei;
  @SerializedName("imsi")
  private String imsi;
  @SerializedName("name")
  private String name;
  /**
   * Stored as a float next to price; both default to 0.0f when absent, so a missing price and a
   * zero price look the same.
   */
  @SerializedName("onlinePrice")
  private float onlinePrice;
  @SerializedName("price")
  private float price;
  @SerializedName("promos")
  private List<ShopPromos> promosList;
  /**
   * A float, so a JSON value such as 2 arrives as 2.0f, and code that needs a whole count must
   * convert it.
   */
  @SerializedName("quantity")
  private float quantity;
  @SerializedName("sku")
  private String sku;

  /**
   * Sets only sku, name and balance. For example, new CartItem("S1", "Phone", new
   * EstimatedBalance(10f)) gives quantity 0.0f, compatible false, and null id, imei and promos.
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
