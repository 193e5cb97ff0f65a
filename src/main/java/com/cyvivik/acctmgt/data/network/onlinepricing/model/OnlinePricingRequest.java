/*
 * Request body for the activity-fee call, carrying hotline days remaining and the number of lines
 * as ints fixed at construction; no range checks are applied, so zero or negative values pass
 * through unchanged.
 */
package com.cyvivik.acctmgt.data.network.onlinepricing.model;

public class OnlinePricingRequest {
    private int hotlineDaysRemaining;
    private int numberOfLines;

    public OnlinePricingRequest(int hotlineDaysRemaining, int numberOfLines){
        this.hotlineDaysRemaining = hotlineDaysRemaining;
        this.numberOfLines = numberOfLines;
    }

    public int getHotlineDaysRemaining() {
        return hotlineDaysRemaining;
    }

    public int getNumberOfLines() {
        return numberOfLines;
    }
}
