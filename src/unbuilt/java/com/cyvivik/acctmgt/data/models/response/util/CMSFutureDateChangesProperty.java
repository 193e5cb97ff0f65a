/*
 * Holds five Fdc content strings: one for the account summary, three for line details and one
 * manage value. The constructor sets all of them together, and each can be replaced later through
 * its setter or its public field.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class CMSFutureDateChangesProperty {
    public String accountSummaryFdcWarningContent;
    /**
     * The three line details fields differ only by suffix: a general warning, a feature variant
     * and a plan variant.
     */
    public String lineDetailsFdcWarningContent;
    public String lineDetailsFdcWarningFeatureContent;
    public String lineDetailsFdcWarningPlanContent;
    public String manageFdcContent;

    /**
     * Parameters map by position in field order; all are Strings, so a swapped argument compiles
     * and lands in the wrong field.
     */
    public CMSFutureDateChangesProperty(String accountSummaryFdcWarningContent,
                                        String lineDetailsFdcWarningContent,
                                        String lineDetailsFdcWarningFeatureContent,
                                        String lineDetailsFdcWarningPlanContent,
                                        String manageFdcContent) {
        this.accountSummaryFdcWarningContent = accountSummaryFdcWarningContent;
        this.lineDetailsFdcWarningContent = lineDetailsFdcWarningContent;
        this.lineDetailsFdcWarningFeatureContent = lineDetailsFdcWarningFeatureContent;
        this.lineDetailsFdcWarningPlanContent = lineDetailsFdcWarningPlanContent;
        this.manageFdcContent = manageFdcContent;
    }

    /**
     * Getters return the current field values, reflecting any earlier setter call.
     */
    public String getAccountSummaryFdcWarningContent() {
        return accountSummaryFdcWarningContent;
    }

    public String getLineDetailsFdcWarningContent() {
        return lineDetailsFdcWarningContent;
    }

    public String getLineDetailsFdcWarningFeatureContent() {
        return lineDetailsFdcWarningFeatureContent;
    }

    public String getLineDetailsFdcWarningPlanContent() {
        return lineDetailsFdcWarningPlanContent;
    }

    public String getManageFdcContent() {
        return manageFdcContent;
    }

    /**
     * Setters assign without checks, so null is stored as given.
     */
    public void setAccountSummaryFdcWarningContent(String accountSummaryFdcWarningContent) {
        this.accountSummaryFdcWarningContent = accountSummaryFdcWarningContent;
    }

    public void setLineDetailsFdcWarningContent(String lineDetailsFdcWarningContent) {
        this.lineDetailsFdcWarningContent = lineDetailsFdcWarningContent;
    }

    public void setLineDetailsFdcWarningFeatureContent(String lineDetailsFdcWarningFeatureContent) {
        this.lineDetailsFdcWarningFeatureContent = lineDetailsFdcWarningFeatureContent;
    }

    public void setLineDetailsFdcWarningPlanContent(String lineDetailsFdcWarningPlanContent) {
        this.lineDetailsFdcWarningPlanContent = lineDetailsFdcWarningPlanContent;
    }

    public void setManageFdcContent(String manageFdcContent) {
        this.manageFdcContent = manageFdcContent;
    }
}
