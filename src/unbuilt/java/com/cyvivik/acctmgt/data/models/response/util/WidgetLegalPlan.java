/*
 * Pairs a plan name with its legal text; both are public and have only getters, so any change
 * after construction goes through the fields.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class WidgetLegalPlan {
    public String planName;
    public String legal;

    public WidgetLegalPlan(String planName, String legal) {
        this.planName = planName;
        this.legal = legal;
    }

    public String getLegal() {
        return legal;
    }

    public String getPlanName() {
        return planName;
    }
}
