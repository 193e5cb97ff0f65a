/*
 * Maps one JSON object whose ten keys are full page addresses onto ten fields, each holding a
 * nested object of string lists that Gson builds through the field's @SerializedName key. A key
 * that is missing from the input, or set to JSON null, leaves its field null. Gson skips keys not
 * named here by default, so only these ten pages can be read from this object. The getters and
 * setters below only read and replace field references; none of them checks, copies or merges
 * values.
 */
package com.cyvivik.acctmgt.data.model.response.cms.search;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson creates instances through the implicit no-argument one. All
 * ten fields then start null and stay null unless the input carries their key, so every getter
 * result needs a null check before use.
 */
public class Highlighting {
    /**
     * Matching is exact on the whole string, scheme included, so a key that differs by one
     * character, such as a trailing slash or a change of letter case, is not bound and this field
     * stays null.
     */
    @SerializedName("https://www.cricketwireless.com/support/account-management/account-credit.html")
    private HttpsWwwCricketwirelessComSupportAccountManagementAccountCreditHtml mHttpsWwwCricketwirelessComSupportAccountManagementAccountCreditHtml;

    /**
     * Every annotation value in this class is distinct. Gson refuses to build an adapter for a
     * class in which two fields declare the same serialized name, so any added page field needs a
     * key of its own.
     */
    @SerializedName("https://www.cricketwireless.com/support/billing-and-payments/auto-pay-setup.html")
    private HttpsWwwCricketwirelessComSupportBillingAndPaymentsAutoPaySetupHtml mHttpsWwwCricketwirelessComSupportBillingAndPaymentsAutoPaySetupHtml;

    /**
     * This key alone has no .html ending, and the nested type's name also lacks the Html suffix.
     * Because matching is exact, adding the suffix here would stop this field from ever being
     * filled.
     */
    @SerializedName("https://www.cricketwireless.com/support/billing-and-payments/bill-pay-methods")
    private HttpsWwwCricketwirelessComSupportBillingAndPaymentsBillPayMethods mHttpsWwwCricketwirelessComSupportBillingAndPaymentsBillPayMethods;

    /**
     * Its nested type maps only the body and title lists, so any h1 or h2 keys inside this page's
     * object are dropped.
     */
    @SerializedName("https://www.cricketwireless.com/support/billing-and-payments/suspend-and-restore-service.html")
    private HttpsWwwCricketwirelessComSupportBillingAndPaymentsSuspendAndRestoreServiceHtml mHttpsWwwCricketwirelessComSupportBillingAndPaymentsSuspendAndRestoreServiceHtml;

    /**
     * This key shares the four-list shape of body, h1, h2 and title with the two billing keys
     * above it, though each of the three uses its own class.
     */
    @SerializedName("https://www.cricketwireless.com/support/discounts-and-savings/auto-pay-credit.html")
    private HttpsWwwCricketwirelessComSupportDiscountsAndSavingsAutoPayCreditHtml mHttpsWwwCricketwirelessComSupportDiscountsAndSavingsAutoPayCreditHtml;

    /**
     * The nested types of this page and the next each map only the body list, so any title or
     * heading keys under them are lost.
     */
    @SerializedName("https://www.cricketwireless.com/support/discounts-and-savings/group-save-discounts.html")
    private HttpsWwwCricketwirelessComSupportDiscountsAndSavingsGroupSaveDiscountsHtml mHttpsWwwCricketwirelessComSupportDiscountsAndSavingsGroupSaveDiscountsHtml;

    @SerializedName("https://www.cricketwireless.com/support/plans-and-features/unlimited-data.html")
    private HttpsWwwCricketwirelessComSupportPlansAndFeaturesUnlimitedDataHtml mHttpsWwwCricketwirelessComSupportPlansAndFeaturesUnlimitedDataHtml;

    /**
     * This key and the next both map body, h1 and title through two separate classes with
     * identical fields, so a value read from one field cannot be stored in the other without
     * copying its lists across.
     */
    @SerializedName("https://www.cricketwireless.com/legal-info/auto-pay-authorization-terms-OLD.html")
    private HttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsOLDHtml mHttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsOLDHtml;

