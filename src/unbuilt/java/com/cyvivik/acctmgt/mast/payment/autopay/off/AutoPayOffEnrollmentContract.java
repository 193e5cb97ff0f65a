/*
 * Declares the two sides of the autopay enrollment screen: Actions, which
 * AutoPayOffEnrollmentPresenter implements, and View, which that presenter casts its view to in
 * setView and then drives.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.off;

import com.cyvivik.acctmgt.base.BaseContract;

public interface AutoPayOffEnrollmentContract extends BaseContract {
    String NEW_AUTOPAY_CARD = "newAutoPayCard";
    public interface Actions extends BaseContract.Actions {
        void determineNextScreen();

        void setShouldSetUpAutoPay(boolean shouldSetUp);

        void resetAutoPay();

        void createHowAutoPayModal();


    }
    public interface View extends BaseContract.View {
        void setNextButtonText(String text);
        void launchPaymentReviewActivity();
        void launchAutoPayAuthorizationActivity();
        /**
         * The presenter passes the monthly charge already formatted as US currency and the bill
         * date already rewritten as month name, day and year.
         */
        void launchHowAutoPayWorksActivity(String totalMonthlyCharge, String billCycleDate);
        void displayAutoEnrollmentFailsError();

        void displaySetUpdateAutoPayDes(boolean newAutoPayCard, boolean enterprise);
    }
}
