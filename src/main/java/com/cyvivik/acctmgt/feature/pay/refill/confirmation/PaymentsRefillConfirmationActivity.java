/*
 * Shows a refill card confirmation from values read once, while onCreate runs. It pulls services
 * from the application component and builds a ScreenInitializer presenter. The presenter is stored
 * as both paymentLifecycle and presenter, and its view is pointed back at this activity. Each text
 * view is then filled from the presenter's dataSource, target and extra fields, cast to
 * TempDataRepository, StringsRepository and Locale. Null values become empty text or a zero
 * amount. Three views get RefillConfirmClickListener instances that differ by an index, and
 * nothing refreshes the texts after creation.
 */
package com.cyvivik.acctmgt.feature.pay.refill.confirmation;

import dependency.DependencyProvider;

import app.screens.handlers.ScreenInitializer;

import analytics.AnalyticsTracker;

import accessibility.ContentDescriptionDelegate;

import refill.confirm.RefillConfirmClickListener;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.di2.ViewModelComponent;

import session.SessionStore;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PaymentsRefillConfirmationActivity extends BaseActivity {


    /**
     * Zero, so OR-ing it with DISPLAY_SHOW_CUSTOM below leaves just that bit.
     */
    public static final int DEFAULT_FLAG = 0;

    public ScreenInitializer presenter;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Refill Card Confirmation");
        setContentView(R.layout.activity_payments_refill_confirmation);

        // The static application component must already exist; every service here comes from its
        // providers.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        // Seven services go through the constructor; the rest are set as fields straight after,
        // before any confirmation data is read.
        ScreenInitializer refillPresenter = new ScreenInitializer(sessionStore, onlineAuthenticationService, preferencesRepository,
                stringsRepository, tempDataRepository, authService, presenterEncryptionService);
        refillPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        refillPresenter.cmsService = component.cmsServiceProvider.get();
        refillPresenter.paymentsService = component.paymentsServiceProvider.get();
        refillPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        refillPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        refillPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        refillPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        paymentLifecycle = refillPresenter;
        // The same instance is also stored as presenter, so the base class and this screen
        // share one presenter.
        presenter = refillPresenter;
        refillPresenter.view = this;

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(DEFAULT_FLAG | ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_refill_confirmation);


        TextView title = findViewById(R.id.refill_confirmation_title);
        // These ids must exist in activity_payments_refill_confirmation: findViewById returns null
        // for a missing id, and the setText calls below would then throw.
        TextView paymentConfirmation = findViewById(R.id.refill_confirmation_stamp);
        TextView date = findViewById(R.id.refill_confirmation_date);
        TextView amount = findViewById(R.id.refill_confirmation_amount);
        TextView redeemedAmount = findViewById(R.id.refill_confirmation_redeemed_amount);
        TextView cardInfo = findViewById(R.id.refill_confirmation_number);
        TextView redeemedAmountSummary = findViewById(R.id.refill_confirmation_redeemed_summary);


        // Each read casts presenter.dataSource to TempDataRepository; if it holds another type,
        // the cast throws ClassCastException and the screen fails to build.
        TempDataRepository confirmationRepository = (TempDataRepository) presenter.dataSource;
        String confirmationNumber = confirmationRepository.getRefillPaymentConfirmation();
        // A null confirmation shows as empty text. Otherwise the label resource, a space and the
        // number are joined, so a label "Confirmation" with number 12345 reads "Confirmation
        // 12345". The repository is read twice, once for the check and once for the text.
        confirmationNumber = confirmationNumber == null ? "" : ((StringsRepository) presenter.target).getStringById(R.string.refill_confirmation_number_label) + " " + confirmationRepository.getRefillPaymentConfirmation();
        paymentConfirmation.setText(confirmationNumber);


        // Uses the device clock when the screen is created, formatted in the default locale; the
        // pattern MMM d gives the short month name, a space and the day without a leading zero.
        Date currentDate = new Date();

        SimpleDateFormat sdf = new SimpleDateFormat("MMM d");
        String dateResult = sdf.format(currentDate);
        date.setText(dateResult);


        TempDataRepository balanceRepository = (TempDataRepository) presenter.dataSource;
        float amountValue = 0.0f;

        // The amount stays 0.0 unless both the balance summary and its due amount are present.
        if (balanceRepository.getBalanceSummary() != null && balanceRepository.getBalanceSummary().getDueAmount() != null) {
            amountValue = AppHelpers.balanceDue(balanceRepository);
        }

        // getCurrencyInstance throws on a null locale, so presenter.extra (the locale) must be set before this
        // point. With a US locale, 0.0 formats as "$0.00".
        String amountToShow = NumberFormat.getCurrencyInstance((Locale) presenter.extra).format(amountValue);
        amount.setText(amountToShow);


        TempDataRepository redeemRepository = (TempDataRepository) presenter.dataSource;
        // A null redeemed amount shows as empty text, otherwise its toString value; the same value
        // also fills redeemedAmountSummary below.
        String amountValueRedeem = redeemRepository.getRedeemedRefillCardAmount() == null ? "" : redeemRepository.getRedeemedRefillCardAmount().toString();
        redeemedAmount.setText(amountValueRedeem);
        TempDataRepository cardInfoRepository = (TempDataRepository) presenter.dataSource;
        // A null card info value shows as empty text.
        String refillCardInfoValue = cardInfoRepository.getRefillCardInfo() == null ? "" : cardInfoRepository.getRefillCardInfo();
        cardInfo.setText(refillCardInfoValue);

        TempDataRepository summaryRepository = (TempDataRepository) presenter.dataSource;
        String redeemAmountSummaryValue = summaryRepository.getRedeemedRefillCardAmount() != null ? summaryRepository.getRedeemedRefillCardAmount().toString(): "";
        redeemedAmountSummary.setText(redeemAmountSummaryValue);

        CricketButton setAsAutoPayButton = (CricketButton) findViewById(R.id.view_payment_history_button);
        CricketButton secondaryButton = (CricketButton) findViewById(R.id.refill_confirmation_secondary_button);

        FS.setAccessibilityDelegate(setAsAutoPayButton, new ContentDescriptionDelegate());
        // Each of the three clickable views gets its own listener holding this activity and a
        // distinct index: 0 for this button, 1 for the secondary button, 2 for the title.
        setAsAutoPayButton.setOnClickListener(new RefillConfirmClickListener(this, 0));


        FS.setAccessibilityDelegate(secondaryButton, new ContentDescriptionDelegate());
        secondaryButton.setOnClickListener(new RefillConfirmClickListener(this, 1));

        FS.setAccessibilityDelegate(title, new ContentDescriptionDelegate());
        title.setOnClickListener(new RefillConfirmClickListener(this, 2));

    }
}
