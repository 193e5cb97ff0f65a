/*
 * Holds a title and the auto-pay landing settings content block, both final and set only by the
 * constructor, and returns them through plain getters.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsSettingsAutoPayLandingProperty;

public class CloudCmsSettingsAutoPayLanding {

    private final String title;
    private final CloudCmsSettingsAutoPayLandingProperty settingsAutoPayLanding;

    public CloudCmsSettingsAutoPayLanding(String title, CloudCmsSettingsAutoPayLandingProperty settingsAutoPayLanding) {
        this.title = title;
        this.settingsAutoPayLanding = settingsAutoPayLanding;
    }

    /**
     * Returns the stored block itself; a null passed to the constructor comes back as null.
     */
    public CloudCmsSettingsAutoPayLandingProperty getSettingsAutoPayLanding() {
        return settingsAutoPayLanding;
    }

    public String getTitle() {
        return title;
    }
}
