/*
 * Holds an enrollment status, a double credit amount and an array of enrolled ctn strings. Each
 * can be read and replaced through a getter and setter pair.
 */
package com.cyvivik.acctmgt.data.model.response;

public class EbbEnrollmentDetails {
  private double ebbCreditAmount;
  /**
   * The array is stored and returned by reference, so element edits made through the getter reach
   * this object; null is accepted.
   */
  private String[] ebbEnrolledCtnList;
  private String ebbEnrollmentStatus;

  public EbbEnrollmentDetails(double ebbCreditAmount, String[] ebbEnrolledCtnList, String ebbEnrollmentStatus) {
    this.ebbCreditAmount = ebbCreditAmount;
    this.ebbEnrolledCtnList = ebbEnrolledCtnList;
    this.ebbEnrollmentStatus = ebbEnrollmentStatus;
  }

  public double getEbbCreditAmount() {
    return ebbCreditAmount;
  }

  public String[] getEbbEnrolledCtnList() {
    return ebbEnrolledCtnList;
  }

  public String getEbbEnrollmentStatus() {
    return ebbEnrollmentStatus;
  }

  public void setEbbCreditAmount(double ebbCreditAmount) {
    this.ebbCreditAmount = ebbCreditAmount;
  }

  public void setEbbEnrolledCtnList(String[] ebbEnrolledCtnList) {
    this.ebbEnrolledCtnList = ebbEnrolledCtnList;
  }

  public void setEbbEnrollmentStatus(String ebbEnrollmentStatus) {
    this.ebbEnrollmentStatus = ebbEnrollmentStatus;
  }
}
