/*
 * Shows a screen where the user confirms joining or leaving promotional emails, with a
 * "receiveEmails" intent extra choosing the case. onCreate builds a PromotionalEmailPresenter from
 * services in the application component and points its two view fields at this activity. It then
 * sets up a custom action bar with a back button, gives the confirm button a listener carrying the
 * same flag, and fills the texts. The order matters: the layout must be set before any view
 * lookup, and the three text views must be found before updateViewState runs.
 */
package com.cyvivik.acctmgt.feature.settings.promo;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.AccountCommunicationPreferencesService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

import accessibility.ContentDescriptionDelegate;
import analytics.AnalyticsTracker;
import app.di2.ViewModelComponent;
import com.cyvivik.acctmgt.R;
import com.fullstory.FS;
import dependency.DependencyProvider;
import helpers.AccessibilityExt;
import listeners.ActivityClickListener;
import promotion.PromotionalEmailPresenter;
import promotion.PromotionalEmailView;
import promotion.ReceiveEmailsClickListener;
import session.SessionStore;

public class PromotionalEmailActivity extends BaseActivity implements PromotionalEmailView {
    /**
     * Built and assigned in onCreate, so it stays null until then.
     */
    public PromotionalEmailPresenter presenter;
    public TempDataRepository tempDataRepository;
    public CricketButton confirmButton;
    public TextView titleText;
    public TextView descriptionText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Promotional Email");
        // Must come before every findViewById call below, because lookups against an unset content
        // view return null.
        setContentView(R.layout.activity_promotional_email);

        // resolve dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        // The provider's result is cast, so a provider returning another type fails here with a
        // ClassCastException.
        AccountCommunicationPreferencesService communicationPreferencesService = (AccountCommunicationPreferencesService) component.accountCommunicationPreferencesServiceProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository presenterSharedPreferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore appSettings = component.sessionStoreProvider.get();
        TempDataRepository presenterTempData = component.tempDataRepositoryProvider.get();
        // Seven services go through the constructor. The rest are assigned to public fields right
        // after, so all of them are set before the presenter is handed to setPaymentLifecycle.
        PromotionalEmailPresenter newPresenter = new PromotionalEmailPresenter(communicationPreferencesService,
                onlineAuthenticationService, presenterSharedPreferences, presenterTempData, authService,
                presenterEncryptionService, appSettings);
        newPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        newPresenter.cmsService = component.cmsServiceProvider.get();
        newPresenter.paymentsService = component.paymentsServiceProvider.get();
        newPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        newPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        newPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        newPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = newPresenter;
        // The activity keeps its own repository from the same provider, apart from the one given
        // to the presenter.
        tempDataRepository = component.tempDataRepositoryProvider.get();

        // Both view references point at this activity before setPaymentLifecycle runs.
        presenter.promotionalEmailView = this;
        presenter.view = this;
        setPaymentLifecycle(presenter);

        titleText = (TextView) findViewById(R.id.promotional_email_title);
        descriptionText = (TextView) findViewById(R.id.promotional_email_description);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_promotional_email);
        ((TextView) findViewById(R.id.promotional_email_actionbar_title)).setText(getResources().getString(R.string.promotional_email_actionbar_title));
        ImageView backButton = (ImageView) findViewById(R.id.promotional_email_back);
        // Made focusable so the image, which is not a button widget, can be reached by keyboard
        // and accessibility navigation.
        backButton.setFocusable(true);
        AccessibilityExt.applyAccessibility(0, backButton);
        backButton.setOnClickListener(new ActivityClickListener(this, 2));

        // A missing extra gives false, so the screen then shows the "leave" texts.
        boolean receiveEmails = getIntent().getBooleanExtra("receiveEmails",
                false);
        confirmButton = (CricketButton) findViewById(R.id.promotional_email_confirm);
        FS.setAccessibilityDelegate(confirmButton, new ContentDescriptionDelegate());
        // The listener gets the same flag that sets the texts, so the action it runs matches the
        // wording the user sees.
        confirmButton.setOnClickListener(new ReceiveEmailsClickListener(this, receiveEmails));

        updateViewState(receiveEmails);
    }

    /**
     * True sets the join title, description and button text, and false sets the leave versions.
     * Each branch writes all three views, so nothing from an earlier state remains. The views must
     * already be found, so this only works after onCreate's lookups.
     */
    public final void updateViewState(boolean receiveEmails) {
        if (receiveEmails) {
            titleText.setText(getResources().getString(R.string.promotional_email_title_join));
            descriptionText.setText(getResources().getString(R.string.promotional_email_description_join));
            confirmButton.setText(getResources().getString(R.string.promotional_email_button_join));
        } else {
            descriptionText.setText(getResources().getString(R.string.promotional_email_description_leave));
            titleText.setText(getResources().getString(R.string.promotional_email_title_leave));
            confirmButton.setText(getResources().getString(R.string.promotional_email_button_leave));
        }
    }
}
