/*
 * Holds four message strings, one each for the account summary, line details, change plan review
 * and change plan confirmation, all set once by the constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class CMSNewRatePlanMsgsProperty {
    //account summary
    public String accountSummary;
    //line details
    public String lineDetails;
    //change plan review
    public String changePlanReview;
    //change plan confirm
    public String changePlanConfirmation;

    /**
     * Parameters follow field order, but the getters below are sorted alphabetically, so
     * confirmation is read before review even though it is passed after it.
     */
    public CMSNewRatePlanMsgsProperty(String accountSummary,
                                      String lineDetails,
                                      String changePlanReview,
                                      String changePlanConfirmation) {
        this.accountSummary = accountSummary;
        this.lineDetails = lineDetails;
        this.changePlanReview = changePlanReview;
        this.changePlanConfirmation = changePlanConfirmation;
    }

    public String getAccountSummary() {
        return accountSummary;
    }

    public String getChangePlanConfirmation() {
        return changePlanConfirmation;
    }

    public String getChangePlanReview() {
        return changePlanReview;
    }

    public String getLineDetails() {
        return lineDetails;
    }

}
