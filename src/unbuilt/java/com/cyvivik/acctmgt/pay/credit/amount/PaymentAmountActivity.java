/*
 * Screen where the user enters a payment amount and pays it by card, Google Pay or Samsung Pay,
 * depending on the title passed in the launching intent. A text watcher treats typed digits as
 * cents and shows them as US currency, and two validators bound the amount. The card button runs
 * the presenter's auto-pay status request, the Google Pay button builds a payment data request
 * whose result returns through onActivityResult, and the Samsung Pay button opens a custom payment
 * sheet whose listener hands the token to the presenter. When paymentEnabled is false, either
 * wallet button first opens AutoPayEnrollmentActivity and continues only after it returns
 * RESULT_OK. Samsung Pay readiness flags are refreshed in onResume and checked before each Samsung
 * payment.
 */
package com.cyvivik.acctmgt.pay.credit.amount;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.autopay.activities.AutoPayEnrollmentActivity;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.cms.onetime.payment.CmsPaymentsTransactionDetails;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.pay.credit.autopay.on.PaymentAutoPayOnActivity;
import com.cyvivik.acctmgt.pay.credit.info.PaymentInformationActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketInputField;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetUpdatedListener;
import com.samsung.android.sdk.samsungpay.v2.service.RequestType;
import com.samsung.android.sdk.samsungpay.v2.service.UserInfoCollection;
import com.samsung.android.sdk.samsungpay.v2.service.UserInfoListener;

import app.account.core.analytics.tracking.AnalyticsTracker;
import app.account.core.di.AppComponent;
import app.account.core.pay.credit.amount.AutoPayStatusAction;
import app.account.core.pay.credit.amount.AutoPayStatusErrorAction;
import app.account.core.pay.credit.amount.HomeDetailsAction;
import app.account.core.pay.credit.amount.HomeDetailsErrorAction;
import app.account.core.pay.credit.amount.PaymentAmountPresenter;
import app.account.core.pay.credit.amount.PaymentAmountView;
import app.account.core.pay.credit.amount.ReadyToPayListener;
import app.account.core.pay.credit.amount.TransactionDetailsAction;
import app.account.core.pay.credit.amount.TransactionDetailsErrorAction;
import app.account.core.util.ConfigConstants;
import app.account.core.util.PaymentUtils;
import app.account.core.util.validation.FieldValidator;
import app.common.ui.helper.ViewUtils;

import e.h.a.b.p.b;
import e.h.a.b.p.f_2;
import e.h.a.b.p.m_2;
import e.h.a.b.p.v;
import e.h.b.a.j_2;

