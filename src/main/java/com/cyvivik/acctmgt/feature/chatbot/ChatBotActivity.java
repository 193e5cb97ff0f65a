/*
 * Opens the support chat and leaves at once. onCreate wires a ContentLoader from the application
 * component as the presenter, reads the chat URL from analyticsTracker under "support_chat_url",
 * passes it to openUrl and calls finish. Because finish runs inside onCreate, the activity closes
 * without ever being shown, and it never sets a layout of its own.
 */
package com.cyvivik.acctmgt.feature.chatbot;

import android.os.Bundle;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.di2.ViewModelComponent;
import analytics.AnalyticsTracker;
import dependency.DependencyProvider;
import app.listener.ContentLoader;
import session.SessionStore;

public class ChatBotActivity extends BaseActivity {
    /**
     * The same ContentLoader instance that is passed to setPaymentLifecycle, which refers back
     * here as its view.
     */
    public ContentLoader chatPresenter;

    public TempDataRepository tempData;
    public StringsRepository stringsRepository;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // analyticsTracker (the remote config) must be assigned before the URL lookup at the end of this method.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        this.sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        this.encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.of(component.stringsRepositoryProvider);
        DependencyProvider.of(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // Built with the session, auth, strings and temp-data dependencies, while the payment and
        // identifier services assigned next are set as fields after construction.
        ContentLoader contentLoader = new ContentLoader(sessionStore, onlineAuthenticationService, sharedPreferencesRepository, stringsRepository, tempDataRepository, authService, encryptionService);
        contentLoader.tempDataRepository = component.tempDataRepositoryProvider.get();
        contentLoader.cmsService = component.cmsServiceProvider.get();
        contentLoader.paymentsService = component.paymentsServiceProvider.get();
        contentLoader.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        contentLoader.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        contentLoader.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        contentLoader.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        chatPresenter = contentLoader;
        // These fields are filled from the component separately from the locals handed to the
        // ContentLoader above.
        tempData = component.tempDataRepositoryProvider.get();
        this.stringsRepository = component.stringsRepositoryProvider.get();
        setPaymentLifecycle(chatPresenter);
        chatPresenter.view = this;

        String url = analyticsTracker.getValue("support_chat_url");
        // url is not checked before use, so whatever getValue returns for the key goes to openUrl
        // unchanged.
        openUrl(url);

        // Calling finish inside onCreate ends this activity before it becomes visible, so it does
        // not remain on the back stack.
        finish();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        setResult(RESULT_OK);
        finish();
    }
}
