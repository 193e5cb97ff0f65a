/*
 * Customer support hub that builds its SupportPresenter by hand from the application component,
 * then wires each table row to an exit. Most rows open a fixed web address in an external viewer,
 * one opens the dialer with a fixed number, and the settings icon opens SettingsActivity; each of
 * these first logs a "customer_support" analytics event whose content_type names the row. The chat
 * row logs its own start event and records the time. It then asks the presenter's data whether the
 * account has more than one line and calls back into openChat with that answer. onResume then
 * turns the recorded start time into a chat duration event.
 */
package com.cyvivik.acctmgt.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.chatbot.ChatBotActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.settings.SettingsActivity;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity;

import common.ui.views.utils.ViewUtils;
import common.app.core.analytics.tracking.AnalyticsTracker;
import common.app.core.support.SupportPresenter;
import common.app.core.support.SupportView;
import common.app.core.accessibility.AccessibilityDelegate;
import common.app.core.di.AppComponent;
import common.app.core.di.session.SessionStore;
import injection.internal.DaggerProviders;

import java.util.concurrent.TimeUnit;

public class SupportActivity extends BaseActivity implements SupportView {

    public String logTag = SupportActivity.class.getSimpleName();
    public Context context = this;
    /**
     * Wall-clock start of the last chat launched here; 0 means no duration is pending. The chat
     * row sets it, and onResume clears it once a duration of at least one second is logged.
     */
    public long chatStartTimeMillis;
    public ImageView backImageView;
    public ImageView settingsImageView;
    public TableRow
        commonQuestionsRow,
        accountManagementRow,
        plansAndFeaturesRow,
        customerSupportHomeRow,
        communityForumsRow,
        cricketCallsRow,
        chatRow;

    public SupportPresenter presenter;

    /**
     * All support rows log under the single event name "customer_support" and differ only in the
     * content_type value. Reads the inherited analyticsTracker, which onCreate assigns, so it must
     * not run before onCreate.
     */
    public void logCustomerSupportEvent(String contentType) {
        Bundle details = ViewUtils.createBundle("content_type", contentType);
        analyticsTracker.logEvent("customer_support", details);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        // Create and attach presenter
        AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
        // The inherited analyticsTracker, sharedPreferencesRepository and lazyStringsRepository
        // fields are assigned here from the application component's providers; every click handler
        // that logs depends on analyticsTracker being set.
        analyticsTracker = AnalyticsTracker.createAnalytics(appComponent.analyticsModule);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = DaggerProviders.lazy(appComponent.stringsRepositoryProvider);
        DaggerProviders.lazy(appComponent.tempDataRepositoryProvider);
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        TempDataRepository tempData = appComponent.tempDataRepositoryProvider.get();
        // The presenter takes five services in its constructor. tempDataRepository,
        // presenterServices, cmsService and presenterConfig are then assigned as fields, with
        // tempDataRepository fetched from its provider a second time.
        SupportPresenter supportPresenter = new SupportPresenter(authService, encryptionService, preferences, sessionStore, tempData);
        supportPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        supportPresenter.presenterServices = appComponent.presenterServicesProvider.get();
        supportPresenter.cmsService = appComponent.cmsServiceProvider.get();
        supportPresenter.presenterConfig = appComponent.presenterConfig();
        presenter = supportPresenter;
        StringsRepository stringsRepository = appComponent.stringsRepositoryProvider.get();
        TempDataRepository tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        // Attaches this activity as the presenter's view before any row can be tapped; the chat
        // handler reaches openChat through presenter.view.
        presenter.attachView(this);
        super.setPresenter(presenter);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.support_action_bar);

        backImageView = findViewById(R.id.back_ib);
        settingsImageView = findViewById(R.id.settings_ib);
        commonQuestionsRow = findViewById(R.id.common_questions_row);
        accountManagementRow = findViewById(R.id.account_management_row);
        plansAndFeaturesRow = findViewById(R.id.plans_and_features_row);
        customerSupportHomeRow = findViewById(R.id.customer_support_home_row);
        communityForumsRow = findViewById(R.id.community_forums_row);
        cricketCallsRow = findViewById(R.id.cricket_calls_row);

