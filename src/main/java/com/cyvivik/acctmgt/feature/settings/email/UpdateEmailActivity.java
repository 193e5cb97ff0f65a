/*
 * Builds the screen for changing the account's email address. It wires an UpdateEmailPresenter by
 * hand from the application component, hands it to the base activity, then sets up a custom action
 * bar, the email field and the update button. The presenter takes seven dependencies through its
 * constructor and the rest through public fields, and it needs its view and context before
 * setPaymentLifecycle runs. The email field is prefilled from the account details in
 * TempDataRepository when they are loaded. The back arrow and the update button share
 * UpdateEmailClickListener and are told apart by the int passed to it, 0 and 1.
 */
package com.cyvivik.acctmgt.feature.settings.email;

import accessibility.ContentDescriptionDelegate;
import analytics.AnalyticsTracker;
import app.di2.ViewModelComponent;
import com.fullstory.FS;
import dependency.DependencyProvider;
import helpers.AccessibilityExt;
import session.SessionStore;

import emailupdate.UpdateEmailPresenter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.AccountCommunicationPreferencesService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.di.CricketApplication;

import emailupdate.UpdateEmailClickListener;


public class UpdateEmailActivity extends BaseActivity {

    /**
     * Both repositories are filled in onCreate from the application component, and
     * tempDataRepository must be set before the prefill step reads the account details.
     */
    public StringsRepository stringsRepository;
    public TempDataRepository tempDataRepository;

    public CricketInputField emailInputField;
    public CricketButton updateButton;

    /**
     * Created in onCreate, with its view and context pointing back at this activity.
     */
    public UpdateEmailPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startFsPage("Update Email");

        setContentView(R.layout.activity_update_email);

        // Every dependency comes from the static application component, so that component must
        // already exist when this activity is created; the inherited base-activity fields are
        // filled first.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        AccountCommunicationPreferencesService communicationPreferencesService = (AccountCommunicationPreferencesService) component.accountCommunicationPreferencesServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore configRepository = component.sessionStoreProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        UpdateEmailPresenter updateEmailPresenter = new UpdateEmailPresenter(configRepository, communicationPreferencesService, onlineAuthenticationService, sharedPreferences, tempData, authService, encryption);
        // Dependencies the constructor does not take are assigned here, before the presenter is
        // stored and handed to the base class, so it is complete when it is first used.
        updateEmailPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        updateEmailPresenter.cmsService = component.cmsServiceProvider.get();
        updateEmailPresenter.paymentsService = component.paymentsServiceProvider.get();
        updateEmailPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        updateEmailPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        updateEmailPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        updateEmailPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = updateEmailPresenter;
        stringsRepository = component.stringsRepositoryProvider.get();
        // Assigned before the prefill below, which reads the account details through this field;
        // if the field were still null there, the read would throw.
        tempDataRepository = component.tempDataRepositoryProvider.get();

        // The view and context are set before setPaymentLifecycle, so the presenter already has both when
        // the base class receives it.
        presenter.view = this;
        presenter.context = this;
        setPaymentLifecycle(presenter);

        // actionBar is the inherited field. The custom view replaces the default title, so the
        // title text is set on the TextView inflated from actionbar_title.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_title);
        TextView title = (TextView) findViewById(R.id.text_acttitle);
        title.setText(getResources().getString(R.string.update_email_title));

        ImageView backArrow = (ImageView) findViewById(R.id.imageview_actionbar_backarrow_id);
        // An ImageView is not focusable by default, so this lets the arrow take focus during
        // keyboard and accessibility navigation.
        backArrow.setFocusable(true);
        AccessibilityExt.applyAccessibility(0, backArrow);
        backArrow.setOnClickListener(new UpdateEmailClickListener(this, 0));

        // Stays empty when the account details are not loaded, so the field is still set, to an
        // empty value, rather than skipped.
        String emailAddress = "";
        if (tempDataRepository.getAppAccountDetails() != null && tempDataRepository.getAppAccountDetails().getAccountDetails() != null) {
            emailAddress = tempDataRepository.getAppAccountDetails().getAccountDetails().getCommunicationPreferences().getEmailAddress();
        }

        emailInputField = (CricketInputField) findViewById(R.id.update_email_text_input);
        // The stored address can be null, so text is set only for a non-null value, with leading
        // and trailing whitespace removed.
        if (emailAddress != null) {
            emailInputField.setText(emailAddress.trim());
        }

        updateButton = findViewById(R.id.update_email_confirm);
        FS.setAccessibilityDelegate(updateButton, new ContentDescriptionDelegate());
        // Uses the same listener class as the back arrow, with 1 instead of 0 to tell the two
        // controls apart.
        updateButton.setOnClickListener(new UpdateEmailClickListener(this, 1));
    }
}
