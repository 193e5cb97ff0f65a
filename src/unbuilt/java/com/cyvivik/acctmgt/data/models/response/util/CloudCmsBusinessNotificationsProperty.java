/*
 * Holds the notification texts for business accounts, one string for each screen area, along with
 * a minimum line count. All of them are set once in the constructor and read through getters.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsBusinessNotificationsProperty {

    public String title;
    public String accountSummary;
    public String lineDetails;
    public String planDetails;
    public String planReview;
    public String planConfirmation;
    public String relevantPlans;
    /**
     * This value is a String, not a number. A caller comparing it with an actual line count has to
     * parse it and handle null or non-numeric text.
     */
    public String minimumLinesNumber;


    /**
     * There are eight String parameters in a row. A wrong argument order still compiles and puts
     * text on the wrong screen area.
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

    public String getTitle() {
        return title;
    }

    public String getAccountSummary() {
        return accountSummary;
    }

    public String getLineDetails() {
        return lineDetails;
    }

    public String getPlanDetails() {
        return planDetails;
    }

    public String getPlanReview() {
        return planReview;
    }

    public String getPlanConfirmation() {
        return planConfirmation;
    }

    public String getRelevantPlans() {
        return relevantPlans;
    }

    public String getMinimumLinesNumber() {
        return minimumLinesNumber;
    }
}
