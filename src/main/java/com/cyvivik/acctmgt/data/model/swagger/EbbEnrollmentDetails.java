package com.cyvivik.acctmgt.data.model.swagger;

/**
 * Model part of a backend response or request; its users hold it as a type only.
 */
public class EbbEnrollmentDetails {
    private String ebbEnrollmentStatus;

    /** "ACPENROLLED" once the account is enrolled in ACP. */
    public String getEbbEnrollmentStatus() {
        return ebbEnrollmentStatus;
    }
}
