/*
 * Drives a home-screen widget that lists line usage, shows a progress panel while data loads and
 * shows a login panel when the user must sign in again. Each broadcast goes through onReceive,
 * which rebuilds a WidgetController from the application's dependency component, makes this
 * provider its host and creates a fresh RemoteViews before handing the intent to the base class.
 * This way onUpdate, onEnabled and onDeleted always find the controller, the views and the
 * analytics object set. onUpdate shows the progress panel and asks the controller for line usage;
 * the controller answers through showLineUsage, showLoginPrompt and hideProgressDialog. Each of
 * these changes panel visibility and then pushes the one RemoteViews to every widget id. Clicks on
 * list rows come back as "lineClicked" broadcasts that either change the favourite line or open
 * the app on the usage screen.
 */
package com.cyvivik.acctmgt.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.login.LoginActivity;
import com.cyvivik.acctmgt.widget.list.LineListUsageService;
import com.braletec.android.richmedia.RichMedia;

import shared.cricket.core.base.analytics.AnalyticsTracker;
import shared.cricket.core.di.AppComponent;
import shared.cricket.core.di.session.SessionStore;
import shared.cricket.core.widget.WidgetHost;
import shared.cricket.core.widget.WidgetController;
import shared.cricket.core.widget.list.LineSelectionState;

import java.util.ArrayList;

/**
 * App widget provider for the Cricket app widget.
 */

public class CricketAppWidgetProvider extends AppWidgetProvider implements WidgetHost {

    /**
     * Rebuilt in every onReceive, so panel changes made while handling earlier broadcasts are not
     * carried over.
     */
    public RemoteViews remoteViews;
    /**
     * The context, manager and ids are static because the platform creates a new receiver object
     * per broadcast, and the host callbacks need the values recorded by an earlier onUpdate.
     */
    public static Context context;
    public static AppWidgetManager appWidgetManager;
    public static int[] appWidgetIds;
    public WidgetController widgetController;
    public FirebaseAnalytics analytics;

    /**
     * Refreshed from shared preferences on every broadcast; it picks the login or the home screen
     * when a usage row is opened.
     */
    public static boolean authRequired = false;

    @Override
    public void showLineUsage() {
        // The service supplies the list rows; the click template below lets each row send its own
        // fill-in extras to this provider in a "lineClicked" broadcast.
        Intent serviceIntent = new Intent(context, LineListUsageService.class);

        //clicks on the list items are broadcast back to this provider
        Intent clickIntent = new Intent(context, CricketAppWidgetProvider.class);
        clickIntent.setAction("lineClicked");
        remoteViews.setPendingIntentTemplate(R.id.lv_cricket_app_widget,
                PendingIntent.getBroadcast(context, 0, clickIntent, 0));
        remoteViews.setRemoteAdapter(R.id.lv_cricket_app_widget, serviceIntent);
        // Tells every widget to reload the list data from the service before the panels are
        // switched and pushed.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.lv_cricket_app_widget);

        remoteViews.setViewVisibility(R.id.lv_cricket_app_widget, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.fl_widget_auth, View.GONE);
        updateAllWidgets();
    }

