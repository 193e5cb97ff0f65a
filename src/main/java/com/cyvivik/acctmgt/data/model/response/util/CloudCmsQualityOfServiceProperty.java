package com.cyvivik.acctmgt.data.model.response.util;

/**
 * POJO class that maps to the properties section in Cloud CMS
 * Consists of the parameters that are passed in from Cloud CMS Response
 */

public class CloudCmsQualityOfServiceProperty {
    private final String title;
    private final String appliedContent;
    private final String warningContent;
    /**
     * dataLimit is kept as a String from the CMS, so callers comparing it against usage must parse
     * it first.
     */
    private final String dataLimit;

    /**
     * Four Strings taken by position: title, applied content, warning content, data limit. A swap
     * compiles silently.
     */
    public CloudCmsQualityOfServiceProperty(String title, String appliedContent, String warningContent, String dataLimit) {
        this.title = title;
        this.appliedContent = appliedContent;
        this.warningContent = warningContent;
        this.dataLimit = dataLimit;
    }

    /**
     * @return Returns the title
     */

    public String getTitle() {
        return title;
    }

    /**
     * @return Returns the content for the state where the filter is being applied
     */

    public String getAppliedContent() {
        return appliedContent;
    }

    /**
     * @return Returns the content for the state where the filter is soon to be applied
     */

    public String getWarningContent() {
        return warningContent;
    }

    /**
     * @return Returns the data limit that is used to determine when to apply the filter
     */

    public String getDataLimit() {
        return dataLimit;
    }
}
