/*
 * Defines the two halves of a view and presenter pair used by the base screens. View lists what a
 * screen can do: navigation, loading and error display, analytics tracking, chat and dynamic modal
 * hooks, and accessibility focus. Actions lists what its presenter receives: the view, lifecycle
 * calls, modal URLs, a phone number and a view type. The interface also holds shared constants,
 * mostly string keys, which implementers can use without qualification because interface fields
 * are implicitly public static final.
 */
package com.cyvivik.acctmgt.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.cyvivik.acctmgt.chat.ChatPresenter;

import rx.Observable;

public interface BaseContract {
    interface View {

        Context getViewContext();

        void startActivity(Intent intent);

        void startActivity(Intent intent, BaseActivity.TransitionType transitionType);

        void finish(BaseActivity.TransitionType transitionType);

        void finishAndExitApp();

        void startLoginActivity();

        void startHomeScreenActivity();

        void removePageError();

        void createPageError();

        void startLoading();

        void finishedLoading();

        void launchExternalWebBrowser(String webLink);

        void trackFireBaseError(int resultCode, String errorSource, String errorMessage);

        void trackUniqueId();

        void trackBundleParameters(String eventName, Bundle parameters);

        void launchActivity(Class clazz);

        void launchDynamicModal(String modalName, String url);

        void displayLogOutApiError();

        void displayConnectivityError();

        void checkConnectivity();

        boolean getHasPageError();

        void displayPageError(String errorMessage);

        void displayPageError(String errorMessage, boolean setResultOnDismiss);

        void displayPageError(int errorMessage);

        void displayPageError(int errorMessage, boolean setResultOnDismiss);

        void displayChatEndedDialog();

        void displayHtmlPageError(int failId);

        void displayHtmlPageError(String failMessage);

        void createFloatingActionButton();

        //Dynamic Modal apis
        void triggerDynamicModal(String url);

        void setChatPresenter(ChatPresenter chatPresenter);

        void readNewMessage(String message);

        void notifyOfNewMessage();

        void sendFocusToTitleIfTalkBack(int viewToGetFocus);

        ViewGroup getContentViewGroup();

        float getFontScale();
    }

    interface Actions {

        /**
         * The presenter gets its View only through this setter, since the contract places no
         * requirement on constructors.
         */
        void setView(BaseContract.View view);

        /**
         * Observable.Transformer is RxJava 1's type for Observable.compose; it is declared raw
         * here, so callers get no generic type checking.
         */
        Observable.Transformer getTransformer();

        void onResume();

        void onDestroy();

        void processDynamicModal(String url);

        void populateView();

        void setCtn(String ctn);

        void onReceiveFromTempData();

        void setViewType(String viewType);
    }

    /**
     * These two strings are the only view-type values this contract declares for
     * Actions.setViewType.
     */
    String VIEW_TYPE_ACTIVITY = "activity";
    String VIEW_TYPE_FRAGMENT_ACTIVITY = "fragment activity";

    /**
     * Key values differ from the constant names, for example CTN holds "phoneNumber", so any code
     * that reads these entries by literal string must use the value, not the constant's name.
     */
    String CTN = "phoneNumber";

    String QUANTITY = "quantity";
    String SERVICE_ID = "serviceId";
    String REMOVING_SERVICE_ID = "removingServiceId";
    String FEATURE_ID = "featureId";
    String RECEIVE_EMAILS = "receiveEmails";

    String PLAN_COST = "planCost";
    String AMOUNT = "amount";
    String MRC = "mrc";
    String JUST_SIGNED_OUT = "justSignedOut";

    String MULTILINE_EXISTS = "multiLineExists";
    String PAYMENT_TYPE = "paymentType";
    /**
     * 999.00f is exactly representable as a float, so this bound itself is exact, though amounts
     * computed as floats may not be.
     */
    float MAX_PAYMENT_AMOUNT = 999.00f;
    String RESET_VM_PASSCODE = "resetVMPasscode";

    String FEATURE_CHANGE_FLOW = "featureChangeFlow";
    String CHANGE_PLAN_FLOW = "changePlanFlow";
    String CHANGE_PLAN = "changePlan";
    String ADD_FEATURE = "addFeature";
    String ADD_FUNDS = "addFunds";
    String TALK_AND_TEXT = "talkAndText";

    String NEXT_CLASS = "nextClass";
    String SUSPENDED = "suspended";
    String LOST = "lost";
    String FOR_CHAT = "forChat";

    String ENFORCE_VALID_CTN = "enforceValidCtn";

    String ON_CANCEL = "onCancel";
    String ON_UP = "onUp";
    String CHECK_REFERRAL_HISTORY = "checkReferralHistory";
    String AMOUNT_PAID = "amountPaid";
    String BILL_CYCLE_DATE = "billCycleDate";
    String FORMATTED_DATE = "formattedDate";

    String PLAN_ID = "planId";
    String CURRENT_PLAN_NAME = "currentPlanName";
    String NEW_PLAN_NAME = "newPlanName";
    String WIDGET_DEEP_LINK_CLASS_KEY = "widgetDeepLinkClassKey";

    //Constants
    int ACTIVITY_REQUEST_CODE = 1;
    /**
     * This value differs from Android's RESULT_OK (-1) and RESULT_CANCELED (0), so a result
     * carrying this code can be told apart from both.
     */
    int RESULT_CANCELED_BY_END_OF_FLOW = 28488182;
    String IS_MAST_FLOW = "isMastFlow";
    String IS_AFTER_LOGIN = "isAfterLogin";
}
