/*
 * Declares the two-sided contract for reviewing a payment or account change. View lists what the
 * display side must render: amounts, dates, card details, tax lines, plan and feature changes,
 * notices and error states. Actions lists the requests the display side can make: loading data,
 * submitting a payment, setting plan and feature values, and processing notifications. Both nested
 * interfaces extend their BaseContract counterparts, so implementers also owe the base methods.
 * Results flow back through View callbacks rather than return values.
 */
package com.cyvivik.acctmgt.pay.credit.review;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsBusinessNotificationsProperty;
import com.cyvivik.acctmgt.util.CardType;

import java.util.HashMap;
import java.util.List;

public interface PaymentReviewContract extends BaseContract {

    /**
     * Interface fields are implicitly public static final; other classes read them as
     * PaymentReviewContract.CONFIRMATION_NUMBER and PaymentReviewContract.AMOUNT_RECEIVED.
     */
    String CONFIRMATION_NUMBER = "confirmationNumber";

    String AMOUNT_RECEIVED = "amountReceived";

    /**
     * Nested interfaces are implicitly static, so a class can implement View without implementing
     * the outer contract.
     */
    interface View extends BaseContract.View {

        void show1710Layout();

        void show1709Layout();

        void displayFeatureChangeAccountCredit(String accountCredit);

        void displayFeatureChangeDueToday(String billingDueToday);

        void displayAmountPaid(String amountPaid);

        void displayAmountDue(String amountDue);

        void displayPaymentDate(String paymentDate);

        void displayNextBillingCycleDate(String nextBillingCycleDate);

        void displayCCImage(CardType creditCardType);

        void displayCCTypeAndFourDigits(String creditCardTypeString);

        void displayNameOnCard(String nameOnCard);

        void displayChangePlanNotAllowedError();

        void displayChangePlanLimitReachedError();

        void displayNoChangeInPricePlanError();

        @Override
        void displayConnectivityError();

        void displayExpiredSessionError();

        void displayCreditCardInvalidError();

        void displayInvalidBillingInformationError();

        void displayPinAuthenticationRequiredError();

        /**
         * Takes every value the next step receives in a single call. Amounts are float, and
         * quantity is an int.
         */
        void launchPaymentConfirmationActivity(String correlationId, float amount, String CTN,
                                               String paymentDate, float planCost, String CCInfo,
                                               String serviceName, int quantity);

        /**
         * Besides getAppContext, this is the only View method that returns a value, so the view
         * takes part in a decision here instead of only displaying.
         */
        boolean checkZeroValueForTax(String taxValue);

        /**
         * Takes four separate strings, one for each tax line, so the view shows each value exactly
         * as the caller formatted it.
         */
        void showTaxCharges(String stateTax, String fedTax1, String fedTax2, String fedTax3);

        void hideTaxCharges();

        void disableActions();

        void enableActions();

        void displayFormattedExpDate(String formattedExpDate);

        Context getAppContext();

        void setCardCATOMsg(String catoMsg);

        void showAddFeatureComponents(String featureDescription, String price, String effectiveDate);

        void populateFeatureName(String featureName, boolean addFeature);

        void populateRemovedFeatureName(String featureName, boolean removeFeature);

        void populateConflictingServices(List<String> conflictingServices);

        void populateFeaturePrice(String featurePrice);

        void showEffectiveDate(String effectiveDate);

        void displayPaymentFailedError();

        void populateCurrentPlanName(String planName);

        void populateNewPlanName(String planName);

        void populateNewPlanCost(float planCost);

        void populateCtn(String CTN);

        void populateDueToday(float dueToday);

        void populateAccountCredit(float accountCredit);

        void showChangePlanComponents(String currentPlanName, String currentPlanCost,
                                      String newPlanName, String newPlanCost, String effectiveDate,
                                      String categoryUpperName, String categoryName,
                                      String warningMsg);

        void showMonthlyCharge(String monthlyCharge);

        void showUnlSpeedLimitWarning();

        void showTodayInfoComponents(String message);

        void showFutureDatedInfoComponents();

        void showPaymentInformationSummary();
        void removePaymentInformationSummary();

        void showChangePlanNoteContent(String notes);

        void showBusinessNotificationDiscountPlanReviewContent(String message);

        void showAutoPayStatus(String autoPayStatus);

        void showSubmitPaymentButton();

        void showSubmitChangesButton();
    }

    /**
     * Every Actions method except generateCardCATOMsg returns void, so their results reach the
     * user only through View callbacks.
     */
    interface Actions extends BaseContract.Actions {

        void getCtn();

        void submitPayment();

        void submitZeroPayment();

        /**
         * Returns the message to the caller instead of pushing it to the view; View.setCardCATOMsg
         * is the method that shows such a message.
         */
        String generateCardCATOMsg(String last4CreditCardNum, String expirationDate, String nameOnCard, CardType cardType);

        void setRemovingServiceId(String removingServiceId);

        void setQuantity(int quantity);

        /**
         * Takes four tax strings, the same count that View.showTaxCharges accepts.
         */
        void processTaxInformation(String mizmoTax, String EWSTax, String fedTax1, String fedTax2);

        void processBusinessNotifications();

        void processAllNotifications();

        /**
         * Unlike processBusinessNotifications and processAllNotifications, which take no arguments
         * and must use state the implementer already holds, this one receives the account data and
         * the String-keyed map explicitly.
         */
        void processDiscountNotifications(AccountDetails accountDetails,
                                          HashMap<String, CloudCmsBusinessNotificationsProperty> specServices);

        /**
         * Two independent flags select which sections are filled; the signature allows any of the
         * four combinations.
         */
        void populateView(boolean withAddFeature, boolean withChangePlan);

        void setServiceId(String serviceId);

        void setCurrentPlanName(String currentPlanName);

        void setNewPlanName(String newPlanName);

        /**
         * setNewPlanCost, setDueToday and setAccountCredit take float values, matching the float
         * parameters of View's populateNewPlanCost, populateDueToday and populateAccountCredit.
         */
        void setNewPlanCost(float planCost);

        void setDueToday(float dueToday);

        void setAccountCredit(float accountCredit);

        void populateReviewPage();

        void populateEffectiveDate(String effectiveDate);

        void populateNextBillingCycleDate(String nextBillingCycleDate);

        void resetAutoPay();
    }
}
