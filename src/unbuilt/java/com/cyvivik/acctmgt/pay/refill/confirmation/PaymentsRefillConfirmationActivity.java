/*
 * Shows the result of a redeemed refill card and sends the user on to the home screen. onCreate
 * builds the presenter by hand from the application component and attaches it. It then fills every
 * view from the presenter's data repository: the redemption status gives the confirmation id and
 * card amount, the account details give the amount due today, and the stored pin card info gives
 * the card number and pin. The two buttons and the home link each open HomeActivityNew with a
 * "fragmentSelectionKey" extra. The screen ends by reporting a completed payment to the app's
 * event client when one is available.
 */
package com.cyvivik.acctmgt.pay.refill.confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.analytics.AnalyticsTracker;
import com.cyvivik.acctmgt.data.models.response.RefillCardRedemptionStatus;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.di.AppComponent;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import com.common.util.ui.ViewUtils;
import dagger.internal.DoubleCheck;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

 public class PaymentsRefillConfirmationActivity extends BaseActivity implements PaymentsRefillConfirmationView {

    public PaymentsRefillConfirmationPresenter presenter;
    public SharedPreferencesRepository preferencesRepository;

    public TextView confirmationIdText;
    public TextView dateText;
    public TextView amountText;
    public TextView pinAmountText;
    public TextView cardNumberText;
    public TextView cardPinText;
    public CricketButton accountOverviewButton;
    public CricketButton makePaymentButton;
    public TextView homeLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558561);

        // Dependencies are wired by hand from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analytics = AnalyticsTracker.create(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = DoubleCheck.lazy(component.stringsRepositoryProvider);
        DoubleCheck.lazy(component.tempDataRepositoryProvider);
        // Core services go through the constructor. The four fields below are set afterward, so
        // all of them are in place before the presenter is attached and given this activity as its
        // view.
        PaymentsRefillConfirmationPresenter confirmationPresenter = new PaymentsRefillConfirmationPresenter(
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                component.tempDataRepositoryProvider.get(),
                component.stringsRepositoryProvider.get());
        confirmationPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        confirmationPresenter.presenterHelper = component.presenterHelperProvider.get();
        confirmationPresenter.contentService = component.contentServiceProvider.get();
        confirmationPresenter.presenterSupport = component.createPresenterSupport();
        presenter = confirmationPresenter;
        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        // The base activity receives the presenter before the presenter receives its view. Both
        // steps run before any view is filled from presenter.dataRepository below.
        super.attachPresenter(presenter);
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The options are set to DISPLAY_SHOW_CUSTOM so that the bar shows the custom layout set
        // on the next line.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558459);

        homeLink = findViewById(R.id.homeLink);

        confirmationIdText = findViewById(R.id.confirmationId);
        dateText = findViewById(R.id.date);
        amountText = findViewById(R.id.amountText);
        pinAmountText = findViewById(R.id.pinAmountText);
        cardNumberText = findViewById(R.id.cardNumber);
        cardPinText = findViewById(R.id.cardPin);

        RefillCardRedemptionStatus refillPaymentConfirmation = presenter.dataRepository.getRefillPaymentConfirmation();
        // The confirmation id is shown after a label from the strings repository, separated by a
        // single space.
        confirmationIdText.setText(presenter.stringsRepository.getStringById(2131952435) + " " + refillPaymentConfirmation.getConfirmationId());
        // Shows the device's current date as abbreviated month and day, not a date taken from the
        // redemption response.
        dateText.setText(new SimpleDateFormat("MMM d").format(new Date()));
        // Both amounts are formatted as currency in the presenter's locale. This one is the
        // account's amount due today, and the next is the card value from the redemption response.
        amountText.setText(NumberFormat.getCurrencyInstance(presenter.locale).format(presenter.dataRepository.getAccountDetails().getAmountDueToday()));
        pinAmountText.setText(NumberFormat.getCurrencyInstance(presenter.locale).format(presenter.dataRepository.getRefillPaymentConfirmation().getPinCardInfo().getAmount()));
        // formatPinCardInfo is called once for each view on the same stored card info. Element 0
        // fills the card number view and element 1 fills the card pin view.
        cardNumberText.setText(presenter.formatPinCardInfo(presenter.dataRepository.getPinCardInfo())[0]);
        cardPinText.setText(presenter.formatPinCardInfo(presenter.dataRepository.getPinCardInfo())[1]);

        makePaymentButton = findViewById(R.id.btnMakePayment);
        accountOverviewButton = findViewById(R.id.btnAcctOverview);

        ViewUtils.prepareButton(makePaymentButton);
        // Make payment and the home link both open the home screen with selection key 1, while
        // account overview uses key 0. Only the two buttons log analytics, and they set the screen
        // name before logging the event.
        makePaymentButton.setOnClickListener(v -> {
            analytics.setCurrentScreen(this, "Refill Confirmation", null);
            analytics.logEvent("refill_confirm_make_payment", null);
            Intent intent = new Intent(this, HomeActivityNew.class);
            intent.putExtra("fragmentSelectionKey", 1);
            startActivity(intent);
        });

        ViewUtils.prepareButton(accountOverviewButton);
        accountOverviewButton.setOnClickListener(v -> {
            analytics.setCurrentScreen(this, "Refill Confirmation", null);
            analytics.logEvent("refill_confirm_account_overview", null);
            Intent intent = new Intent(this, HomeActivityNew.class);
            intent.putExtra("fragmentSelectionKey", 0);
            startActivity(intent);
        });

        ViewUtils.prepareLink(homeLink);
        homeLink.setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeActivityNew.class);
            intent.putExtra("fragmentSelectionKey", 1);
            startActivity(intent);
        });

      CricketApplication app = (CricketApplication) this.getApplicationContext();
      // The completion event is sent only when the application, its event client, the client's
      // tracker, the preferences repository and a unique id are all present. Otherwise it is
      // skipped without error.
      if(app != null && app.eventClient != null && app.eventClient.tracker != null && preferencesRepository!=null && preferencesRepository.getUniqueId() != null) app.eventClient.tracker.trackEvent("Completed_payments", preferencesRepository.getUniqueId());
    }
}
