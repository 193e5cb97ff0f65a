/*
 * Describes one deal as seven texts plus a list of per-line DealDetail entries. The constructor
 * assigns every argument as given and each getter returns its field, with no parsing or
 * validation. Prices and savings are kept here as Strings, while DealDetail holds its amounts as
 * ints. A DealSummary wraps a list of these objects.
 */
package com.cyvivik.acctmgt.data.model.response.util.recommendation;

import java.util.List;

public class Deal {

    private final String dealID;
    private final String dealCode;
    private final String originalPrice;
    private final String dealSavings;
    private final String dealDescription;
    private final String messageCode;
    private final String messageURI;
    private final List<DealDetail> dealDetails;

    /**
     * Seven of the eight parameters are Strings, so an argument passed in the wrong position still
     * compiles. The list is stored by reference, not copied, so later changes made through the
     * caller's list, or through getDealDetails, show in this object.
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

    public String getDealCode() { return dealCode; }

    public String getDealDescription() { return dealDescription; }

    public List<DealDetail> getDealDetails() { return dealDetails; }

    public String getDealID() {
        return dealID;
    }

    public String getDealSavings() { return dealSavings; }

    public String getMessageCode() { return messageCode; }

    public String getMessageURI() { return messageURI; }

    public String getOriginalPrice() { return originalPrice; }
}
