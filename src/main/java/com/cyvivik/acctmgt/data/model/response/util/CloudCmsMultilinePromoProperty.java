package com.cyvivik.acctmgt.data.model.response.util;

/**
 * POJO class that maps to properties section in Cloud CMS
 * response. Consists of the parameters that are passed in from Cloud CMS Response
 */
public class CloudCmsMultilinePromoProperty {
    private final String title;
    private final String accountSummary;
    private final String lineDetails;
    private final String planDetails;

    /**
     * Four Strings taken by position. After the title, each holds multiline promo content for one
     * screen: account summary, line details, plan details.
     */
    public CloudCmsMultilinePromoProperty(String title, String accountSummary, String lineDetails, String planDetails) {
        this.title = title;
        this.accountSummary = accountSummary;
        this.lineDetails = lineDetails;
        this.planDetails = planDetails;
    }

    /**
     * @return A String representing the title of the entry
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return String representation of the Account Summary multiline promo content
     */
    public String getAccountSummary() {
        return accountSummary;
    }

    /**
     * @return String representation of the Line Details multiline promo content
     */
    public String getLineDetails() {
        return lineDetails;
    }

    /**
     * @return String representation of the Plan Details multiline promo content
     */
    public String getPlanDetails() {
        return planDetails;
    }

}
