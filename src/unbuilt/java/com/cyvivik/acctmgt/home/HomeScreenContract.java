/*
 * Declares the two sides of the home screen's view-presenter pairing on top of BaseContract. View
 * lists what the presenter can ask the screen to show or switch, and Actions lists what the screen
 * can ask the presenter to do. setView links an Actions implementation to its View.
 */
package com.cyvivik.acctmgt.home;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;

import java.util.List;

public interface HomeScreenContract extends BaseContract {

    /**
     * As an interface field, this constant is implicitly public, static and final, so both
     * implementations and outside code read the same value.
     */
    int HOME_PIN_SECURITY_REQUEST = 1904;

    interface View extends BaseContract.View {
        void updateWidgets();
        void setLargeNavBar();
        void setHugeNavBar();
        void setDefaultNavBar();
        void selectHomeFragment();
        void selectUsageFragment();
        void selectPaymentsFragment();
        void selectMoreFragment();
        void loadPartialOverview();
        /**
         * The full variants take a tablet flag and a line label, while their partial counterparts
         * take no arguments, so the caller decides which layout to request.
         */
        void loadFullOverview(boolean isTabletMode, String ctnlabel);
        void loadHomeScreenViewPager();
        void updateOverviewCtnSelector(int currentPosition);
        void setSuspendedAccount(boolean isSuspended);
        void showNotificationIcon();
        void populateSpinnerUI(List<String> labels);
        void loadAb();
        /**
         * loadAb is overloaded, so every View implementation must supply both the no-argument form
         * and the String form.
         */
        void loadAb(String pos);
        void loadPartialLineUsage();
        void loadFullLineUsage(boolean isTabletMode, String ctnlabel);
        void loadLineUsageOnLineSelection();
        void loadOverviewOnLineSelection(int position);
        void processFragmentSelection();
        void repopulateInitialView();
        void showReferAFriendModalContent(String modalTile, String modalBody);
        void launchPinSecurityActivity();
        Context getAppCtx();
    }

    interface Actions extends BaseContract.Actions {
        void updateNavigationBar();
        float selectorBarScale();
        void reloadLineUsage();
        void getSelectedCtn();
        void setSelectedCtn(String ctnlabel);
        void processLineSelection();
        void populateInitialView();
        void setView (HomeScreenContract.View view);
        void processReferAFriendModalDetails();
        void clearAllTempData();

    }
}
