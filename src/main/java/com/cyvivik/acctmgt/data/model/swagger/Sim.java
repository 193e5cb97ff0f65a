/*
 * Holds the catalogue, pricing and identity data of a SIM item as a Gson-mapped bean; every
 * private field is bound to a JSON key by @SerializedName and starts null. Scalar fields are set
 * through fluent methods that return this or through plain setters. The list and map fields can
 * also be grown one entry at a time by the add...Item methods and putAdditionalInformationItem,
 * which create the collection on first use. equals, hashCode and toString all cover the same
 * seventeen fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep.Balance;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep.Discount;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep.Promo;
import com.cyvivik.acctmgt.data.model.response.util.TaxInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Sim {
  @SerializedName("sku")
  private String sku = null;

  @SerializedName("name")
  private String name = null;

  /**
   * quantity is a boxed Double, so a fractional or null quantity can be stored; nothing here
   * checks that it is positive.
   */
  @SerializedName("quantity")
  private Double quantity = null;

  /**
   * Prices are boxed Float, so null means no price was given, which equals treats as different
   * from 0.0f.
   */
  @SerializedName("price")
  private Float price = null;

  @SerializedName("onlinePrice")
  private Float onlinePrice = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("longDescription")
  private String longDescription = null;

  /**
   * Collections start null rather than empty and are created lazily by the add...Item methods; in
   * equals a null list is not equal to an empty one.
   */
  @SerializedName("discounts")
  private List<Discount> discounts = null;

  @SerializedName("taxes")
  private List<TaxInfo> taxes = null;

  @SerializedName("promos")
  private List<Promo> promos = null;

  @SerializedName("balance")
  private Balance balance = null;

  @SerializedName("returnInformation")
  private ReturnInformation returnInformation = null;

  @SerializedName("url")
  private String url = null;

  /**
   * Free-form key/value strings. putAdditionalInformationItem fills this in a HashMap, so
   * iteration order, and the order toString prints, does not follow insertion order.
   */
  @SerializedName("additionalInformation")
  private Map<String, String> additionalInformation = null;

  /**
   * ICCID and IMSI are opaque strings here, with no length or digit check.
   */
  @SerializedName("iccid")
  private String iccid = null;

  @SerializedName("imsi")
  private String imsi = null;

  /**
   * Shifts each line after the first of a nested value's toString four spaces right, so a
   * multi-line Balance or list nests under its label; null prints as the text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates an ArrayList on the first call and then appends. Because discounts(...) and
   * setDiscounts store the caller's list as is, a later addDiscountsItem appends to that same list
   * object. Duplicates and null items are appended without any check.
   */
  public Sim addDiscountsItem(Discount discountsItem) {
    if (this.discounts == null) {
      this.discounts = new ArrayList<Discount>();
    }
    this.discounts.add(discountsItem);
    return this;
  }

  /**
   * Follows the same lazy create-then-append rule as addDiscountsItem, applied to promos.
   */
  public Sim addPromosItem(Promo promosItem) {
    if (this.promos == null) {
      this.promos = new ArrayList<Promo>();
    }
    this.promos.add(promosItem);
    return this;
  }

  /**
   * Follows the same lazy create-then-append rule as addDiscountsItem, applied to taxes.
   */
  public Sim addTaxesItem(TaxInfo taxesItem) {
    if (this.taxes == null) {
      this.taxes = new ArrayList<TaxInfo>();
    }
    this.taxes.add(taxesItem);
    return this;
  }

  /**
   * Replaces the whole map reference, so entries added earlier with putAdditionalInformationItem
   * are no longer held by this Sim.
   */
  public Sim additionalInformation(Map<String, String> additionalInformation) {
    this.additionalInformation = additionalInformation;
    return this;
  }

  /**
   * Balance object
   *
   * @param balance balance
   * @return Sim
   */
  public Sim balance(Balance balance) {
    // Keeps the given Balance reference; Balance's own equals decides whether two Sims match on
    // this field.
    this.balance = balance;
    return this;
  }

  /**
   * Description of sim
   *
   * @param description description
   * @return Sim
   */
  public Sim description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Discounts array
   *
   * @param discounts discounts
   * @return Sim
   */
  public Sim discounts(List<Discount> discounts) {
    // Stores the given list reference itself, not a copy, so later changes the caller makes to
    // that list show up here and in equals.
    this.discounts = discounts;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() instead of instanceof means a subclass instance is never equal to a Sim.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Sim sim = (Sim) o;
    // Lists compare element by element in order, so the same discounts in a different order make
    // two Sims unequal; the map compares by its entries regardless of order.
    return Objects.equals(this.sku, sim.sku) &&
        Objects.equals(this.name, sim.name) &&
        Objects.equals(this.quantity, sim.quantity) &&
        Objects.equals(this.price, sim.price) &&
        Objects.equals(this.onlinePrice, sim.onlinePrice) &&
        Objects.equals(this.id, sim.id) &&
        Objects.equals(this.description, sim.description) &&
        Objects.equals(this.longDescription, sim.longDescription) &&
        Objects.equals(this.discounts, sim.discounts) &&
        Objects.equals(this.taxes, sim.taxes) &&
        Objects.equals(this.promos, sim.promos) &&
        Objects.equals(this.balance, sim.balance) &&
        Objects.equals(this.returnInformation, sim.returnInformation) &&
        Objects.equals(this.url, sim.url) &&
        Objects.equals(this.additionalInformation, sim.additionalInformation) &&
        Objects.equals(this.iccid, sim.iccid) &&
        Objects.equals(this.imsi, sim.imsi);
  }

  /**
   * Returns the live map, not a copy, so a caller that modifies it changes this Sim.
   */
  public Map<String, String> getAdditionalInformation() {
    return additionalInformation;
  }

  /**
   * Balance object
   *
   * @return balance
   **/
  public Balance getBalance() {
    return balance;
  }

  /**
   * Description of sim
   *
   * @return description
   **/
  public String getDescription() {
    return description;
  }

  /**
   * Discounts array
   *
   * @return discounts
   **/
  public List<Discount> getDiscounts() {
    // Returns the live list, so items a caller adds or removes change this Sim and its hashCode.
    return discounts;
  }

  /**
   * ICCID of this sim
   *
   * @return iccid
   **/
  public String getIccid() {
    return iccid;
  }

  /**
   * ID of the item
   *
   * @return id
   **/
  public String getId() {
    return id;
  }

  /**
   * IMSI of this sim
   *
   * @return imsi
   **/
  public String getImsi() {
    return imsi;
  }

  /**
   * Long Desc of the item.
   *
   * @return longDescription
   **/
  public String getLongDescription() {
    return longDescription;
  }

  /**
   * Name of the item
   *
   * @return name
   **/
  public String getName() {
    return name;
  }

  /**
   * Online price
   *
   * @return onlinePrice
   **/
  public Float getOnlinePrice() {
    return onlinePrice;
  }

  /**
   * Price of the item
   *
   * @return price
   **/
  public Float getPrice() {
    return price;
  }

  /**
   * Promos array
   *
   * @return promos
   **/
  public List<Promo> getPromos() {
    return promos;
  }

  public Double getQuantity() {
    return quantity;
  }

  /**
   * Return information object
   *
   * @return returnInformation
   **/
  public ReturnInformation getReturnInformation() {
    return returnInformation;
  }

  /**
   * SKU of the item
   *
   * @return sku
   **/
  public String getSku() {
    return sku;
  }

  public List<TaxInfo> getTaxes() {
    return taxes;
  }

  /**
   * URL of the item
   *
   * @return url
   **/
  public String getUrl() {
    return url;
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields that equals uses. List and map hashes depend on their
    // contents, so changing a collection after the Sim has been placed in a HashSet changes its
    // hash.
    return Objects.hash(sku,
        name,
        quantity,
        price,
        onlinePrice,
        id,
        description,
        longDescription,
        discounts,
        taxes,
        promos,
        balance,
        returnInformation,
        url,
        additionalInformation,
        iccid,
        imsi);
  }

  /**
   * ICCID of this sim
   *
   * @param iccid iccid
   * @return Sim
   */
  public Sim iccid(String iccid) {
    this.iccid = iccid;
    return this;
  }

  /**
   * ID of the item
   *
   * @param id id
   * @return Sim
   */
  public Sim id(String id) {
    this.id = id;
    return this;
  }

  /**
   * IMSI of this sim
   *
   * @param imsi imsi
   * @return Sim
   */
  public Sim imsi(String imsi) {
    this.imsi = imsi;
    return this;
  }

  /**
   * Long Desc of the item.
   *
   * @param longDescription longDescription
   * @return Sim
   */
  public Sim longDescription(String longDescription) {
    this.longDescription = longDescription;
    return this;
  }

  /**
   * Name of the item
   *
   * @param name name
   * @return Sim
   */
  public Sim name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Online price
   *
   * @param onlinePrice onlinePrice
   * @return Sim
   */
  public Sim onlinePrice(Float onlinePrice) {
    this.onlinePrice = onlinePrice;
    return this;
  }

  /**
   * Price of the item
   *
   * @param price price
   * @return Sim
   */
  public Sim price(Float price) {
    this.price = price;
    return this;
  }

  /**
   * Promos array
   *
   * @param promos promos
   * @return Sim
   */
  public Sim promos(List<Promo> promos) {
    this.promos = promos;
    return this;
  }

  /**
   * Creates a HashMap on first use. Putting an existing key overwrites its earlier value, so
   * plan=A followed by put("plan", "B") leaves plan=B, and HashMap also accepts a null key.
   */
  public Sim putAdditionalInformationItem(String key,
      String additionalInformationItem) {
    if (this.additionalInformation == null) {
      this.additionalInformation = new HashMap<String, String>();
    }
    this.additionalInformation.put(key, additionalInformationItem);
    return this;
  }

  public Sim quantity(Double quantity) {
    this.quantity = quantity;
    return this;
  }

  /**
   * Return information object
   *
   * @param returnInformation returnInformation
   * @return Sim
   */
  public Sim returnInformation(ReturnInformation returnInformation) {
    this.returnInformation = returnInformation;
    return this;
  }

  /**
   * Bean-style counterpart of additionalInformation(...); it stores the given map reference just
   * as that method does.
   */
  public void setAdditionalInformation(Map<String, String> additionalInformation) {
    this.additionalInformation = additionalInformation;
  }

  public void setBalance(Balance balance) {
    this.balance = balance;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDiscounts(List<Discount> discounts) {
    this.discounts = discounts;
  }

  public void setIccid(String iccid) {
    this.iccid = iccid;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImsi(String imsi) {
    this.imsi = imsi;
  }

  public void setLongDescription(String longDescription) {
    this.longDescription = longDescription;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOnlinePrice(Float onlinePrice) {
    this.onlinePrice = onlinePrice;
  }

  public void setPrice(Float price) {
    this.price = price;
  }

  public void setPromos(List<Promo> promos) {
    this.promos = promos;
  }

  public void setQuantity(Double quantity) {
    this.quantity = quantity;
  }

  public void setReturnInformation(ReturnInformation returnInformation) {
    this.returnInformation = returnInformation;
  }

  public void setSku(String sku) {
    this.sku = sku;
  }

  public void setTaxes(List<TaxInfo> taxes) {
    this.taxes = taxes;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * SKU of the item
   *
   * @param sku sku
   * @return Sim
   */
  public Sim sku(String sku) {
    this.sku = sku;
    return this;
  }

  /**
   * Replaces the taxes list with the given reference; a later addTaxesItem appends to that same
   * list.
   */
  public Sim taxes(List<TaxInfo> taxes) {
    this.taxes = taxes;
    return this;
  }

  @Override
  public String toString() {
    // Writes one labelled line per field, in declaration order; collections print through their
    // own toString, so an empty list shows as [] and an absent one as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class Sim {\n");

    sb.append("    sku: ").append(toIndentedString(sku)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    quantity: ").append(toIndentedString(quantity)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    onlinePrice: ").append(toIndentedString(onlinePrice)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    longDescription: ").append(toIndentedString(longDescription)).append("\n");
    sb.append("    discounts: ").append(toIndentedString(discounts)).append("\n");
    sb.append("    taxes: ").append(toIndentedString(taxes)).append("\n");
    sb.append("    promos: ").append(toIndentedString(promos)).append("\n");
    sb.append("    balance: ").append(toIndentedString(balance)).append("\n");
    sb.append("    returnInformation: ").append(toIndentedString(returnInformation)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    additionalInformation: ").append(toIndentedString(additionalInformation)).append("\n");
    sb.append("    iccid: ").append(toIndentedString(iccid)).append("\n");
    sb.append("    imsi: ").append(toIndentedString(imsi)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * URL of the item
   *
   * @param url url
   * @return Sim
   */
  public Sim url(String url) {
    // Stores the URL as given, with no syntax check.
    this.url = url;
    return this;
  }
}
