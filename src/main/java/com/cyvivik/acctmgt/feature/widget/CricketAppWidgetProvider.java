/*
 * Runs the home-screen usage widget: each broadcast goes through onReceive, which builds a
 * WidgetPresenter from the application's component, starts a fresh RemoteViews, and handles the
 * custom "logoutAction" and "lineClicked" actions before the base class dispatches the standard
 * widget callbacks. onUpdate shows a progress bar and subscribes to the widget usage request
 * through the presenter. The show and hide methods change the shared RemoteViews and push it with
 * refreshWidget. The static context, manager and widget ids are shared by every instance and by
 * RefreshTask, so later calls can reach the widgets.
 */
package com.cyvivik.acctmgt.feature.widget;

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
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.widget.list.LineListUsageService;
import com.braletec.android.richmedia.RichMedia;

import java.util.ArrayList;
import java.util.Objects;

import md.WidgetErrorCallback;
import md.WidgetPresenter;
import md.WidgetSuccessCallback;
import md.WidgetView;

import nd.WidgetState;

import app.di2.ViewModelComponent;

public class CricketAppWidgetProvider extends AppWidgetProvider
        implements WidgetView {

    /**
     * Set by onUpdate on every update, but by onReceive only while it is still null.
     */
    public static Context context;
    public static AppWidgetManager appWidgetManager;
    /**
     * Null until the first onUpdate; until then refreshWidget and list notifications have no
     * widget ids to work on.
     */
    public static int[] appWidgetIds;
    /**
     * Rebuilt from widget_summary on each onReceive, so a broadcast starts from the layout's
     * defaults plus the visible list, not from earlier changes.
     */
    public RemoteViews remoteViews;

    public WidgetPresenter presenter;

    public FirebaseAnalytics analytics;

    /**
     * Read again from preferences on every broadcast; it chooses whether a usage click opens
     * LoginActivity or HomeActivityNew.
     */
    public static boolean authRequired;

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        // analytics is assigned in onReceive before super.onReceive dispatches here, so this
        // depends on that order.
        analytics.logEvent("widget_remove", null);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        analytics.logEvent("widget_add", null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The presenter, analytics and view are wired here because onUpdate, onDeleted and
        // onEnabled are reached only through super.onReceive at the end of this method and use
        // these fields.
        ViewModelComponent component = CricketApplication.component;
        analytics = component.firebaseAnalyticsProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        UsageService usageService = (UsageService) component.usageServiceProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository accountRepository = component.tempDataRepositoryProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        WidgetPresenter widgetPresenter = new WidgetPresenter(onlineAuthenticationService, sharedPreferencesRepository,
                encryptionService, authService, usageService, cmsService, accountRepository);
        widgetPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        widgetPresenter.baseService = component.authServiceProvider.get();
        widgetPresenter.cmsService = component.cmsServiceProvider.get();
        widgetPresenter.requestHelper = component.createConditionalResumeHandler();
        widgetPresenter.config = component.configStoreProvider.get();
        widgetPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = widgetPresenter;
        // onUpdate casts widgetView back to this provider, so this link must be set before
        // super.onReceive runs.
        widgetPresenter.widgetView = this;

        if (CricketAppWidgetProvider.context == null) {
            CricketAppWidgetProvider.context = context;
        }

        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_summary);
        remoteViews.setViewVisibility(R.id.lvLineList, View.VISIBLE);

        appWidgetManager = AppWidgetManager.getInstance(context);

        String action = intent.getAction();

        authRequired = presenter.preferencesRepository.isWidgetAuthenticationRequired();

        if (intent.getAction().equals("logoutAction")) {
            showLoginPrompt();
        }

        if (intent.getAction().equals("lineClicked")) {
            String data = intent.getStringExtra("lineClicked");
            Intent activityIntent;

            // The "lineClicked" extra names the row action that the list's click template
            // receives; requireNonNull throws if a click arrives without it.
            switch (Objects.requireNonNull(data)) {
                // clicked see usage for ctn
                case "lineUsageIntent":
                    if (authRequired) {
                        activityIntent = new Intent(context, LoginActivity.class);
                        activityIntent.putExtra("widgetOriginatedAction", true);
                        activityIntent.putExtra("usageCtnRefresh", intent.getStringExtra("lineUsageCtn"));
                        // Both branches send the same extras, including fragment selection 2 and
                        // the clicked line's number, and only the target activity differs.
                        activityIntent.putExtra("fragmentSelectionKey", 2);
                        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(activityIntent);
                    } else {
                        activityIntent = new Intent(context, HomeActivityNew.class);
                        activityIntent.putExtra("widgetOriginatedAction", true);
                        activityIntent.putExtra("usageCtnRefresh", intent.getStringExtra("lineUsageCtn"));
                        activityIntent.putExtra("fragmentSelectionKey", 2);
                        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(activityIntent);
                    }

                    // The activity intent has no action, so the super.onReceive call below matches
                    // none of the standard widget actions for this click.
                    intent = activityIntent;
                    break;
                case "newFavoriteCtnSelection":
                    String selection = intent.getStringExtra("newFavoriteCtnSelection");
                    presenter.preferencesRepository.setWidgetFavoriteCtn(selection);

                    // With lines already loaded, the favorite is moved within the shared state and
                    // only the list data is refreshed, with no network reload.
                    if (WidgetState.instance.lines != null && WidgetState.instance.lines.size() > 0) {
                        WidgetState.instance.selectFavoriteCtn(selection);
                        WidgetState.instance.updateFirstLine = true;

                        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.lvLineList);
                        // Handler() uses the current thread's looper; after 30 ms RefreshTask
                        // clears updateFirstLine and notifies the list again.
                        new Handler().postDelayed(new RefreshTask(), 30);
                    } else {
                        // No lines loaded yet: fall back to a full update broadcast for all widget instances
                        intent = new Intent(context.getApplicationContext(), CricketAppWidgetProvider.class);
                        // Because intent now carries the update action and the widget ids, the
                        // super.onReceive call below also calls onUpdate in this broadcast if the
                        // id array is non-empty.
                        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                        appWidgetManager = AppWidgetManager.getInstance(context);
                        int ids[] = appWidgetManager.getAppWidgetIds(new ComponentName(context, CricketAppWidgetProvider.class));
                        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                        // Broadcast the intent
                        context.sendBroadcast(intent.setPackage("com.cyvivik.acctmgt"));
                    }
                    break;
                default:
                    break;
            }
        }

        intent.getAction();

        // Dispatches the standard widget actions to onUpdate, onDeleted or onEnabled, using
        // whatever intent the steps above left in place.
        super.onReceive(context, intent);
    }

    /**
     * Called in response to ACTION_APPWIDGET_UPDATE.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // These statics are what refreshWidget, showLineList and RefreshTask read later.
        CricketAppWidgetProvider.context = context;
        CricketAppWidgetProvider.appWidgetManager = appWidgetManager;
        CricketAppWidgetProvider.appWidgetIds = appWidgetIds;

        WidgetPresenter widgetPresenter = this.presenter;
        CricketAppWidgetProvider provider = (CricketAppWidgetProvider) widgetPresenter.widgetView;
        // show progress while usage is loading
        provider.remoteViews.setViewVisibility(R.id.progressBar, View.VISIBLE);
        provider.remoteViews.setViewVisibility(R.id.noLinesLayout, View.GONE);
        provider.remoteViews.setViewVisibility(R.id.lvLineList, View.GONE);
        provider.refreshWidget();
        // Cleared before the request starts, so the list and the favorite check in onReceive see
        // no lines until new usage arrives.
        WidgetState.instance.lines = new ArrayList<>();
        // The subscription is added to the presenter's disposables, and its result is delivered on
        // the presenter's scheduler to the success or error callback.
        widgetPresenter.disposables.add(widgetPresenter.usageService.getWidgetUsage("usageWidget")
                .observeOn(widgetPresenter.scheduler)
                .subscribe(new WidgetSuccessCallback(widgetPresenter), new WidgetErrorCallback(widgetPresenter)));
    }


    /**
     * Connects the list to LineListUsageService and routes row clicks back to this class as
     * "lineClicked" broadcasts, which the switch in onReceive handles.
     */
    public void showLineList() {
        Intent adapterService = new Intent(context, LineListUsageService.class);

        RemoteViews views = remoteViews;

        // Set up the collection
        Intent clickIntent = new Intent(context, getClass());
        clickIntent.setAction("lineClicked");

        // Mutable: the host fills each row's extras into this template.
        PendingIntent clickPI = PendingIntent
                .getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_MUTABLE);
        // Request code 0 with the same intent makes one shared template, and each row adds its own
        // fill-in extras.
        views.setPendingIntentTemplate(R.id.lvLineList, clickPI);
        views.setRemoteAdapter(R.id.lvLineList, adapterService);

        // Notifying before the views are pushed makes the host reload the rows from the adapter
        // service.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.lvLineList);
        views.setViewVisibility(R.id.lvLineList, View.VISIBLE);
        views.setViewVisibility(R.id.noLinesLayout, View.GONE);

        refreshWidget();
    }

    public void showLoginPrompt() {
        // Does nothing before any broadcast has stored a context.
        if (context != null) {
            Intent intent = new Intent(context, RichMedia.class);
            intent.putExtra("widgetOriginatedAction", true);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            // A tap anywhere on main_layout opens RichMedia with the widget flag, and the no-lines
            // layout replaces the list and progress bar.
            remoteViews.setOnClickPendingIntent(R.id.main_layout, pendingIntent);
            remoteViews.setViewVisibility(R.id.progressBar, View.GONE);
            remoteViews.setViewVisibility(R.id.lvLineList, View.GONE);
            remoteViews.setViewVisibility(R.id.noLinesLayout, View.VISIBLE);
            refreshWidget();
        }
    }

    public void hideProgress() {
        remoteViews.setViewVisibility(R.id.progressBar, View.GONE);
        refreshWidget();
    }

    /**
     * Sends the whole shared RemoteViews to each widget id. It does nothing while the ids or the
     * manager are still null.
     */
    public void refreshWidget() {
        if (appWidgetIds != null) {
            for (int ID : appWidgetIds) {
                int appWidgetId = ID;
                if (appWidgetManager != null) {
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                }
            }
        }
    }

    /**
     * Refresh task if an update was needed and we couldn't do an immediate update
     */
    public static final class RefreshTask implements Runnable {
        @Override
        public void run() {
            // Clears the first-line update flag that the favorite change set, then makes the list
            // fetch its rows again.
            WidgetState.instance.updateFirstLine = false;

            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.lvLineList);
        }
    }
}
