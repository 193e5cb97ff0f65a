/*
 * Holds seven account alert texts: six used while an account, line or payment is suspended, and
 * one password reminder for the account summary. All of them are set once by the constructor and
 * returned unchanged by matching getters.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class CmsAccountAlertsProperty {

    /**
     * The names give the screen and then the slot; the Summary fields cover the account summary's
     * alert, billing and lines slots.
     */
    public String suspendedAccountSummaryAlert;
    public String suspendedAccountSummaryBilling;
    public String suspendedAccountSummaryLines;
    public String suspendedLineDetailsAlert;
    public String suspendedPaymentsAlert;
    public String suspendedPaymentsDisclaimer;
    public String passwordReminderAccountSummary;

    /**
     * Takes seven Strings by position, in the same order as the fields, with
     * passwordReminderAccountSummary last. Since every parameter has the same type, a caller that
     * swaps two arguments still compiles but shows one alert's text where another belongs. Nulls
     * are stored as passed.
     */
    public CmsAccountAlertsProperty(String suspendedAccountSummaryAlert, String suspendedAccountSummaryBilling,
                                    String suspendedAccountSummaryLines, String suspendedLineDetailsAlert,
                                    String suspendedPaymentsAlert, String suspendedPaymentsDisclaimer,
                                    String passwordReminderAccountSummary) {
        this.suspendedAccountSummaryAlert = suspendedAccountSummaryAlert;
        this.suspendedAccountSummaryBilling = suspendedAccountSummaryBilling;
        this.suspendedAccountSummaryLines = suspendedAccountSummaryLines;
        this.suspendedLineDetailsAlert = suspendedLineDetailsAlert;
        this.suspendedPaymentsAlert = suspendedPaymentsAlert;
        this.suspendedPaymentsDisclaimer = suspendedPaymentsDisclaimer;
        this.passwordReminderAccountSummary = passwordReminderAccountSummary;
    }

    /**
     * Getters are listed alphabetically, so their order differs from the constructor's parameter
     * order.
     */
    public String getPasswordReminderAccountSummary() {
        return passwordReminderAccountSummary;
    }

    public String getSuspendedAccountSummaryAlert() {
        return suspendedAccountSummaryAlert;
    }

    public String getSuspendedAccountSummaryBilling() {
        return suspendedAccountSummaryBilling;
    }

    public String getSuspendedAccountSummaryLines() {
        return suspendedAccountSummaryLines;
    }

    public String getSuspendedLineDetailsAlert() {
        return suspendedLineDetailsAlert;
    }

    public String getSuspendedPaymentsAlert() {
        return suspendedPaymentsAlert;
    }

    public String getSuspendedPaymentsDisclaimer() {
        return suspendedPaymentsDisclaimer;
    }

}
