package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

import java.util.List;
import java.util.Map;

/**
 * Gathers one subscriber's status, plan, future activity, name and device objects. Nested objects
 * and collections are stored by reference, so a change made through a getter changes this
 * subscriber's view too. Any of them may be null.
 */
public class SubscriberDetails {

  private String ctn;
  private String ctnStatus;
  /**
   * Unlike the other fields, socAbrIndStatus has no setter, so it can only be set through the
   * constructor.
   */
  private String socAbrIndStatus;
  private String subscriberStatusReasonCode;
  private List<String> eligibleActivities;
  /**
   * Values are untyped Object, so readers must check the runtime type before casting. A wrong cast
   * throws ClassCastException.
   */
  private Map<String, Object> inEligibleActivities;
  private RatePlan ratePlan;
  private FutureActivityInfo futureActivityInfo;
  private NameInfo nameInfo;
  private DeviceDetails deviceDetails;


  /**
   * @param ctn CTN.
   * @param ctnStatus CTN Status.
   * @param socAbrIndStatus Soc Abr Ind Status
   * @param subscriberStatusReasonCode Subscriber Status Reason Code
   * @param eligibleActivities Eligible Activities
   * @param inEligibleActivities InEligible Activities
   * @param ratePlan Rate plan
   * @param nameInfo Name Info
   * @param deviceDetails Device Details
   * @param futureActivityInfo Future Activity Information
   */
  public SubscriberDetails(String ctn, String ctnStatus, String socAbrIndStatus,
      String subscriberStatusReasonCode, List<String> eligibleActivities,
      Map<String, Object> inEligibleActivities, RatePlan ratePlan,
      FutureActivityInfo futureActivityInfo, NameInfo nameInfo, DeviceDetails deviceDetails) {
    // Ten arguments, four leading Strings in a row, and none is checked. Swapping any of those
    // Strings compiles silently, so keep the order ctn, ctnStatus, socAbrIndStatus,
    // subscriberStatusReasonCode.
    this.ctn = ctn;
    this.ctnStatus = ctnStatus;
    this.socAbrIndStatus = socAbrIndStatus;
    this.subscriberStatusReasonCode = subscriberStatusReasonCode;
    this.eligibleActivities = eligibleActivities;
    this.inEligibleActivities = inEligibleActivities;
    this.ratePlan = ratePlan;
    this.futureActivityInfo = futureActivityInfo;
    this.nameInfo = nameInfo;
    this.deviceDetails = deviceDetails;
  }

  /**
   * Gets the CTN.
   *
   * @return Value of CTN.
   */
  public String getCtn() {
    return ctn;
  }

  /**
   * Gets the CTN status.
   *
   * @return Value of CTN status.
   */
  public String getCtnStatus() {
    return ctnStatus;
  }

  /**
   * Gets the device details.
   *
   * @return Value of device details.
   */
  public DeviceDetails getDeviceDetails() {
    return deviceDetails;
  }

  /**
   * Gets the eligible activities.
   *
   * @return Value of eligible activities.
   */
  public List<String> getEligibleActivities() {
    return eligibleActivities;
  }

  /**
   * Gets the future activity info.
   *
   * @return Value of future activity.
   */
  public FutureActivityInfo getFutureActivityInfo() {
    return futureActivityInfo;
  }

  /**
   * Gets the in eligible activities.
   *
   * @return Value of in eligible activities.
   */
  public Map<String, Object> getInEligibleActivities() {
    return inEligibleActivities;
  }

  /**
   * Gets the name information.
   *
   * @return Value of name information.
   */
  public NameInfo getNameInfo() {
    return nameInfo;
  }

  /**
   * Gets the rate plan.
   *
   * @return Value of rate plan.
   */
  public RatePlan getRatePlan() {
    return ratePlan;
  }

  /**
   * Gets the soc abr status.
   *
   * @return Value of soc abr status.
   */
  public String getSocAbrIndStatus() {
    return socAbrIndStatus;
  }

  /**
   * Gets the subscriber reason code.
   *
   * @return Value of subscriber reason code.
   */
  public String getSubscriberStatusReasonCode() {
    return subscriberStatusReasonCode;
  }

  /**
   * Sets the CTN.
   */
  public void setCtn(String ctn) {
    this.ctn = ctn;
  }

  /**
   * Sets the CTN status.
   */
  public void setCtnStatus(String ctnStatus) {
    this.ctnStatus = ctnStatus;
  }

  /**
   * Sets the deviceDetails.
   */
  public void setDeviceDetails(DeviceDetails deviceDetails) {
    this.deviceDetails = deviceDetails;
  }

  /**
   * Sets eligible activities.
   */
  public void setEligibleActivities(List<String> eligibleActivities) {
    this.eligibleActivities = eligibleActivities;
  }

  /**
   * Sets future activity.
   */
  public void setFutureActivityInfo(FutureActivityInfo futureActivityInfo) {
    this.futureActivityInfo = futureActivityInfo;
  }

  /**
   * Sets the in eligible activities.
   */
  public void setInEligibleActivities(Map<String, Object> inEligibleActivities) {
    this.inEligibleActivities = inEligibleActivities;
  }

  /**
   * Sets the name info.
   */
  public void setNameInfo(NameInfo nameInfo) {
    this.nameInfo = nameInfo;
  }

  /**
   * Sets rateplan.
   */
  public void setRatePlan(RatePlan ratePlan) {
    this.ratePlan = ratePlan;
  }

  /**
   * Sets subscriber status reason.
   */
  public void setSubscriberStatusReasonCode(String subscriberStatusReasonCode) {
    this.subscriberStatusReasonCode = subscriberStatusReasonCode;
  }
}
