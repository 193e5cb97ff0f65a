/*
 * Carries three strings on top of ApiResponse, whose implicit no-argument constructor runs first.
 */
package com.cyvivik.acctmgt.data.model.response;

public class Rewards extends ApiResponse {
    String isEnrolled;
    String mPoints;
    String enrollmentURL;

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
     * Returns a String rather than a boolean, so callers must compare its text themselves, and a
     * null value passes through as is.
     */
    public String isEnrolled() {
        return isEnrolled;
    }
}
