/*
 * Declares both sides of the payment confirmation screen. View lists what a screen renders or
 * launches, and Actions lists what its presenter accepts. The Actions setters store flow values
 * such as the service id, quantity, plan names and costs, credit and amount due today.
 * populateView and populateConfirmationPage later push these into the View's display and populate
 * calls. Both interfaces extend their BaseContract counterparts, so base code can hold either side
 * by its base type.
 */
package com.cyvivik.acctmgt.pay.credit.confirm;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.util.CardType;

import java.util.List;

public interface PaymentConfirmationContract extends BaseContract {
    interface View extends BaseContract.View {

        void displayAmountPaid(String text);

        void displayConfirmationId(String text);

        void displayFeatureChangeAccountCredit(String text);

        void displayCCTypeAndFourDigits(String text);

        void displayCCImage(CardType type);

        void displayNameOnCard(String text);

        void displayNextBillingCycleDate(String dateString);

        void displayFormattedExpDate(String expirationDate);

        void removeConfirmationNumber();

        void displayAmountDue(String text);

        void displayPaymentDate(String date);

        /**
         * The presenter passes true for featureType when the service's type indicator equals "OT".
         */
        void populateFeatureName(String featureName, boolean featureType);

        void populateRemovedFeatureName(String featureName, boolean featureType);

        void populateFeaturePrice(String s);

        void populateCtn(String ctn);

        void launchPaymentAmountActivity();

        /**
         * Receives the raw float; the feature flow instead sends a currency-formatted string
         * through displayFeatureChangeAccountCredit.
         */
        void populateAccountCredit(float accountCredit);

        void populateAmountPaid(float amountDueToday);

        void populateConflictingServices(List<String> conflictingServiceNames);

        void populateNewPlanCost(float newPlanCost);

        void populateNewPlanName(String newPlanName);

        void populateCurrentPlanName(String currentPlanName);

        /**
         * The presenter reads string resources through this context when it builds the card
         * message.
         */
        Context getAppContext();

        void launchAccountOverviewActivity();

        void setCardCATOMsg(String msg);

        /**
         * When show is false the presenter passes empty strings for both amounts.
         */
        void showInsufficientFundsDisclaimer(boolean show, String amountPaid, String amountDue);

        void showSuspendedLogoutNote(boolean show);
    }

    interface Actions extends BaseContract.Actions {
        void setServiceId(String serviceId);

        void getCtn();

        void setQuantity(int quantity);

        void setAccountCredit(float accountCredit);

        void setRemovingServiceId(String removingServiceId);

        void setNewPlanCost(float amount);

        void setDueToday(float dueToday);

        void setCurrentPlanName(String currentPlanName);

        void setNewPlanName(String newPlanName);

        void resetMultilineDiscountIndicatorOnAnyChangeConfirmation();

        /**
         * Also zeroes the stored payment amount and starts an account-details fetch.
         */
        void populateConfirmationPage(boolean isInChangePlanFlow);

        /**
         * Ends by calling populateConfirmationPage for every combination of flags.
         */
        void populateView(boolean isInChangePlanFlow, boolean isInFeatureFlow);

        void populateNextBillingCycleDate(String nextBillingCycleDate);

        /**
         * The presenter's version needs ccNumber to have at least four characters.
         */
        String generateCardCATOMsg(String ccNumber, String ccName, String expDate, CardType cardType);

        boolean isAccountEligibleForRating();
    }
}
