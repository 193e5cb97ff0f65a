/*
 * Declares the autopay-on screen's two sides: view methods the presenter calls to show card text
 * or errors and open the next screen, and actions the view calls on the presenter.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.on;

import com.cyvivik.acctmgt.base.BaseContract;

public interface AutopayOnContract extends BaseContract {
    interface View extends BaseContract.View {
        void displayAutoPayCardInfo(String ccInfo);

        void launchTermAndConditionsActivity();

        void launchMultilinePinScreen();

        void launchPaymentFormActivity();

        void displayNoChoiceMadeError();
    }

    interface Actions extends BaseContract.Actions {
        void determineNextScreen(boolean showTermsAndConditions, boolean changeAutoPay);

        void populate();
    }
}
