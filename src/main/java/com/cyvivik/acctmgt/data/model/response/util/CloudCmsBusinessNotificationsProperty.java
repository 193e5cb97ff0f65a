/*
 * Immutable holder for business notification texts, one per screen or step, among them account
 * summary, line details, plan details, review, confirmation and relevant plans, plus a title and a
 * minimum line count. All eight fields are final and set once by the constructor, and the class
 * has only getters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsBusinessNotificationsProperty{

    private final String title;
    private final String accountSummary;
    private final String lineDetails;
    private final String planDetails;
    private final String planReview;
    private final String planConfirmation;
    private final String relevantPlans;
    /**
     * The minimum line count is stored as text, so a caller comparing it with a number of lines
     * must parse it and handle a null or non-numeric value.
     */
    private final String minimumLinesNumber;

    /**
     * Eight string parameters in a fixed order, with title first and minimumLinesNumber last; a
     * swap between them still compiles.
     */
    public CloudCmsBusinessNotificationsProperty(String title, String accountSummary, String lineDetails, String planDetails, String planReview, String planConfirmation, String relevantPlans, String minimumLinesNumber) {
        this.title = title;
        this.accountSummary = accountSummary;
        this.lineDetails = lineDetails;
        this.planDetails = planDetails;
        this.planReview = planReview;
        this.planConfirmation = planConfirmation;
        this.relevantPlans = relevantPlans;
        this.minimumLinesNumber = minimumLinesNumber;
    }

    public String getAccountSummary() {
        return accountSummary;
    }

    public String getLineDetails() {
        return lineDetails;
    }

    public String getMinimumLinesNumber() {
        return minimumLinesNumber;
    }

    public String getPlanConfirmation() {
        return planConfirmation;
    }

    public String getPlanDetails() {
        return planDetails;
    }

    public String getPlanReview() {
        return planReview;
    }

    public String getRelevantPlans() {
        return relevantPlans;
    }

    public String getTitle() {
        return title;
    }
}
