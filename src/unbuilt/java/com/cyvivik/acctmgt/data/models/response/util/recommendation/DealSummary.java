/*
 * Wraps a list of Deal objects in a field also named dealSummary, storing and returning the given
 * list reference.
 */
package com.cyvivik.acctmgt.data.models.response.util.recommendation;

import java.util.List;

public class DealSummary {
    public List<Deal> dealSummary;

    public DealSummary(List<Deal> dealSummary) {
        this.dealSummary = dealSummary;
    }

    public List<Deal> getDealSummary() {
        return dealSummary;
    }

}
