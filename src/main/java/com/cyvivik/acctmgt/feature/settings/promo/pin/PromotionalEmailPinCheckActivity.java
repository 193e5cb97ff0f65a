/*
 * Shows a PIN entry screen for promotional email settings. It builds a PinCheckPresenter by hand
 * from the application's dependency component, registers this activity as the presenter's view,
 * and limits the PIN field to four characters. The continue button, the back image and the help
 * link share one listener type, told apart by an index. Intent extras then set the email flags and
 * address and choose which description message is shown.
 */
package com.cyvivik.acctmgt.feature.settings.promo.pin;

import accessibility.ContentDescriptionDelegate;
import app.di2.ViewModelComponent;
import com.fullstory.FS;
import helpers.AccessibilityExt;

import J5.PinCheckClickListener;
import J5.PinCheckPresenter;
import J5.PinCheckView;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.di.CricketApplication;

import analytics.AnalyticsTracker;
import dependency.DependencyProvider;
import session.SessionStore;

/**
 * Serves as the PinCheckView for its presenter, and every field below is assigned in onCreate.
 */
public class PromotionalEmailPinCheckActivity extends BaseActivity implements PinCheckView {

    public ImageView mBackButton;

    public TextView mHelpCallLink;

    public CricketButton continueButton;

    public CricketInputField pinText;

    /**
     * This and the two fields after it come from intent extras; the booleans default to false when
     * absent, and the address is null when its extra is missing.
     */
    public boolean mReceiveEmails;
    public String mEmailAddress;
    public PinCheckPresenter mPinCheckPresenter;
    public StringsRepository mStringsRepository;
    public boolean toPrimaryEmailActivity;

    @Override
    public final void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        startFsPage( "Promotional Email PIN Security" );

        setContentView( R.layout.activity_pin_check );

        // Dependencies are injected by hand from the application component
        ViewModelComponent component = CricketApplication.component;
        // These assign fields inherited from BaseActivity; the same kinds of services are fetched
        // again below as locals for the presenter.
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore schedulerHelper = component.sessionStoreProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The constructor takes seven services, and the assignments that follow fill the
        // presenter's remaining fields from the same component.
        PinCheckPresenter presenter = new PinCheckPresenter(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, schedulerHelper, paymentsService, tempDataRepository);
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.paymentsService = component.paymentsServiceProvider.get();
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        mPinCheckPresenter = presenter;
        mStringsRepository = component.stringsRepositoryProvider.get();

        // Hands the finished presenter to BaseActivity, after all of its fields are set.
        setPaymentLifecycle(mPinCheckPresenter);

        PinCheckPresenter pinCheckPresenter = mPinCheckPresenter;
        // Both view references point at this activity before any click listener is attached, so
        // presenter callbacks from a click always reach a view.
        pinCheckPresenter.view = this;
        pinCheckPresenter.pinCheckView = this;

        pinText = (CricketInputField) findViewById(R.id.editPin);
        continueButton = (CricketButton) findViewById( R.id.btnContinue );

        // A LengthFilter rejects input past the limit; typing a fifth digit after "1234" leaves
        // "1234".
        int maxLength = 4;
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxLength);

        pinText.setTextFilters(FilterArray);

        continueButton = (CricketButton) findViewById( R.id.btnContinue );
        FS.setAccessibilityDelegate(continueButton, new ContentDescriptionDelegate());

        // The continue button uses index 0, the back image uses 1 and the help link uses 2, so one
        // listener class can route each click.
        continueButton.setOnClickListener( new PinCheckClickListener(this, 0));

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Passing only DISPLAY_SHOW_CUSTOM replaces every display flag, so the bar then shows just
        // the custom layout set on the next line.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.layout_actionbar_promotional_other_email_security_pin_check);

        mBackButton = (ImageView) findViewById(R.id.ivBack);
        AccessibilityExt.applyAccessibility(View.VISIBLE, mBackButton);
        mBackButton.setOnClickListener( new PinCheckClickListener(this, 1) );

        mHelpCallLink = (TextView) findViewById(R.id.tvHelpCallLink);
        FS.setAccessibilityDelegate(mHelpCallLink, new ContentDescriptionDelegate());
        mHelpCallLink.setOnClickListener( new PinCheckClickListener(this, 2) );

        Intent intent = getIntent();
        // A missing extra yields false for either flag.
        mReceiveEmails = intent.getBooleanExtra("receiveEmails", false);
        toPrimaryEmailActivity = intent.getBooleanExtra("toPrimaryEmailActivity", false);
        mEmailAddress = intent.getStringExtra("emailAddress");

        TextView pinCheckMessage = (TextView) findViewById(R.id.textViewPinCheckDescription);
        // The sign-up message is set first as the default; when toPrimaryEmailActivity is true it
        // is replaced below by the account message, so a launch with only receiveEmails=true keeps
        // the sign-up text.
        pinCheckMessage.setText(mStringsRepository.getStringById(R.string.pin_check_promotional_email_sign_up_message));

        if (toPrimaryEmailActivity) {
            pinCheckMessage.setText(mStringsRepository.getStringById(R.string.pin_check_promotional_email_account_message));
        }
    }
}
