/*
 * Pairs a title with a list of WidgetLegalPlan entries, both set by the constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

public class CloudCmsWidgetUsageProperty {

    public String title;
    public List<WidgetLegalPlan> legalByPlan;

    public CloudCmsWidgetUsageProperty(String title, List<WidgetLegalPlan> legalByPlan) {
        this.title = title;
        this.legalByPlan = legalByPlan;
    }

    /**
     * The getter name differs from the field: getLegal returns legalByPlan.
     */
    public List<WidgetLegalPlan> getLegal() {
        return legalByPlan;
    }

    public String getTitle() {
        return title;
    }
}
