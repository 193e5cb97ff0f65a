/*
 * Holds a service price as the list of RateItem entries, stored and returned as given.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

import java.util.List;

public class ServicePrice {
    private final List<RateItem> rate;

    public ServicePrice(List<RateItem> rate) {
        this.rate = rate;
    }

    public List<RateItem> getRate() {
        return rate;
    }
}
