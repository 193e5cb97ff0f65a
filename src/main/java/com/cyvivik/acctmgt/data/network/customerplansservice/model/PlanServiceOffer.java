/*
 * Immutable wrapper around one ServicesOfferDetails object; PlanServiceOffers collects these in a
 * list.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

public class PlanServiceOffer {
    private final ServicesOfferDetails servicesOfferDetails;

    public PlanServiceOffer(ServicesOfferDetails servicesOfferDetails) {
        this.servicesOfferDetails = servicesOfferDetails;
    }

    public ServicesOfferDetails getServicesOfferDetails() {
        return servicesOfferDetails;
    }
}
