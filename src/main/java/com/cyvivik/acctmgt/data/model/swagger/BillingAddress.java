/*
 * Carries a postal address as seven nullable Strings bound to JSON keys by @SerializedName. Values
 * are stored exactly as given, with no trimming, case folding or format check, so two addresses
 * that differ only in case or spacing are unequal. Setters and fluent methods write the same
 * fields, and the fluent ones return this for chaining. equals, hashCode and toString cover all
 * seven fields and must change together.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BillingAddress {
  /**
   * A field that was never set stays null, and toString then prints the word null, which looks the
   * same as a stored string "null".
   */
  @SerializedName("addressLine1")
  private String addressLine1 = null;

  @SerializedName("addressLine2")
  private String addressLine2 = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("state")
  private String state = null;

  @SerializedName("zip")
  private String zip = null;

  @SerializedName("zip4")
  private String zip4 = null;

  @SerializedName("countryCode")
  private String countryCode = null;

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Only "\n" is replaced, so a value containing "\r\n" keeps its carriage return before the
    // added indent; a one-line value such as "Main St" passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  public BillingAddress addressLine1(String addressLine1) {
    this.addressLine1 = addressLine1;
    return this;
  }

  public BillingAddress addressLine2(String addressLine2) {
    this.addressLine2 = addressLine2;
    return this;
  }

  public BillingAddress city(String city) {
    this.city = city;
    return this;
  }

  public BillingAddress countryCode(String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    BillingAddress billingAddress = (BillingAddress) o;
    // Compares each field with Objects.equals, so two nulls match while null against "" does not;
    // hashCode hashes the same seven fields, so equal addresses get equal hashes.
    return !(!Objects.equals(this.addressLine1, billingAddress.addressLine1) ||
        !Objects.equals(this.addressLine2, billingAddress.addressLine2) ||
        !Objects.equals(this.city, billingAddress.city) ||
        !Objects.equals(this.state, billingAddress.state) ||
        !Objects.equals(this.zip, billingAddress.zip) ||
        !Objects.equals(this.zip4, billingAddress.zip4) ||
        !Objects.equals(this.countryCode, billingAddress.countryCode));


  }

  public String getAddressLine1() {
    return addressLine1;
  }

  public String getAddressLine2() {
    return addressLine2;
  }

  public String getCity() {
    return city;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getState() {
    return state;
  }

  public String getZip() {
    return zip;
  }

  public String getZip4() {
    return zip4;
  }

  @Override
  public int hashCode() {
    return Objects.hash(addressLine1, addressLine2, city, state, zip, zip4, countryCode);
  }

  public void setAddressLine1(String addressLine1) {
    this.addressLine1 = addressLine1;
  }

  public void setAddressLine2(String addressLine2) {
    this.addressLine2 = addressLine2;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

  public void setZip4(String zip4) {
    this.zip4 = zip4;
  }

  public BillingAddress state(String state) {
    this.state = state;
    return this;
  }

  @Override
  public String toString() {
    // For a city of "Springfield" and no zip, the output holds the lines "    city: Springfield"
    // and "    zip: null" between "class BillingAddress {" and "}".
    return "class BillingAddress {\n" +
        "    addressLine1: " + toIndentedString(addressLine1) + "\n" +
        "    addressLine2: " + toIndentedString(addressLine2) + "\n" +
        "    city: " + toIndentedString(city) + "\n" +
        "    state: " + toIndentedString(state) + "\n" +
        "    zip: " + toIndentedString(zip) + "\n" +
        "    zip4: " + toIndentedString(zip4) + "\n" +
        "    countryCode: " + toIndentedString(countryCode) + "\n" +
        "}";
  }

  public BillingAddress zip(String zip) {
    this.zip = zip;
    return this;
  }

  public BillingAddress zip4(String zip4) {
    this.zip4 = zip4;
    return this;
  }
}
