/*
 * Collects a refill card number, validates it through the payments service and moves on to the
 * review screen. onCreate wires the presenter by hand, including a separate refillContentService.
 * It then fills the bill cycle date and amount due from the account details in the presenter's
 * data repository. The validate button sends the entered number and shows a loading state, and
 * success and error consumers built around the presenter handle the result. The remaining methods
 * are view callbacks: three set different error texts on the card number field, one fills the
 * title, disclaimer and description from content data, and one opens the submit screen.
 */
package com.cyvivik.acctmgt.pay.refill.validate;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.analytics.AnalyticsTracker;
import com.cyvivik.acctmgt.data.models.response.cms.onetime.payment.CMSPaymentsRefillCard;
import com.cyvivik.acctmgt.di.AppComponent;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.pay.refill.submit.PaymentsRefillSubmitActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketInputField;

import com.common.util.ui.ViewUtils;
import dagger.internal.DoubleCheck;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PaymentsRefillValidateActivity extends BaseActivity implements PaymentsRefillValidateView {

    public PaymentsRefillValidatePresenter presenter;
    public ImageView closeButton;
    public TextView closeText;
    public TextView billDateText;
    public TextView amountDueText;
    public CricketInputField cardNumberField;
    public CricketButton validateButton;
    public TextView disclaimerText;
    public TextView descriptionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558563);

        // Dependencies are wired by hand from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analytics = AnalyticsTracker.create(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = DoubleCheck.lazy(component.stringsRepositoryProvider);
        DoubleCheck.lazy(component.tempDataRepositoryProvider);
        PaymentsRefillValidatePresenter validatePresenter = new PaymentsRefillValidatePresenter(
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                component.paymentsServiceProvider.get(),
                component.stringsRepositoryProvider.get(),
                component.tempDataRepositoryProvider.get());
        validatePresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        validatePresenter.presenterHelper = component.presenterHelperProvider.get();
        validatePresenter.contentService = component.contentServiceProvider.get();
        validatePresenter.presenterSupport = component.createPresenterSupport();
        // The same content service instance is assigned to both contentService and
        // refillContentService.
        validatePresenter.refillContentService = component.contentServiceProvider.get();
        presenter = validatePresenter;
        super.attachPresenter(validatePresenter);
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558461);

        validateButton = findViewById(R.id.btnValidate);
        cardNumberField = findViewById(R.id.cardNumberField);
        billDateText = findViewById(R.id.billDateText);
        amountDueText = findViewById(R.id.amountDueText);
        disclaimerText = findViewById(R.id.eligibilityDisclaimer);
        descriptionText = findViewById(R.id.description);

        String billDate;
        // Without account details, the bill date is blank. The amount due view also keeps its
        // layout text, because the second check below skips it.
        if (presenter.dataRepository.getAccountDetails() != null) {
            Date date = null;
            try {
                // The bill cycle date must match "MM/dd/yyyy HH:mm:ss" and is parsed in the
                // device's default locale. On a parse failure, the stack trace is printed and a
                // null date is passed on to formatDate.
                date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(presenter.dataRepository.getAccountDetails().getBillCycleDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            billDate = ViewUtils.formatDate("MMM d", date);
        } else {
            billDate = "";
        }
        billDateText.setText(billDate);
        if (presenter.dataRepository.getAccountDetails() != null) {
            amountDueText.setText(NumberFormat.getCurrencyInstance(presenter.locale).format(presenter.dataRepository.getAccountDetails().getAmountDueToday()));
        }

        ViewUtils.prepareButton(validateButton);
        validateButton.setOnClickListener(v -> {
            analytics.setCurrentScreen(this, "Refill Card Number Entry", null);
            analytics.logEvent("refill_validate_card", null);
            // The field text is sent exactly as entered, without trimming.
            String cardNumber = cardNumberField.getText().toString();
            // The request's subscription is kept in the presenter's disposables, and the loading
            // state is shown once the request is subscribed.
            presenter.disposables.add(presenter.paymentsService.validateRefillCard(cardNumber)
                    .compose(presenter.schedulerTransformer)
                    .subscribe(new ValidateRefillSuccessConsumer(presenter), new ValidateRefillErrorConsumer(presenter)));
            showLoading();
        });

        closeButton = findViewById(R.id.closeButton);
        ViewUtils.prepareIcon("", closeButton);
        // Both close controls report RESULT_OK and close with ResultCode.BACK.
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
    public void navigateToSubmit() {
        // Opens the review screen on top of this one without finishing it.
        startActivity(new Intent(this, PaymentsRefillSubmitActivity.class));
    }

    @Override
    public void showInvalidCardError() {
        // Each of the three error methods puts a different string resource on the card number
        // field, and the caller decides which one appears.
        cardNumberField.setError(getResources().getString(2131952000));
    }

    @Override
    public void showEmptyCardError() {
        cardNumberField.setError(getResources().getString(2131951999));
    }

    @Override
    public void showCardNumberError() {
        cardNumberField.setError(getResources().getString(2131951998));
    }

    @Override
    public void showCardDetails(CMSPaymentsRefillCard card) {
        // The title and both HTML texts all come from the nested refill card content, so that
        // object must be non-null.
        setTitle(card.getPaymentsRefillCard().getTitle());
        // On API 24 and later, the flag-taking Html.fromHtml is used with legacy mode. Older
        // versions only offer the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            disclaimerText.setText(Html.fromHtml(card.getPaymentsRefillCard().getDisclaimerPaymentsDueDate(), Html.FROM_HTML_MODE_LEGACY));
            descriptionText.setText(Html.fromHtml(card.getPaymentsRefillCard().getDescriptionRefillCard(), Html.FROM_HTML_MODE_LEGACY));

        } else {
            disclaimerText.setText(Html.fromHtml(card.getPaymentsRefillCard().getDisclaimerPaymentsDueDate()));
            descriptionText.setText(Html.fromHtml(card.getPaymentsRefillCard().getDescriptionRefillCard()));
        }
    }
}
