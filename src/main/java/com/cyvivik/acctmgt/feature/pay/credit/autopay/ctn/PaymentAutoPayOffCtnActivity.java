/*
 * Shows the auto pay phone number selection screen. onCreate takes its collaborators from the
 * static application component, builds a PaymentAutoPayOffCtnPresenter from six of them plus field
 * assignments, and registers this activity as the presenter's view and ctn view. It then sets up a
 * custom action bar, wires the icon, title and continue button to CtnClickListener instances, and
 * looks up the title, content layout and header image. Unlike the authorization screen, onCreate
 * starts no request. showError is the failure path back from the presenter: it shows an error,
 * hides progress and re-enables the continue button.
 */
package com.cyvivik.acctmgt.feature.pay.credit.autopay.ctn;

import android.view.View;

import app.di2.ViewModelComponent;
import helpers.AccessibilityExt;

import analytics.AnalyticsTracker;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;


import autopayoffctn.CtnClickListener;
import autopayoffctn.PaymentAutoPayOffCtnView;
import autopayoffctn.PaymentAutoPayOffCtnPresenter;

import buttons.ButtonUtils;

import session.SessionStore;

import dependency.DependencyProvider;

import com.google.common.base.Preconditions;

public class PaymentAutoPayOffCtnActivity extends BaseActivity implements PaymentAutoPayOffCtnView {

    /**
     * A final reference to this same activity, fixed when the object is constructed.
     */
    public final PaymentAutoPayOffCtnActivity self = this;

    public TextView titleText;
    public TextView toolbarTitle;
    public CricketButton continueButton;
    public StringsRepository stringsRepository;
    public PaymentAutoPayOffCtnPresenter presenter;
    public RelativeLayout contentLayout;
    public ImageView iconImage;
    public ImageView headerImage;

    @Override
    public final void showError() {
        showErrorById(R.string.message_update_auto_pay_error);
        this.hideProgress();
        continueButton.setEnabled(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.startFsPage("Payment Auto Pay Phone Number Selection");
        this.setContentView(R.layout.activity_payment_auto_pay_phone_select);
        // Every dependency is read from the one static component, which must be set before this
        // activity is created.
        ViewModelComponent appComponent = CricketApplication.component;
        FirebaseAnalytics analytics = appComponent.firebaseAnalyticsProvider.get();
        // checkNotNull throws NullPointerException on a null provider result, so a missing
        // analytics binding fails at screen creation.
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
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPrefsRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = appComponent.sessionStoreProvider.get();
        // The constructor takes six dependencies. The remaining ones are assigned as fields below
        // and must be set before setPaymentLifecycle.
        this.presenter = new PaymentAutoPayOffCtnPresenter(onlineAuthenticationService, sharedPrefsRepository, authService, encryptionService, paymentsService, configProvider);
        this.presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        this.presenter.cacheStore = appComponent.cacheStoreProvider.get();
        this.presenter.cmsService = appComponent.cmsServiceProvider.get();
        this.presenter.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(firebaseAnalytics);
        this.presenter.firebaseAnalytics = firebaseAnalytics;
        this.presenter.autoPayTempDataRepository = appComponent.tempDataRepositoryProvider.get();
        this.stringsRepository = appComponent.stringsRepositoryProvider.get();
        // Comes after every presenter field has been assigned, so the presenter passed here is
        // fully built.
        this.setPaymentLifecycle(this.presenter);
        // The activity fills both view roles the presenter holds.
        this.presenter.view = this;
        this.presenter.ctnView = this;
        this.actionBar = this.getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        // DISPLAY_SHOW_CUSTOM lets the custom toolbar layout set next
        // appear. It replaces the whole option mask.
        this.actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.actionBar.setCustomView(R.layout.action_bar_base);
        this.iconImage = this.findViewById(R.id.toolbar_icon);
        AccessibilityExt.applyAccessibility(View.VISIBLE, this.iconImage);
        // Each listener receives this activity and a distinct index: 0 for the icon, 1 for the
        // toolbar title, 2 for the continue button.
        this.iconImage.setOnClickListener(new CtnClickListener(this, 0));
        this.toolbarTitle = this.findViewById(R.id.toolbar_title);
        androidx.core.view.a_2.announceWithText(this.toolbarTitle);
        this.toolbarTitle.setOnClickListener(new CtnClickListener(this, 1));
        this.continueButton = this.findViewById(R.id.btn_continue);
        // The button is styled before its click listener is attached.
        ButtonUtils.styleButton(this.continueButton);
        this.continueButton.setOnClickListener(new CtnClickListener(this, 2));
        // This title_text view is a different view from the toolbar title above.
        this.titleText = this.findViewById(R.id.title_text);
        this.contentLayout = this.findViewById(R.id.main_content_layout);
        this.headerImage = this.findViewById(R.id.header_image);
    }
}
