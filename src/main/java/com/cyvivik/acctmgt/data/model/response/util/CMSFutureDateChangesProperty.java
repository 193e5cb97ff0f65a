/*
 * Holds five Fdc content strings: one for account summary, three line details variants (general,
 * feature and plan) and one manage value. Unlike the other property classes here, its fields are
 * not final, so the constructor sets the starting values and setters can replace any of them
 * later.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CMSFutureDateChangesProperty {
  private String accountSummaryFdcWarningContent;
  /**
   * Line details has three variants: this general one plus the feature and plan strings below, and
   * callers pick among them.
   */
  private String lineDetailsFdcWarningContent;
  private String lineDetailsFdcWarningFeatureContent;
  private String lineDetailsFdcWarningPlanContent;
  private String manageFdcContent;

  /**
   * Arguments are positional Strings in declared field order, so swapping two still compiles and
   * silently moves content between fields.
   */
  public CMSFutureDateChangesProperty(String accountSummaryFdcWarningContent, String lineDetailsFdcWarningContent, String lineDetailsFdcWarningFeatureContent, String lineDetailsFdcWarningPlanContent, String manageFdcContent) {
    this.accountSummaryFdcWarningContent = accountSummaryFdcWarningContent;
    this.lineDetailsFdcWarningContent = lineDetailsFdcWarningContent;
    this.lineDetailsFdcWarningFeatureContent = lineDetailsFdcWarningFeatureContent;
    this.lineDetailsFdcWarningPlanContent = lineDetailsFdcWarningPlanContent;
    this.manageFdcContent = manageFdcContent;
  }

  public String getAccountSummaryFdcWarningContent() {
    return accountSummaryFdcWarningContent;
  }

  public String getLineDetailsFdcWarningContent() {
    return lineDetailsFdcWarningContent;
  }

  public String getLineDetailsFdcWarningFeatureContent() {
    return lineDetailsFdcWarningFeatureContent;
  }

  public String getLineDetailsFdcWarningPlanContent() {
    return lineDetailsFdcWarningPlanContent;
  }

  public String getManageFdcContent() {
    return manageFdcContent;
  }

  /**
   * Setters change this instance in place, so every holder of it sees the new value; sharing it
   * across threads needs outside synchronisation.
   */
  public void setAccountSummaryFdcWarningContent(String accountSummaryFdcWarningContent) {
    this.accountSummaryFdcWarningContent = accountSummaryFdcWarningContent;
  }

  public void setLineDetailsFdcWarningContent(String lineDetailsFdcWarningContent) {
    this.lineDetailsFdcWarningContent = lineDetailsFdcWarningContent;
  }

  public void setLineDetailsFdcWarningFeatureContent(String lineDetailsFdcWarningFeatureContent) {
    this.lineDetailsFdcWarningFeatureContent = lineDetailsFdcWarningFeatureContent;
  }

  public void setLineDetailsFdcWarningPlanContent(String lineDetailsFdcWarningPlanContent) {
    this.lineDetailsFdcWarningPlanContent = lineDetailsFdcWarningPlanContent;
  }

  public void setManageFdcContent(String manageFdcContent) {
    this.manageFdcContent = manageFdcContent;
  }
}
