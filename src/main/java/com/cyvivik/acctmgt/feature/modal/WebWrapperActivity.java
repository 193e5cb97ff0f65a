/*
 * Shows a web page inside this activity with a custom action bar, using the URL and subtitle
 * passed in the launching intent's extras. onCreate first pulls services from the application
 * component and builds a ConditionalResumeHandler presenter that points back at this activity as
 * its view. It then reads the extras, sets up the action bar and the four navigation icons,
 * configures the web view and loads the URL. The order matters because the URL must be read before
 * loadUrl runs. Pressing back reports RESULT_OK and finishes through the base activity's
 * transition helper.
 */
package com.cyvivik.acctmgt.feature.modal;

import app.auth.BasePaymentPresenter;

import dependency.DependencyProvider;

import app.screens.handlers.ConditionalResumeHandler;
import app.screens.handlers.WebNavClickListener;
import app.screens.handlers.WebWrapperViewClient;
import app.screens.handlers.ToolbarScrollListener;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;

import session.SessionStore;

public class WebWrapperActivity extends BaseActivity {

    /**
     * Stays empty when the intent has no extras; whatever value it holds at the end of onCreate is
     * passed straight to loadUrl.
     */
    public String webWrapperUrl = "";
    /**
     * This default survives only when there are no extras at all: if extras exist but lack the
     * key, getString returns "" and replaces it.
     */
    public String webWrapperSubtitle = "www.carrier.example";
    public float pageProgress = 0f;
    public ImageView backButton;
    public ImageView closeButton;
    public boolean loadedFlag;
    public RelativeLayout toolbarLayout;
    public LinearLayout loadingContainer;
    public CricketCmsWebView webView;

    @Override
    public final void onBackPressed() {
        // The result is set before finishing, so a caller that started this activity for a result
        // sees RESULT_OK even when the user leaves with back.
        this.setResult(RESULT_OK);
        // super.onBackPressed is never called, so the default back handling is replaced entirely
        // by this finish.
        finishWithTransition(4);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Web Wrapper");
        setContentView(R.layout.activity_web_wrapper);
        // Inject dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        // The strings repository is wrapped lazily here, while the presenter below gets an eagerly
        // fetched one.
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService service = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        // These locals shadow the same-named fields; the presenter receives the results of these
        // separate get() calls.
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository repository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        BasePaymentPresenter wrapperPresenter = new ConditionalResumeHandler(service, authService, encryptionService, repository, sessionStore, stringsRepository, 2);
        // Services beyond the constructor's arguments are assigned as fields after construction,
        // before the presenter is stored or linked to the view.
        wrapperPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        wrapperPresenter.cmsService = component.cmsServiceProvider.get();
        wrapperPresenter.paymentsService = component.paymentsServiceProvider.get();
        wrapperPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        wrapperPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        wrapperPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        wrapperPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        paymentLifecycle = wrapperPresenter;
        // Links both ways: the activity keeps the presenter as paymentLifecycle, and the presenter
        // holds this activity as its view.
        wrapperPresenter.view = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            webWrapperUrl = extras.getString("webWrapperUrl", "");
            webWrapperSubtitle = extras.getString("webWrapperSubtitle", "");
        }

        // Dereferenced without a null check, so the activity's theme must supply a support action
        // bar.
        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable(FS.Resources_getDrawable(getResources(), R.drawable.web_wrapper_actionbar_background));
        bar.setDisplayHomeAsUpEnabled(true);
        // setDisplayOptions with a single flag replaces the whole option mask, so only the custom
        // view stays enabled; the custom layout provides its own back icon.
        bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        bar.setCustomView(R.layout.actionbar_web_wrapper);
        ((ImageView) findViewById(R.id.custom_view_back_icon)).setOnClickListener(new WebNavClickListener(this, 0));
        TextView textView = findViewById(R.id.custom_view_title);
        TextView textViewMain = (TextView) findViewById(R.id.custom_view_page_title);
        // The view client receives both title views so it can update the action bar text as pages
        // load.
        WebWrapperViewClient webWrapperViewClient = new WebWrapperViewClient(this, textView, textViewMain);
        toolbarLayout = findViewById(R.id.toolbar_layout);
        backButton = findViewById(R.id.custom_view_web_back_icon);
        backButton.setOnClickListener(new WebNavClickListener(this, 1));
        closeButton = findViewById(R.id.custom_view_x_icon);
        closeButton.setOnClickListener(new WebNavClickListener(this, 2));
        ImageView accountButton = findViewById(R.id.custom_view_user_icon);
        accountButton.setOnClickListener(new WebNavClickListener(this, 3));
        loadingContainer = findViewById(R.id.loading_container);

        webView = findViewById(R.id.web_wrapper_web_view);
        // Set through FullStory's wrapper rather than directly on the web view, so the session
        // tool sees the client.
        FS.setWebViewClient(webView, webWrapperViewClient);

        webView.getSettings().setJavaScriptEnabled(true);
        // setSafeBrowsingEnabled exists only from API 26 (O), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(true);
        }
        FS.trackWebView(webView);
        webView.loadUrl(webWrapperUrl);
        // Listens on the view tree observer, so scroll changes anywhere in the window's tree reach
        // ToolbarScrollListener, not only those of the web view.
        webView.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(this));
    }
}
