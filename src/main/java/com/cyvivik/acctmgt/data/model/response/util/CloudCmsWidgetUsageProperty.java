/*
 * Pairs a widget title with a list of per-plan legal texts; getLegal returns the same list object
 * the constructor received.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class CloudCmsWidgetUsageProperty {
    private String title;
    private List<WidgetLegalPlan> legalByPlan;

    public CloudCmsWidgetUsageProperty(String title, List<WidgetLegalPlan> legalByPlan) {
        this.title = title;
        this.legalByPlan = legalByPlan;
    }

    public List<WidgetLegalPlan> getLegal() {
        return legalByPlan;
    }

    public String getTitle() {
        return title;
    }
}
