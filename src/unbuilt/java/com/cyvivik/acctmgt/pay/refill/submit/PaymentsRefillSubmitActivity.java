/*
 * Shows the stored refill card for review and submits it for redemption. onCreate wires the
 * presenter by hand and fills the card number and amount from the pin card info kept in the
 * presenter's data repository. It also sets up the submit button and two close controls.
 * Submitting logs an analytics event, sends a one-element list holding that card through the
 * payments service with the presenter's scheduler transformer, and shows a loading state. The
 * result is handled by success and error consumers that are given the presenter.
 */
package com.cyvivik.acctmgt.pay.refill.submit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.analytics.AnalyticsTracker;
import com.cyvivik.acctmgt.data.models.request.PinCardInfo;
import com.cyvivik.acctmgt.di.AppComponent;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.pay.refill.confirmation.PaymentsRefillConfirmationActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import com.common.util.ui.ViewUtils;
import dagger.internal.DoubleCheck;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class PaymentsRefillSubmitActivity extends BaseActivity implements PaymentsRefillSubmitView {

    public PaymentsRefillSubmitPresenter presenter;
    public ImageView closeButton;
    public TextView closeText;
    public TextView cardNumberText;
    public TextView amountText;
    public CricketButton submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558562);

        // Dependencies are wired by hand from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analytics = AnalyticsTracker.create(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = DoubleCheck.lazy(component.stringsRepositoryProvider);
        DoubleCheck.lazy(component.tempDataRepositoryProvider);
        PaymentsRefillSubmitPresenter submitPresenter = new PaymentsRefillSubmitPresenter(
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                component.stringsRepositoryProvider.get(),
                component.tempDataRepositoryProvider.get(),
                component.paymentsServiceProvider.get());
        submitPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        submitPresenter.presenterHelper = component.presenterHelperProvider.get();
        submitPresenter.contentService = component.contentServiceProvider.get();
        submitPresenter.presenterSupport = component.createPresenterSupport();
        presenter = submitPresenter;
        component.stringsRepositoryProvider.get();
        super.attachPresenter(presenter);
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558460);

        cardNumberText = findViewById(R.id.pinCardNumber);
        amountText = findViewById(R.id.refillAmountText);

        submitButton = findViewById(R.id.btnSubmit);
        ViewUtils.prepareButton(submitButton);
        submitButton.setOnClickListener(v -> {
            // The float is converted to a Double through its string form so the logged price keeps
            // its short decimal value. For example, 12.1f becomes 12.1, whereas a plain widening
            // would give 12.100000381469727.
            float amountDueToday = presenter.dataRepository.getAccountDetails().getAmountDueToday();
            Bundle bundle = new Bundle();
            bundle.putDouble("price", new Double(Float.toString(amountDueToday)));
            bundle.putString("currency", "USD");
            presenter.view.logAnalyticsEvent("refill_submit_payment", bundle, "Refill Review");
            ArrayList<PinCardInfo> pinCards = new ArrayList<>();
            pinCards.add(presenter.dataRepository.getPinCardInfo());
            // The subscription is added to the presenter's disposables, and showLoading is called
            // only after the request has been subscribed.
            presenter.disposables.add(presenter.paymentsService.submitRefillCards(pinCards)
                    .compose(presenter.schedulerTransformer)
                    .subscribe(new SubmitRefillSuccessConsumer(presenter), new SubmitRefillErrorConsumer(presenter)));
            showLoading();
        });

        // Card number shows only its last four digits
        PinCardInfo pinCardInfo = presenter.dataRepository.getPinCardInfo();
        String[] cardTexts = new String[2];
        // With no stored card, both texts are empty. Otherwise the number must be non-null,
        // because its length is read to find where the last four digits start: a 16-digit number
        // starts at index 12.
        if (pinCardInfo == null) {
            cardTexts[0] = "";
            cardTexts[1] = "";
        } else {
            String number = pinCardInfo.getNumber();
            StringBuilder builder = new StringBuilder().append(presenter.stringsRepository.getStringById(2131952587)).append(" ");
            cardTexts[0] = ViewUtils.appendSubstring(number, number.length() - 4, builder);
            // The amount is always formatted with the en-US locale, so 25.0 shows as "$25.00" no
            // matter what the presenter's locale is.
            cardTexts[1] = NumberFormat.getCurrencyInstance(new Locale("en", "US")).format(pinCardInfo.getAmount());
        }
        // The texts go through the presenter's view reference rather than being set on the two
        // TextViews directly.
        presenter.view.showCardNumber(cardTexts[0]);
        presenter.view.showAmount(cardTexts[1]);

        closeButton = findViewById(R.id.closeButton);
        ViewUtils.prepareIcon("", closeButton);
        // Both close controls set RESULT_OK before closing with ResultCode.BACK, so the caller
        // gets an OK result even when the user backs out.
        closeButton.setOnClickListener((view) -> {
            setResult(Activity.RESULT_OK);
            closeScreen(ResultCode.BACK);
        });

        closeText = findViewById(R.id.closeText);
        ViewUtils.prepareLink(closeText);
        closeText.setOnClickListener((view) -> {
            setResult(Activity.RESULT_OK);
            closeScreen(ResultCode.BACK);
        });
    }

    @Override
    public void navigateToConfirmation() {
        // Opens the confirmation screen on top of this one without finishing it.
        startActivity(new Intent(this, PaymentsRefillConfirmationActivity.class));
    }

    @Override
    public void showAmount(String formattedAmount) {
        amountText.setText(formattedAmount);
    }

    @Override
    public void showCardNumber(String formattedCardNumber) {
        cardNumberText.setText(formattedCardNumber);
    }

    @Override
    public void showGenericError() {
        // Shows one fixed error message, whatever the failure was.
        showErrorMessage(2131952399);
    }
}
