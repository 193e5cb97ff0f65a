/*
 * Describes one deal: an ID and code, price and savings text, a message code and URI, and a list
 * of per-line DealDetail entries; DealSummary collects these deals into a list.
 */
package com.cyvivik.acctmgt.data.models.response.util.recommendation;

import java.util.List;

public class Deal {
    public String dealID;
    public String dealCode;
    /**
     * Price and savings are held as strings here, while DealDetail keeps its per-line prices as
     * ints.
     */
    public String originalPrice;
    public String dealSavings;
    public String dealDescription;
    public String messageCode;
    public String messageURI;
    public List<DealDetail> dealDetails;

    /**
     * Eight positional parameters, seven of them strings, in the same order as the field
     * declarations; a mismatched string argument compiles without error.
     */
    public Deal(String dealID, String dealCode, String originalPrice, String dealSavings, String dealDescription, String messageCode, String messageURI, List<DealDetail> dealDetails) {
        this.dealID = dealID;
        this.dealCode = dealCode;
        this.originalPrice = originalPrice;
        this.dealSavings = dealSavings;
        this.dealDescription = dealDescription;
        this.messageCode = messageCode;
        this.messageURI = messageURI;
        this.dealDetails = dealDetails;
    }

    public String getDealCode() {
        return dealCode;
    }

    public String getDealDescription() {
        return dealDescription;
    }

    /**
     * Returns the stored list itself, so callers see and can change the same DealDetail objects.
     */
    public List<DealDetail> getDealDetails() {
        return dealDetails;
    }

    public String getDealID() {
        return dealID;
    }

    public String getDealSavings() {
        return dealSavings;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getMessageURI() {
        return messageURI;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }
}
