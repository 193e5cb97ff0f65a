/*
 * Holds two nullable Boolean results, eligible and enrolled, so a caller must handle null before
 * unboxing either one.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class EligibilityResult {

    public Boolean eligible;
    public Boolean enrolled;

    public Boolean getEligible() {
        return eligible;
    }

    public Boolean getEnrolled() {
        return enrolled;
    }

    public void setEligible(Boolean eligible) {
        this.eligible = eligible;
    }

    public void setEnrolled(Boolean enrolled) {
        this.enrolled = enrolled;
    }

}
