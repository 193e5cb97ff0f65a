/*
 * Defines the two sides of the change-plan screen. The View type is what the screen implements to
 * show plan data and open the following screens, and the Actions type is how input is reported
 * back. Both extend the matching types of the base contract. The interface also holds string
 * constants whose names match the values taken by launchChangePlanAmountDueActivity.
 */
package com.cyvivik.acctmgt.plan;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.Plan;

import java.util.List;

public interface ChangePlanContract extends BaseContract {

    interface View extends BaseContract.View {

        void populateCtn(String s);

        void populateGroupSaveContentTitle(String title);

        void populateGroupSaveContent(String content);

        /**
         * Most row values are booleans, but the auto-pay value is an int and the high-speed data
         * value is a String, so implementations must show each value in the type declared here.
         */
        void populateGroupSaveContentValue(boolean contentValue);

        void showAutoPayCredit(boolean show);

        void populateAutoPayContentTitle(String title);

        void populateAutoPayContent(String content);

        void populateAutoPayContentValue(int contentValue);

        void populateNationwideTalkTextContentTitle(String title);

        void populateNationwideTalkTextContent(String content);

        void populateNationwideTalkTextContentValue(boolean contentValue);

        void populateIntTalkTextContentTitle(String title);

        void populateIntTalkTextContent(String content);

        void populateIntTalkTextContentValue(boolean contentValue);

        void populateIntTextingContentTitle(String title);

        void populateIntTextingContent(String content);

        void populateIntTextingContentValue(boolean contentValue);

        void populateHighSpeedDataAccessTitle(String title);

        void populateHighSpeedDataAccessContent(String content);

        void populateHighSpeedDataAccessValue(String contentValue);

        /**
         * These two calls show or remove the whole high-speed data row. They are separate from the
         * title, content and value setters for that row.
         */
        void showHighSpeedDataAccessRow();

        void removeHighSpeedDataAccessRow();

        void populateFooter(String footerText);

        void populatePlanHeaders(List<Plan> plans);

        /**
         * Paired with disableSelectPlan to switch plan selection on or off.
         */
        void enableSelectPlan();

        void disableSelectPlan();

        void setCurrentPlan(String currentPlan);

        void displayCurrentTalkTextPlan();

        /**
         * These remove calls take no arguments. They sit alongside displayCurrentTalkTextPlan,
         * which takes none either, so which plan is meant comes from state the view already holds.
         */
        void removeTalkTextNote();

        void removeCurrentTalkTextPlan();

        void displayGrandfatheredPlan(Plan grandfatheredPlan);

        void displayChangePlanLimitedReached();

        /**
         * One of two overloads. This one carries no conflicting services; the other inserts two
         * lists, conflicting services and conflicting service names, before the plan names. Both
         * take the same balances, plan names, cost and flow.
         */
        void launchChangePlanAmountDueActivity(float nextBillBalance,
                                               float dueTodayBalance,
                                               String currentPlanName,
                                               String newPlanName,
                                               float newPlanCost,
                                               String flow);

        void launchChangePlanAmountDueActivity(float nextBillBalance,
                                               float dueTodayBalance,
                                               List<String> conflictingServices,
                                               List<String> conflictingServiceNames,
                                               String currentPlanName,
                                               String newPlanName,
                                               float newPlanCost,
                                               String flow);

        void launchChangePlanPinActivity(String ctn);

        void setLastPlan();

        void showContent();

        void displayConnectivityError();

        void launchSelectCtnActivity();

        void displayChangePlanNotAllowedError();

    }

    interface Actions extends BaseContract.Actions {

        void setCtn(String ctn);

        /**
         * This method and determineNextScreen both select with an int rather than a Plan object.
         */
        void populateSelectedPlan(int plan);

        void determineNextScreen(int position);

    }

    /**
     * Plain string constants. Their names mirror the parameters of
     * launchChangePlanAmountDueActivity, such as the due-today balance, the conflicting services,
     * the plan names, the new plan cost and the flow.
     */
    String CHANGE_PLAN_ACCOUNT_CREDIT = "accountCredit";
    String CHANGE_PLAN_DUE_TODAY = "dueToday";
    String CHANGE_PLAN_CONFLICTING_SERVICES = "conflictingServices";
    String CHANGE_PLAN_CONFLICTING_SERVICE_NAMES = "conflictingServiceNames";
    String CHANGE_PLAN_CURRENT_PLAN = "currentPlanName";
    String CHANGE_PLAN_NEW_PLAN = "newPlanName";
    String CHANGE_PLAN_NEW_PLAN_COST = "newPlanCost";
    String CHANGE_PLAN_FLOW = "changePlanFlow";

}
