package com.cyvivik.acctmgt.data.model.response.util;

/**
 * POJO class that maps to the properties section in Cloud CMS
 * response. Consists of the parameters that are passed in from Cloud CMS Response
 */
public class CloudCmsPaymentsHomeProperty {
    /**
     * Each field holds CMS text for one state of the payments home screen: autopay covered or not
     * covered by credit, one time payments, turning autopay off, and two disclaimers.
     */
    private final String descriptionAutoPayOnCoveredByCredit;
    private final String descriptionAutoPayOnNotCoveredByCredit;
    private final String descriptionOneTimePayments;
    private final String descriptionTurningAutoPayOff;
    private final String disclaimerPaymentsDueDate;
    private final String disclaimerAutoPayOnCoveredByCredit;

    /**
     * The not-covered-by-credit description comes first and the covered-by-credit one second, the
     * reverse of the field order above. Both are Strings, so swapping them compiles and shows the
     * opposite autopay text. Fields are final and keep these values for the object's lifetime.
     */
    public CloudCmsPaymentsHomeProperty(String descriptionAutoPayOnNotCoveredByCredit, String descriptionAutoPayOnCoveredByCredit, String descriptionOneTimePayments, String descriptionTurningAutoPayOff, String disclaimerPaymentsDueDate, String disclaimerAutoPayOnCoveredByCredit) {
        this.descriptionAutoPayOnNotCoveredByCredit = descriptionAutoPayOnNotCoveredByCredit;
        this.descriptionAutoPayOnCoveredByCredit = descriptionAutoPayOnCoveredByCredit;
        this.descriptionOneTimePayments = descriptionOneTimePayments;
        this.descriptionTurningAutoPayOff = descriptionTurningAutoPayOff;
        this.disclaimerPaymentsDueDate = disclaimerPaymentsDueDate;
        this.disclaimerAutoPayOnCoveredByCredit = disclaimerAutoPayOnCoveredByCredit;
    }

    /**
     * @return A String representing the autopay on not covered by credit description
     */
    public String getDescriptionAutoPayOnNotCoveredByCredit() {
        return descriptionAutoPayOnNotCoveredByCredit;
    }

    /**
     * @return A String representing the autopay on covered by credit description
     */
    public String getDescriptionAutoPayOnCoveredByCredit() {
        return descriptionAutoPayOnCoveredByCredit;
    }

    /**
     * @return A String representing the one time payments description
     */
    public String getDescriptionOneTimePayments() {
        return descriptionOneTimePayments;
    }

    /**
     * @return A String representing the turning autopay off description
     */
    public String getDescriptionTurningAutoPayOff() {
        return descriptionTurningAutoPayOff;
    }

    /**
     * @return A String representing the payments due date disclaimer
     */
    public String getDisclaimerPaymentsDueDate() {
        return disclaimerPaymentsDueDate;
    }

    /**
     * @return A String representing the autopay on covered by credit disclaimer
     */
    public String getDisclaimerAutoPayOnCoveredByCredit() {
        return disclaimerAutoPayOnCoveredByCredit;
    }
}