import f.c.a;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class PaymentAmountActivity extends BaseActivity implements PaymentAmountView {

    public TextView titleText, cancelLink, amountDueText, disclaimerText;
    public CricketInputField amountField;
    public CricketButton payButton;
    public PaymentAmountPresenter presenter;
    /**
     * Set by the presenter through setPaymentEnabled; when false, the Google Pay and Samsung Pay
     * buttons open auto-pay enrollment instead of paying.
     */
    public boolean paymentEnabled = true;
    /**
     * Copied from the enrollment screen's result extra and passed to the presenter with every
     * wallet payment, so a wallet payment made without going through enrollment sends the current
     * value, false unless a previous enrollment result set it.
     */
    public boolean isEnrolling = false;
    public SamsungPay samsungPay;
    public boolean isGooglePay;
    public String TAG = PaymentAmountActivity.class.getSimpleName();
    public Context context = this;
    /**
     * Both flags start true and are reset to true in onResume before the status query, so clicks
     * made before the status callback arrives proceed straight to payment.
     */
    public boolean samsungPayReady = true;
    public boolean samsungPayUpdated = true;
    /**
     * Only the Samsung branch of the title check sets this, and onResume queries Samsung Pay
     * status only when it is true.
     */
    public boolean samsungPayEnabled = false;
    /**
     * Rebuilt on every startSamsungPayPayment call; both sheet listeners call updateSheet on
     * whichever instance is current.
     */
    public PaymentManager paymentManager;
    public View googlePayButton, samsungPayButton;
    public m_2 paymentsClient;
    public ImageView backButton;
    public StringsRepository stringsRepository;

    /**
     * Requested alongside the payment sheet; a successful reply stores the cardholder name in
     * ConfigConstants, where sheetTransactionListener.onSuccess reads it, and a failure leaves the
     * previous value in place.
     */
    public UserInfoListener userInfoListener = new UserInfoListener() {
        @Override
        public void onSuccess(UserInfoCollection userInfoCollection) {
            ConfigConstants.cardholderName = userInfoCollection.getString(RequestType.NAME);
        }

        @Override
        public void onFail(int i, Bundle bundle) {
        }
    };

    /**
     * Listener for the Samsung Pay custom sheet started in startSamsungPayPayment; on success it
     * turns the sheet contents into the arguments of presenter.processSamsungPayPayment.
     */
    public PaymentManager.CustomSheetTransactionInfoListener sheetTransactionListener = new PaymentManager.CustomSheetTransactionInfoListener() {
        @Override
        public void onCardInfoUpdated(CardInfo cardInfo, CustomSheet customSheet) {
            try {
                // Pushes the sheet back to the payment manager after a card change; the exceptions
                // are only printed, so a failed update leaves the sheet as it was.
                paymentManager.updateSheet(customSheet);
            } catch (IllegalStateException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(CustomSheetPaymentInfo customSheetPaymentInfo, String s, Bundle bundle) {
            // A missing "billingAddress" or amount control ends in a NullPointerException that is
            // printed, and then no payment is sent to the presenter.
            try {
                //Get Billing Address
                AddressControl addressControl = (AddressControl) customSheetPaymentInfo.getCustomSheet()
                        .getSheetControl("billingAddress");
                CustomSheetPaymentInfo.Address address = addressControl.getAddress();
                String amtStr = "AMOUNT_CONTROL_ID";

                AmountBoxControl amountBoxControl = (AmountBoxControl)
                        customSheetPaymentInfo.getCustomSheet().getSheetControl(amtStr);

                // The amount is read back from the sheet rather than from amountField, so the
                // value sent matches what the sheet shows.
                double finalAmount = amountBoxControl.getValue("");
                // Locale.US with two decimals keeps a period separator regardless of the device
                // locale, e.g. 25.5 becomes "25.50".
                String formattedAmount = String.format(Locale.US, "%.2f", finalAmount);

                String postalCode = address.getPostalCode();

                // The second argument is the payment credential string the sheet returned; the
                // name is whatever userInfoListener last stored.
                presenter.processSamsungPayPayment(s, formattedAmount, postalCode, ConfigConstants.cardholderName,
                        isEnrolling);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int i, Bundle bundle) {
        }
    };

    /**
     * Routes results from the three screens this activity starts for a result: 991 is the code
     * requestPayment passes to b.b, while 554 and 353 are the enrollment launches from the Google
     * Pay and Samsung Pay buttons.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 991:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        e.h.a.b.p.i_2 paymentData = e.h.a.b.p.i_2.h(data);
                        // The amount is taken from the field again at this point with the "$"
                        // stripped; any comma grouping stays, e.g. "$1,200.00" becomes "1,200.00".
                        String amount = amountField.getText().toString().replace("$", "");

                        presenter.processGooglePayPayment(paymentData, amount, isEnrolling);
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                    // Result code 1 is handed to b.a together with the returned data.
                    case 1:
                        b.a(data);
                        break;
                }
                break;
            // After enrollment for Google Pay succeeds, the enrollment flag is kept and the same
            // Google Pay request runs as on a direct click; a cancelled enrollment does nothing.
            case 554:
                if (resultCode == Activity.RESULT_OK) {
                    isEnrolling = data.getBooleanExtra("isEnrolling", false);
                    analytics.setCurrentScreen(this, "Enter Amount", null);
                    analytics.logEvent("payments_amount_entered_googlepay", null);
                    requestPayment(null);
                }
                break;
            // Samsung Pay counterpart of the 554 branch, which repeats the readiness checks of the
            // Samsung button before starting payment.
            case 353:
                if (resultCode == Activity.RESULT_OK) {
                    isEnrolling = data.getBooleanExtra("isEnrolling", false);
                    if (!samsungPayReady) {
                        showSamsungPaySetupDialog();
                    } else if (!samsungPayUpdated) {
                        showSamsungPayUpdateDialog();
                    } else {
                        analytics.setCurrentScreen(this, "Enter Amount", null);
                        analytics.logEvent("payments_amount_entered_samsungpay", null);
                        startSamsungPayPayment();
                    }
                }
                break;
        }
    }

    /**
     * Wires the presenter from the application's component, builds the amount field with its
     * watcher and validators, configures the three payment buttons from the intent title, and
     * finally starts the two data requests that fill the screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount);

        AppComponent appComponent = (AppComponent) CricketApplication.component;
        analytics = AnalyticsTracker.provideAnalytics(appComponent.appModule);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        this.lazyStringsRepository = a.a(appComponent.stringsRepositoryProvider);
        a.a(appComponent.preferencesProvider);
        // All presenter fields are assigned before setView and before the requests at the end of
        // onCreate, so presenter callbacks find their repositories set.
        presenter = new PaymentAmountPresenter(
                appComponent.authServiceProvider.get(),
                appComponent.paymentsServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.secureStoreServiceProvider.get());
        presenter.basePreferences = appComponent.preferencesProvider.get();
        presenter.cacheRepository = appComponent.cacheRepositoryProvider.get();
        presenter.baseCmsRepository = appComponent.cmsRepositoryProvider.get();
        presenter.configRepository = appComponent.configRepository();
        presenter.cmsRepository = appComponent.cmsRepositoryProvider.get();
        presenter.preferences = appComponent.preferencesProvider.get();
        stringsRepository = appComponent.stringsRepositoryProvider.get();
        super.setBasePresenter(presenter);
        presenter.setView(this);

        actionBar = getSupportActionBar();

        ActionBar supportActionBar = actionBar;
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        supportActionBar.setCustomView(R.layout.toolbar_credit_amount);

        disclaimerText = findViewById(R.id.disclaimerTextView);

        // Created before any button handler runs; the Google Pay readiness check and
        // requestPayment both use this client.
        paymentsClient = PaymentUtils.createPaymentsClient(this);

        backButton = findViewById(R.id.back_button);
        backButton.setFocusable(true);
        ViewUtils.applyContentDescription("", backButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back clears both auto-pay preference flags to "no" before leaving, while the
                // cancel link leaves them untouched; both report RESULT_OK.
                presenter.preferences.setString("autoPayment", "no");

                presenter.preferences.setString("autoPaymentStatus", "no");
                PaymentAmountActivity.this.setResult(Activity.RESULT_OK);

                finishScreen(BaseActivity.ResultCode.BACK);
            }
        });

        Bundle samsungPayPartnerIntent = new Bundle();
        SpaySdk.ServiceType serviceType = SpaySdk.ServiceType.INAPP_PAYMENT;
        samsungPayPartnerIntent.putString("PartnerServiceType", serviceType.toString());

        String serviceId = ConfigConstants.serviceId;
        PartnerInfo samsungPayPartnerInfo = new PartnerInfo("YOUR_SAMSUNG_PAY_SERVICE_ID", samsungPayPartnerIntent);
        samsungPay = new SamsungPay(this, samsungPayPartnerInfo);

        cancelLink = findViewById(R.id.cancel);
        cancelLink.setFocusable(true);
        ViewUtils.applyLinkStyle(cancelLink);

        cancelLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentAmountActivity.this.setResult(Activity.RESULT_OK);
                finishScreen(BaseActivity.ResultCode.BACK);
            }
        });

        titleText = findViewById(R.id.payment_amount_pay_title);
        amountDueText = findViewById(R.id.payment_amount_amount_due);

        amountField = findViewById(R.id.entryAmount);
        // Treats every keystroke as cents entry: the field always shows the digits typed so far
        // divided by 100 as US dollars, capped at $1,500.00.
        TextWatcher localeTextWatcher = new TextWatcher() {
            public String lastFormatted = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // setText below changes the field again; when that change comes back here, it
                // equals lastFormatted and is skipped, which stops an endless reformat loop.
                if (!charSequence.toString().equals(lastFormatted)) {
                    // Keeping only digits drops "$", commas and the period, so the whole string is
                    // read as cents, e.g. "$0.005" after typing 5 gives "0005".
                    final String userInput = charSequence.toString().replaceAll("[^0-9]", "");
                    String cleanString = userInput.toString().replaceAll("[$,.]", "");
                    final double originalPrice =
                            "".equals(cleanString)
                            ? 0.00 : Double.parseDouble(cleanString);
                    final double max = 150000.00;
                    // The cap is in cents: typing past 150000 cents, e.g. digits 2000000, is
                    // clamped to 150000 and shows "$1,500.00".
                    final double finalPrice = (originalPrice > max) ? max : originalPrice;
                    // Dividing by 100 turns cents into dollars, e.g. 5 becomes "$0.05" and 2550
                    // becomes "$25.50", with comma grouping above $999.99.
                    final String formatted = NumberFormat.getCurrencyInstance
                            (new Locale("en", "US")).format(finalPrice / 100);
                    lastFormatted = formatted;
                    amountField.setText(formatted);
                    // Moving the cursor to the end keeps new digits appended on the right, as
                    // cents entry needs.
                    amountField.setSelection(formatted.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        amountField.editText.addTextChangedListener(localeTextWatcher);

        // Rejects an empty field; shares its error text with the range check below.
        FieldValidator amountFieldValidator =
                new FieldValidator(
                        amount -> !((String) amount).isEmpty(),
                        stringsRepository.getStringById(R.string.minimum_charge_amount_error_msg));

        // Accepts only amounts above $0 and up to $999 after the same cents conversion as the
        // watcher, e.g. "$1,000.00" gives 100000 cents and fails, while "$999.00" passes.
        FieldValidator amountFieldRangeValidator =
                new FieldValidator(
                        amountInSring -> {
                            Float payAmount;
                            Boolean payAmountLessThanAmountDueToday = Boolean.FALSE;
                            try {
                                String amountStringInDouble = (String) amountInSring;
                                String replaceFormat = "[^0-9]";
                                String amountInPennies = amountStringInDouble.replaceAll(replaceFormat, "");
                                // If no digits remain, parseFloat throws; the catch below leaves
                                // the result false, so the field is invalid.
                                payAmount = Float.parseFloat(amountInPennies);
                                payAmount = payAmount / 100;
                                int fields = 0;
                                int amount2Check = 999;
                                if ((payAmount > fields) && (payAmount <= amount2Check)) {
                                    payAmountLessThanAmountDueToday = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return payAmountLessThanAmountDueToday;
                        },
                        stringsRepository.getStringById(R.string.minimum_charge_amount_error_msg));

        amountField.validators.add(amountFieldValidator);
        amountField.validators.add(amountFieldRangeValidator);

        payButton = findViewById(R.id.submitPayment);
        ViewUtils.applyButtonStyle(payButton);

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading indicator is hidden here only on the two failing branches; on the
                // valid branch it stays shown while the auto-pay status request runs.
                showLoadingIndicator();
                PaymentAmountPresenter amountPresenter = PaymentAmountActivity.this.presenter;
                String enteredAmount = PaymentAmountActivity.this.amountField.getText().toString();
                String accountStatus = "";
                Float payAmount;
                String payAmountText;
                try {
                    // Same cents conversion as the watcher, e.g. "$25.50" gives 2550 and then
                    // 25.5.
                    payAmount = Float.parseFloat(enteredAmount.replaceAll("[^0-9]", "")) / 100.0F;
                    payAmountText = payAmount.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    // When parsing fails the click continues with 10000 as both the amount and its
                    // text.
                    payAmount = 10000.0F;
                    payAmountText = "10000";
                }
                Bundle bundle = new Bundle();
                // The analytics price is the float's decimal string parsed back, so 25.5F is
                // logged as 25.5.
                bundle.putDouble("price", new Double(payAmount.toString()));
                bundle.putString("currency", "USD");
                amountPresenter.view.logAnalyticsEvent("payments_amount_entered", bundle, "Enter Amount");
                AccountDetails accountDetails = amountPresenter.accountDetails;
                if (accountDetails != null) {
                    accountStatus = accountDetails.getAccountStatus();
                }
                // Substring matches catch both "Suspended" and "suspended" as well as any status
                // containing "Hot"; with no account details the status is empty and matches
                // neither.
                boolean suspendedOrHotlined = accountStatus.contains("uspended") || accountStatus.contains("Hot");
                // A suspended or hotlined account must pay at least the amount due today; for
                // example, with $40 due, a $25.50 entry opens the insufficient-amount screen
                // instead of paying.
                if (suspendedOrHotlined && payAmount < amountPresenter.accountDetails.getAmountDueToday()) {
                    hideLoadingIndicator();
                    amountPresenter.view.showInsufficientAmount(payAmount);
                } else if (amountPresenter.view.isAmountValid()) {
                    // The amount and a "no" for new auto-pay are stored before the status request,
                    // so the presenter's later steps read them from preferences.
                    amountPresenter.preferences.setFloat("paymentAmount", Float.parseFloat(payAmountText));
                    amountPresenter.preferences.setString("createAutoPay", "no");
                    // Runs paymentsService.getAutoPayStatus() through the presenter's
                    // schedulerTransformer with AutoPayStatusAction and AutoPayStatusErrorAction,
                    // both built on the presenter.
                    amountPresenter.subscriptions.a(amountPresenter.paymentsService.getAutoPayStatus()
                            .d(amountPresenter.schedulerTransformer)
                            .i(new AutoPayStatusAction(amountPresenter),
                                    new AutoPayStatusErrorAction(amountPresenter)));
                } else {
                    hideLoadingIndicator();
                }
            }
        });

        googlePayButton = findViewById(R.id.googlePayButton);
        samsungPayButton = findViewById(R.id.samsungPayButton);

        // The readiness request is sent only when the check on isReadyToPayJson passes;
        // ReadyToPayListener receives this activity to report the answer.
        j_2<JSONObject> isReadyToPayJson = PaymentUtils.getIsReadyToPayRequest(true);
        if (isReadyToPayJson.b()) {
            f_2 request =
                    f_2.h(isReadyToPayJson.a().toString());
            paymentsClient.f(0, new v(request)).b(this, new ReadyToPayListener(this));
        }

        googlePayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With payments disabled the click goes to enrollment instead, and the payment
                // continues from onActivityResult under code 554.
                if (PaymentAmountActivity.this.paymentEnabled) {
                    analytics.setCurrentScreen(PaymentAmountActivity.this, "Enter Amount", null);
                    analytics.logEvent("payments_amount_entered_googlepay", null);
                    requestPayment(view);
                } else {
                    // open auto payment enrollment activity
                    Intent myIntent = new Intent(PaymentAmountActivity.this,
                            AutoPayEnrollmentActivity.class);
                    myIntent.putExtra("requestCode", 554);
                    startActivityForResult(myIntent, 554);
                }
            }
        });

        // The three title checks are independent ifs, so if a title matched more than one, the
        // later check decides which buttons show; a title matching none keeps the layout's
        // defaults.
        if (getIntent().getExtras() != null) {
            String toolbarText = getIntent().getExtras().getString("title");
            View customView = actionBar.getCustomView();
            TextView titleLabel =
                    customView.findViewById(R.id.payment_credit_toolbar_title);
            titleLabel.setText(toolbarText);
            // Card payments keep only the regular pay button, relabelled "Pay now".
            if (toolbarText.contains("Card")) {
                isGooglePay = false;
                samsungPayButton.setVisibility(View.GONE);
                googlePayButton.setVisibility(View.GONE);
                payButton.setText("Pay now");
            }
            if (toolbarText.contains("Google")) {
                isGooglePay = true;
                samsungPayButton.setVisibility(View.GONE);
                googlePayButton.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.GONE);
            }
            if (toolbarText.contains("Samsung")) {
                isGooglePay = false;
                samsungPayButton.setVisibility(View.VISIBLE);
                // This is the only place that enables Samsung Pay, so onResume checks its status
                // only on the Samsung variant of the screen.
                samsungPayEnabled = true;
                googlePayButton.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
            }
        }

        samsungPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Readiness is checked before paying: a not-ready wallet gets the setup dialog, a
                // ready but outdated one the update dialog; with payments disabled, enrollment
                // opens under code 353.
                if (PaymentAmountActivity.this.paymentEnabled) {
                    if (!samsungPayReady) {
                        showSamsungPaySetupDialog();
                    } else if (!samsungPayUpdated) {
                        showSamsungPayUpdateDialog();
                    } else {
                        analytics.setCurrentScreen(PaymentAmountActivity.this, "Enter Amount", null);
                        analytics.logEvent("payments_amount_entered_samsungpay", null);
                        startSamsungPayPayment();
                    }
                } else {
                    // open auto payment enrollment activity
                    Intent myIntent = new Intent(PaymentAmountActivity.this,
                            AutoPayEnrollmentActivity.class);
                    myIntent.putExtra("requestCode", 353);
                    startActivityForResult(myIntent, 353);
                }
            }
        });

        // The "#.00" pattern drops the zero integer digit and gives ".00"; if that text reaches
        // the watcher, its digits "00" turn into "$0.00".
        String placeholderText = new DecimalFormat("#.00").format(0);
        amountField.setText(placeholderText);

        PaymentAmountPresenter detailsPresenter = presenter;
        // Starts the CMS transaction-details request and the home request through the presenter,
        // each with its own action and error action built on the presenter.
        detailsPresenter.subscriptions.a(detailsPresenter.cmsRepository.getPaymentsTransactionDetails()
                .d(detailsPresenter.schedulerTransformer)
                .i(new TransactionDetailsAction(detailsPresenter),
                        new TransactionDetailsErrorAction(detailsPresenter)));
        detailsPresenter.subscriptions.a(detailsPresenter.accountService.getHome()
                .d(detailsPresenter.schedulerTransformer)
                .i(new HomeDetailsAction(detailsPresenter), new HomeDetailsErrorAction(detailsPresenter)));
    }

    /**
     * Refreshes Samsung Pay readiness each time the screen returns to the foreground, e.g. after
     * the user sets up or updates the wallet from one of the dialogs.
     */
    @Override
    public void onResume() {
        super.onResume();
        // For Samsung Pay
        if (samsungPayEnabled) {
            // Resetting to true first lets a stale false from an earlier check clear, and keeps
            // clicks working until the asynchronous reply arrives.
            samsungPayReady = true;
            samsungPayUpdated = true;
            samsungPay.getSamsungPayStatus(new StatusListener() {
                @Override
                public void onSuccess(int status, Bundle bundle) {
                    switch (status) {
                        case SpaySdk.SPAY_READY:
                            samsungPayReady = true;
                            samsungPayUpdated = true;
                            break;
                        case SpaySdk.SPAY_NOT_READY:
                            samsungPayReady = false;
                            samsungPayUpdated = false;
                            break;
                        // Temporarily disallowed counts as not ready, so a click shows the setup
                        // dialog; any status not listed keeps both flags true.
                        case SpaySdk.SPAY_NOT_ALLOWED_TEMPORALLY:
                            samsungPayReady = false;
                            samsungPayUpdated = true;
                    }
                }

                // A failed status query marks the wallet not ready, so a later click shows the
                // setup dialog.
                @Override
                public void onFail(int errorCode, Bundle bundle) {
                    samsungPayReady = false;
                    samsungPayUpdated = false;
                }
            });
        }
    }

    @Override
    public void navigateToAutoPayOn() {
        startActivity(new Intent(context,
                PaymentAutoPayOnActivity.class));
    }

    @Override
    public void setAmountText(String s) {
        amountField.setText(s);
    }

    @Override
    public void openPaymentInformation() {
        Intent intent = new Intent(context, PaymentInformationActivity.class);
        intent.putExtra("newAutoPayCard", true);
        startActivity(intent);
    }

    /**
     * OK asks Samsung Pay to start its activation; "Maybe Later" just closes the dialog and the
     * user stays on this screen.
     */
    public void showSamsungPaySetupDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentAmountActivity.this);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                samsungPay.activateSamsungPay();
            }
        });
        builder.setNegativeButton("Maybe Later", null);
        builder.setMessage(
                "Samsung Pay has not been set up. Pay the easy way and add a credit or debit card to" +
                        " complete registration.");
        AlertDialog dialog = builder.show();
    }

    /**
     * Passes the entered amount as a float extra to the insufficient-amount screen; this screen
     * stays open underneath.
     */
    @Override
    public void showInsufficientAmount(float paymentAmount) {
        Intent intent = new Intent(context, InsufficientPaymentAmountActivity.class);
        intent.putExtra("paymentAmountEnteredKey", paymentAmount);
        startActivity(intent);
    }

    /**
     * Same dialog shape as the setup dialog, but OK opens the Samsung Pay update page.
     */
    public void showSamsungPayUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentAmountActivity.this);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                samsungPay.goToUpdatePage();
            }
        });
        builder.setNegativeButton("Maybe Later", null);
        builder.setMessage("Samsung Pay has not been updated." +
                " Please update your wallet with a new credit or debit card.");
        AlertDialog dialog = builder.show();
    }

    /**
     * Builds a custom payment sheet from the field's amount with the "$" stripped, asks for the
     * user's name, billing address and card, and starts in-app payment with
     * sheetTransactionListener and userInfoListener. Errors from these steps are printed and
     * nothing else happens; the user stays on this screen.
     */
    public final void startSamsungPayPayment() {
        CustomSheetPaymentInfo customSheetPaymentInfo;

        try {
            Bundle samsungPayPartnerIntent = new Bundle();
            SpaySdk.ServiceType serviceType = SpaySdk.ServiceType.INAPP_PAYMENT;
            samsungPayPartnerIntent.putString("PartnerServiceType", serviceType.toString());

            String serviceId = ConfigConstants.serviceId;
            PartnerInfo samsungPayPartnerInfo = new PartnerInfo("YOUR_SAMSUNG_PAY_SERVICE_ID", samsungPayPartnerIntent);
            // A new PaymentManager replaces the field each time, so both listeners always update
            // the sheet through the manager of the current payment.
            paymentManager = new PaymentManager(context, samsungPayPartnerInfo);
            String amountStr = amountField.getText().toString();
            amountStr = amountStr.replace("$", "");

            customSheetPaymentInfo = ConfigConstants.createPaymentInfo(amountStr);

            AddressControl addressControl = (AddressControl) customSheetPaymentInfo.getCustomSheet()
                    .getSheetControl("billingAddress");
            // Address edits on the sheet are pushed back through updateSheet so the sheet reflects
            // them.
            addressControl.setSheetUpdatedListener(new SheetUpdatedListener() {
                @Override
                public void onResult(String controlId, CustomSheet customSheet) {
                    paymentManager.updateSheet(customSheet);
                }
            });
            // Requesting NAME is what makes userInfoListener receive the cardholder name that
            // onSuccess later sends to the presenter.
            final List<RequestType> requestTypeList = new ArrayList<>();
            requestTypeList.add(RequestType.NAME);
            requestTypeList.add(RequestType.BILLING_ADDRESS);
            requestTypeList.add(RequestType.PAYMENT_CARD);
            RequestType[] requestTypes =
                    requestTypeList.toArray(new RequestType[requestTypeList.size()]);

            paymentManager.startInAppPayWithUserInfo(customSheetPaymentInfo,
                    sheetTransactionListener, requestTypes, userInfoListener);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTitleText(String s) {
        titleText.setText(s);
    }

    /**
     * This method is called when the Pay with Google button is clicked.
     */
    public void requestPayment(View view) {
        // Builds the Google Pay request from the amount currently in the field, "$" removed, and
        // hands it to b.b with request code 991, so the result arrives in onActivityResult under
        // that code.
        String price = PaymentUtils.centsToString(10000L);

        String amountStr = amountField.getText().toString();
        amountStr = amountStr.replace("$", "");

        j_2<JSONObject> paymentDataRequestJson =
                PaymentUtils.getPaymentDataRequest(amountStr);
        // When the check on the built request fails, the method returns without launching anything
        // and without hiding any indicator.
        if (!paymentDataRequestJson.b()) {
            return;
        }
        e.h.a.b.p.j_2 request = e.h.a.b.p.j_2.h(paymentDataRequestJson.a().toString());

        b.b(paymentsClient.g(request),
                this,
                991);
    }

    /**
     * The pay button relies on this; the field holds the empty check and the $0–$999 range check
     * added in onCreate.
     */
    @Override
    public Boolean isAmountValid() {
        return amountField.isValid();
    }

    @Override
    public void showLoadingIndicator() {
        super.showLoadingIndicator();
    }

    /**
     * Called by the presenter; false sends later wallet clicks through auto-pay enrollment first.
     */
    @Override
    public void setPaymentEnabled(boolean valueForKey) {
        this.paymentEnabled = valueForKey;
    }

    /**
     * Shows the CMS due-date disclaimer as HTML; API 24 and later use the mode-taking overload,
     * older versions the single-argument one.
     */
    @Override
    public void showDueDateDisclaimer(CmsPaymentsTransactionDetails details) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            disclaimerText.setText(Html.fromHtml(details.getPaymentsTransactionDetails().
                    getPaymentsTransactionDetails().getDisclaimerPaymentsDueDate(),
                    Html.FROM_HTML_MODE_LEGACY));
        } else {
            disclaimerText.setText(Html.fromHtml(details.getPaymentsTransactionDetails().
                    getPaymentsTransactionDetails().getDisclaimerPaymentsDueDate()));
        }
    }

    @Override
    public void setAmountDueText(String s) {
        amountDueText.setText(s);
    }

    @Override
    public void hideLoadingIndicator() {
        super.hideLoadingIndicator();
    }
}
