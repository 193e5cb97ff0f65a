/*
 * Holds a title and a CloudCmsSettingsAutoPayLandingProperty; both are assigned by the
 * two-argument constructor, title first, and read back through getters.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.CloudCmsSettingsAutoPayLandingProperty;

public class CloudCmsSettingsAutoPayLanding {
    public String title;
    /**
     * There is no setter, but the field is public and non-final, so direct writes can still change
     * it.
     */
    public CloudCmsSettingsAutoPayLandingProperty settingsAutoPayLanding;

    public CloudCmsSettingsAutoPayLanding(String title, CloudCmsSettingsAutoPayLandingProperty settingsAutoPayLanding) {
        this.title = title;
        this.settingsAutoPayLanding = settingsAutoPayLanding;
    }

    public CloudCmsSettingsAutoPayLandingProperty getSettingsAutoPayLanding() {
        return settingsAutoPayLanding;
    }

    public String getTitle() {
        return title;
    }
}
