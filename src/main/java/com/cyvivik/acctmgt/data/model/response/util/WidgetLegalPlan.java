/*
 * Associates a plan name with its legal text, both fixed at construction and exposed only through
 * getters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class WidgetLegalPlan {

    private String planName;
    private String legal;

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
