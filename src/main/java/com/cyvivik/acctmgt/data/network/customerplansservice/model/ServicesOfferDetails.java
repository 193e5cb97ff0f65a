/*
 * Describes one service offer. Its code, offer, price, content details and included flag are fixed
 * at construction. Two mutable fields, selected and planLabel, are changed later through setters;
 * until a setter runs, isSelected reads false and getPlanLabel returns null.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.PlanLabel;

import java.util.List;

public class ServicesOfferDetails {

    private final List<ContentDetailsItem> contentDetails;
    private final boolean included;
    private final String serviceOfferCode;
    private final ServiceOffer serviceOffer;
    private final ServicePrice servicePrice;
    /**
     * Not a constructor argument, so it starts false and changes only through setSelected.
     */
    private boolean selected;
    /**
     * Starts null; getPlanLabel returns null until setPlanLabel is called.
     */
    private PlanLabel planLabel;

    public ServicesOfferDetails(
            String serviceOfferCode,
            ServiceOffer serviceOffer,
            ServicePrice servicePrice,
            List<ContentDetailsItem> contentDetails,
            boolean included) {
        this.serviceOfferCode = serviceOfferCode;
        this.serviceOffer = serviceOffer;
        this.servicePrice = servicePrice;
        // The list is stored by reference, so later changes the caller makes to it show through
        // getContentDetails.
        this.contentDetails = contentDetails;
        this.included = included;
    }

    public List<ContentDetailsItem> getContentDetails() {
        return contentDetails;
    }

    public PlanLabel getPlanLabel() {
        return planLabel;
    }

    public ServiceOffer getServiceOffer() {
        return serviceOffer;
    }

    public String getServiceOfferCode() {
        return serviceOfferCode;
    }

    public ServicePrice getServicePrice() {
        return servicePrice;
    }

    public boolean isIncluded() {
        return included;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPlanLabel(PlanLabel planLabel) {
        this.planLabel = planLabel;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
