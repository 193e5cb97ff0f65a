/*
 * Holds one EbbEnrollmentDetails value in a package-private, non-final field that starts null and
 * is read and replaced through a getter and setter.
 */
package com.cyvivik.acctmgt.data.model.response;

public class CustomerAccountDetails {
    EbbEnrollmentDetails ebbEnrollmentDetails;

    public EbbEnrollmentDetails getEbbEnrollmentDetails() {
        return ebbEnrollmentDetails;
    }

    public void setEbbEnrollmentDetails(EbbEnrollmentDetails ebbEnrollmentDetails) {
        this.ebbEnrollmentDetails = ebbEnrollmentDetails;
    }
}
