/*
 * Pairs the lines-list screen with its presenter through two nested interfaces, each extending its
 * counterpart in the base contract.
 */
package com.cyvivik.acctmgt.mast.lineslist;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.LineListItem;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import java.util.ArrayList;

public interface LinesListContract extends BaseContract {

    /**
     * Interface fields are implicitly public static final, so any implementer or caller can use
     * these names as fixed shared keys.
     */
    String CTN = "phoneNumber";
    String IS_MAX_PLAN_CHANGES = "isMaxPlanChangesReached";
    String IS_PENDING_CHANGE = "isPendingChange";

    //Define the methods that the presenter will call on the view
    interface View extends BaseContract.View{

        void populatePendingChangesList(ArrayList<Subscriber> pendingChangesSubscribersList);

        void clearViews();

        void addDisplayForSubscriber(LineListItem lineListItem);

        /**
         * The presenter calls this whenever at least one subscriber has a future-dated change,
         * passing that list; it is reached both from promo processing and from
         * checkPendingChanges.
         */
        void continueLoadingCurrentActivity(ArrayList<Subscriber> pendingChanges);

        void enablePromoButton(String promoTitle, String promoButtonText, String promoDisclaimer);

        void hidePromoButton();

        void loadPromoDealSection(String promoTitle, String promoButtonText, String promoDisclaimer);

        void launchManagePendingChangesActivity(String phoneNumber, boolean isAccountSuspended);

        void launchLineDetailsActivity(String phoneNumber, boolean isMaxPlanChangesReached, boolean isPendingChange, boolean isBpcSfoc, boolean isBpc);

        void launchMastReviewActivity();

        void launchMastReviewWithPromoActivity();

        void displayGeneralConnectionError();

    }

    //Define the methods the view will call on the presenter
    interface Actions extends BaseContract.Actions{

        /**
         * The presenter also calls this on itself once every subscriber has been turned into a
         * line item.
         */
        void populateSubscribersList(ArrayList<LineListItem> manageLinesSubscribersList);
        void checkPendingChanges();
        TempDataRepository getTempData();
    }

}
