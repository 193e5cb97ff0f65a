/*
 * Sends an automatic-payment request for the stored credit card, zip code and first subscriber
 * line, then moves on to checkout review. onCreate builds an AutoPayOffPresenter from the
 * application's dependency component and attaches it as the base presenter with this activity as
 * its view. It also sets up a full-width custom action bar and adds a summary fragment when the
 * layout has room for one. Pressing continue disables the button, shows the loader and hands the
 * request to the presenter's payments service. The view callbacks at the end handle the outcome:
 * the two failure callbacks show an error and turn continue back on, and navigateToReview opens
 * MastCheckoutReviewActivity.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.checkout.review.MastCheckoutReviewActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.HtmlTextView;

import core.account.app.accessibility.AccessibilityDelegate;
import core.account.app.analytics.tracking.AnalyticsTracker;
import core.account.app.di.AppComponent;
import core.account.app.di.session.SessionStore;
import core.account.app.mast.SummaryFragment;
import core.account.app.mast.payment.autopay.auth.AutoPayErrorHandler;
import core.account.app.mast.payment.autopay.auth.AutoPayOffPresenter;
import core.account.app.mast.payment.autopay.auth.AutoPayOffView;
import core.account.app.mast.payment.autopay.auth.AutoPaySuccessHandler;
import core.support.ui.helpers.ViewUtils;

public class AutoPayOffAuthorizationActivity extends BaseActivity implements AutoPayOffView {

    public AutoPayOffPresenter presenter;
    public CricketButton continueButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_pay_off_authorization);

        AppComponent component = (AppComponent) CricketApplication.component;
        analytics = AnalyticsTracker.create(component.appModule);
        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        AutoPayOffPresenter autoPayOffPresenter = new AutoPayOffPresenter(authService, paymentsService,
                encryptionService, sharedPreferencesRepository, sessionStore);
        autoPayOffPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        autoPayOffPresenter.configRepository = component.configRepositoryProvider.get();
        autoPayOffPresenter.cmsService = component.cmsServiceProvider.get();
        autoPayOffPresenter.errorMapper = component.provideErrorMapper();
        // The continue handler reads the card, the zip code and the subscriber list from
        // mastDataRepository, which is filled from the temp data provider.
        autoPayOffPresenter.mastDataRepository = component.tempDataRepositoryProvider.get();
        presenter = autoPayOffPresenter;
        super.attachPresenter(autoPayOffPresenter);
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        View customNav = getLayoutInflater().inflate(R.layout.mast_action_bar, null);
        // The custom bar is inflated with a null parent, so its layout params are set here to make
        // it fill the action bar.
        customNav.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        actionBar.setCustomView(customNav);

        // Assumes the action bar is backed by a Toolbar; zeroing its content insets removes the
        // default start gap beside the custom view.
        Toolbar parent = (Toolbar) customNav.getParent();
        parent.setContentInsetsAbsolute(0, 0);

        //Close button
        ImageView closeButton = findViewById(R.id.action_bar_back_button);
        InstrumentInjector.setAccessibilityDelegate(closeButton, new AccessibilityDelegate());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close and cancel behave the same way: both report RESULT_OK and leave with the
                // back transition, without asking for confirmation.
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        TextView cancelText = findViewById(R.id.action_bar_cancel_button);
        InstrumentInjector.setAccessibilityDelegate(cancelText, new AccessibilityDelegate());
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        ((TextView) findViewById(R.id.action_bar_title)).setText(R.string.activity_title_auto_pay_off_authorization);

        // The summary fragment is added only when the layout includes its container.
        if (findViewById(R.id.summary_fragment_container) != null) {
            Fragment summaryFragment = SummaryFragment.newInstance(4);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().add(R.id.summary_fragment_container, summaryFragment).commit();
        }

        continueButton = (CricketButton) findViewById(R.id.continue_button);
        ViewUtils.setButtonAccessibility(continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button first stops repeat taps from sending a second payment
                // request while one is pending; only the failure callbacks turn it back on.
                continueButton.setEnabled(false);
                showLoading();
                AutoPayOffPresenter autoPayOffPresenter = presenter;
                CreditCard creditCard = autoPayOffPresenter.mastDataRepository.getCreditCard();
                String zipCode = autoPayOffPresenter.mastDataRepository.getString("zipCode");
                // Needs at least one subscriber in the list; the line sent is the ctn of the first
                // entry, cast from the list element.
                String ctn = ((Subscriber) autoPayOffPresenter.mastDataRepository.getSubscriberList().get(0)).getCtn();
                // The request uses the presenter's payments service and scheduler, and its outcome
                // goes to AutoPaySuccessHandler or AutoPayErrorHandler.
                autoPayOffPresenter.disposables.a(autoPayOffPresenter.paymentsService
                        .createAutomaticPayment(creditCard, zipCode, ctn).d(autoPayOffPresenter.scheduler)
                        .i(new AutoPaySuccessHandler(autoPayOffPresenter), new AutoPayErrorHandler(autoPayOffPresenter)));
            }
        });

        HtmlTextView disclaimerTextView = findViewById(R.id.disclaimer_text_view);
        getIntent().getBooleanExtra("newAutoPay", false);
    }

    @Override
    public void onAuthorizationFailed() {
        // A failed authorization shows the generic app error, and continue is enabled again so the
        // user can retry.
        showErrorMessage(R.string.app_error);
        continueButton.setEnabled(true);
    }

    @Override
    public void onAuthorizationDeclined() {
        // A declined card gets its own message, and continue becomes usable again for another
        // attempt.
        showErrorMessage(R.string.error_message_credit_card_declined);
        continueButton.setEnabled(true);
    }

    @Override
    public void navigateToReview() {
        // Opens checkout review with no extras and the forward transition; this activity stays on
        // the back stack.
        Intent cardReviewIntent = new Intent(this, MastCheckoutReviewActivity.class);
        startActivityWithTransition(cardReviewIntent, ResultCode.FORWARD);
    }
}
