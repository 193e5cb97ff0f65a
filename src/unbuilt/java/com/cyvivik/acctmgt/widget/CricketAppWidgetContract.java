/*
 * Defines the two sides of the widget: View lists the display states and update hooks the
 * presenter drives, and Actions lists the requests the widget sends back to the presenter.
 */
package com.cyvivik.acctmgt.widget;

import android.os.Bundle;

import com.cyvivik.acctmgt.base.BaseContract;

public interface CricketAppWidgetContract extends BaseContract {

    interface View  {

        void displayAccountUsageView();

        void displayLoadingView();

        void hideLoadingView();

        void displayNotLoggedInView();

        void trackWidgetInteraction(String event, Bundle bundle);

        void updateWidget();

    }

    interface Actions  {

        void processWidgetUpdate();

        boolean isWidgetAuthenticationRequired();

        void widgetLogin();

        void saveWidgetFavoriteCtn(String widgetFavoriteCtn);

    }

}
