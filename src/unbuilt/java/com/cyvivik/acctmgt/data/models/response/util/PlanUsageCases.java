/*
 * Groups one plan's usage descriptions for web, email, music and video, each paired with a
 * separate amount string. The class has only the implicit no-argument constructor, so every field
 * starts null and is filled through setters or the public fields. No value is parsed or checked.
 */
package com.cyvivik.acctmgt.data.models.response.util;

/**
 * Wrapper object for plans usage cases.
 */
public class PlanUsageCases {

  /**
   * Ties this record to a plan. PlansUsageCasesProperties holds a list of these records, and
   * nothing enforces one entry per planId.
   */
  public String planId;

  public String usageWeb;

  public String usageEmail;

  public String usageMusic;

  public String usageVideo;

  /**
   * Amounts are held as Strings rather than numbers, so their formatting and units stay exactly as
   * supplied. Nothing here converts them.
   */
  public String usageWebAmount;

  public String usageEmailAmount;

  public String usageMusicAmount;

  public String usageVideoAmount;

  public String getPlanId() {
    return planId;
  }

  public String getUsageEmail() {
    return usageEmail;
  }

  public String getUsageEmailAmount() {
    return usageEmailAmount;
  }

  public String getUsageMusic() {
    return usageMusic;
  }

  public String getUsageMusicAmount() {
    return usageMusicAmount;
  }

  public String getUsageVideo() {
    return usageVideo;
  }

  public String getUsageVideoAmount() {
    return usageVideoAmount;
  }

  public String getUsageWeb() {
    return usageWeb;
  }

  public String getUsageWebAmount() {
    return usageWebAmount;
  }

  public void setPlanId(String planId) {
    this.planId = planId;
  }

  public void setUsageEmail(String usageEmail) {
    this.usageEmail = usageEmail;
  }

  public void setUsageEmailAmount(String usageEmailAmount) {
    this.usageEmailAmount = usageEmailAmount;
  }

  public void setUsageMusic(String usageMusic) {
    this.usageMusic = usageMusic;
  }

  public void setUsageMusicAmount(String usageMusicAmount) {
    this.usageMusicAmount = usageMusicAmount;
  }

  public void setUsageVideo(String usageVideo) {
    this.usageVideo = usageVideo;
  }

  public void setUsageVideoAmount(String usageVideoAmount) {
    this.usageVideoAmount = usageVideoAmount;
  }

  public void setUsageWeb(String usageWeb) {
    this.usageWeb = usageWeb;
  }

  public void setUsageWebAmount(String usageWebAmount) {
    this.usageWebAmount = usageWebAmount;
  }
}