    @SerializedName("https://www.cricketwireless.com/legal-info/auto-pay-authorization-terms.html")
    private HttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsHtml mHttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsHtml;

    /**
     * Its nested type is the only one here that also maps a description list.
     */
    @SerializedName("https://www.cricketwireless.com/legal-info/auto-pay-terms-and-conditions.html")
    private HttpsWwwCricketwirelessComLegalInfoAutoPayTermsAndConditionsHtml mHttpsWwwCricketwirelessComLegalInfoAutoPayTermsAndConditionsHtml;

    /**
     * Returns the nested object Gson stored, or null when the key was absent. Callers get the same
     * instance until a setter replaces it, so changes they make to its lists persist.
     */
    public HttpsWwwCricketwirelessComSupportAccountManagementAccountCreditHtml getHttpsWwwCricketwirelessComSupportAccountManagementAccountCreditHtml() {
        return mHttpsWwwCricketwirelessComSupportAccountManagementAccountCreditHtml;
    }

    /**
     * Overwrites the field with the given reference, null included. Nothing is copied, so the
     * caller and this object then share the nested object.
     */
    public void setHttpsWwwCricketwirelessComSupportAccountManagementAccountCreditHtml(HttpsWwwCricketwirelessComSupportAccountManagementAccountCreditHtml httpsWwwCricketwirelessComSupportAccountManagementAccountCreditHtml) {
        mHttpsWwwCricketwirelessComSupportAccountManagementAccountCreditHtml = httpsWwwCricketwirelessComSupportAccountManagementAccountCreditHtml;
    }

    public HttpsWwwCricketwirelessComSupportBillingAndPaymentsAutoPaySetupHtml getHttpsWwwCricketwirelessComSupportBillingAndPaymentsAutoPaySetupHtml() {
        return mHttpsWwwCricketwirelessComSupportBillingAndPaymentsAutoPaySetupHtml;
    }

    public void setHttpsWwwCricketwirelessComSupportBillingAndPaymentsAutoPaySetupHtml(HttpsWwwCricketwirelessComSupportBillingAndPaymentsAutoPaySetupHtml httpsWwwCricketwirelessComSupportBillingAndPaymentsAutoPaySetupHtml) {
        mHttpsWwwCricketwirelessComSupportBillingAndPaymentsAutoPaySetupHtml = httpsWwwCricketwirelessComSupportBillingAndPaymentsAutoPaySetupHtml;
    }

    public HttpsWwwCricketwirelessComSupportBillingAndPaymentsBillPayMethods getHttpsWwwCricketwirelessComSupportBillingAndPaymentsBillPayMethods() {
        return mHttpsWwwCricketwirelessComSupportBillingAndPaymentsBillPayMethods;
    }

    public void setHttpsWwwCricketwirelessComSupportBillingAndPaymentsBillPayMethods(HttpsWwwCricketwirelessComSupportBillingAndPaymentsBillPayMethods httpsWwwCricketwirelessComSupportBillingAndPaymentsBillPayMethods) {
        mHttpsWwwCricketwirelessComSupportBillingAndPaymentsBillPayMethods = httpsWwwCricketwirelessComSupportBillingAndPaymentsBillPayMethods;
    }

    public HttpsWwwCricketwirelessComSupportBillingAndPaymentsSuspendAndRestoreServiceHtml getHttpsWwwCricketwirelessComSupportBillingAndPaymentsSuspendAndRestoreServiceHtml() {
        return mHttpsWwwCricketwirelessComSupportBillingAndPaymentsSuspendAndRestoreServiceHtml;
    }

    public void setHttpsWwwCricketwirelessComSupportBillingAndPaymentsSuspendAndRestoreServiceHtml(HttpsWwwCricketwirelessComSupportBillingAndPaymentsSuspendAndRestoreServiceHtml httpsWwwCricketwirelessComSupportBillingAndPaymentsSuspendAndRestoreServiceHtml) {
        mHttpsWwwCricketwirelessComSupportBillingAndPaymentsSuspendAndRestoreServiceHtml = httpsWwwCricketwirelessComSupportBillingAndPaymentsSuspendAndRestoreServiceHtml;
    }

