/*
 * Pairs a PricePlanSocInfo with a CloudCmsFeatureProperty in one holder. Both references are set
 * once in the constructor, are never replaced, and stay null if passed as null.
 */
package com.cyvivik.acctmgt.feature.mast.pojo;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;

public class MobileHotspotGroupedFeature {

    private final PricePlanSocInfo pricePlanSocInfo;
    private final CloudCmsFeatureProperty cloudCmsFeatureProperty;

    public MobileHotspotGroupedFeature(PricePlanSocInfo pricePlanSocInfo, CloudCmsFeatureProperty cloudCmsFeatureProperty) {
        this.pricePlanSocInfo = pricePlanSocInfo;
        this.cloudCmsFeatureProperty = cloudCmsFeatureProperty;
    }

    public CloudCmsFeatureProperty getCloudCmsFeatureProperty() {
        return cloudCmsFeatureProperty;
    }

    public PricePlanSocInfo getPricePlanSocInfo() {
        return pricePlanSocInfo;
    }
}
