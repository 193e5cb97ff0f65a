/*
 * Mutable holder for a single string of ineligible activities, null until its setter runs.
 */
package com.cyvivik.acctmgt.data.model.response;

public class InEligibileActivities {

    private String inEligibleActivities;

    public String getInEligibleActivities() {
        return inEligibleActivities;
    }

    public void setInEligibleActivities(String inEligibleActivities) {
        this.inEligibleActivities = inEligibleActivities;
    }
}
