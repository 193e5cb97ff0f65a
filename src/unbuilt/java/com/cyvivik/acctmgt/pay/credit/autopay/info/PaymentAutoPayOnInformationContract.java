/*
 * Declares the two sides of the auto-pay information screen. View holds the error displays, screen
 * launches and text setters the presenter calls. Actions holds what the screen asks of the
 * presenter: PIN validation, review, CMS note loading, and setters whose values reviewPayment
 * later forwards in one launchPaymentTermsActivity call.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.info;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.util.CardType;

/**
 * The contract for the Payment Processing sequence
 */
public interface PaymentAutoPayOnInformationContract extends BaseContract {
    interface View extends BaseContract.View {
        void displayInvalidNumberAccountError();

        void removeAccountPinError();

        void displayBlankAccountPinError();

        void displayInvalidInputError();

        void displayGeneralConnectionError();

        void displayPinAuthFailedError();

        void displayPinAuthMaxCountReachedError();

        Context getAppContext();

        void launchReviewPayment(String accountPin);

        void launchPaymentReviewActivity();

        /**
         * Receives the presenter's ctn and formatted date plus the values stored through the
         * Actions setters.
         */
        void launchPaymentTermsActivity(String ctn, String formattedDate, String serviceId,
                                        int quantity, float accountCredit, float dueToday, String currentPlanName,
                                        String newPlanName, float newPlanCost, boolean newAutoPayCard);
        void setCardCATOMsg(String cardCatomMsg);
        void displayExpiredSessionError();
        void populateCtn(String ctn);
        void showPinNoteContent(String pinNoteContent);
    }

    interface Actions extends BaseContract.Actions {
        void validatePin(String accountPin);
        void reviewPayment(String accountPin);
        void processPinNoteFromCms();
        CardType getCardType();

        /**
         * The setters below only store values, so they must run before reviewPayment, which reads
         * them to launch the terms screen.
         */
        void populatepinNote();
        void getCtn();
        void setFormattedDate(String formattedDate);
        void setServiceId(String serviceId);
        void setQuantity(int quantity);
        void setAccountCredit(float accountCredit);
        void setDueToday(float dueToday);
        void setCurrentPlanName(String currentPlanName);
        void setAutoPayCard(boolean autoPayCard);
        void setNewPlanCost(float newPlanCost);
        void setNewPlanName(String newPlanName);
    }

    /**
     * Key under which the payment profile id is kept in the temp data repository; it is written
     * from fetched auto-pay details and read when card details are already stored.
     */
    String PAYMENT_PROFILE_ID = "paymentProfileId";
}