    public HttpsWwwCricketwirelessComSupportDiscountsAndSavingsAutoPayCreditHtml getHttpsWwwCricketwirelessComSupportDiscountsAndSavingsAutoPayCreditHtml() {
        return mHttpsWwwCricketwirelessComSupportDiscountsAndSavingsAutoPayCreditHtml;
    }

    public void setHttpsWwwCricketwirelessComSupportDiscountsAndSavingsAutoPayCreditHtml(HttpsWwwCricketwirelessComSupportDiscountsAndSavingsAutoPayCreditHtml httpsWwwCricketwirelessComSupportDiscountsAndSavingsAutoPayCreditHtml) {
        mHttpsWwwCricketwirelessComSupportDiscountsAndSavingsAutoPayCreditHtml = httpsWwwCricketwirelessComSupportDiscountsAndSavingsAutoPayCreditHtml;
    }

    public HttpsWwwCricketwirelessComSupportDiscountsAndSavingsGroupSaveDiscountsHtml getHttpsWwwCricketwirelessComSupportDiscountsAndSavingsGroupSaveDiscountsHtml() {
        return mHttpsWwwCricketwirelessComSupportDiscountsAndSavingsGroupSaveDiscountsHtml;
    }

    public void setHttpsWwwCricketwirelessComSupportDiscountsAndSavingsGroupSaveDiscountsHtml(HttpsWwwCricketwirelessComSupportDiscountsAndSavingsGroupSaveDiscountsHtml httpsWwwCricketwirelessComSupportDiscountsAndSavingsGroupSaveDiscountsHtml) {
        mHttpsWwwCricketwirelessComSupportDiscountsAndSavingsGroupSaveDiscountsHtml = httpsWwwCricketwirelessComSupportDiscountsAndSavingsGroupSaveDiscountsHtml;
    }

    public HttpsWwwCricketwirelessComSupportPlansAndFeaturesUnlimitedDataHtml getHttpsWwwCricketwirelessComSupportPlansAndFeaturesUnlimitedDataHtml() {
        return mHttpsWwwCricketwirelessComSupportPlansAndFeaturesUnlimitedDataHtml;
    }

    public void setHttpsWwwCricketwirelessComSupportPlansAndFeaturesUnlimitedDataHtml(HttpsWwwCricketwirelessComSupportPlansAndFeaturesUnlimitedDataHtml httpsWwwCricketwirelessComSupportPlansAndFeaturesUnlimitedDataHtml) {
        mHttpsWwwCricketwirelessComSupportPlansAndFeaturesUnlimitedDataHtml = httpsWwwCricketwirelessComSupportPlansAndFeaturesUnlimitedDataHtml;
    }

    /**
     * The one-line accessors from here on behave like the multi-line ones above: each is a direct
     * read or write of a single field.
     */
    public HttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsOLDHtml getHttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsOLDHtml() { return mHttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsOLDHtml; }

    public void setHttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsOLDHtml(HttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsOLDHtml httpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsOLDHtml) { mHttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsOLDHtml = httpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsOLDHtml; }

    public HttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsHtml getHttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsHtml() { return mHttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsHtml; }

    public void setHttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsHtml(HttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsHtml httpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsHtml) { mHttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsHtml = httpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsHtml; }

    public HttpsWwwCricketwirelessComLegalInfoAutoPayTermsAndConditionsHtml getHttpsWwwCricketwirelessComLegalInfoAutoPayTermsAndConditionsHtml() { return mHttpsWwwCricketwirelessComLegalInfoAutoPayTermsAndConditionsHtml; }

    /**
     * Like every other setter, this one affects only its own field, so replacing one page never
     * clears or alters the other nine.
     */
    public void setHttpsWwwCricketwirelessComLegalInfoAutoPayTermsAndConditionsHtml(HttpsWwwCricketwirelessComLegalInfoAutoPayTermsAndConditionsHtml httpsWwwCricketwirelessComLegalInfoAutoPayTermsAndConditionsHtml) { mHttpsWwwCricketwirelessComLegalInfoAutoPayTermsAndConditionsHtml = httpsWwwCricketwirelessComLegalInfoAutoPayTermsAndConditionsHtml; }
}
