/*
 * Sets up a PIN entry screen whose input and submit views carry the update-email ids. onCreate
 * takes services from the application-wide component, builds the presenter and makes this activity
 * both of its views. It then wires the PIN input, the submit button, a custom action bar header,
 * the back arrow and the help link. The three clickable views share one listener class and are
 * told apart by index: 0 for submit, 1 for back and 2 for help.
 */
package com.cyvivik.acctmgt.feature.settings.email.pin;

import accessibility.ContentDescriptionDelegate;
import analytics.AnalyticsTracker;
import app.di2.ViewModelComponent;
import com.fullstory.FS;
import dependency.DependencyProvider;
import helpers.AccessibilityExt;

import emailpin.UpdateEmailPinCheckClickListener;
import emailpin.UpdateEmailPinCheckPresenter;
import emailpin.UpdateEmailPinCheckView;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.di.CricketApplication;


public class UpdateEmailPinCheckActivity extends BaseActivity implements UpdateEmailPinCheckView {
    public UpdateEmailPinCheckPresenter presenter;
    /**
     * Fetched from the component in onCreate and kept for later lookups; the header title below is
     * read from resources directly instead.
     */
    public StringsRepository stringsRepository;
    public CricketInputField pinInput;
    public CricketButton submitButton;
    public ImageView backButton;
    public TextView helpTextView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("PIN Security");
        setContentView(R.layout.activity_pin_confirm);

        ViewModelComponent component = CricketApplication.component;
        // Base activity dependencies
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);


        // The constructor takes seven services, and the rest are set as fields right after. All of
        // them are in place before any listener exists.
        presenter = new UpdateEmailPinCheckPresenter(
                component.onlineAuthenticationServiceProvider.get(),
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                component.paymentsServiceProvider.get(),
                component.tempDataRepositoryProvider.get()
        );
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.paymentsService = component.paymentsServiceProvider.get();
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        stringsRepository = component.stringsRepositoryProvider.get();
        setPaymentLifecycle(presenter);
        presenter.view = this;
        presenter.threeStrikesView = this;

        pinInput = (CricketInputField)findViewById(R.id.update_email_pin_input);
        submitButton = (CricketButton) findViewById(R.id.update_email_pin_submit);


        // LengthFilter(4) makes the field drop characters beyond the fourth, so typing a fifth
        // digit after "1234" still leaves "1234".
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(4);
        pinInput.setTextFilters(filterArray);

        submitButton = (CricketButton) findViewById(R.id.update_email_pin_submit);
        FS.setAccessibilityDelegate(submitButton, new ContentDescriptionDelegate());
        // Index 0 marks this listener as the submit action.
        submitButton.setOnClickListener(new UpdateEmailPinCheckClickListener(UpdateEmailPinCheckActivity.this, 0));

        // getSupportActionBar returns null when the theme supplies no action bar, so this screen
        // needs a theme that has one.
        ActionBar actionBar =  getSupportActionBar();


        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(actionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_title);

        // The title and back views are looked up only after the custom header layout has been
        // installed on the action bar.
        TextView title = (TextView)findViewById(R.id.title);
        title.setText(getResources().getString(R.string.action_pin_security));

        backButton = (ImageView) findViewById(R.id.back);
        AccessibilityExt.applyAccessibility(0, backButton);
        // Index 1 marks the back arrow.
        backButton.setOnClickListener(new UpdateEmailPinCheckClickListener(UpdateEmailPinCheckActivity.this, 1));

        helpTextView = (TextView)findViewById(R.id.help);
        FS.setAccessibilityDelegate(helpTextView, new ContentDescriptionDelegate());
        // Index 2 marks the help link, the third view that shares the listener class.
        helpTextView.setOnClickListener(new UpdateEmailPinCheckClickListener(UpdateEmailPinCheckActivity.this, 2));



    }

}
