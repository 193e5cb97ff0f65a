/*
 * Sets up the refill card submit screen. It pulls dependencies from the application-wide
 * component, builds a RefillSubmitPresenter and links it back to this activity, then fills two
 * text views from the shared temp data repository and wires three click targets. The presenter
 * reaches the views through its activity field, so presenter.activity must be set before the text
 * fields are read or set. All of the work happens once in onCreate.
 */
package com.cyvivik.acctmgt.feature.pay.refill.submit;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.topupcardsevice.TopUpCardService;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

import accessibility.ContentDescriptionDelegate;

import session.SessionStore;

import refill.RefillSubmitPresenter;
import refill.RefillSubmitClickListener;

public class PaymentsRefillSubmitActivity extends BaseActivity {

    /**
     * Created in onCreate and also stored as the base class payment lifecycle, so one object fills
     * both roles.
     */
    public RefillSubmitPresenter refillPresenter;

    public static final int REQUEST_CODE = 0;

    /**
     * Filled with the refill card info string, or left empty when the repository holds none.
     */
    public TextView cardInfoText;

    /**
     * Shows the toString text of the repository's available amount.
     */
    public TextView availableAmountText;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Refill Card Submit");
        setContentView(R.layout.payments_refill_submit_activity);

        // Every dependency below comes from this one static component, so it must already be set
        // when the screen opens.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        // The constructor takes seven services, and the rest are assigned as public fields right
        // after it, before any click can reach the presenter.
        refillPresenter = new RefillSubmitPresenter(
                component.onlineAuthenticationServiceProvider.get(),
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                component.tempDataRepositoryProvider.get(),
                (TopUpCardService) component.topUpCardServiceProvider.get());
        refillPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        refillPresenter.cmsService = component.cmsServiceProvider.get();
        refillPresenter.paymentsService = component.paymentsServiceProvider.get();
        refillPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        refillPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        refillPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        refillPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        paymentLifecycle = refillPresenter;
        // Both back-links point to this activity. The text updates below read the views through
        // presenter.activity, so these assignments must run before them.
        refillPresenter.view = this;
        refillPresenter.activity = this;

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        supportActionBar.setCustomView(R.layout.screen_title);

        cardInfoText = findViewById(R.id.card_number);
        availableAmountText = findViewById(R.id.available_amount);

        CricketButton submitButton = findViewById(R.id.primaryButton);
        FS.setAccessibilityDelegate(submitButton, new ContentDescriptionDelegate());
        // Each click target gets the same listener class with a different integer tag: 0 for
        // submit, 1 for the cancel icon and 2 for the cancel text.
        submitButton.setOnClickListener(new RefillSubmitClickListener(this, 0));

        TempDataRepository refillDataRepository = refillPresenter.tempDataRepository;
        String refillCardInfo = refillDataRepository.getRefillCardInfo();
        // A null card info is shown as an empty string.
        refillPresenter.activity.cardInfoText.setText(refillCardInfo == null ? "" : refillCardInfo);
        String availableAmount = refillDataRepository.getRefillCardAvailableAmount().toString();
        refillPresenter.activity.availableAmountText.setText(availableAmount != null ? availableAmount : "");

        ImageView cancelIcon = findViewById(R.id.cancel_icon);
        FS.setAccessibilityDelegate(cancelIcon, new ContentDescriptionDelegate(0));
        cancelIcon.setOnClickListener(new RefillSubmitClickListener(this, 1));

        TextView cancelText = findViewById(R.id.cancel_text);
        FS.setAccessibilityDelegate(cancelText, new ContentDescriptionDelegate());
        cancelText.setOnClickListener(new RefillSubmitClickListener(this, 2));
    }
}
