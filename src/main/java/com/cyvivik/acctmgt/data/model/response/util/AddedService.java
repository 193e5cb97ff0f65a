/*
 * Immutable record of one added service: identifier, instance count, integer amount, stackable
 * flag, and string-valued indicator, sequence number and activity date, all fixed by the
 * constructor and only read afterwards.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class AddedService {

  private final int numberOfInstances;
  private final int amount;
  private final String serviceId;
  private final boolean isStackable;
  /**
   * Kept as the raw string it was given with no parsing or validation here, so callers must
   * interpret its format themselves.
   */
  private final String futureDatedInd;
  /**
   * Stored as a string, so any comparison or sort on it is textual; for example, "10" sorts before
   * "9".
   */
  private final String sequenceNumber;
  private final String activityDate;

  public AddedService(int numberOfInstances, int amount, String serviceId, boolean isStackable, String futureDatedInd, String sequenceNumber, String activityDate) {
    this.numberOfInstances = numberOfInstances;
    this.amount = amount;
    this.serviceId = serviceId;
    this.isStackable = isStackable;
    this.futureDatedInd = futureDatedInd;
    this.sequenceNumber = sequenceNumber;
    this.activityDate = activityDate;
  }

  public String getActivityDate() {
    return activityDate;
  }

  public int getAmount() {
    return amount;
  }


  public String getFutureDatedInd() {
    return futureDatedInd;
  }

  public int getNumberOfInstances() {
    return numberOfInstances;
  }

  public String getSequenceNumber() {
    return sequenceNumber;
  }

  public String getServiceId() {
    return serviceId;
  }

  public boolean isStackable() {
    return isStackable;
  }
}