    @Override public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        // Relies on onReceive having set analytics before the base class dispatched to this
        // method; onEnabled relies on it the same way.
        analytics.a("widget_remove", null);
    }

    @Override public void onEnabled(Context context) {
        super.onEnabled(context);

        analytics.a("widget_add", null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppComponent component = (AppComponent) CricketApplication.component;

        analytics = AnalyticsTracker.provideFirebaseAnalytics(component.appModule);

        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        UsageService usageService = component.usageServiceProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();

        widgetController = new WidgetController(sharedPreferencesRepository, encryptionService, authService,
                usageService, cmsService, sessionStore);
        // Set after construction: the session repository comes from the temp data provider, the
        // encryption service from the widget encryption provider, and the context from the
        // component.
        widgetController.sessionRepository = component.tempDataRepositoryProvider.get();
        widgetController.encryptionService = component.widgetEncryptionServiceProvider.get();
        widgetController.cmsRepository = component.cmsServiceProvider.get();
        widgetController.context = component.bindContext();

        widgetController.host = this;

        // Keeps the first context seen; the field is static, so later broadcasts reuse it.
        if (this.context == null) {
            this.context = context;
        }

        // Starts from the bare layout with the list marked visible; the callbacks below and in the
        // controller change only this new object.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.cricket_app_widget_layout);
        remoteViews.setViewVisibility(R.id.lv_cricket_app_widget, View.VISIBLE);
        appWidgetManager = AppWidgetManager.getInstance(context);

        authRequired = widgetController.sharedPreferencesRepository.isWidgetAuthenticationRequired();

        // A logout broadcast switches every widget straight to the login panel.
        if (intent.getAction().equals("logoutAction")) {
            //if a user has logged out, make the user sign back in using a prompt
            showLoginPrompt();
        }

        if (intent.getAction().equals("lineClicked")) {
            //To check which action was taken by the user
            String lineClicked = intent.getStringExtra("lineClicked");
            Intent intentLaunch;

            // The extra names the action: "newFavoriteCtnSelection" stores a new favourite line,
            // and "lineUsageIntent" opens the usage screen.
            switch (lineClicked) {
                case "newFavoriteCtnSelection":
                    //if user selects the button stating that that this line is the favorite line,
                    //update the favorite
                    String newSelectedCtn = intent.getStringExtra("newFavoriteCtnSelection");
                    widgetController.sharedPreferencesRepository.setWidgetFavoriteCtn(newSelectedCtn);

                    // Line states exist only after the controller has loaded usage since the last
                    // onUpdate emptied them; with states present the list is only refreshed, and
                    // without them the whole widget is rebuilt.
                    if (LineSelectionState.instance.lineSelectionStates != null && LineSelectionState.instance.lineSelectionStates.size() > 0) {
                        LineSelectionState.instance.updateSelectedLineUsageState(newSelectedCtn);
                        // Set before the notify below, so the reload it triggers sees the flag as
                        // true.
                        LineSelectionState.instance.isWidgetUpdatingLine = true;

                        //Trigger a view data update
                        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.lv_cricket_app_widget);

                        //perform a one off operation to make sure that the
                        //isWidgetUpdatingLine is set to false for future use
                        Handler handler = new Handler();
                        // The handler is tied to the receiving thread's looper; 30 ms later it
                        // clears the flag and refreshes the list once more, so later loads see it
                        // as false.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LineSelectionState.instance.isWidgetUpdatingLine = false;
                                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.lv_cricket_app_widget);
                            }
                        }, 30);
                    } else {
                        // Asks for a full update of every placed widget of this provider, which
                        // runs onUpdate and requests usage again.
                        Intent rebuildWidgetIntent = new Intent(context.getApplicationContext(),
                                CricketAppWidgetProvider.class);
                        rebuildWidgetIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                        rebuildWidgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                                AppWidgetManager.getInstance(context).getAppWidgetIds(
                                        new ComponentName(context, CricketAppWidgetProvider.class)));
                        context.sendBroadcast(rebuildWidgetIntent);
                        //the base provider receives the update intent as well
                        intent = rebuildWidgetIntent;
                    }
                    break;
                case "lineUsageIntent":
                    //if user selects to view more line usage option, then launch the line usage screen
                    //if the user is logged in, it can directly take the user to the line usage screen
                    //if the user is not logged in, get the login
                    if (authRequired) {
                        intentLaunch = new Intent(context, LoginActivity.class);
                    } else {
                        intentLaunch = new Intent(context, HomeActivityNew.class);
                    }
                    //set a flag stating the this action was initiated by the widget
                    intentLaunch.putExtra("widgetOriginatedAction", true);
                    //extra fetch more line usage ctn
                    String usageLineCtn = intent.getStringExtra("lineUsageCtn");
                    intentLaunch.putExtra("usageCtnRefresh", usageLineCtn);
                    intentLaunch.putExtra("fragmentSelectionKey", 2);
                    // Needed because the activity is started from a receiver context that has no
                    // task of its own.
                    intentLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentLaunch);
                    //the base provider receives the launch intent
                    intent = intentLaunch;
                    break;
            }
        }

        // Dispatches the possibly replaced intent to onUpdate, onEnabled, onDeleted and the other
        // base callbacks, which all depend on the setup above.
        super.onReceive(context, intent);
    }

    /**
     * Runs only through super.onReceive, so widgetController and remoteViews are already set for
     * this instance.
     */
    @Override public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        CricketAppWidgetProvider.context = context;
        CricketAppWidgetProvider.appWidgetManager = appWidgetManager;
        this.appWidgetIds = appWidgetIds;

        // host was set to this provider in onReceive, so the cast yields this same object.
        CricketAppWidgetProvider cricketAppWidgetProvider = ((CricketAppWidgetProvider) widgetController.host);

        //show the progress view and hide the login and line usage views
        cricketAppWidgetProvider.remoteViews.setViewVisibility(R.id.fl_widget_progress_dialog, View.VISIBLE);
        cricketAppWidgetProvider.remoteViews.setViewVisibility(R.id.fl_widget_auth, View.GONE);
        cricketAppWidgetProvider.remoteViews.setViewVisibility(R.id.lv_cricket_app_widget, View.GONE);
        // The progress panel is pushed before usage is requested. The line states are then
        // emptied, so a favourite change that arrives before new usage falls back to a full
        // rebuild, and the controller answers later through the host callbacks.
        cricketAppWidgetProvider.updateAllWidgets();

        //reset the line usage state variables
        LineSelectionState.instance.lineSelectionStates = new ArrayList<>();

        //Request the line usage
        widgetController.onRequestLineUsage();
    }

    @Override
    public void showLoginPrompt() {
        // Without a recorded context nothing changes, and the panels stay as they were.
        if (context != null) {
            Intent intent = new Intent(context, RichMedia.class);
            // Request code 0 and no flags, so repeated calls get the matching existing pending
            // intent for this activity.
            PendingIntent intentPending = PendingIntent.getActivity(context, 0, intent, 0);
            //clicking the login button opens the app
            remoteViews.setOnClickPendingIntent(R.id.btn_widget_auth_login, intentPending);

            remoteViews.setViewVisibility(R.id.fl_widget_progress_dialog, View.GONE);
            remoteViews.setViewVisibility(R.id.lv_cricket_app_widget, View.GONE);
            remoteViews.setViewVisibility(R.id.fl_widget_auth, View.VISIBLE);
            updateAllWidgets();
        }
    }

    @Override
    public void hideProgressDialog() {
        remoteViews.setViewVisibility(R.id.fl_widget_progress_dialog, View.GONE);
        updateAllWidgets();
    }

    /**
     * Does nothing until onUpdate has recorded widget ids; every widget receives the same
     * RemoteViews.
     */
    @Override public void updateAllWidgets() {
        if (appWidgetIds != null) {
            for (int widgetId : appWidgetIds) {
                //update all the widgets
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            }
        }
    }
}
