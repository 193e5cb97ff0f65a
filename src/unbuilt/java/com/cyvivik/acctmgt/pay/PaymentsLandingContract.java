/*
 * Declares the contract between the payments landing screen and its presenter. View lists the
 * display calls the presenter makes, covering account details, auto-pay and one-time payment
 * cards, suspension and tax charges. Actions lists what the view can ask of the presenter, and
 * both extend the base contract's counterparts.
 */
package com.cyvivik.acctmgt.pay;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.TaxComponents;

import java.util.List;
import java.util.Locale;

public interface PaymentsLandingContract extends BaseContract {
    interface View extends BaseContract.View {
        /**
         * Lets the presenter get a Context through the view.
         */
        Context getCtx();
        void populateAutoPayOffCard(boolean isAccountCreditMax);
        void displayAccountDetails(String amountDue, String dueDate, String monthlyTotal, String accountCredit);
        void displayAccountDetailsError();
        void displayOneTimePaymentCard();
        void displayOneTimePaymentErrorCard();
        void displayAutoPayErrorCard();
        void toggleAutoPayContent(boolean autoPayState);
        /**
         * hideButton and totalTax come with the component list so that one call fills the whole
         * tax section; hideTaxCharges does the opposite.
         */
        void showTaxCharges(boolean hideButton, List<TaxComponents> taxComponents, String totalTax);
        void disableAutoPayOnElements();
        void startPayByBlackHawkWebPage();
        void displayAutoPayOnCoveredByCreditElements();
        void displayAutoPayOnNotCoveredByCreditElements();
        void setSuspendedAccount(boolean isSuspended);
        void setMonthlyBillAmount(String monthlyBillAmount);
        void setSuspendedDisclaimer(String suspendedDisclaimerMessage);
        void setAutoPaymentDate(String date);
        void hideTaxCharges();

    }

    interface Actions extends BaseContract.Actions {
        void getAndPopulateAccountDetails();
        boolean checkZeroValueForTax(String tax);
        void processTaxInformation();
        /**
         * The amount getters take their Locale from the caller, while getDueDate takes none.
         */
        String getAmountDue(Locale usLocale);
        String getMonthlyTotal(Locale usLocale);
        String getDueDate();
        String getAccountCredit(Locale usLocale);

    }
}
