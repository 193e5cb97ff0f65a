/*
 * Defines how the autopay-off screen and its presenter talk to each other. View lists what the
 * presenter can ask the screen to show or open, and Actions lists what the screen can ask the
 * presenter to do.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.off;

import com.cyvivik.acctmgt.base.BaseContract;

public interface PaymentAutoPayOffContract extends BaseContract {

    /**
     * Interface constants are implicitly public static final, so any implementing type can use
     * this key unqualified.
     */
    String NEW_AUTOPAY_CARD = "newAutoPayCard";

    interface View extends BaseContract.View {
        void setNextButtonText(String text);

        void displayTitle(boolean newautopaycard);

        void displayAutoPayStatus(boolean newautopaycard);

        void displaySetUpdateAutoPayDes(boolean newautopaycard, boolean singlesubscriber);

        void displaySetUpdateAPCheckText(boolean newautopaycard);

        void displayAutoEnrollmentFailsError();

        void launchHowAutoPayWorksActivity(String price, String billcycledate);

        void launchPaymentAutoPayOffPinActivity();

        void launchPaymentReviewActivity();

        void launchAutoPayOffAuthorizationActivity();
    }

    interface Actions extends BaseContract.Actions {
        void resetAutoPay();

        void createHowAutoPayModal();

        void determineNextScreen();

        void setShouldSetUpAutoPay(boolean shouldSetUp);

    }
}
