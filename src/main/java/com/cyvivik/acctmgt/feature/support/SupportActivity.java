/*
 * Builds the support menu screen and times chat sessions for analytics. onCreate takes its
 * dependencies from the application-wide component and builds a ContentLoader presenter. It points
 * that presenter's screen and view back at this activity and hands it to setPaymentLifecycle. It
 * then sets up a custom action bar and gives six rows and two image buttons each a
 * SupportClickListener with its own index. onResume reports the time since chatStartTime in whole
 * seconds to Firebase, and openChat opens the chat bot either directly or through a line-selection
 * screen.
 */
package com.cyvivik.acctmgt.feature.support;

import analytics.AnalyticsTracker;

import compose.ComposeNodeHelper;

import dependency.DependencyProvider;

import app.di2.ViewModelComponent;

import app.feature.support.SupportClickListener;

import app.listener.ContentLoader;

import session.SessionStore;

import accessibility.ContentDescriptionDelegate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.chatbot.ChatBotActivity;
import com.cyvivik.acctmgt.feature.select.SelectCtnActivity;

import java.util.concurrent.TimeUnit;

public class SupportActivity extends BaseActivity {

    /**
     * The ContentLoader built in onCreate, whose screen and view fields both refer back to this
     * activity.
     */
    public ContentLoader presenter;
    public TempDataRepository tempDataRepository;
    public StringsRepository stringsRepository;

    public ImageView backButton;
    public ImageView infoButton;
    public TableRow firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow;

    /**
     * This activity kept as a field, used as the Context of the line-selection Intent in openChat.
     */
    public final SupportActivity selfActivity = this;
    /**
     * Wall-clock start of a chat in milliseconds; zero means no chat is being timed, and onResume
     * puts it back to zero once it has logged a duration.
     */
    public long chatStartTime;

    public final void refresh() {
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startFsPage("Support");

        setContentView(R.layout.activity_support);

        // CricketApplication.component is a static shared component, so it must be built before
        // any activity reaches this line; the first assignments fill fields inherited from
        // BaseActivity.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService authenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService cryptoService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        // The constructor takes six services, and the remaining services are assigned as fields
        // afterwards; tempDataRepository is assigned again from the same provider.
        ContentLoader contentLoader = new ContentLoader(authenticationService, authService, cryptoService, preferences, sessionStore, tempData);
        contentLoader.tempDataRepository = component.tempDataRepositoryProvider.get();
        contentLoader.cmsService = component.cmsServiceProvider.get();
        contentLoader.paymentsService = component.paymentsServiceProvider.get();
        contentLoader.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        contentLoader.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        contentLoader.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        contentLoader.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = contentLoader;
        stringsRepository = component.stringsRepositoryProvider.get();
        tempDataRepository = component.tempDataRepositoryProvider.get();
        // Both view references point at this activity, and both are set before setPaymentLifecycle
        // so they are in place when it runs.
        presenter.screen = this;
        presenter.view = this;
        setPaymentLifecycle(presenter);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // setDisplayOptions with a single flag replaces the whole option set, so after this call
        // only the custom-view option is set.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_layout);

        // These lookups come after setCustomView, and each cast assumes the id resolves to that
        // widget type.
        backButton = (ImageView) findViewById(R.id.back_button);
        infoButton = (ImageView) findViewById(R.id.info_button);
        firstRow = (TableRow) findViewById(R.id.support_top);
        secondRow = (TableRow) findViewById(R.id.support_article_row);
        thirdRow = (TableRow) findViewById(R.id.support_phone_row);
        fourthRow = (TableRow) findViewById(R.id.support_lines_and_muliples_row);
        fifthRow = (TableRow) findViewById(R.id.support_account_row);
        sixthRow = (TableRow) findViewById(R.id.notifications_row);

        // Each SupportClickListener gets only this activity and an index: 0 to 4 for the first
        // five rows, 5 for back, 6 for info and 7 for the sixth row. Keep each view paired with
        // its index when rows are moved.
        FS.setAccessibilityDelegate(firstRow, new ContentDescriptionDelegate());
        firstRow.setOnClickListener(new SupportClickListener(this, 0));

        FS.setAccessibilityDelegate(secondRow, new ContentDescriptionDelegate());
        secondRow.setOnClickListener(new SupportClickListener(this, 1));

        FS.setAccessibilityDelegate(thirdRow, new ContentDescriptionDelegate());
        thirdRow.setOnClickListener(new SupportClickListener(this, 2));

        FS.setAccessibilityDelegate(fourthRow, new ContentDescriptionDelegate());
        fourthRow.setOnClickListener(new SupportClickListener(this, 3));

        FS.setAccessibilityDelegate(fifthRow, new ContentDescriptionDelegate());
        fifthRow.setOnClickListener(new SupportClickListener(this, 4));

        // Unlike the other seven views, the back button is handed to ComposeNodeHelper instead of
        // getting a ContentDescriptionDelegate.
        ComposeNodeHelper.apply(0, backButton);
        backButton.setOnClickListener(new SupportClickListener(this, 5));

        FS.setAccessibilityDelegate(infoButton, new ContentDescriptionDelegate());
        infoButton.setOnClickListener(new SupportClickListener(this, 6));

        FS.setAccessibilityDelegate(sixthRow, new ContentDescriptionDelegate());
        sixthRow.setOnClickListener(new SupportClickListener(this, 7));

        ImageView imageView = (ImageView) findViewById(R.id.support_menu_image);
        TextView titleTextView = (TextView) findViewById(R.id.support_menu_title);
        TextView descTextView = (TextView) findViewById(R.id.support_menu_description);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onResume() {
        super.onResume();

        // With a start of 1,000,000 ms and a current time of 1,045,500 ms, the result is 45,500
        // ms, which truncates to 45 seconds.
        long result = System.currentTimeMillis() - chatStartTime;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(result);
        // The chatStartTime check stops a zero start from being measured against the epoch. A gap
        // under one second gives 0 seconds, so nothing is logged and chatStartTime is left as it
        // is, and a later resume measures from the same start.
        if (chatStartTime > 0 && seconds > 0) {
            //Firebase Event
            Bundle bundle = new Bundle();
            bundle.putLong(FirebaseAnalytics.Param.VALUE, seconds);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Chat Duration");
            // This goes straight to the inherited firebaseAnalytics field, not through logEvent.
            firebaseAnalytics.logEvent("customer_support", bundle);
            chatStartTime = 0;
        }
    }

    /**
     * Sends a "customer_support" event whose bundle carries only the given content type, through
     * the inherited two-argument logEvent.
     */
    public final void logContentType(String type) {
        //Firebase Event
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
        logEvent("customer_support", bundle);
    }

    /**
     * The Boolean parameter is unboxed, so a null argument throws NullPointerException.
     */
    public final void openChat(Boolean multiline) {
        if (multiline) {
            // For several lines, the selection activity is given ChatBotActivity as a Class extra
            // under "nextClass", plus "forChat", and the value 1 is passed unchanged to
            // startActivityWithTransition.
            Intent intent = new Intent(selfActivity, SelectCtnActivity.class);
            intent.putExtra("nextClass", ChatBotActivity.class);
            intent.putExtra("forChat", true);
            startActivityWithTransition(1, intent);
        } else {
            Intent i = new Intent(this, ChatBotActivity.class);
            startActivity(i);
        }
    }

}
