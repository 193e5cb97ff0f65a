/*
 * Wraps the list of ActiveOffers; the getter returns the same list reference the constructor
 * received, including null.
 */
package com.cyvivik.acctmgt.data.network.targetedoffer.model.remoteconfig;

import java.util.List;

public class TargetedOfferList {
    private final List<ActiveOffers> activeOffers;

    public TargetedOfferList(List<ActiveOffers> activeOffers) {
        this.activeOffers = activeOffers;
    }

    public List<ActiveOffers> getActiveOffersList() {
        return activeOffers;
    }
}
