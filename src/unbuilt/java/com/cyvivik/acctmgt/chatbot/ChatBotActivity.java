/*
 * Hosts a chat page in a WebView and decides where links from it open. onCreate builds a
 * ChatBotPresenter from the application component, registers it with the base class and attaches
 * this activity as its view. It then sets a custom action bar titled "Chat" whose close view
 * finishes the activity with RESULT_OK. The WebView gets ExternalLinkWebViewClient, JavaScript on
 * and built-in zoom off before the chat address is loaded. Links that contain the chat address
 * stay in the WebView, and any other link goes to the system as a view intent.
 */
package com.cyvivik.acctmgt.chatbot;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import shared.account.core.accessibility.AccessibilityDelegate;
import shared.account.core.analytics.tracking.AnalyticsTracker;
import shared.account.core.chatbot.ChatBotPresenter;
import shared.account.core.chatbot.ChatBotView;
import shared.account.core.di.AppComponent;
import shared.account.core.di.store.SessionStore;

import dagger.internal.DoubleCheck;

public class ChatBotActivity extends BaseActivity implements ChatBotView {

    public WebView chatWebView;
    public View closeButton;
    public ChatBotPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_bot);

        // Resolve dependencies from the application component
        AppComponent component = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.create(component.applicationModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepository = DoubleCheck.lazy(component.stringsRepositoryProvider);
        DoubleCheck.lazy(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        StringsRepository stringsRepo = component.stringsRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The presenter takes six services in its constructor and then four more fields from the
        // component before it is registered and attached.
        ChatBotPresenter chatBotPresenter = new ChatBotPresenter(authService, encryptionService, preferencesRepository, stringsRepo, sessionStore, tempDataRepository);
        chatBotPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        chatBotPresenter.presenterDependency = component.presenterDependencyProvider.get();
        chatBotPresenter.presenterConfig = component.presenterConfigProvider.get();
        chatBotPresenter.presenterResources = component.createPresenterResources();
        presenter = chatBotPresenter;
        component.tempDataRepositoryProvider.get();
        component.stringsRepositoryProvider.get();

        super.setPresenter(presenter);
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.chat_action_bar);
        TextView headertext = findViewById(R.id.chatLabelText);
        // The header text is a fixed English string, not a resource.
        headertext.setText("Chat");

        closeButton = findViewById(R.id.action_bar_close_view);
        InstrumentInjector.setAccessibilityDelegate(closeButton, new AccessibilityDelegate(""));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });

        chatWebView = findViewById(R.id.chat_web_view);
        // The client is set before loadUrl so that the first page and every later link pass
        // through its URL check.
        InstrumentInjector.setWebViewClient(chatWebView, new ExternalLinkWebViewClient());
        InstrumentInjector.setAccessibilityDelegate(chatWebView, new AccessibilityDelegate());
        chatWebView.getSettings().setJavaScriptEnabled(true);
        chatWebView.getSettings().setBuiltInZoomControls(false);
        InstrumentInjector.trackWebView(chatWebView);
        chatWebView.loadUrl("https://helpdesk.example/chat/");
    }

    /**
     * Declared as an inner, non-static class so that it can call the activity's launchIntent when
     * a link leaves the chat.
     */
    public class ExternalLinkWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String CHAT_LINK = "https://helpdesk.example/chat/";
            if (url.contains(CHAT_LINK)) {
                return false;
            } else {
                Intent externalWebsiteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                launchIntent(externalWebsiteIntent, ResultCode.FORWARD);
                return true;
            }
        }
    }

    /**
     * Adds nothing beyond the base class's pause handling.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
}
