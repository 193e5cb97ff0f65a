/*
 * Holds six payment-screen strings: descriptions and disclaimers for the autopay, one-time payment
 * and due-date cases. The constructor sets all of them once and getters read them back. There are
 * no setters, but the fields are public.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsPaymentsHomeProperty {

    /**
     * This field and the next form a pair that differ only by "Not". The caller chooses between
     * them depending on whether credit covers the payment, so mixing them up shows the opposite
     * message.
     */
    public String descriptionAutoPayOnNotCoveredByCredit;
    public String descriptionAutoPayOnCoveredByCredit;
    public String descriptionOneTimePayments;
    public String descriptionTurningAutoPayOff;
    /**
     * The two disclaimers are separate from the four descriptions and are shown alongside them,
     * not in place of them.
     */
    public String disclaimerPaymentsDueDate;
    public String disclaimerAutoPayOnCoveredByCredit;

    /**
     * Six String parameters with long, similar names. A swapped pair, such as the covered and
     * not-covered descriptions, compiles and quietly shows the wrong text.
     */
    public CloudCmsPaymentsHomeProperty(String descriptionAutoPayOnNotCoveredByCredit, String descriptionAutoPayOnCoveredByCredit, String descriptionOneTimePayments, String descriptionTurningAutoPayOff, String disclaimerPaymentsDueDate, String disclaimerAutoPayOnCoveredByCredit) {
        this.descriptionAutoPayOnNotCoveredByCredit = descriptionAutoPayOnNotCoveredByCredit;
        this.descriptionAutoPayOnCoveredByCredit = descriptionAutoPayOnCoveredByCredit;
        this.descriptionOneTimePayments = descriptionOneTimePayments;
        this.descriptionTurningAutoPayOff = descriptionTurningAutoPayOff;
        this.disclaimerPaymentsDueDate = disclaimerPaymentsDueDate;
        this.disclaimerAutoPayOnCoveredByCredit = disclaimerAutoPayOnCoveredByCredit;
    }

    public String getDescriptionAutoPayOnNotCoveredByCredit() {
        return descriptionAutoPayOnNotCoveredByCredit;
    }

    public String getDescriptionAutoPayOnCoveredByCredit() {
        return descriptionAutoPayOnCoveredByCredit;
    }

    public String getDescriptionOneTimePayments() {
        return descriptionOneTimePayments;
    }

    public String getDescriptionTurningAutoPayOff() {
        return descriptionTurningAutoPayOff;
    }

    public String getDisclaimerPaymentsDueDate() {
        return disclaimerPaymentsDueDate;
    }

    public String getDisclaimerAutoPayOnCoveredByCredit() {
        return disclaimerAutoPayOnCoveredByCredit;
    }
}
