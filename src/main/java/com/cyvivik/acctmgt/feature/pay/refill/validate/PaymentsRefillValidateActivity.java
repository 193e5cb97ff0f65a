/*
 * Sets up the refill card validation screen. It builds a RefillValidatePresenter from the
 * application-wide component and links it to this activity, shows the due date and due amount from
 * the temp data repository's balance summary, and wires the submit and cancel click targets. The
 * amount input field reports validation results back through the InputValidListener callbacks,
 * which turn the submit button on or off. All setup happens once in onCreate.
 */
package com.cyvivik.acctmgt.feature.pay.refill.validate;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.ui.input.InputValidListener;

import app.di2.ViewModelComponent;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.google.android.gms.internal.mlkit_vision_barcode.ServiceDateFormat;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.topupcardsevice.TopUpCardService;
import com.cyvivik.acctmgt.data.services.TaggedDispatcher;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.di.CricketApplication;

import accessibility.ContentDescriptionDelegate;

import app.focus.FocusChangeDispatcher;

import app.refill.RefillValidatePresenter;
import app.refill.RefillValidateClickListener;

import session.SessionStore;

import viewutil.ViewInflater;

import app.ui.validation.InputValidator;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Receives the valid and invalid callbacks from the amount field, which gate the submit button.
 */
public class PaymentsRefillValidateActivity extends BaseActivity implements InputValidListener {

    public RefillValidatePresenter refillPresenter;

    public static final int REQUEST_CODE = 0;

    public CricketButton submitButton;

    public ScrollView scrollView;

    public CricketFloatingLabelInputField amountField;

    public TextView dueDateText;

    public TextView dueAmountText;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Refill Card Validate");
        setContentView(R.layout.payments_refill_validate_activity);

        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        refillPresenter = new RefillValidatePresenter(
                component.onlineAuthenticationServiceProvider.get(),
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                (TopUpCardService) component.topUpCardServiceProvider.get(),
                component.cmsServiceProvider.get(),
                component.tempDataRepositoryProvider.get());
        refillPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        refillPresenter.cmsService = component.cmsServiceProvider.get();
        refillPresenter.paymentsService = component.paymentsServiceProvider.get();
        refillPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        refillPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        refillPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        refillPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        paymentLifecycle = refillPresenter;
        refillPresenter.view = this;
        // The presenter keeps this activity as both its view and its activity, and it also serves
        // as the base class payment lifecycle.
        refillPresenter.activity = this;

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        supportActionBar.setCustomView(R.layout.screen_title_dynamic);

        scrollView = findViewById(R.id.scrollView);
        submitButton = findViewById(R.id.primaryButtonValidate);
        amountField = findViewById(R.id.amount_field);
        TextView dueDateTitle = findViewById(R.id.balance_due_date);
        TextView dueAmountTitle = findViewById(R.id.balance_due_amount);
        dueDateText = findViewById(R.id.balance_due_date_description);
        dueAmountText = findViewById(R.id.balance_due_amount_description);

        // Both keep their defaults when there is no balance summary, no due date, or a date that
        // fails to parse, so the title then shows an empty string.
        Date dueDate = null;
        String strDate = "";

        if (refillPresenter.tempDataRepository.getBalanceSummary() != null) {
            if (refillPresenter.tempDataRepository.getBalanceSummary().getDueDate() != null) {
                try {
                    // ServiceDateFormat first turns the service date into display text, which is
                    // then parsed back with the month/day/year pattern; text in any other shape
                    // throws ParseException.
                    dueDate = new SimpleDateFormat("MM/dd/yyyy").parse(ServiceDateFormat.toDisplayDate(refillPresenter.tempDataRepository.getBalanceSummary().getDueDate()));
                } catch (ParseException e) {
                    // A parse failure is only logged, so dueDate stays null and the date title
                    // stays empty.
                    e.printStackTrace();
                }

                // The pattern MMM d gives the abbreviated month name and the day without a leading
                // zero, in the device default locale because none is passed.
                SimpleDateFormat dueDateformat = new SimpleDateFormat("MMM d");
                if (dueDate != null) {
                    strDate = dueDateformat.format(dueDate);
                }
            }
        }

        dueDateTitle.setText(strDate);

        // Stays zero unless the summary and its due amount are both present, so a missing summary
        // shows a formatted zero, such as $0.00 for a US locale.
        float mTotalAmountDueTrans = 0.00f;
        if (refillPresenter.tempDataRepository.getBalanceSummary() != null) {
            if (refillPresenter.tempDataRepository.getBalanceSummary().getDueAmount() != null) {
                // The due figure comes from the whole repository through AppHelpers.balanceDue,
                // not from getDueAmount, which is only checked for null.
                mTotalAmountDueTrans = AppHelpers.balanceDue(refillPresenter.tempDataRepository);
            }
        }

        Locale locale = refillPresenter.locale;
        NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);

        // Formats the float as currency for the presenter's locale; for a US locale, 12.5 becomes
        // $12.50.
        String dueAmount = formatter.format(mTotalAmountDueTrans);
        dueAmountTitle.setText(dueAmount);

        ViewInflater.setupView(submitButton);
        // The tags tell the one listener class apart: 0 for submit, 1 for the cancel icon and 2
        // for the cancel text.
        submitButton.setOnClickListener(new RefillValidateClickListener(this, 0));

        ImageView cancelIcon = findViewById(R.id.cancel_icon);
        FS.setAccessibilityDelegate(cancelIcon, new ContentDescriptionDelegate(0));
        cancelIcon.setOnClickListener(new RefillValidateClickListener(this, 1));

        TextView cancelText = findViewById(R.id.cancel_text);
        FS.setAccessibilityDelegate(cancelText, new ContentDescriptionDelegate());
        cancelText.setOnClickListener(new RefillValidateClickListener(this, 2));

        // Registering this activity as the listener lets the field's validation results reach
        // onInputValid and onInputInvalid.
        amountField.setInputValidListener(this);
        // Focus changes on the amount field are routed through a FocusChangeDispatcher built with
        // this activity and tag 6.
        amountField.setOnFocusChangeListener(new FocusChangeDispatcher(this, 6));
        // Adds one validator that pairs a check built with tag 19 with the price required message
        // string resource.
        InputValidator requiredValidator = new InputValidator(new TaggedDispatcher(19), getString(R.string.paymentDetails_price_required));
        amountField.addValidator(requiredValidator);
    }

    @Override
    public final void onInputValid() {
        submitButton.setEnabled(true);
    }

    @Override
    public final void onInputInvalid() {
        // Called when validation fails, so submit cannot be pressed while the amount is invalid.
        submitButton.setEnabled(false);
    }
}
