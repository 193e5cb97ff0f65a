/*
 * Wraps a list of Deal objects, holding the caller's list by reference and returning that same
 * list.
 */
package com.cyvivik.acctmgt.data.model.response.util.recommendation;

import java.util.List;

public class DealSummary {

    private final List<Deal> dealSummary;

    public DealSummary(List<Deal> dealSummary) {
        this.dealSummary = dealSummary;
    }

    public List<Deal> getDealSummary() {
        return dealSummary;
    }
}
