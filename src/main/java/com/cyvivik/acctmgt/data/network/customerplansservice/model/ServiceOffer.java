/*
 * Immutable description of a service offer: a display name, a long description, a ServicePeriod
 * and a list of LimitedQuotaItem entries. All four are set in the constructor. The list is stored
 * and returned without copying, so its contents can still change through that reference even
 * though the field is final.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

import java.util.List;

public class ServiceOffer {
    private final String displayName;
    private final String longDescription;
    private final ServicePeriod servicePeriod;
    private final List<LimitedQuotaItem> limitedQuota;

    public ServiceOffer(String displayName, String longDescription, ServicePeriod servicePeriod, List<LimitedQuotaItem> limitedQuota) {
        this.displayName = displayName;
        this.longDescription = longDescription;
        this.servicePeriod = servicePeriod;
        this.limitedQuota = limitedQuota;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<LimitedQuotaItem> getLimitedQuota() {
        return limitedQuota;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public ServicePeriod getServicePeriod() {
        return servicePeriod;
    }
}
