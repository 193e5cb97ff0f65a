/*
 * Screen that offers the customer the choice to turn on auto pay, driven by a presenter that also
 * carries login and payment services. onCreate pulls services from the application-wide component,
 * fills the presenter with them, links presenter and activity to each other, and wires the header,
 * help link, two radio options and submit button to listener objects that receive this activity.
 * Launch extras supply the upcoming charge date, which goes to both the presenter and the date
 * label. Each onResume hides the charge details and disclaimer and, when a stored auto pay exists,
 * copies its card into temporary fields and shows the card's brand and last four digits.
 */
package com.cyvivik.acctmgt.feature.pay.credit.autopay.on;

import accessibility.ContentDescriptionDelegate;

import app.di2.ViewModelComponent;
import dependency.DependencyProvider;
import listeners.CheckChangeListener;
import listeners.ClickActionListener;
import listeners.OptionClickListener;
import login.LoginSupportPresenter;
import viewutil.ViewInflater;
import app.util.ViewUtils;
import app.di3.ViewModelFactory;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoBillPayDetails;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel;

import java.util.Locale;

public class PaymentAutoPayOnActivity extends BaseActivity {
    /**
     * Bound in onCreate; onResume touches titleText, detailsLayout and disclaimerText, so they
     * must be set before the first resume.
     */
    public TextView titleText, helpText, dateText, disclaimerText;
    public ImageView closeButton;
    public LinearLayout detailsLayout;
    /**
     * Stays false when the launch intent has no extras or no such key, since Bundle.getBoolean
     * defaults to false.
     */
    public boolean featureChangeFlow;

    public LoginSupportPresenter presenter;
    public PaymentViewModel viewModel;
    public ViewModelFactory viewModelFactory;
    public static final int DEFAULT_VALUE = 0;
    public RadioButton primaryRadioButton;
    public RadioButton secondaryRadioButton;
    public TextView cardSummaryText;
    public CricketButton submitButton;
    /**
     * Refers to this same activity; it is handed to the presenter as its activity.
     */
    public final PaymentAutoPayOnActivity activity = this;
    public StringsRepository stringsRepository;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Payment Use Auto Pay");
        setContentView(R.layout.activity_payment_automatic_on);

        // Inject dependencies
        ViewModelComponent viewModelComponent = CricketApplication.component;
        firebaseAnalytics = viewModelComponent.firebaseAnalyticsProvider.get();
        analyticsTracker = viewModelComponent.analyticsTrackerProvider.get();
        sharedPreferencesRepository = viewModelComponent.sharedPreferencesRepositoryProvider.get();
        encryptionService = viewModelComponent.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(viewModelComponent.stringsRepositoryProvider);
        DependencyProvider.lazy(viewModelComponent.tempDataRepositoryProvider);

        presenter = new LoginSupportPresenter(
                viewModelComponent.onlineAuthenticationServiceProvider.get(),
                viewModelComponent.authServiceProvider.get(),
                viewModelComponent.paymentsServiceProvider.get(),
                viewModelComponent.encryptionServiceProvider.get(),
                viewModelComponent.sharedPreferencesRepositoryProvider.get(),
                viewModelComponent.sessionStoreProvider.get(),
                viewModelComponent.cmsServiceProvider.get());
        // paymentTempDataRepository below comes from the same provider, and onResume reads the
        // stored auto pay state through that field.
        presenter.tempDataRepository = viewModelComponent.tempDataRepositoryProvider.get();
        presenter.cmsService = viewModelComponent.cmsServiceProvider.get();
        presenter.paymentsService = viewModelComponent.paymentsServiceProvider.get();
        presenter.onlinePaymentService = viewModelComponent.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = viewModelComponent.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = viewModelComponent.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = viewModelComponent.firebaseAnalyticsProvider.get();
        // Must be set here because onResume dereferences it, and Android always runs onCreate
        // before the first onResume.
        presenter.paymentTempDataRepository = viewModelComponent.tempDataRepositoryProvider.get();

        stringsRepository = viewModelComponent.stringsRepositoryProvider.get();
        viewModelFactory = viewModelComponent.createViewModelFactory();

        // Attach the presenter to the base activity
        setPaymentLifecycle(presenter);

        // Sets this view as the presenter's view
        presenter.activity = activity;
        // onResume casts presenter.view back to this class to reach cardSummaryText, so view must
        // keep pointing at a PaymentAutoPayOnActivity.
        presenter.view = this;

        // ViewModelProvider returns the instance already held in this activity's ViewModelStore if
        // one exists, so the view model outlives configuration changes such as rotation.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PaymentViewModel.class);

        // The calls below assume the theme provides a support action bar; getSupportActionBar
        // returns null otherwise.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.details_action_bar);

        titleText = findViewById(R.id.title);
        titleText.setText(stringsRepository.getStringById(R.string.autopay_use_autopay_title));
        closeButton = findViewById(R.id.details_close_button);
        closeButton.setVisibility(View.VISIBLE);
        // Each listener gets this activity plus an integer, and each control is given its own
        // integer from 0 to 3 per listener class.
        closeButton.setOnClickListener(new ClickActionListener(this, 0));

        helpText = findViewById(R.id.autopayHelp);
        ViewInflater.setupView(helpText);
        helpText.setOnClickListener(new ClickActionListener(this, 1));

