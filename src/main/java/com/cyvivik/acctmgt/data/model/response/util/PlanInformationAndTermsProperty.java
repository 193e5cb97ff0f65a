/*
 * Carries a set of display text and markup values for plan information, terms, usage, legal notes
 * and the change-plan review and confirmation steps, plus one web URL. Twelve values are fixed by
 * the constructor and can only be read back through getters. pinSecurityContent is the one field
 * with a setter, so it can be filled in after construction.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class PlanInformationAndTermsProperty {

    private final String infoAndTermsHtml;
    private final String usageHtml;
    private final String webUrl;
    private final String daysLeftHtml;
    private final String qosOneTimeFeesHtml;
    private final String unlimitedLegalHtml;
    private final String limitedLegalHtml;

    /**
     * The field starts with an underscore because a Java name can't begin with a digit; its getter
     * drops the underscore and is named get55UnlLegalHtml.
     */
    private final String _55UnlLegalHtml;

    private final String changePlanPaymentReviewNote;
    private final String changePlanConfirmationContent;
    private final String changePlanPaymentReviewModalTitle;
    private final String changePlanPaymentReviewModalContent;
    /**
     * Unlike the other fields, this one is not final and is not a constructor parameter;
     * setPinSecurityContent is the way to give it a value.
     */
    private String pinSecurityContent;

    /**
     * Every argument is a String, so only position decides which field each one fills; webUrl is
     * the third argument, after usageHtml, although it is declared third among the fields in a
     * different neighbourhood.
     */
    public PlanInformationAndTermsProperty(String infoAndTermsHtml, String usageHtml, String webUrl, String daysLeftHtml, String qosOneTimeFeesHtml, String unlimitedLegalHtml, String limitedLegalHtml, String _55unlLegalHtml, String changePlanPaymentReviewNote, String changePlanConfirmationContent, String changePlanPaymentReviewModalTitle, String changePlanPaymentReviewModalContent) {
        this.webUrl = webUrl;
        this.infoAndTermsHtml = infoAndTermsHtml;
        this.usageHtml = usageHtml;
        this.daysLeftHtml = daysLeftHtml;
        this.qosOneTimeFeesHtml = qosOneTimeFeesHtml;
        this.unlimitedLegalHtml = unlimitedLegalHtml;
        this.limitedLegalHtml = limitedLegalHtml;
        this._55UnlLegalHtml = _55unlLegalHtml;
        this.changePlanPaymentReviewNote = changePlanPaymentReviewNote;
        this.changePlanConfirmationContent = changePlanConfirmationContent;
        this.changePlanPaymentReviewModalTitle = changePlanPaymentReviewModalTitle;
        this.changePlanPaymentReviewModalContent = changePlanPaymentReviewModalContent;
        this.pinSecurityContent = pinSecurityContent;
    }

    public String get55UnlLegalHtml() {
        return _55UnlLegalHtml;
    }

    public String getChangePlanConfirmationContent() {
        return changePlanConfirmationContent;
    }

    public String getChangePlanPaymentReviewModalContent() {
        return changePlanPaymentReviewModalContent;
    }

    public String getChangePlanPaymentReviewModalTitle() {
        return changePlanPaymentReviewModalTitle;
    }

    public String getChangePlanPaymentReviewNote() {
        return changePlanPaymentReviewNote;
    }

    public String getDaysLeftHtml() {
        return daysLeftHtml;
    }

    public String getInfoAndTermsHtml() {
        return infoAndTermsHtml;
    }

    public String getLimitedLegalHtml() {
        return limitedLegalHtml;
    }

    public String getPinSecurityContent() {
        return pinSecurityContent;
    }

    public String getQosOneTimeFeesHtml() {
        return qosOneTimeFeesHtml;
    }

    public String getUnlimitedLegalHtml() {
        return unlimitedLegalHtml;
    }

    public String getUsageHtml() {
        return usageHtml;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setPinSecurityContent(String pinSecurityContent) {
        this.pinSecurityContent = pinSecurityContent;
    }

    @Override
    public String toString() {
        // Prints the first seven declared values, each with its label and on its own line;
        // _55UnlLegalHtml, the four change-plan texts and pinSecurityContent are left out.
        return "infoAndTermsHtml: " + infoAndTermsHtml + "\n" +
                "usageHtml: " + usageHtml + "\n" +
                "webUrl: " + webUrl + "\n" +
                "daysLeftHtml: " + daysLeftHtml + "\n" +
                "qosOneTimeFeesHtml: " + qosOneTimeFeesHtml + "\n" +
                "unlimitedLegalHtml: " + unlimitedLegalHtml + "\n" +
                "limitedLegalHtml: " + limitedLegalHtml + "\n";
    }
}
