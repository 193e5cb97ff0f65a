/*
 * Declares the two sides of the effective-date screen: Actions for the presenter to run, and View
 * for the screen to show option states, content variants and the next screen.
 */
package com.cyvivik.acctmgt.mast.effectiveDate;

import com.cyvivik.acctmgt.base.BaseContract;

public interface EffectiveDateContract extends BaseContract {
    interface Actions extends BaseContract.Actions {
        /**
         * Takes one of the option codes U, D, LD, LS, CL or LCP that the presenter builds from
         * account and cart state.
         */
        void processEffectiveOptionsLogic(String effectiveActions);
        void determineNextScreen();
        void setEffectiveDateInd(boolean effectiveDate);
        void processStatementPricingRequest();
    }

    interface View extends BaseContract.View {
        void showNextBillCycleDateLabel(String nextBillCycleDate);
        void showChangePlanLimitReachedContent();
        void showUpgradeContent();
        void showDowngradeContent();
        void showCancelledLinesContent();
        void showUpcomingBillingDateContent();
        void enableTodayOption(boolean flag);
        void enableNextBillOption(boolean flag);
        void launchAutoPayOnActivity();
        void launchPaymentFormActivity();
        void launchSubmitMastActivity();

        void displayErrorWithMessage(int errorMessage);
    }
}
