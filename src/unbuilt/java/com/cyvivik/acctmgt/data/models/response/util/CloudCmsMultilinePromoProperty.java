/*
 * Holds multiline promo texts for the account summary, line details and plan details, plus a
 * title. All are set once in the constructor and read through getters.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsMultilinePromoProperty {

    public String title;
    public String accountSummary;
    public String lineDetails;
    public String planDetails;


    /**
     * The four parameters are all Strings, so the argument order must match the field order,
     * because the compiler cannot catch a swap.
     */
    public CloudCmsMultilinePromoProperty(String title, String accountSummary, String lineDetails, String planDetails) {
        this.title = title;
        this.accountSummary = accountSummary;
        this.lineDetails = lineDetails;
        this.planDetails = planDetails;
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
}
