/*
 * Mutable bean for an account's eligibility result: the account status and reason code, per-line
 * LineEligibilityResponse entries, a map of ineligible activities and an array of eligible ones.
 * All fields start null and change only through the setters.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.HashMap;
import java.util.List;

public class AccountEligibilityResponse {

  private String accountStatus;
  private String accountStatusReasonCode;
  private List<LineEligibilityResponse> lines;
  /**
   * Stored by reference. getInEligibleActivities() returns this same HashMap, so changes a caller
   * makes to it are seen here.
   */
  private HashMap<String, String> inEligibleActivities;
  private String[] eligibileActivites;

  public String getAccountStatus() {
    return accountStatus;
  }

  public String getAccountStatusReasonCode() {
    return accountStatusReasonCode;
  }

  public String[] getEligibileActivites() {
    return eligibileActivites;
  }

  public HashMap<String, String> getInEligibleActivities() {
    return inEligibleActivities;
  }

  public List<LineEligibilityResponse> getLines() {
    return lines;
  }

  public void setAccountStatus(String accountStatus) {
    this.accountStatus = accountStatus;
  }

  public void setAccountStatusReasonCode(String accountStatusReasonCode) {
    this.accountStatusReasonCode = accountStatusReasonCode;
  }

  /**
   * The array is stored and returned without copying, so a write to one of its elements from
   * either side is seen by both.
   */
  public void setEligibileActivites(String[] eligibileActivites) {
    this.eligibileActivites = eligibileActivites;
  }

  public void setInEligibleActivities(HashMap<String, String> inEligibleActivities) {
    this.inEligibleActivities = inEligibleActivities;
  }

  public void setLines(List<LineEligibilityResponse> lines) {
    this.lines = lines;
  }
}