        InstrumentInjector.setAccessibilityDelegate(commonQuestionsRow, new AccessibilityDelegate());
        commonQuestionsRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logCustomerSupportEvent("myCarrier Common Questions");
                // ACTION_VIEW on an https Uri lets the system choose a browser or app for the
                // page; if nothing can handle it, startActivity throws ActivityNotFoundException.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://www.carrier.example/support/apps-and-services/my-carrier-app/customer/common-questions.html"));
                startActivity(browserIntent);
            }
        });
        InstrumentInjector.setAccessibilityDelegate(accountManagementRow, new AccessibilityDelegate());
        accountManagementRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logCustomerSupportEvent("Account Management");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://www.carrier.example/support/account-management.html"));
                startActivity(browserIntent);
            }
        });
        InstrumentInjector.setAccessibilityDelegate(plansAndFeaturesRow, new AccessibilityDelegate());
        plansAndFeaturesRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logCustomerSupportEvent("Plans and Features");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://www.carrier.example/support/plans-and-features.html"));
                startActivity(browserIntent);
            }
        });
        InstrumentInjector.setAccessibilityDelegate(customerSupportHomeRow, new AccessibilityDelegate());
        customerSupportHomeRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logCustomerSupportEvent("Customer Support Home");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://www.carrier.example/support"));
                startActivity(browserIntent);
            }
        });
        InstrumentInjector.setAccessibilityDelegate(communityForumsRow, new AccessibilityDelegate());
        communityForumsRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logCustomerSupportEvent("Community Forums");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://community.carrier.example"));
                startActivity(browserIntent);
            }
        });
        InstrumentInjector.setAccessibilityDelegate(cricketCallsRow, new AccessibilityDelegate());
        cricketCallsRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logCustomerSupportEvent("Carrier Calls");
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed. Unlike the browser rows, it
                // is started through startActivityWithCode with NO_CODE.
                Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL);
                phoneCallIntent.setData(Uri.parse("tel:18005550199"));
                startActivityWithCode(phoneCallIntent, BaseActivity.ResultCode.NO_CODE);
            }
        });

        ViewUtils.setContentDescription("", backImageView);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK is set before finishing with the BACK code so the caller sees it.
                setResult(RESULT_OK);
                finishWithCode(BaseActivity.ResultCode.BACK);
            }
        });

        ViewUtils.setImageButtonAccessibility(settingsImageView);
        settingsImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logCustomerSupportEvent("Setting Icon");
                // Settings is started with plain startActivity, without a BaseActivity result
                // code.
                Intent intent = new Intent(context, SettingsActivity.class);
                startActivity(intent);
            }
        });

        chatRow = findViewById(R.id.chat_row);
        InstrumentInjector.setAccessibilityDelegate(chatRow, new AccessibilityDelegate());
        chatRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle chatInitDetails = new Bundle();
                chatInitDetails.putString("content_type", "Carrier Chat Initiation");
                // The initiation event carries success 0 alongside its content_type.
                chatInitDetails.putLong("success", 0L);
                analyticsTracker.logEvent("customer_support", chatInitDetails);
                // Stored so onResume, which runs when the user comes back from the chat or
                // number-picking screen, can compute how long they were away.
                chatStartTimeMillis = System.currentTimeMillis();
                TimeUnit.MILLISECONDS.toSeconds(chatStartTimeMillis);
                // Users with more than one line pick a number before chatting
                SupportPresenter chatPresenter = presenter;
                SupportView supportView;
                Boolean isMultiple;
                // Counts as multiple only when account details exist and ViewUtils.getCtnCount
                // reports more than one. For example, a count of 2 yields TRUE and the number
                // picker, while a count of 1 or missing account details yields FALSE and the chat
                // opens directly. Both branches take the same view; only the flag differs.
                if (chatPresenter.dataRepository.getAccountDetails() != null && ViewUtils.getCtnCount(chatPresenter.dataRepository) > 1) {
                    supportView = chatPresenter.view;
                    isMultiple = Boolean.TRUE;
                } else {
                    supportView = chatPresenter.view;
                    isMultiple = Boolean.FALSE;
                }
                supportView.openChat(isMultiple);
            }
        });

        ImageView mumiImageView;
        TextView mumiWaitingTv;
        TextView mumiEtaTv;

        mumiImageView = findViewById(R.id.mumi_iv);
        mumiWaitingTv = findViewById(R.id.mumi_waiting_text);
        mumiEtaTv = findViewById(R.id.mumi_eta_text);
    }

    @Override
    public void openChat(Boolean isMultiple) {
        // isMultiple is unboxed here; the chat row only ever passes Boolean.TRUE or Boolean.FALSE.
        if (isMultiple) {
            // Sending the user to select a phone number
            Intent selectCtn = new Intent(context, SelectCtnActivity.class);
            // SelectCtnActivity receives the chat screen's Class as a Serializable extra under
            // nextClass, plus forChat set to true, and is started with the START code.
            selectCtn.putExtra("nextClass", ChatBotActivity.class);
            selectCtn.putExtra("forChat", true);
            startActivityWithCode(selectCtn, BaseActivity.ResultCode.START);
        } else {
            // Single-line accounts skip number selection and open ChatBotActivity with plain
            // startActivity.
            Intent startMultiCtnBotActivity = new Intent(this, ChatBotActivity.class);
            startActivity(startMultiCtnBotActivity);
        }
    }

    @Override
    public void onSupportUnavailable() {
        super.onSupportUnavailable();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void onResume() {
        super.onResume();

        // Only report a duration once a chat was started from this screen
        if (chatStartTimeMillis == 0L) {
            return;
        }

        // Example: a start at 10,000 ms and a resume at 14,500 ms give 4,500 ms, which toSeconds
        // truncates to 4, so a value of 4 is logged.
        long endTimeMilis = System.currentTimeMillis();
        long chatDuration = endTimeMilis - chatStartTimeMillis;
        long durationInSeconds = TimeUnit.MILLISECONDS.toSeconds(chatDuration);

        // Anything under one second truncates to 0, so nothing is logged and the start time is
        // kept; a later resume then measures from the same original start.
        if (durationInSeconds > 0) {
            Bundle chatDetails = new Bundle();
            chatDetails.putLong("value", durationInSeconds);
            chatDetails.putString("content_type", "Chat Duration");
            analyticsTracker.logEvent("customer_support", chatDetails);
            // Reset so later resumes, such as returning from settings, do not log the same chat
            // again.
            chatStartTimeMillis = 0L;
        }
    }
}
