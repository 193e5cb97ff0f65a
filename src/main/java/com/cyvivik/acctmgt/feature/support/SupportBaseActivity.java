/*
 * Serves as the abstract base for support screens that share a toolbar with chat controls.
 * onCreate looks up the toolbar views, so a subclass must set its content view before calling
 * super.onCreate. When the layout has a toolbar, it becomes the support action bar and the other
 * views are searched inside it; otherwise the whole activity is searched. Each found view gets a
 * SupportBaseClickListener with its own index, and the chat views are put in their starting
 * visibility. startChat records chatStartTime and opens the chat, and the next onResume turns the
 * elapsed time into a Firebase duration event.
 */
package com.cyvivik.acctmgt.feature.support;

import dependency.DependencyProvider;

import app.di2.ViewModelComponent;

import analytics.AnalyticsTracker;

import app.feature.support.SupportBaseClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.chatbot.ChatBotActivity;
import com.cyvivik.acctmgt.feature.select.SelectCtnActivity;

import java.util.concurrent.TimeUnit;

/**
 * Base class for support activity
 */

public abstract class SupportBaseActivity extends BaseActivity {

    public Toolbar toolbar;
    public View loadingView, closeButton, headerView, footerView;
    public RelativeLayout mainLayout, secondaryLayout;

    public TempDataRepository tempDataRepository;
    /**
     * Hides the BaseActivity field of the same name, which is why onCreate writes
     * super.sharedPreferencesRepository first and then this one, both from the same provider.
     */
    public SharedPreferencesRepository sharedPreferencesRepository;
    /**
     * Set by startChat and consumed, then cleared, by onResume.
     */
    public long chatStartTime;
    public ImageView toolbarBackButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        super.sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        tempDataRepository = component.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();

        // If no content view was set before super.onCreate, this returns null and the else branch
        // finds nothing either.
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // The home_icon listener is attached only in the toolbar case.
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            loadingView = toolbar.findViewById(R.id.loading_view);
            closeButton = toolbar.findViewById(R.id.close_chat_button);
            toolbarBackButton = (ImageView) toolbar.findViewById(R.id.back_button);
            mainLayout = (RelativeLayout) toolbar.findViewById(R.id.main_layout);
            secondaryLayout = (RelativeLayout) toolbar.findViewById(R.id.secondary_layout);
            footerView = toolbar.findViewById(R.id.toolbar_footer_view);
            headerView = toolbar.findViewById(R.id.toolbar_header_view);

            View menuButton = toolbar.findViewById(R.id.home_icon);

            if (menuButton != null) {
                // Indices used here: 0 home icon, 1 back button, 2 loading view, 3 close button, 4
                // main layout, 5 secondary layout.
                menuButton.setOnClickListener(new SupportBaseClickListener(this, 0));
            }
        } else {
            loadingView = findViewById(R.id.loading_view);
            closeButton = findViewById(R.id.close_chat_button);
            toolbarBackButton = (ImageView) findViewById(R.id.back_button);
            mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
            secondaryLayout = (RelativeLayout) findViewById(R.id.secondary_layout);
            footerView = findViewById(R.id.toolbar_footer_view);
            headerView = findViewById(R.id.toolbar_header_view);
        }

        // This is the only unguarded view access, so the layout must contain back_button as an
        // ImageView.
        toolbarBackButton.setOnClickListener(new SupportBaseClickListener(this, 1));

        if (loadingView != null) {
            loadingView.setOnClickListener(new SupportBaseClickListener(this, 2));
        }

        if (closeButton != null) {
            closeButton.setOnClickListener(new SupportBaseClickListener(this, 3));
        }

        if (mainLayout != null) {
            mainLayout.setOnClickListener(new SupportBaseClickListener(this, 4));
        }

        if (secondaryLayout != null) {
            secondaryLayout.setOnClickListener(new SupportBaseClickListener(this, 5));
        }

        sharedPreferencesRepository.getUniqueId();

        //Handle Chat button state
        if (loadingView != null) {
            // Starting state: the loading view is hidden but keeps its space, the main layout and
            // close button are shown, and the secondary layout, header and footer are removed from
            // layout.
            loadingView.setVisibility(View.INVISIBLE);
        }
        if (mainLayout != null) {
            mainLayout.setVisibility(View.VISIBLE);
        }
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
        if (secondaryLayout != null) {
            secondaryLayout.setVisibility(View.GONE);
        }
        if (headerView != null) {
            headerView.setVisibility(View.GONE);
        }
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A zero start yields 0 instead of a time since the epoch. The field is cleared before the
        // check, so even a gap under one second is discarded. With a start of 10,000 ms and a
        // current time of 12,999 ms, 2,999 ms truncates to 2 seconds.
        long result = chatStartTime == 0 ? 0 : System.currentTimeMillis() - chatStartTime;
        chatStartTime = 0;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(result);
        if (seconds > 0) {
            //Firebase Event
            Bundle bundle = new Bundle();
            bundle.putLong(FirebaseAnalytics.Param.VALUE, seconds);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Chat Duration");
            firebaseAnalytics.logEvent("customer_support", bundle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Bring the toolbar to the front.
        if (toolbar != null) {
            // bringToFront raises the toolbar's drawing order among its siblings, so it stays
            // above overlapping content.
            toolbar.bringToFront();
        }
    }

    /**
     * Logs a chat-initiation event with SUCCESS 0, then stamps chatStartTime before leaving, so
     * the next onResume can measure the chat.
     */
    public final void startChat() {

        //Firebase Analytics
        Bundle contentTypeBundle = new Bundle();
        contentTypeBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Cricket Chat Initiation");
        contentTypeBundle.putLong(FirebaseAnalytics.Param.SUCCESS, 0);
        logEvent("customer_support", contentTypeBundle);

        chatStartTime = System.currentTimeMillis();

        // The checks short-circuit, so missing account details or a missing list go straight to
        // the chat bot. A list of size 2 goes to SelectCtnActivity, and a size of 0 or 1 goes
        // directly to ChatBotActivity.
        if (tempDataRepository.getAppAccountDetails() != null &&
                tempDataRepository.getAppAccountDetails().getSubscriberDetailsList() != null &&
                tempDataRepository.getAppAccountDetails().getSubscriberDetailsList().size() > 1) {
            Intent intent = new Intent(this, SelectCtnActivity.class);
            intent.putExtra("nextClass", ChatBotActivity.class);
            intent.putExtra("forChat", true);
            startActivityWithTransition(1, intent);
        } else {
            Intent i = new Intent(this, ChatBotActivity.class);
            startActivity(i);
        }
    }

    /**
     * Forwards to the inherited two-argument logEvent with a null bundle.
     */
    public void logEvent(String contentType) {
        logEvent(contentType, null);
    }


}
