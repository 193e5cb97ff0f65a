/*
 * Defines the contract between the checkout review screen and its presenter. View holds the
 * callbacks the presenter drives, and Actions holds the order, payment, cancel and reset steps the
 * screen triggers. CONFIRMATION_CODE is the temp-data key that keeps a created order id between
 * those steps.
 */
package com.cyvivik.acctmgt.mast.checkout.review;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;

public interface MastCheckoutReviewContract extends BaseContract {

    public static final String CONFIRMATION_CODE = "confirmCode";

    interface View extends BaseContract.View {

        /**
         * Get the payment details
         */
        void getPaymentDetails();

        /**
         * Hides the left nav back button.
         */
        void hideBackButton();

        void nextButtonClick();

        void editPlanClick();

        /**
         * The presenter passes R.string resource ids here, not server codes.
         */
        void displayErrorWithMessage(int currentRespCode);

        void launchCheckoutConfirmation();

        void launchAccountSummaryActivity();

    }

    interface Actions extends BaseContract.Actions {

        void processCompleteOrder();

        void processPayment(String cardNameText, String state, CreditCard creditCard);

        void processOrderCancel();

        void resetCart();

    }
}
