/*
 * Shows the autopay authorization text from the content service in a web view and lets the user go
 * back or continue. onCreate builds the presenter from the application component, attaches it and
 * this view, wires the back, back-link and continue controls, and requests the
 * "AutoPayAuthorization" content. Continue records an autopay status in the temp data repository
 * and requests the account's subscribers. The presenter reports results through the view callbacks
 * below, which open the review or phone-number screen or show an error and re-enable continue.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.auth;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.analytics.AnalyticsTracker;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.AppComponent;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.di.session.SessionStore;
import com.cyvivik.acctmgt.pay.credit.autopay.ctn.PaymentAutoPayOffCtnActivity;
import com.cyvivik.acctmgt.pay.credit.review.PaymentReviewActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;
import com.cyvivik.acctmgt.web.CmsWebViewClient;

public class PaymentAutoPayOffAuthorizationActivity extends BaseActivity implements AutoPayOffAuthorizationView {

    /**
     * View references stay null until onCreate looks them up after setContentView.
     */
    public CricketCmsWebView webView;
    public ImageView backButton;
    public TextView backLink;
    public CricketButton continueButton;

    public final String tag = PaymentAutoPayOffAuthorizationActivity.class.getSimpleName();

    public AutoPayOffAuthorizationPresenter presenter;

    public StringsRepository stringsRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_payment_autopay_authorization);

        // Inject dependencies from the application component
        AppComponent component = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.create(component.analyticsModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository repository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // Six services go through the constructor; the remaining collaborators are assigned as
        // fields right after, before the presenter is used.
        AutoPayOffAuthorizationPresenter authorizationPresenter = new AutoPayOffAuthorizationPresenter(
                authService, paymentsService, cmsService, encryptionService, repository, sessionStore);
        authorizationPresenter.dataRepository = component.tempDataRepositoryProvider.get();
        authorizationPresenter.appResources = component.appResourcesProvider.get();
        authorizationPresenter.cmsService = component.cmsServiceProvider.get();
        authorizationPresenter.requestHelper = component.requestHelper();
        // This and dataRepository both come from tempDataRepositoryProvider; the continue handler
        // writes through tempDataRepository.
        authorizationPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter = authorizationPresenter;
        stringsRepository = component.stringsRepositoryProvider.get();

        // Both attachments must happen before the content request at the end of onCreate, which
        // reaches this screen through presenter.view.
        super.attachPresenter(presenter);
        presenter.attachView(this);

        // Replaces the title with the logo layout while keeping the up affordance.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_logo);

        backButton = (ImageView) findViewById(R.id.back_button);
        e.b.a.a.a.M("", backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter is told first; RESULT_OK is then returned to the caller even on
                // back, and the screen closes with the BACK code.
                presenter.onBackClicked();
                setResult(Activity.RESULT_OK);
                finishScreen(ResultCode.BACK);
            }
        });

        backLink = (TextView) findViewById(R.id.back_link);
        e.b.a.a.a.K(backLink);
        backLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same sequence as the back button, so both controls leave the screen identically.
                presenter.onBackClicked();
                setResult(Activity.RESULT_OK);
                finishScreen(ResultCode.BACK);
            }
        });

        continueButton = (CricketButton) findViewById(R.id.continue_button);
        e.b.a.a.a.L(continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled to block a second submission while the request is running; showError
                // and showErrorDialog re-enable it.
                continueButton.setEnabled(false);
                showLoading();
                // The status is written before the request starts, so it stays "yes" whether the
                // request succeeds or fails.
                presenter.tempDataRepository.setString("autoPaymentStatus", "yes");
                // The subscriber lookup result goes to AutoPayOffSuccessHandler, and any failure
                // goes to AutoPayOffErrorHandler, both bound to this presenter.
                presenter.subscriptions.a(presenter.accountService.getSubscribers()
                        .d(presenter.schedulerTransformer)
                        .i(new AutoPayOffSuccessHandler(presenter), new AutoPayOffErrorHandler(presenter)));
            }
        });

        webView = (CricketCmsWebView) findViewById(R.id.auth_word_view);

        getIntent().getBooleanExtra("newAutoPay", false);
        // Loading is shown before the authorization content is requested;
        // AuthorizationSuccessHandler and AuthorizationErrorHandler handle the response.
        presenter.view.showLoading();
        presenter.subscriptions.a(presenter.contentService.getPaymentsAutoPayAuthorization("AutoPayAuthorization")
                .d(presenter.schedulerTransformer)
                .i(new AuthorizationSuccessHandler(presenter), new AuthorizationErrorHandler(presenter)));
    }

    @Override
    public void showError() {
        showToast(R.string.error_general);
        // Re-enabling continue lets the user retry after a failed request.
        continueButton.setEnabled(true);
    }

    @Override
    public void showErrorDialog() {
        // The message text comes from the strings repository stored in onCreate.
        showErrorDialog(stringsRepository.getStringById(R.string.pay_see_information_again));
        continueButton.setEnabled(true);
        continueButton.setEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void openReviewScreen() {
        // Goes to the review screen after the flow has been authorized.
        Intent intent = new Intent(this, PaymentReviewActivity.class);

        // Pass along the extras
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }

        startScreen(intent, ResultCode.FORWARD);
        // Loading is hidden only after the next screen has been started.
        hideLoading();
    }

    @Override
    public void openCtnScreen() {
        // Goes to the phone-number selection step, with the same extras forwarding as the review
        // screen.
        Intent intent = new Intent(this, PaymentAutoPayOffCtnActivity.class);

        // Pass along the extras
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }

        startScreen(intent, ResultCode.FORWARD);
        hideLoading();
    }

    @Override
    public void loadHtml(String html) {
        // The CmsWebViewClient is installed through InstrumentInjector before loading, so it is
        // already in place for the page that loadStyledHtml renders.
        InstrumentInjector.setWebViewClient(webView, new CmsWebViewClient(this));
        webView.loadStyledHtml(html);
    }
}
