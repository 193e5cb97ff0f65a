/*
 * Immutable-looking holder that pairs a `Service` with its CMS display properties and an optional
 * `LimitedService`, exposed through getters for the overview screen.
 */
package com.cyvivik.acctmgt.overview.models;

import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.LimitedService;
import com.cyvivik.acctmgt.data.models.response.util.Service;

public class OverviewFeatureModel {
    final Service service;
    final CloudCmsFeatureProperty property;
    /**
     * Not final, so the one-argument constructor can leave it null.
     */
    LimitedService limitedService;

    public OverviewFeatureModel(Service service, CloudCmsFeatureProperty property, LimitedService limitedService) {
        this.service = service;
        this.limitedService = limitedService;
        this.property = property;
    }

    /**
     * For a bare service, it supplies an empty default property object and leaves `limitedService`
     * null, so callers must handle a null from `getLimitedService`.
     */
    public OverviewFeatureModel(Service service) {
        this.service = service;
        this.property = new CloudCmsFeatureProperty();
    }

    public Service getService() {
        return service;
    }
    public CloudCmsFeatureProperty getProperty() {
        return property;
    }
    public LimitedService getLimitedService() { return limitedService; }
}
