/*
 * Holds the texts for pending future-dated changes, one string for each screen area, set once in
 * the constructor and read through getters.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsFutureDatedChangesProperty {

    public String title;
    public String accountSummary;
    public String lineDetails;
    public String lineDetailsFeature;
    public String lineDetailsPlan;
    public String managePendingChanges;


    /**
     * All six parameters are Strings. Reordering lineDetailsFeature and lineDetailsPlan, for
     * example, compiles but swaps the text shown for features and plans.
     */
    public CloudCmsFutureDatedChangesProperty(String title, String accountSummary, String lineDetails, String lineDetailsFeature, String lineDetailsPlan, String managePendingChanges) {
        this.title = title;
        this.accountSummary = accountSummary;
        this.lineDetails = lineDetails;
        this.lineDetailsFeature = lineDetailsFeature;
        this.lineDetailsPlan = lineDetailsPlan;
        this.managePendingChanges = managePendingChanges;
    }

    public String getTitle() {
        return title;
    }

    public String getAccountSummary() {
        return accountSummary;
    }

    public String getLineDetails() {
        return lineDetails;
    }

    public String getLineDetailsFeature() {
        return lineDetailsFeature;
    }

    public String getLineDetailsPlan() {
        return lineDetailsPlan;
    }

    public String getManagePendingChanges() {
        return managePendingChanges;
    }
}
