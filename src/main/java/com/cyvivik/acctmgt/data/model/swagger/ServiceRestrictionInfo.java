package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Holds promotion and device-discount restrictions for a service. Every field starts null, so each
 * flag has three states: true, false and unset. Unboxing an unset getter result into a boolean
 * throws a NullPointerException.
 */
public class ServiceRestrictionInfo {
  @SerializedName("activityRestrictedDueToPromotion")
  private Boolean activityRestrictedDueToPromotion = null;

  @SerializedName("allowPricePlanChange")
  private Boolean allowPricePlanChange = null;

  @SerializedName("deviceDiscountRestricted")
  private Boolean deviceDiscountRestricted = null;

  /**
   * Both dates are plain strings with no format check, so equals compares them as text and two
   * spellings of the same day are unequal.
   */
  @SerializedName("nextDeviceDiscountEligibleDate")
  private String nextDeviceDiscountEligibleDate = null;

  @SerializedName("lastDeviceDiscountDate")
  private String lastDeviceDiscountDate = null;

  /**
   * Formats a field for toString. Every line after the first is indented four spaces so nested
   * multi-line output stays under its label; "a\nb" becomes "a\n    b". A null field prints as the
   * text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Whether the service is currently restricted due to a promotion.
   *
   * @param activityRestrictedDueToPromotion activityRestrictedDueToPromotion
   * @return ServiceRestrictionInfo
   */
  public ServiceRestrictionInfo activityRestrictedDueToPromotion(
      Boolean activityRestrictedDueToPromotion) {
    this.activityRestrictedDueToPromotion = activityRestrictedDueToPromotion;
    return this;
  }

  /**
   * Whether the service is allowed to change its price plan
   *
   * @param allowPricePlanChange allowPricePlanChange
   * @return ServiceRestrictionInfo
   */
  public ServiceRestrictionInfo allowPricePlanChange(Boolean allowPricePlanChange) {
    this.allowPricePlanChange = allowPricePlanChange;
    return this;
  }

  /**
   * Whether the service is restricted from receiving a device discount
   *
   * @param deviceDiscountRestricted deviceDiscountRestricted
   * @return ServiceRestrictionInfo
   */
  public ServiceRestrictionInfo deviceDiscountRestricted(Boolean deviceDiscountRestricted) {
    this.deviceDiscountRestricted = deviceDiscountRestricted;
    return this;
  }

  /**
   * Compares all five fields through Objects.equals, which accepts nulls, so two instances with
   * every field unset are equal. The exact class check means a subclass instance is never equal to
   * an instance of this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceRestrictionInfo serviceRestrictionInfo = (ServiceRestrictionInfo) o;
    return Objects.equals(this.activityRestrictedDueToPromotion,
        serviceRestrictionInfo.activityRestrictedDueToPromotion) &&
        Objects.equals(this.allowPricePlanChange, serviceRestrictionInfo.allowPricePlanChange) &&
        Objects.equals(this.deviceDiscountRestricted, serviceRestrictionInfo.deviceDiscountRestricted) &&
        Objects.equals(this.nextDeviceDiscountEligibleDate, serviceRestrictionInfo.nextDeviceDiscountEligibleDate) &&
        Objects.equals(this.lastDeviceDiscountDate, serviceRestrictionInfo.lastDeviceDiscountDate);
  }

  /**
   * Indicates the date of the last device discount
   *
   * @return lastDeviceDiscountDate
   **/
  public String getLastDeviceDiscountDate() {
    return lastDeviceDiscountDate;
  }

  /**
   * Indicates the date that the device discount is eligible again
   *
   * @return nextDeviceDiscountEligibleDate
   **/
  public String getNextDeviceDiscountEligibleDate() {
    return nextDeviceDiscountEligibleDate;
  }

  /**
   * Hashes the same five fields that equals compares. A field added to one must be added to the
   * other, or equal objects could end up in different hash buckets.
   */
  @Override
  public int hashCode() {
    return Objects.hash(activityRestrictedDueToPromotion,
        allowPricePlanChange,
        deviceDiscountRestricted,
        nextDeviceDiscountEligibleDate,
        lastDeviceDiscountDate);
  }

  /**
   * Whether the service is currently restricted due to a promotion.
   *
   * @return activityRestrictedDueToPromotion
   **/
  public Boolean isActivityRestrictedDueToPromotion() {
    return activityRestrictedDueToPromotion;
  }

  /**
   * Whether the service is allowed to change its price plan
   *
   * @return allowPricePlanChange
   **/
  public Boolean isAllowPricePlanChange() {
    return allowPricePlanChange;
  }

  /**
   * Whether the service is restricted from receiving a device discount
   *
   * @return deviceDiscountRestricted
   **/
  public Boolean isDeviceDiscountRestricted() {
    return deviceDiscountRestricted;
  }

  /**
   * Indicates the date of the last device discount
   *
   * @param lastDeviceDiscountDate lastDeviceDiscountDate
   * @return ServiceRestrictionInfo
   */
  public ServiceRestrictionInfo lastDeviceDiscountDate(String lastDeviceDiscountDate) {
    this.lastDeviceDiscountDate = lastDeviceDiscountDate;
    return this;
  }

  /**
   * Indicates the date that the device discount is eligible again
   *
   * @param nextDeviceDiscountEligibleDate nextDeviceDiscountEligibleDate
   * @return ServiceRestrictionInfo
   */
  public ServiceRestrictionInfo nextDeviceDiscountEligibleDate(String nextDeviceDiscountEligibleDate) {
    this.nextDeviceDiscountEligibleDate = nextDeviceDiscountEligibleDate;
    return this;
  }

  /**
   * Makes the same assignment as the fluent method of the same name but returns nothing, for code
   * that expects bean-style setters.
   */
  public void setActivityRestrictedDueToPromotion(Boolean activityRestrictedDueToPromotion) {
    this.activityRestrictedDueToPromotion = activityRestrictedDueToPromotion;
  }

  public void setAllowPricePlanChange(Boolean allowPricePlanChange) {
    this.allowPricePlanChange = allowPricePlanChange;
  }

  public void setDeviceDiscountRestricted(Boolean deviceDiscountRestricted) {
    this.deviceDiscountRestricted = deviceDiscountRestricted;
  }

  public void setLastDeviceDiscountDate(String lastDeviceDiscountDate) {
    this.lastDeviceDiscountDate = lastDeviceDiscountDate;
  }

  public void setNextDeviceDiscountEligibleDate(String nextDeviceDiscountEligibleDate) {
    this.nextDeviceDiscountEligibleDate = nextDeviceDiscountEligibleDate;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceRestrictionInfo {\n");

    sb.append("    activityRestrictedDueToPromotion: ").append(toIndentedString(activityRestrictedDueToPromotion)).append("\n");
    sb.append("    allowPricePlanChange: ").append(toIndentedString(allowPricePlanChange)).append("\n");
    sb.append("    deviceDiscountRestricted: ").append(toIndentedString(deviceDiscountRestricted)).append("\n");
    sb.append("    nextDeviceDiscountEligibleDate: ").append(toIndentedString(nextDeviceDiscountEligibleDate)).append("\n");
    sb.append("    lastDeviceDiscountDate: ").append(toIndentedString(lastDeviceDiscountDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
