/*
 * Declares the two interfaces that a home screen and its controlling counterpart exchange, each
 * extending the matching part of BaseContract. View lists operations that show, hide or launch UI
 * using account data such as subscribers, amounts, dates and flags. Actions lists requests that
 * process notifications and discounts, fetch referral history, save widget data, update the
 * password reminder and sign out. Only signatures appear here, so the order of calls and any
 * shared state are decided by the implementing classes.
 */
package com.cyvivik.acctmgt.home.fragment;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.SubscriberListItem;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsBusinessNotificationsProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;

public interface HomeFragmentContract extends BaseContract {

    /**
     * Every method here returns void except getAppCtx, so a caller gets nothing back from a
     * display, hide or launch call and cannot tell from the return value whether it took effect.
     */
    interface View extends BaseContract.View {

        void displayAddLineContainer(boolean showLine);

        void displayBillerRunningError();

        void displayPendingLineError();

        void displayExpiredSessionError();

        void populateAccountSummarySubscribersList(ArrayList<SubscriberListItem> subscriptionList, boolean hasMultipleLineErnAvailable);

        /**
         * Takes the same parameters as displayNextLine plus isHotlineFlag, which sits between
         * isEcp and activityTitle; both pass amountDue and credit as float.
         */
        void displayPrimaryLine(Subscriber subscription, boolean isDisplaying, float amountDue, float credit, boolean isEcp, boolean isHotlineFlag, String activityTitle, boolean isFromAcctSummaryManageLines, boolean isFourG);

        void launchLineDetailsActivity(String activityTitle, Subscriber subscription);

        void displayNextLine(Subscriber subscription, boolean isDisplaying, float amountDue, float credit, boolean isEcp, String activityTitle, boolean isFromAcctSummaryManageLines, boolean isFourG);

        /**
         * handler is a raw Class, so any class object can be passed without a compile-time check
         * on its type.
         */
        void launchMastPinActivity(Class handler, String activityTitle, Subscriber subscription);

        void disableBillingErrorCard();

        void createBillingSuspendedSection(String viewType);

        void enableBillingErrorCard();

        void createLinesSuspendedSection();

        void displayAutoPayOnElements();

        void displayBridgePayMessage();

        void displayBridgePayDate(String pymtDateList);

        void displayDueDate(String dateDue, boolean isAutoPayOnDetails);

        void displayMultilineServiceCreditsMsg(String viewType);

        void displayDiscountServiceError(String viewType);

        void displayAmountDue(String accountBalanceStr);

        void setSuspendedAccount(boolean isSuspend);

        void displayUnknownSuspendedStatus();

        void displayBillingCardIfNotDisplayingAutoPay();

        void showMultilineServiceCreditMsg(boolean showMultilineCredits);

        /**
         * This is the one View method that returns a value: callers obtain an Android Context
         * through the screen.
         */
        Context getAppCtx();

        void displayRafErrorCard();

        void launchLinesListActivity();

        void launchRafActivity();

        void disableAddLine();

        void enableManageLines();

        void displayLostOrStolenError(boolean hasLineStolen);

        void displayErrorMsg(String errMsg);

        void hideAutoPayBillingElements();

        void launchRafStatusActivity();

        void showAutoPayBillingElements();

        void displayReferralSystemError();

        void displayLineDetailsErrorCard();

        void showBusinessNotificationAccountSummaryContent(String urgency);

        void hideBusinessNotificationAccountSummaryContent();

        void displayAutoPayOffElements(boolean isFromOcsOutage);

        void displayRafEarning(CloudCmsReferAFriendAmountsProperty value);

        void hideRafCard();

        void displayUnauthorizedError();

        void displayBillingErrorCard();

        void createPasswordReminderSection(String passwordExpired);

        void hidePasswordReminderSection();
    }

    /**
     * All methods return void, so any outcome has to reach the screen through View calls or state
     * kept by the implementation.
     */
    interface Actions extends BaseContract.Actions {
        void determineNextScreen();

        void processAllNotifications();

        void processBusinessNotifications();

        /**
         * The three process*Notifications methods share one shape: account details plus a HashMap
         * from String keys to CloudCmsBusinessNotificationsProperty values; the promotion variant
         * names its map acctDetailslist but takes the same type.
         */
        void processDiscountNotifications(AccountDetails acctDetails, HashMap<String, CloudCmsBusinessNotificationsProperty> urgencyList);

        void processSocNotifications(AccountDetails acctDetails, HashMap<String, CloudCmsBusinessNotificationsProperty> urgencyList);

        void processPromotionNotifications(AccountDetails acctDetails, HashMap<String, CloudCmsBusinessNotificationsProperty> acctDetailslist);

        void processServiceDiscounts();

        /**
         * Amounts are floats, the same type the View uses for amountDue and credit.
         */
        void saveWidgetData(String fullName, float autoPayAmount, float creditAmount);

        void signOut();

        void updateRemindChangePassword();

        void getReferralHistoryDetails();
    }
}
