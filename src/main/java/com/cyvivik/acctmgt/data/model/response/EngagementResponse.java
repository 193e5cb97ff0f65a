/*
 * Holds an engagement ID, a customer ID and a status, each final and set once in the constructor.
 */
package com.cyvivik.acctmgt.data.model.response;

public class EngagementResponse {
  private final String customerID;
  private final String engagementID;
  private final String status;

  /**
   * The engagement ID comes before the customer ID; both are Strings, so swapping them compiles.
   */
  public EngagementResponse(String engagementID, String customerID, String status) {
    this.engagementID = engagementID;
    this.customerID = customerID;
    this.status = status;
  }

  public String getCustomerID() {
    return this.customerID;
  }

  public String getEngagementId() {
    return this.engagementID;
  }

  public String getStatus() {
    return this.status;
  }
}
