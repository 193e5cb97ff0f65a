/*
 * Screen that shows the auto pay terms and, when the user accepts them, creates an automatic
 * payment. onCreate builds an AutoPayTurnOnAuthPresenter from the AppComponent, attaches this
 * activity as its view and wires the back icon, cancel link and accept button. Accepting reads the
 * stored credit card, the zipCode entry and the primary phone number through the presenter's
 * repositories and passes them to createAutomaticPayment, with success and error handlers that
 * each hold the presenter. navigateToConfirm opens the confirmation screen as request 1, and
 * onActivityResult closes this screen with RESULT_CANCELED when that request returns one specific
 * result code.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.settings.autopay.turnOn.confirm.AutoPayTurnOnConfirmActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.HtmlTextView;

import common.acctmgt.app.analytics.tracking.AnalyticsTracker;
import common.acctmgt.app.inject.AppComponent;
import common.acctmgt.app.inject.support.PresenterHelper;
import common.acctmgt.app.settings.autopay.turnon.auth.AutoPayTurnOnAuthPresenter;
import common.acctmgt.app.settings.autopay.turnon.auth.AutoPayTurnOnAuthView;
import common.acctmgt.app.settings.autopay.turnon.auth.AutoPayTurnOnErrorHandler;
import common.acctmgt.app.settings.autopay.turnon.auth.AutoPayTurnOnSuccessHandler;
import common.acctmgt.app.settings.autopay.turnon.auth.ShowViewRunnable;
import common.support.view.util.ViewUtils;

import lib.inject.DependencyWrapper;

public class AutoPayTurnOnAuthActivity extends BaseActivity implements AutoPayTurnOnAuthView {

    public static final String TAG = AutoPayTurnOnAuthActivity.class.getSimpleName();

    /**
     * Fetched directly in onCreate, apart from the lazy wrapper also set there, and used only to
     * load the terms HTML.
     */
    public StringsRepository stringsRepository;

    public AutoPayTurnOnAuthPresenter presenter;

    public TextView cancelLink;
    public HtmlTextView termsHtmlView;
    public ImageView backIcon;
    public CricketButton acceptButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558482);

        AppComponent component = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.provide(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = DependencyWrapper.lazy(component.stringsRepositoryProvider);
        DependencyWrapper.lazy(component.tempDataRepositoryProvider);
        stringsRepository = component.stringsRepositoryProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        PresenterHelper presenterHelper = component.presenterHelperProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        AutoPayTurnOnAuthPresenter newPresenter = new AutoPayTurnOnAuthPresenter(authService, encryptionService,
                preferencesRepository, presenterHelper, paymentsService, tempDataRepository);
        // Assigned after construction and before attachView, so the presenter has them once the
        // view is attached.
        newPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        newPresenter.userSession = component.userSessionProvider.get();
        newPresenter.cmsService = component.cmsServiceProvider.get();
        newPresenter.config = component.provideConfig();
        presenter = newPresenter;

        super.setPresenter(presenter);
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558437);
        // titleView comes from the custom action bar view just set, so this lookup must follow
        // setCustomView.
        titleView = (TextView) actionBar.getCustomView().findViewById(R.id.current_screen_title);

        backIcon = findViewById(R.id.cricket_back_icon);
        ViewUtils.setUpIcon("", backIcon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon and the cancel link both report RESULT_OK and close with
                // ResultCode.BACK, so the caller cannot tell them apart by result.
                setResult(Activity.RESULT_OK);
                finishWith(BaseActivity.ResultCode.BACK);
            }
        });

        cancelLink = (TextView) findViewById(R.id.autopay_on_terms_cancel_link);
        ViewUtils.setUpLink(cancelLink);
        cancelLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finishWith(BaseActivity.ResultCode.BACK);
            }
        });

        termsHtmlView = findViewById(R.id.autopay_on_terms_html_view);
        // The terms come from the strings repository as raw HTML and are rendered by HtmlTextView.
        termsHtmlView.setRawHtml(stringsRepository.getStringById(2131951737));

        acceptButton = findViewById(R.id.autopay_on_accept_terms_button);
        ViewUtils.setUpButton(acceptButton);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoPayTurnOnAuthActivity.this.analyticsTracker.setCurrentScreen(AutoPayTurnOnAuthActivity.this, "AutoPay Terms", null);
                AutoPayTurnOnAuthActivity.this.analyticsTracker.logEvent("autoPay_terms_accepted", null);
                // Disabling the button stops a second tap from creating a second automatic payment
                // while the first request runs; onAuthError enables it again.
                acceptButton.setEnabled(false);
                showLoading();
                // create the automatic payment from the stored card and hand the outcome to the presenter's handlers
                AutoPayTurnOnAuthPresenter authPresenter = presenter;
                // The card and zipCode entry are read from the temporary repository, so an earlier
                // step must have stored them; whatever these three calls return is passed
                // unchecked to createAutomaticPayment.
                CreditCard creditCard = authPresenter.tempRepository.getCreditCard();
                String zipCode = authPresenter.tempRepository.getString("zipCode");
                String primaryPhoneNumber = authPresenter.preferencesRepository.getPrimaryPhoneNumber();
                authPresenter.subscriptions.a(authPresenter.paymentsService.createAutomaticPayment(creditCard, zipCode, primaryPhoneNumber).d(authPresenter.transformer)
                        .i(new AutoPayTurnOnSuccessHandler(authPresenter), new AutoPayTurnOnErrorHandler(authPresenter)));
            }
        });
    }

    @Override
    public void navigateToConfirm() {
        // This screen isn't finished here, so it stays on the back stack under the confirmation
        // screen until that screen's closing result reaches request 1 in onActivityResult.
        startActivityForResult(new Intent(this, AutoPayTurnOnConfirmActivity.class), 1);
    }

    @Override
    public void onAuthError() {
        showErrorMessage(2131951730);
        acceptButton.setEnabled(true);
    }

    @Override
    public void setTitleAccessibilityLabel(final String label) {
        // Relies on titleView from onCreate; each call replaces the previous delegate, so the
        // latest label is the one announced.
        InstrumentInjector.setAccessibilityDelegate(titleView, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setContentDescription(label);
            }
        });
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void onResume() {
        super.onResume();

        Handler myHandler = new Handler();
        // The handler is created on the main thread, so the runnable runs there 500 ms after each
        // resume, and every resume posts another one.
        myHandler.postDelayed(new ShowViewRunnable(this), 500);
    }

    // Gives the delayed runnable access to the action bar title.
    public static TextView getTitleView(AutoPayTurnOnAuthActivity activity) {
        return activity.titleView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1 together with this one result code is handled; any other result leaves
        // this screen open, and super is not called.
        if(requestCode == 1
                && resultCode == 28488182) {
            // This screen passes RESULT_CANCELED on to its own caller and closes through the
            // inherited finish, as this class does not override it.
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
