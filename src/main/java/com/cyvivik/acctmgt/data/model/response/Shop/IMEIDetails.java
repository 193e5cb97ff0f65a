/*
 * Device attributes Gson reads for a checked device: make, model, the mht and esimSupport strings,
 * and boolean flags for authorized, blockedDevice, dataOnly, lte, volte and ntCompatible. Each
 * flag is a primitive, so a key missing from the reply reads as false, not null.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.google.gson.annotations.SerializedName;

/**
 * IMEIDetails
 */
public class IMEIDetails {
  /**
   * authorized and blockedDevice are independent flags; both are false at once when neither key is
   * sent.
   */
  @SerializedName("authorized")
  private boolean authorized;
  @SerializedName("blockedDevice")
  private boolean blockedDevice;
  @SerializedName("dataOnly")
  private boolean dataOnly;
  /**
   * A String, not a boolean, so the reply's value is kept as text and no true or false default
   * applies.
   */
  @SerializedName("esimSupport")
  private String esimSupport;
  @SerializedName("lte")
  private boolean lte;
  @SerializedName("make")
  private String make;
  @SerializedName("mht")
  private String mht;
  @SerializedName("model")
  private String model;
  @SerializedName("ntCompatible")
  private boolean ntCompatible;
  @SerializedName("volte")
  private boolean volte;

  public boolean getAuthorized() {
    return authorized;
  }

  public boolean getBlockedDevice() {
    return blockedDevice;
  }

  public boolean getDataOnly() {
    return dataOnly;
  }

  public String getEsimSupport() {
    return esimSupport;
  }

  public boolean getLte() {
    return lte;
  }

  public String getMake() {
    return make;
  }

  public String getMht() {
    return mht;
  }

  public String getModel() {
    return model;
  }

  public boolean getNtCompatible() {
    return ntCompatible;
  }

  public boolean getVolte() {
    return volte;
  }

  public void setAuthorized(boolean authorized) {
    this.authorized = authorized;
  }

  public void setBlockedDevice(boolean blockedDevice) {
    this.blockedDevice = blockedDevice;
  }

  public void setDataOnly(boolean dataOnly) {
    this.dataOnly = dataOnly;
  }

  public void setLte(boolean lte) {
    this.lte = lte;
  }

  public void setMake(String make) {
    this.make = make;
  }

  public void setMht(String mht) {
    this.mht = mht;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public void setNtCompatible(boolean ntCompatible) {
    this.ntCompatible = ntCompatible;
  }

  public void setVolte(boolean volte) {
    this.volte = volte;
  }
}
