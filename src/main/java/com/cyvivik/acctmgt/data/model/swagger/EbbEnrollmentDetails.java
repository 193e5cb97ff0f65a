package com.cyvivik.acctmgt.data.model.swagger;

/**
 * Model part of a backend response or request; its users hold it as a type only.
 */
public class EbbEnrollmentDetails {
    private String ebbEnrollmentStatus;
    private double ebbCreditAmount;

    /** "ACPENROLLED" once the account is enrolled in ACP. */
    public String getEbbEnrollmentStatus() {
        return ebbEnrollmentStatus;
    }

    /** The monthly credit of the enrolled program. */
    public double getEbbCreditAmount() {
        return ebbCreditAmount;
    }
}
