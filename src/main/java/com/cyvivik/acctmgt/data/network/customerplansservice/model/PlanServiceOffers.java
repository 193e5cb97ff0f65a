/*
 * Holder for the list of PlanServiceOffer items that forms the eligible-plans payload.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

import java.util.List;

public class PlanServiceOffers {
    /**
     * Package-private and non-final, so classes in this package can reassign the list directly.
     */
    List<PlanServiceOffer> serviceOffers;

    public PlanServiceOffers(List<PlanServiceOffer> serviceOffers) {
        this.serviceOffers = serviceOffers;
    }

    public List<PlanServiceOffer> getServiceOffers() {
        return serviceOffers;
    }
}
