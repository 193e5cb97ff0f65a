/*
 * Immutable label record, returned in OnlinePlansLabelsResponse and attached to a CatalogPlan
 * through setPlanLabel. It holds identifiers, the channel, a version ordinal with a latest-version
 * flag, expired and multi-month flags, and a LabelDetails with the label content.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

public class PlanLabel {

    private final String channel;
    private final String fccId;
    private final LabelDetails labelDetails;
    private final boolean multiMonthPlan;
    private final boolean expiredService;
    private final boolean latestVersion;
    private final String serviceOfferCode;
    private final int versionOrdinal;

    /**
     * Three booleans (expiredService, latestVersion, multiMonthPlan) sit apart, between the
     * Strings and the int, and the order differs from the field declarations. Check each position
     * when calling.
     */
    public PlanLabel(
            String fccId,
            String serviceOfferCode,
            boolean expiredService,
            String channel,
            int versionOrdinal,
            boolean latestVersion,
            LabelDetails labelDetails,
            boolean multiMonthPlan) {

        this.fccId = fccId;
        this.serviceOfferCode = serviceOfferCode;
        this.expiredService = expiredService;
        this.channel = channel;
        this.versionOrdinal = versionOrdinal;
        this.latestVersion = latestVersion;
        this.labelDetails = labelDetails;
        this.multiMonthPlan = multiMonthPlan;
    }

    public String getChannel() {
        return channel;
    }

    public String getFccId() {
        return fccId;
    }

    public LabelDetails getLabelDetails() {
        return labelDetails;
    }

    public String getServiceOfferCode() {
        return serviceOfferCode;
    }

    public int getVersionOrdinal() {
        return versionOrdinal;
    }

    public boolean isExpiredService() {
        return expiredService;
    }

    public boolean isLatestVersion() {
        return latestVersion;
    }

    public boolean isMultiMonthPlan() {
        return multiMonthPlan;
    }
}
