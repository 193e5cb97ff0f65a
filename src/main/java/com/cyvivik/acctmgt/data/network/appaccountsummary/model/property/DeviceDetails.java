package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

/**
 * Holds one device's identity and capability flags. There is no no-argument constructor, so every
 * value must be given at construction. The setters can change any of them afterwards.
 */
public class DeviceDetails {

  private String imei;
  private String make;
  private String model;
  private String sku;
  private String deviceType;
  /**
   * The four flags are independent. Nothing here keeps them consistent with each other or with
   * deviceType, so one device can be both tablet and smart watch.
   */
  private boolean esimCompatibleDevice;
  private boolean dataOnlyDevice;
  private boolean smartWatch;
  private boolean tablet;


  /**
   * Four booleans sit side by side at the end, so swapping two still compiles. Keep the order
   * esim, data-only, smart watch, tablet.
   */
  public DeviceDetails(String imei, String make, String model, String sku,
      String deviceType, boolean esimCompatibleDevice, boolean dataOnlyDevice, boolean smartWatch,
      boolean tablet) {
    this.imei = imei;
    this.make = make;
    this.model = model;
    this.sku = sku;
    this.deviceType = deviceType;
    this.esimCompatibleDevice = esimCompatibleDevice;
    this.dataOnlyDevice = dataOnlyDevice;
    this.smartWatch = smartWatch;
    this.tablet = tablet;
  }

  /**
   * Gets the device type.
   *
   * @return Value of device type.
   */
  public String getDeviceType() {
    return deviceType;
  }

  /**
   * Gets the imei.
   *
   * @return Value of imei.
   */
  public String getImei() {
    return imei;
  }

  /**
   * Gets the make.
   *
   * @return Value of make.
   */
  public String getMake() {
    return make;
  }

  /**
   * Gets the model.
   *
   * @return Value of model.
   */
  public String getModel() {
    return model;
  }

  /**
   * Gets the SKU.
   *
   * @return SKU.
   */
  public String getSku() {
    return sku;
  }

  /**
   * Checks if it is a data only device.
   *
   * @return True or False.
   */
  public boolean isDataOnlyDevice() {
    return dataOnlyDevice;
  }

  /**
   * Checks if it is enabled with esim.
   *
   * @return True or False.
   */
  public boolean isEsimCompatibleDevice() {
    return esimCompatibleDevice;
  }

  /**
   * Checks if it is a smartwatch device.
   *
   * @return True or False.
   */
  public boolean isSmartWatch() {
    return smartWatch;
  }

  /**
   * Checks if it is a tablet device.
   *
   * @return True or False.
   */
  public boolean isTablet() {
    return tablet;
  }

  /**
   * Sets the data only device.
   */
  public void setDataOnlyDevice(boolean dataOnlyDevice) {
    this.dataOnlyDevice = dataOnlyDevice;
  }

  /**
   * Sets the device type.
   */
  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  /**
   * Sets the esim compatible device.
   */
  public void setEsimCompatibleDevice(boolean esimCompatibleDevice) {
    this.esimCompatibleDevice = esimCompatibleDevice;
  }

  /**
   * Sets the imei number
   */
  public void setImei(String imei) {
    this.imei = imei;
  }

  /**
   * Sets the make.
   */
  public void setMake(String make) {
    this.make = make;
  }

  /**
   * Sets the model.
   */
  public void setModel(String model) {
    this.model = model;
  }

  /**
   * Sets the SKU.
   */
  public void setSku(String sku) {
    this.sku = sku;
  }

  /**
   * Sets the smart watch device.
   */
  public void setSmartWatch(boolean smartWatch) {
    this.smartWatch = smartWatch;
  }

  /**
   * Sets the tablet device.
   */
  public void setTablet(boolean tablet) {
    this.tablet = tablet;
  }
}
