/*
 * Carries rewards enrollment state, a points value and an enrollment link, all kept as strings and
 * set once in the constructor.
 */
package com.cyvivik.acctmgt.data.models.response;

public class Rewards extends ApiResponse {

  public String enrollmentURL;
  public String isEnrolled;
  public String mPoints;

  public Rewards(String isEnrolled, String mPoints, String enrollmentURL) {

    this.isEnrolled = isEnrolled;
    this.mPoints = mPoints;
    this.enrollmentURL = enrollmentURL;
  }

  public String getEnrollmentURL() {
    return enrollmentURL;
  }

  public String getmPoints() {
    return mPoints;
  }

  /**
   * Returns the raw string, not a boolean, so callers must read its text themselves.
   */
  public String isEnrolled() {
    return isEnrolled;
  }

}
