/*
 * Shows a payment terms screen and hands its taps to listeners. onCreate pulls services from the
 * application-wide component and builds a LoginSupportPresenter. It links the presenter back to
 * this activity through its view and activity fields, binds the action bar and content views, and
 * copies intent extras into the flow flags and the date text. onResume then picks one of three
 * layouts from those flags: change plan, add-on features, or plain terms with the content hidden.
 * The presenter reports back through showDisclaimer and showErrorDialog, and showModal opens given
 * text in a DynamicModalActivity.
 */
package com.cyvivik.acctmgt.feature.pay.credit.terms;

import accessibility.ContentDescriptionDelegate;
import com.fullstory.FS;
import util.ComposeNodeHelper;

import app.auth.BasePaymentPresenter;

import dependency.DependencyProvider;

import login.LoginSupportPresenter;

import analytics.AnalyticsTracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.modal.DynamicModalActivity;

import app.di2.ViewModelComponent;

import session.SessionStore;

import viewutil.ViewInflater;

import termsclick.ActionClickListener;

import termsclick.BackClickListener;

public class PaymentTermsActivity extends BaseActivity {
    /**
     * Bound in onCreate; on every resume onResume toggles amountText and rewrites titleText.
     */
    public TextView titleText, amountText, formattedDateText;
    public LinearLayout addOnsLayout;
    /**
     * Set only from intent extras; when both are true, onResume treats the screen as a change
     * plan.
     */
    public boolean changePlanFlow, featureChangeFlow;
    /** Long disclaimer of the CMS payment terms; the secondary link shows it in the modal. */
    public String disclaimer = "";

    public ImageView closeIcon;
    public TextView backLink;
    public LinearLayout contentLayout;
    /**
     * Self reference that showModal uses to build its intent and read resources.
     */
    public final PaymentTermsActivity activity = this;
    public TextView secondaryLink;
    public CricketButton continueButton;
    public LoginSupportPresenter presenter;
    public StringsRepository stringsRepository;


    /**
     * Zero, so OR-ing it into a display mask adds no bits.
     */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Payment Terms");
        setContentView(R.layout.activity_payment_terms);

        // Every service here comes from the static application component, so that component must
        // exist before this activity is created.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // The presenter gets seven services through its constructor and more through fields
        // assigned right after it.
        LoginSupportPresenter termsPresenter = new LoginSupportPresenter(onlineAuthenticationService, authService, paymentsService,
                presenterEncryptionService, preferencesRepository, sessionStore, cmsService);
        termsPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        termsPresenter.cmsService = component.cmsServiceProvider.get();
        termsPresenter.paymentsService = component.paymentsServiceProvider.get();
        termsPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        termsPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        termsPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        termsPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        termsPresenter.dataRepository = component.tempDataRepositoryProvider.get();
        presenter = termsPresenter;
        stringsRepository = component.stringsRepositoryProvider.get();
        setPaymentLifecycle(presenter);
        // These links must be set before the extras are read, because the date text below and the
        // amount text in onResume are reached through presenter.activity.
        presenter.view = this;
        presenter.activity = this;

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // With DEFAULT_FLAG at 0 the mask is just DISPLAY_SHOW_CUSTOM, which lets the custom
        // layout set on the next line appear.
        actionBar.setDisplayOptions(DEFAULT_FLAG | ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_payment_terms);
        titleText = findViewById(R.id.action_bar_text);
        titleText.setText(stringsRepository.getStringById(R.string.payment_terms_title));
        closeIcon = findViewById(R.id.action_bar_image);
        FS.setAccessibilityDelegate(closeIcon, new ContentDescriptionDelegate(0));
        // The close icon, secondary link and continue button share ActionClickListener and differ
        // only in the index passed with this activity: 0, 1 and 2.
        closeIcon.setOnClickListener(new ActionClickListener(this, 0));
        backLink = findViewById(R.id.action_bar_back);
        ViewInflater.setupView(backLink);
        backLink.setOnClickListener(new BackClickListener(this));
        contentLayout = findViewById(R.id.container);
        secondaryLink = findViewById(R.id.payment_terms_secondary_link);
        ViewInflater.setupView(secondaryLink);
        secondaryLink.setOnClickListener(new ActionClickListener(this, 1));
        amountText = findViewById(R.id.payment_terms_value);
        addOnsLayout = findViewById(R.id.payment_terms_add_ons_layout);
        formattedDateText = findViewById(R.id.payment_terms_date_value);
        Bundle extras = getIntent().getExtras();

