/*
 * Mutable pair of Boolean flags. Because they are boxed, each can be null as well as true or
 * false, so callers must check for null before using one as a condition.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class EligibilityResult {
    private Boolean eligible;
    private Boolean enrolled;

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
