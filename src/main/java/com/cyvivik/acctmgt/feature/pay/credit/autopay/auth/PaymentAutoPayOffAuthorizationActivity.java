/*
 * Shows the auto pay authorization screen and fetches its content from the CMS. onCreate pulls
 * every collaborator from the static application component, builds a PaymentOptionListener
 * presenter, fills its public fields, and links this activity back to it as both view and
 * authorization view. It then sets up a custom action bar and the continue button. Last, it shows
 * progress and subscribes to the CMS request, keeping the subscription in the presenter's
 * disposables with success and error handlers built around the presenter. showError is the failure
 * path back: it shows a message and re-enables the continue button.
 */
package com.cyvivik.acctmgt.feature.pay.credit.autopay.auth;

import android.view.View;

import app.di2.ViewModelComponent;
import helpers.AccessibilityExt;

import analytics.AnalyticsTracker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPaymentsAutoPayAuthorization;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;


import autopayoffauth.AuthorizationClickListener;
import autopayoffauth.PaymentAutoPayOffAuthorizationView;
import autopayoffauth.PaymentOptionListener;

import buttons.ButtonUtils;

import session.SessionStore;

import rx.subscriptions.CompositeSubscription;

import dependency.DependencyProvider;

import java.util.HashMap;

import errorhandling.ErrorHandler;

import com.google.common.base.Preconditions;

import successhandling.SuccessHandler;

import rx.Observable;

public class PaymentAutoPayOffAuthorizationActivity extends BaseActivity implements PaymentAutoPayOffAuthorizationView {

    public CricketButton continueButton;
    public ImageView iconImage;
    public TextView titleText;
    public StringsRepository stringsRepository;
    public CricketCmsWebView cmsWebView;

    public PaymentOptionListener presenter;

    @Override
    public final void showError() {
        String message = stringsRepository.getStringById(R.string.message_update_auto_pay_error);
        showMessage(message);
        continueButton.setEnabled(true);
        continueButton.setEnabled(true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.startFsPage("Payment Auto Pay Authorization");
        this.setContentView(R.layout.activity_payment_auto_pay_authorization);
        // All dependencies come from the one static component, so this line needs the application
        // to have set it before any activity is created.
        ViewModelComponent appComponent = CricketApplication.component;
        FirebaseAnalytics analytics = appComponent.firebaseAnalyticsProvider.get();
        // checkNotNull throws NullPointerException when the provider returns null, so a missing
        // analytics binding fails here at screen creation rather than at first use.
        Preconditions.checkNotNull(analytics);
        this.firebaseAnalytics = analytics;
        AnalyticsTracker tracker = appComponent.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(tracker);
        this.analyticsTracker = tracker;
        this.sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        this.encryptionService = appComponent.encryptionServiceProvider.get();
        this.stringsProvider = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
        DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        PaymentsService paymentsService = appComponent.paymentsServiceProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        EncryptionService e = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = appComponent.sessionStoreProvider.get();
        // The constructor takes five collaborators. The rest are public fields assigned on the
        // following lines, so they stay null until those lines run.
        this.presenter = new PaymentOptionListener(onlineAuthenticationService, authService, e, sharedPreferencesRepository, configProvider);
        this.presenter.paymentsService = paymentsService;
        this.presenter.autoPayCmsService = cmsService;
        this.presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        this.presenter.cacheStore = appComponent.cacheStoreProvider.get();
        this.presenter.cmsService = appComponent.cmsServiceProvider.get();
        this.presenter.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(firebaseAnalytics);
        this.presenter.firebaseAnalytics = firebaseAnalytics;
        this.presenter.autoPayTempDataRepository = appComponent.tempDataRepositoryProvider.get();
        this.stringsRepository = appComponent.stringsRepositoryProvider.get();
        // Runs only after every presenter field above is set, so the presenter is fully built when
        // handed over.
        this.setPaymentLifecycle(this.presenter);
        // The activity fills both view roles. The progress call near the end of onCreate reaches
        // the activity through authorizationView, so both assignments must stay above it.
        this.presenter.view = this;
        this.presenter.authorizationView = this;
        this.actionBar = this.getSupportActionBar();
        // Enables the up arrow in the action bar, which is replaced by the custom layout set
        // below.
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        // DISPLAY_SHOW_CUSTOM is what the custom view set on the next line needs in order to
        // appear. The call replaces the whole option mask rather than adding to it.
        this.actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.actionBar.setCustomView(R.layout.action_bar_base);
        this.iconImage = findViewById(R.id.toolbar_icon);
        AccessibilityExt.applyAccessibility(View.VISIBLE, this.iconImage);
        // One listener class serves all three controls, and each instance receives this activity
        // and its own index: 0 for the icon, 1 for the title, 2 for the continue button.
        this.iconImage.setOnClickListener(new AuthorizationClickListener(this, 0));
        this.titleText = findViewById(R.id.toolbar_title);
        androidx.core.view.a_2.announceWithText(this.titleText);
        this.titleText.setOnClickListener(new AuthorizationClickListener(this, 1));
        this.continueButton = findViewById(R.id.btn_continue);
        // Styling is applied before the click listener is attached, so the button is styled once
        // it is shown.
        ButtonUtils.styleButton(this.continueButton);
        this.continueButton.setOnClickListener(new AuthorizationClickListener(this, 2));
        this.cmsWebView = findViewById(R.id.main_content_web_view);

        // Reads false when the launching intent carries no such extra.
        boolean isNewAutoPay = getIntent().getBooleanExtra("newAutoPay", false);

        // A local alias of the presenter for the request below. The next line casts
        // authorizationView to BaseActivity, which works only because the field was set to this
        // activity above.
        final PaymentOptionListener presenter = this.presenter;
        ((BaseActivity)presenter.authorizationView).showProgress();
        CompositeSubscription subscriptions = presenter.disposables;
        // Asks the CMS service for the content keyed "AutoPayAuthorization". The result arrives as
        // a map from string keys to authorization content objects.
        Observable<HashMap<String, CloudCmsPaymentsAutoPayAuthorization>> authorizationCall = presenter.autoPayCmsService.getPaymentsAutoPayAuthorization("AutoPayAuthorization");
        // The presenter's defaultTransformer wraps the request before subscribing. Adding the
        // subscription to the presenter's composite lets the presenter cancel it along with its
        // other subscriptions.
        subscriptions.add(presenter.defaultTransformer.call(authorizationCall).subscribe(new SuccessHandler(presenter, 12), new ErrorHandler(presenter, 10)));
    }
}
