/*
 * Carries seven alert and reminder strings as one immutable value: every field is final, set only
 * by the constructor, and read back through one getter each. Six of them share the suspended
 * prefix and are split across account summary, line details and payments; the seventh is the
 * password reminder for the account summary.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CmsAccountAlertsProperty {
    private final String suspendedAccountSummaryAlert;
    private final String suspendedAccountSummaryBilling;
    private final String suspendedAccountSummaryLines;
    private final String suspendedLineDetailsAlert;
    private final String suspendedPaymentsAlert;
    private final String suspendedPaymentsDisclaimer;
    private final String passwordReminderAccountSummary;

    /**
     * All seven parameters are Strings taken in positional order, so the compiler cannot catch a
     * swapped pair. The order is summary alert, summary billing, summary lines, line details
     * alert, payments alert, payments disclaimer, then password reminder. Nulls are stored as
     * given.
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
