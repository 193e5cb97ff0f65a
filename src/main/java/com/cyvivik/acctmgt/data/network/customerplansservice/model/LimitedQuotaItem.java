/*
 * Immutable quota entry of an int amount and a uomOfLimitQuota string, both set in the
 * constructor. ServiceOffer keeps a list of these.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

public class LimitedQuotaItem {
    private final int amountOfLimitQuota;
    private final String uomOfLimitQuota;

    public LimitedQuotaItem(int amountOfLimitQuota, String uomOfLimitQuota) {
        this.amountOfLimitQuota = amountOfLimitQuota;
        this.uomOfLimitQuota = uomOfLimitQuota;
    }

    public int getAmountOfLimitQuota() {
        return amountOfLimitQuota;
    }

    public String getUomOfLimitQuota() {
        return uomOfLimitQuota;
    }
}