        // Without extras both flow flags stay false and the date text keeps its layout value, so
        // onResume falls through to the plain terms layout.
        if (extras != null){
            Class onUp = (Class) extras.get("onUp");
            // Reads false if the extra is missing or not a Boolean
            boolean newAutoPayCard = extras.getBoolean("newAutoPayCard");
            changePlanFlow = extras.getBoolean("changePlanFlow");
            String serviceId = extras.getString("serviceId");

            featureChangeFlow = extras.getBoolean("featureChangeFlow");
            String formattedDate = extras.getString("formattedDate");
            // The formatted date goes both to the presenter's endpoint field and, through the
            // activity link set above, into formattedDateText; a missing extra gives null to both.
            presenter.endpoint = formattedDate;
            ((PaymentTermsActivity) presenter.activity).formattedDateText.setText(formattedDate);

            int quantity = extras.getInt("quantity");
            String removingServiceId = extras.getString("removingServiceId");
        }

        continueButton = findViewById(R.id.payment_terms_continue_button);
        ViewInflater.setupView(continueButton);
        continueButton.setOnClickListener(new ActionClickListener(this, 2));
    }


    public final void showModal(String content) {
        Intent intent = new Intent(activity, DynamicModalActivity.class);
        intent.putExtra("title", activity.getResources().getString(R.string.payment_terms_modal_title));
        // Null and "" both fall back to the payment_terms_modal_default resource, so the modal
        // always receives some body text.
        if (content != null && !content.equals("")) {
            intent.putExtra("content", content);
        } else {
            intent.putExtra("content", activity.getResources().getString(R.string.payment_terms_modal_default));
        }

        startActivityWithTransition(1, intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The presenter's subscriptions are cleared on every pause, not only when the activity finishes.
        presenter.clearDisposables();

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reset to visible first because the plain branch below hides it, and a later resume that
        // lands in a flow branch must show it again.
        contentLayout.setVisibility(View.VISIBLE);

        // changePlanFlow is checked first, so it wins when both flags are set; this branch hides
        // the add-ons list while the add-on branch shows it.
        if (changePlanFlow) {
            PaymentTermsActivity paymentTerms = (PaymentTermsActivity) presenter.activity;
            // The amount view shows formatPhoneNumber applied to the presenter's sessionId, not a
            // currency amount.
            String sessionId = BasePaymentPresenter.formatPhoneNumber(presenter.sessionId);
            paymentTerms.amountText.setText(sessionId);
            amountText.setVisibility(View.VISIBLE);
            addOnsLayout.setVisibility(View.GONE);
            titleText.setText("Change Plan");
        } else if (featureChangeFlow) {
            PaymentTermsActivity paymentTerms = (PaymentTermsActivity) presenter.activity;
            String sessionId = BasePaymentPresenter.formatPhoneNumber(presenter.sessionId);
            paymentTerms.amountText.setText(sessionId);
            addOnsLayout.setVisibility(View.VISIBLE);
            amountText.setVisibility(View.VISIBLE);
            titleText.setText("Add-on Features");
        } else {
            // With neither flag set, the amount, the add-ons and the whole content area are
            // hidden, and the title goes back to the resource string.
            addOnsLayout.setVisibility(View.GONE);
            amountText.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            titleText.setText(stringsRepository.getStringById(R.string.payment_terms_title));
        }
    }

    /**
     * Keeps the long disclaimer of the CMS payment terms for the secondary link.
     */
    public final void showDisclaimer(String text) {
        disclaimer = text;
    }

    /**
     * Shows message in a plain dialog with an OK button.
     */
    public final void showErrorDialog(String message) {
        // A null listener on the OK button still dismisses the dialog on tap and runs nothing
        // else.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
