/*
 * Declares the pair of interfaces that link the More menu screen and its presenter. View lists the
 * navigation, visibility and error callbacks the presenter can invoke, and Actions lists the
 * requests the screen sends to the presenter.
 */
package com.cyvivik.acctmgt.more;

import com.cyvivik.acctmgt.base.BaseContract;

/**
 * Defines the contract between the View and Presenter in the
 * <code>MoreFragment</code>
 */

public interface MoreContract extends BaseContract {

     interface View extends BaseContract.View {

        void launchSelectCtnActivity();

        @Override
        void startLoginActivity();

        void launchRafActivity();

        void launchPaymentsActivity();

        void launchUsageActivity();

        void launchRafStatusActivity();

        void launchRateUsFragment();

        /**
         * displayRafView and hideRafView show or hide the Refer A Friend entry, depending on
         * whether the account is eligible to refer.
         */
        void displayRafView();

        void hideRafView();

        void launchMastPinActivity(Class activityClass, String ctn);

        void launchLinesListActivity();

        void launchLineDetailsActivity(String ctnNumber);

        void displayExpiredSessionError();

        void displayReferralSystemError();

        void displayUnauthorizedError();
    }

     interface Actions extends BaseContract.Actions {

        // Presenter/model methods
        void logOut();

        void getReferralHistoryDetails();

        void determineNextScreen();
    }
}