        primaryRadioButton = findViewById(R.id.autopay_toggleYes);
        secondaryRadioButton = findViewById(R.id.autopay_toggleNo);
        TextView primaryOptionText = findViewById(R.id.autopay_toggleYesText);
        TextView secondaryOptionText = findViewById(R.id.autopay_toggleNoText);

        primaryRadioButton.setOnCheckedChangeListener(new CheckChangeListener(this, 0));
        // FullStory's fs-exclude class keeps this view out of session recordings; onResume writes
        // card details into this same view.
        FS.addClass(primaryOptionText, "fs-exclude");
        FS.setAccessibilityDelegate(primaryOptionText, new ContentDescriptionDelegate());
        primaryOptionText.setOnClickListener(new OptionClickListener(this, 0));

        FS.setAccessibilityDelegate(secondaryOptionText, new ContentDescriptionDelegate());
        secondaryOptionText.setOnClickListener(new OptionClickListener(this, 1));
        secondaryRadioButton.setOnCheckedChangeListener(new CheckChangeListener(this, 1));
        FS.setAccessibilityDelegate(secondaryOptionText, new ContentDescriptionDelegate());
        secondaryOptionText.setOnClickListener(new OptionClickListener(this, 2));

        // Same view as primaryOptionText, so the card summary becomes the label of the first
        // option.
        cardSummaryText = findViewById(R.id.autopay_toggleYesText);
        submitButton = findViewById(R.id.payment_auto_pay_on_next_step_button);
        ViewInflater.setupView(submitButton);
        submitButton.setOnClickListener(new OptionClickListener(this, 3));

        disclaimerText = findViewById(R.id.disclaimer_content);
        detailsLayout = findViewById(R.id.upcomingChargeLayout);
        dateText = findViewById(R.id.upcoming_charge_date_text);

        //getting data from intent
        Bundle extrasData = getIntent().getExtras();
        // getExtras returns null for an intent without extras; then the date label stays as laid
        // out and presenter.formattedDate is not assigned here.
        if (extrasData != null) {
            String serviceId = extrasData.getString("serviceId");
            featureChangeFlow = extrasData.getBoolean("featureChangeFlow");
            String formattedDate = extrasData.getString("formattedDate");
            presenter.formattedDate = formattedDate;
            dateText.setText(formattedDate);
            int quantity = extrasData.getInt("quantity");
            String removingServiceId = extrasData.getString("removingServiceId");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so the details, disclaimer and title are reset each time the
        // screen comes back to the foreground.
        detailsLayout.setVisibility(View.GONE);
        disclaimerText.setVisibility(View.GONE);
        titleText.setText(stringsRepository.getStringById(R.string.autopay_use_autopay_title));

        // Show the existing auto pay card's brand and last four digits
        if (presenter.paymentTempDataRepository.getAutoPayExists()
                && presenter.paymentTempDataRepository.getAutoBillPayDetails() != null) {
            AutoBillPayDetails autoBillPayDetails = presenter.paymentTempDataRepository.getAutoBillPayDetails();
            // Clears the stored profile id and refills the temp card fields from the stored auto
            // pay details, so later steps see that card's number, name, type and expiry.
            presenter.paymentTempDataRepository.setString("paymentProfileId", "");
            presenter.paymentTempDataRepository.setString("tempCCNumber", autoBillPayDetails.getMaskedCardNumber());
            presenter.paymentTempDataRepository.setString("tempCCName", autoBillPayDetails.getCardHolderName());
            presenter.paymentTempDataRepository.setString("tempCCType", autoBillPayDetails.getCardType());
            presenter.paymentTempDataRepository.setString("tempExpDate", autoBillPayDetails.getCardExpirationDate());
            String cardType = autoBillPayDetails.getCardType();
            String maskedCardNumber = autoBillPayDetails.getMaskedCardNumber();
            String cardBrand = "";
            // Locale.ROOT keeps the lowercasing independent of the device language, so codes such
            // as "VI" or "DISC" still match under locales with special casing rules. cardType must
            // be non-null or this call throws.
            switch (cardType.toLowerCase(Locale.ROOT)) {
                case "mastercard":
                case "mc":
                    cardBrand = "MasterCard";
                    break;
                case "ae":
                case "ax":
                case "american_express":
                    cardBrand = "AMEX";
                    break;
                case "di":
                case "ds":
                case "disc":
                case "discover":
                    cardBrand = "Discover";
                    break;
                case "vi":
                case "visa":
                    cardBrand = "Visa";
                    break;
                // Unknown codes leave cardBrand empty, so the summary starts directly with the
                // three bullets.
                default:
                    break;
            }
            // Example: type "VI" and masked number "XXXXXXXXXXXX1234" give "Visa•••1234 (Auto Pay
            // Card)". The masked number needs at least four characters; a shorter one makes
            // substring throw StringIndexOutOfBoundsException.
            String cardSummary = cardBrand + "\u2022\u2022\u2022"
                    + maskedCardNumber.substring(maskedCardNumber.length() - 4) + " (Auto Pay Card)";
            ((PaymentAutoPayOnActivity) presenter.view).cardSummaryText.setText(cardSummary);
        }
    }
}
