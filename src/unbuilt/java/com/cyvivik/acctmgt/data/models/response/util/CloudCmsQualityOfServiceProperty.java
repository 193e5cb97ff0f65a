/*
 * Holds the four text values of one quality-of-service content entry, all set by the constructor
 * and returned unchanged by the getters.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class CloudCmsQualityOfServiceProperty {

    public String title;
    public String appliedContent;
    public String warningContent;
    public String dataLimit;

    /**
     * Values are stored in parameter order with no null checks, and dataLimit stays a String.
     */
    public CloudCmsQualityOfServiceProperty(String title, String appliedContent, String warningContent,
                                            String dataLimit) {
        this.title = title;
        this.appliedContent = appliedContent;
        this.warningContent = warningContent;
        this.dataLimit = dataLimit;
    }

    public String getAppliedContent() {
        return appliedContent;
    }

    public String getDataLimit() {
        return dataLimit;
    }

    public String getTitle() {
        return title;
    }

    public String getWarningContent() {
        return warningContent;
    }

}
