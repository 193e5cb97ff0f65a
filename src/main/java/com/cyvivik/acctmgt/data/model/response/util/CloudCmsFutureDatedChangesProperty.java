package com.cyvivik.acctmgt.data.model.response.util;

/**
 * POJO class that maps to the properties section in Cloud CMS
 * response. Consists of the parameters that are passed in from Cloud CMS Response
 */
public class CloudCmsFutureDatedChangesProperty {
    private final String title;
    private final String accountSummary;
    private final String lineDetails;
    private final String lineDetailsFeature;
    private final String lineDetailsPlan;
    private final String managePendingChanges;

    /**
     * All six arguments are Strings taken by position, so swapping two compiles silently and shows
     * one screen's future dated changes content on another. Every field is final, so an instance
     * never changes after construction.
     */
    public CloudCmsFutureDatedChangesProperty(String title, String accountSummary, String lineDetails, String lineDetailsFeature, String lineDetailsPlan, String managePendingChanges) {
        this.title = title;
        this.accountSummary = accountSummary;
        this.lineDetails = lineDetails;
        this.lineDetailsFeature = lineDetailsFeature;
        this.lineDetailsPlan = lineDetailsPlan;
        this.managePendingChanges = managePendingChanges;
    }

    /**
     * @return A String representing the title of the entry
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return String representation of the Account Summary future dated changes content
     */
    public String getAccountSummary() {
        return accountSummary;
    }

    /**
     * @return String representation of the Line Details future dated changes content
     */
    public String getLineDetails() {
        return lineDetails;
    }

    /**
     * @return String representation of the Line Details Feature future dated changes content
     */
    public String getLineDetailsFeature() {
        return lineDetailsFeature;
    }

    /**
     * @return String representation of the Line Details Plan future dated changes content
     */
    public String getLineDetailsPlan() {
        return lineDetailsPlan;
    }

    /**
     * @return String representation of the Manage Pending Changes future dated changes content
     */
    public String getManagePendingChanges() {
        return managePendingChanges;
    }
}
