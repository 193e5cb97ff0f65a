/*
 * Screen where the user enters an amount and pays it by card, Google Pay, Samsung Pay or PayPal.
 * onCreate builds a PaymentAmountPresenter2 from the application component and gives it
 * back-references to this activity. It wires the views to shared listeners that take int action
 * tags, and prefills the amount from cached account data. The intent extra paymentMethod decides
 * which single payment control is shown. Each wallet path reads the amount field with '$' removed.
 * Google Pay results come back through onActivityResult, and PayPal browser-switch results are
 * picked up in onResume, where the Samsung Pay status is also re-queried.
 */
package com.cyvivik.acctmgt.feature.pay.credit.amount;

import accessibility.ContentDescriptionDelegate;
import com.fullstory.FS;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;

import app.payments.GooglePayHelper;
import app.payments.SamsungPaySheetBuilder;

import com.braintreepayments.api.PayPalCheckoutRequest;
import app.auth3.PayPalBrowserSwitcher;
import com.braintreepayments.api.BraintreeClient;
import app.auth3.ActionHandler;
import com.braintreepayments.api.PayPalDataCollector;

import app.di2.ViewModelComponent;

import app.di3.ViewModelFactory;

import app.payment.PaymentAmountPresenter2;
import app.payment.PaymentAmountClickListener;
import app.payment.PaymentAmountDialogClickListener;
import app.payment.SamsungPayTransactionListener;
import app.payment.PaymentAmountErrorHandler;
import app.payment.AmountTextWatcher;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import app.ui.validation.InputValidator;
import util.ComposeNodeHelper;
import viewutil.ViewInflater;
import dependency.DependencyProvider;
import disposables.DisposableContainer;
import samsungpay.SamsungPayStatusCallback;
import callbacks.HotlineFeeCallback;
import analytics.AnalyticsTracker;
import session.SessionStore;
import com.braintreepayments.api.BrowserSwitchResult;
import app.callback2.TaggedCallback;
import inputrules.NotEmptyRule;
import inputchecks.ValueRule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.att.jallefen.common.utils.J_2;
import com.att.jallefen.common.utils.PaymentCmsCallbacks;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.mlkit_vision_barcode.ServiceDateFormat;
import com.google.common.base.Optional;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.cms.onetime.payment.CmsPaymentsTransactionDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService;
import com.cyvivik.acctmgt.data.network.paymentclient.PaymentClientService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.payment.credit.overview.SamsungPayUserInfoListener;
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl;
import com.samsung.android.sdk.samsungpay.v2.service.RequestType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

/**
 * Entering a custom amount
 */
public class PaymentAmountActivity extends BaseActivity {
	public final String tag = "PaymentAmountActivity";
	/**
	 * Alias of this, passed wherever an Activity or Context is needed, such as the
	 * ViewModelProvider, dialogs and wallet clients.
	 */
	public final PaymentAmountActivity self = this;
	/**
	 * Built by hand in onCreate, not injected; it writes the due amount, due date and default
	 * amount back into this activity's views through its activity field.
	 */
	public PaymentAmountPresenter2 paymentController;
	/**
	 * Both flags return to true before each Samsung Pay status query in onResume; result 353 shows
	 * a setup or update dialog only when one of them is false at that moment.
	 */
	public boolean samsungPaySetUp = true;
	public boolean samsungPayUpdated = true;
	/**
	 * True only when the launching intent asked for method 2; it gates the Samsung Pay status
	 * query in onResume.
	 */
	public boolean isSamsungPayMethod = false;
	public boolean isDefaultEnabled = true;
	/**
	 * Copied from the isEnrolling extra of results 554 and 353, then passed to submitGooglePay
	 * when the Google Pay sheet returns with 991.
	 */
	public boolean isEnrolling = false;
	public SamsungPay samsungPay;
	/**
	 * Set only for intent method 1.
	 */
	public boolean isGooglePay;
	public PaymentManager paymentManager;

	public StringsRepository stringsRepository;

	public TextView balanceText;
	public TextView dueAmountText;
	public TextView dueDateText;
	public CricketInputField amountField;
	public CricketButton nextButton;
	public ImageView backIcon;
	public TextView helpText;
	public View googlePayView;
	public View samsungPayView;
	public View payPalView;

	public PaymentsClient apiClient;
	/**
	 * Empty until onTokenResult succeeds; a failed token request leaves it unchanged.
	 */
	public String pendingToken = "";
	/**
	 * Created together with checkoutClient in startCheckout; onResume handles a browser-switch
	 * result only when both exist, so resumes before the first PayPal checkout do nothing here.
	 */
	public PayPalBrowserSwitcher checkoutSession;
	public BraintreeClient checkoutClient;
	/** PayPal account of the finished browser switch (ActionHandler 23), read when the PayPal payment is sent. */
	public com.braintreepayments.api.PayPalAccountNonce payPalNonce;

	public PaymentViewModel viewModel;
	public ViewModelFactory viewModelFactory;

	/**
	 * Order matters: presenter dependencies are assigned, then view and activity are set, and only
	 * then does the CMS load at the end run, because its callbacks and the prefill block write
	 * through controller.activity.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Payment Amount");
		setContentView(R.layout.activity_payment_amount);

		// The component is read from a static field, so the application must have initialised it
		// before this activity is created.
		ViewModelComponent component = CricketApplication.component;
		firebaseAnalytics = component.firebaseAnalyticsProvider.get();
		analyticsTracker = component.analyticsTrackerProvider.get();
		sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
		encryptionService = component.encryptionServiceProvider.get();
		stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
		DependencyProvider.lazy(component.tempDataRepositoryProvider);

		OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
		AuthService authService = component.authServiceProvider.get();
		PaymentsService paymentsService = component.paymentsServiceProvider.get();
		OnlinePaymentService onlinePaymentService = component.onlinePaymentServiceProvider.get();
		EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
		SharedPreferencesRepository presenterPreferences = component.sharedPreferencesRepositoryProvider.get();
		SessionStore sessionStore = component.sessionStoreProvider.get();

		// Dependencies the constructor does not take are assigned as plain field writes
		// afterwards, before any presenter call below uses them.
		paymentController = new PaymentAmountPresenter2(onlineAuthenticationService, authService, paymentsService,
				onlinePaymentService, presenterEncryptionService, presenterPreferences, sessionStore);
		paymentController.tempDataRepository = component.tempDataRepositoryProvider.get();
		paymentController.cmsService = component.cmsServiceProvider.get();
		paymentController.paymentsService = component.paymentsServiceProvider.get();
		paymentController.onlinePaymentService = component.onlinePaymentServiceProvider.get();
		paymentController.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
		paymentController.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
		paymentController.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
		paymentController.cmsService = component.cmsServiceProvider.get();
		paymentController.paymentClientService = (PaymentClientService) component.paymentClientServiceProvider.get();
		paymentController.onlinePaymentService = component.onlinePaymentServiceProvider.get();
		paymentController.identifierService = component.applicationIdentifierV2ServiceProvider.get();
		paymentController.tempData = component.tempDataRepositoryProvider.get();

		stringsRepository = component.stringsRepositoryProvider.get();
		viewModelFactory = component.createViewModelFactory();
		// Scoped to this activity through ViewModelProvider, so the same PaymentViewModel instance
		// is returned across configuration changes.
		viewModel = new ViewModelProvider(self, viewModelFactory).get(PaymentViewModel.class);

		setPaymentLifecycle(paymentController);

		paymentController.view = self;
		paymentController.activity = self;

		// Requires a theme with an action bar; the custom view set here is read back later so the
		// payment-method switch can retitle the screen.
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.action_bar_payment_amount);
		balanceText = findViewById(R.id.payment_amount_balance);

		apiClient = GooglePayHelper.createPaymentsClient(self);

		backIcon = findViewById(R.id.payment_amount_back);

		backIcon.setFocusable(true);
		FS.setAccessibilityDelegate(backIcon, new ContentDescriptionDelegate(0));
		// One listener class serves every clickable control; the int picks the action, one value
		// per view: back 2, help 3, next 4, Google Pay 5, PayPal 0, Samsung Pay 1.
		backIcon.setOnClickListener(new PaymentAmountClickListener(this, 2));

		Bundle bnd = new Bundle();
		bnd.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());
		// Samsung Pay partner identity with the in-app payment service type; startSamsungPay
		// builds an identical PartnerInfo for its PaymentManager.
		PartnerInfo partnerInfo = new PartnerInfo("SAMSUNG_PAY_SERVICE_ID", bnd);
		samsungPay = new SamsungPay(self, partnerInfo);

		helpText = findViewById(R.id.payment_amount_help);

		helpText.setFocusable(true);
		ViewInflater.setupView(helpText);

		helpText.setOnClickListener(new PaymentAmountClickListener(this, 3));

		TextView paymentsAmountBalanceText = findViewById(R.id.payment_amount_balance_label);
		dueDateText = findViewById(R.id.payment_amount_due_date);
		dueAmountText = findViewById(R.id.payment_amount_due_amount);

		amountField = findViewById(R.id.payment_amount_field);

		// The watcher is attached to the inner EditText, so it sees both typed input and the
		// programmatic setText calls below.
		AmountTextWatcher amountTextWatcher = new AmountTextWatcher(this, 1);
		amountField.editText.addTextChangedListener(amountTextWatcher);

		// Two validators share one error message: one checks the field is not empty and the other
		// checks its value. Both run against amountField.
		InputValidator inputValidator = new InputValidator(new NotEmptyRule(9),
				stringsRepository.getStringById(R.string.payment_amount_invalid));
		InputValidator montoValidator = new InputValidator(new ValueRule(9),
				stringsRepository.getStringById(R.string.payment_amount_invalid));
		amountField.validators.add(inputValidator);
		amountField.validators.add(montoValidator);

		nextButton = findViewById(R.id.payment_amount_next);
		ViewInflater.setupView(nextButton);
		nextButton.setOnClickListener(new PaymentAmountClickListener(this, 4));

		googlePayView = findViewById(R.id.payment_amount_google_pay);
		samsungPayView = findViewById(R.id.payment_amount_samsung_pay);
		payPalView = findViewById(R.id.payment_amount_paypal);

		// The readiness check runs only when the base request JSON can be built. Its completion
		// listener is bound to this activity, so the Tasks API drops it once the activity stops.
		Optional isReadyToPayJson = GooglePayHelper.basePaymentRequest();
		if (isReadyToPayJson.isPresent()) {
			IsReadyToPayRequest isReadyToPayRequest = IsReadyToPayRequest.fromJson(((JSONObject) isReadyToPayJson.get()).toString());
			apiClient.isReadyToPay(isReadyToPayRequest).addOnCompleteListener(this, new HotlineFeeCallback(this, 21));
		}

		googlePayView.setOnClickListener(new PaymentAmountClickListener(this, 5));
		payPalView.setOnClickListener(new PaymentAmountClickListener(this, 0));
		TextView customActionBar = actionBar.getCustomView().findViewById(R.id.action_bar_mast);
		// With no extras, every control keeps its layout visibility. With extras, a missing
		// paymentMethod reads as 0 and falls to the credit-card default, where only the Next
		// button stays visible.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			int paymentMethod = getIntent().getExtras().getInt("paymentMethod");
			switch (paymentMethod) {
				case 1:
					customActionBar.setText("Google Pay");
					isGooglePay = true;
					nextButton.setVisibility(View.GONE);
					payPalView.setVisibility(View.GONE);
					samsungPayView.setVisibility(View.GONE);
					googlePayView.setVisibility(View.VISIBLE);
					break;
				case 2:
					customActionBar.setText("Samsung Pay");
					isSamsungPayMethod = true;
					nextButton.setVisibility(View.GONE);
					payPalView.setVisibility(View.GONE);
					samsungPayView.setVisibility(View.VISIBLE);
					googlePayView.setVisibility(View.GONE);
					break;
				case 3:
					customActionBar.setText("PayPal");
					nextButton.setVisibility(View.GONE);
					payPalView.setVisibility(View.VISIBLE);
					samsungPayView.setVisibility(View.GONE);
					googlePayView.setVisibility(View.GONE);
					break;
				default:
					customActionBar.setText("Credit Card");
					nextButton.setText("Next");
					nextButton.setVisibility(View.VISIBLE);
					payPalView.setVisibility(View.GONE);
					samsungPayView.setVisibility(View.GONE);
					googlePayView.setVisibility(View.GONE);
			}
		}

		samsungPayView.setOnClickListener(new PaymentAmountClickListener(this, 1));
		// The pattern '#.00' has no mandatory integer digit, so 0.0 formats as '.00'; the field
		// keeps that text unless the account block below replaces it.
		DecimalFormat df = new DecimalFormat("#.00");
		String s = df.format(0.0);

		CharSequence amountToPay = s;
		amountField.setText(amountToPay.toString());

		/*
		 * Load the CMS transaction details and fill in the balance, amount and due date
		 */
		PaymentAmountPresenter2 controller = paymentController;
		// Subscription is held in the presenter's CompositeSubscription; results go to J_2 tag 19
		// and errors to PaymentCmsCallbacks tag 22.
		CompositeSubscription disposables = controller.disposables;
		Observable<CmsPaymentsTransactionDetails> paymentsTransactionDetails = controller.cmsService.getPaymentsTransactionDetails();
		disposables.add(controller.defaultTransformer.call(paymentsTransactionDetails)
				.subscribe(new J_2(controller, 19), new PaymentCmsCallbacks(controller, 22)));
		// Prefill happens only when account details are cached. Otherwise the amount stays '.00'
		// and the due labels keep their layout text.
		if (controller.tempData.getAppAccountDetails() != null) {
			controller.accountDetails = controller.tempData.getAppAccountDetails();
			float dueAmount;
			if (controller.tempData.getBalanceSummary() != null
					&& controller.tempData.getBalanceSummary().getDueAmount() != null) {
				// A missing balance summary or due amount counts as zero, which formats as '.00'
				// in the field.
				dueAmount = AppHelpers.balanceDue(controller.tempData);
			} else {
				dueAmount = 0.0F;
			}
			// The label keeps the sign of the due amount while the field gets its absolute value:
			// a due of -25.5 shows as a negative currency amount and fills the field with '25.50'.
			String formattedDueAmount = NumberFormat.getCurrencyInstance(controller.locale).format(dueAmount);
			controller.activity.dueAmountText.setText(formattedDueAmount);
			float absoluteAmount = Math.abs(dueAmount);
			String formattedAmount = new DecimalFormat("#.00").format(absoluteAmount);
			controller.activity.amountField.setText(formattedAmount);
			// The service date is converted to MM/dd/yyyy display text, then reparsed with that
			// pattern and shown as 'MMM d, yyyy'. A missing date becomes an empty string, which
			// fails to parse.
			String dueDate = controller.tempData.getBalanceSummary() != null
					&& controller.tempData.getBalanceSummary().getDueDate() != null
					? ServiceDateFormat.toDisplayDate(controller.tempData.getBalanceSummary().getDueDate()) : "";
			Date date;
			try {
				// On a parse failure the stack trace is printed and the due-date label is set to
				// empty text.
				date = new SimpleDateFormat("MM/dd/yyyy").parse(dueDate);
			} catch (ParseException e) {
				e.printStackTrace();
				date = null;
			}
			String formattedDueDate = date != null ? new SimpleDateFormat("MMM d, yyyy").format(date) : "";
			controller.activity.dueDateText.setText(formattedDueDate);
			AppAccountDetails details = controller.accountDetails;
			// Assumes the nested account details, bridge-pay details, account status and
			// subscriber list are all non-null once account details exist.
			if (details != null) {
				boolean isBridgePay = "E".equals(details.getAccountDetails().getBridgePayDetails().getBridgePayIndicator())
						|| "A".equals(details.getAccountDetails().getBridgePayDetails().getBridgePayIndicator());
				boolean isAccountSuspended = details.getAccountStatus().equals("SUSPENDED");
				boolean isActiveWithStReason = false;
				boolean isSuspendedWithStReason = false;
				// Only the subscriber whose CTN equals the selected CTN, with status suspended and
				// a non-null reason code, can set the ST flags.
				for (SubscriberDetails subscriber : details.getSubscriberDetailsList()) {
					if (subscriber.getCtn().equals(controller.tempData.getSelectedCtn())
							&& subscriber.getCtnStatus().equalsIgnoreCase("suspended")
							&& subscriber.getSubscriberStatusReasonCode() != null) {
						if (subscriber.getSubscriberStatusReasonCode().equalsIgnoreCase("ST")
								&& subscriber.getCtnStatus().equalsIgnoreCase("Active")) {
							isActiveWithStReason = true;
						}
						if (subscriber.getSubscriberStatusReasonCode().equalsIgnoreCase("ST")) {
							isSuspendedWithStReason = true;
						}
					}
				}
				// Bridge-pay indicator E or A, a SUSPENDED account, or the selected line suspended
				// with reason ST each set isDefaultEnabled.
				if (isBridgePay || isAccountSuspended || isActiveWithStReason || isSuspendedWithStReason) {
					controller.activity.isDefaultEnabled = true;
				}
			}
		}
	}

	/**
	 * Completion of the PayPal token request. On failure the message is shown and progress is
	 * hidden. On success the token is only stored; nothing starts from here.
	 */
	public static void onTokenResult(PaymentAmountActivity activity, String token, Exception e) {
		if (e != null) {
			e.printStackTrace();
			activity.showError(e.getMessage());
			activity.hideProgress();
		} else {
			activity.pendingToken = token;
		}
	}

	/**
	 * A null exception is ignored, so the call has no effect without an error.
	 */
	public static void onCheckoutError(PaymentAmountActivity activity, Exception e) {
		if (e != null) {
			e.printStackTrace();
			activity.showError(e.getMessage());
			activity.hideProgress();
		}
	}

	/**
	 * Shown from result 353 when samsungPaySetUp is false. OK runs dialog action 1, and Maybe
	 * Later has no listener, so it only dismisses.
	 */
	public final void showSamsungPaySetupDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(self);
		builder.setPositiveButton("OK",
				new PaymentAmountDialogClickListener(this, 1));

		builder.setNegativeButton("Maybe Later",
				null);

		builder.setMessage("Samsung Pay has not been set up. Pay the easy way and add a credit or debit card to complete registration.");
		builder.show();
	}

	/**
	 * Shown from result 353 when setup passed but samsungPayUpdated is false. OK runs dialog
	 * action 0.
	 */
	public final void showSamsungPayUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(self);
		builder.setPositiveButton("OK",
				new PaymentAmountDialogClickListener(this, 0));

		builder.setNegativeButton("Maybe Later",
				null);

		builder.setMessage("Samsung Pay has not been updated. Please update your wallet with a new credit or debit card.");
		builder.show();
	}

	@Override
	public final void onResume() {
		super.onResume();

		// Runs on every resume, including the first after onCreate, so the Samsung Pay status is
		// fresh whenever the user returns from the wallet app.
		if (isSamsungPayMethod) {
			samsungPaySetUp = true;
			samsungPayUpdated = true;
			samsungPay.getSamsungPayStatus(new SamsungPayStatusCallback(this, 1));
		}

		/*
		 * Paypal
         */
		if (checkoutClient != null && checkoutSession != null) {
			// A null result is skipped, so resumes unrelated to the PayPal browser switch do
			// nothing. A result goes to ActionHandler 23, which completes the checkout.
			BrowserSwitchResult protocolHolder = checkoutClient.getBrowserSwitchResult(this);
			if (protocolHolder != null) {
				checkoutSession.handleBrowserSwitchResult(protocolHolder, new ActionHandler(this, 23));
			}
		}
	}


	/**
	 * A new PaymentManager is built for each attempt. The sheet amount is the field text without
	 * '$', so '$12.50' becomes '12.50'. The listed runtime exceptions are only printed, and no
	 * error is shown.
	 */
	public final void startSamsungPay() {
		try {
			Bundle bnd = new Bundle();
			bnd.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());
			PartnerInfo partnerInfo = new PartnerInfo("SAMSUNG_PAY_SERVICE_ID", bnd);
			paymentManager = new PaymentManager(self, partnerInfo);

			String formattedAmount = amountField.getText().toString();
			formattedAmount = formattedAmount.replace("$", "");
			CustomSheetPaymentInfo paymentInfo = SamsungPaySheetBuilder.buildPaymentInfo(formattedAmount);

			ArrayList<RequestType> addressTypeRequest = new ArrayList<>();
			// The sheet from SamsungPaySheetBuilder must contain a control named billingAddress.
			// Without it the listener call throws NullPointerException, which the catch below
			// swallows.
			AddressControl addressControl = (AddressControl) paymentInfo.getCustomSheet().getSheetControl("billingAddress");
			addressControl.setSheetUpdatedListener(new TaggedCallback(this, 19));

			// Name, billing address and card are requested from the user's Samsung Pay profile
			// along with the payment.
			addressTypeRequest.add(RequestType.NAME);
			addressTypeRequest.add(RequestType.BILLING_ADDRESS);
			addressTypeRequest.add(RequestType.PAYMENT_CARD);

			RequestType[] mAddressTypeRequest = addressTypeRequest.toArray(
					new RequestType[addressTypeRequest.size()]);

			// Both listeners are final fields initialised with the instance, so they exist before
			// any click can reach here.
			paymentManager.startInAppPayWithUserInfo(paymentInfo, paymentListener, mAddressTypeRequest, paymentCallback);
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


	/**
	 * PayPal device data collected for the checkout (PaymentAmountErrorHandler). The payment request
	 * carries no device data, so only a failed collection is acted on: it is reported like a failed
	 * checkout start.
	 */
	public static void handlePaymentResult(PaymentAmountActivity activity, String deviceData, Exception error) {
		if (error != null) {
			handleError(activity, error);
		}
	}

	/**
	 * The PayPal checkout could not start (PaymentAmountErrorHandler): the loading indicator goes
	 * away and the default error is shown.
	 */
	public static void handleError(PaymentAmountActivity activity, Exception error) {
		if (error != null) {
			activity.hideProgress();
			activity.showDefaultError();
		}
	}

	/**
	 * The Braintree client is authorised by the given token and kept with the session for
	 * onResume. Device-data collection and the single-payment request share
	 * PaymentAmountErrorHandler. The amount is the field text without '$', charged in USD.
	 */
	public final void startCheckout(String token) {
		checkoutClient = new BraintreeClient(self, token);
		checkoutSession = new PayPalBrowserSwitcher(checkoutClient);
		new PayPalDataCollector(checkoutClient).collectDeviceData(self, new PaymentAmountErrorHandler(this));
		String formattedAmount = amountField.getText().toString();
		formattedAmount = formattedAmount.replace("$","");
		PayPalCheckoutRequest checkoutRequest = new PayPalCheckoutRequest(formattedAmount);
		checkoutRequest.setCurrencyCode("USD");
		checkoutSession.sendSinglePaymentRequest(this, checkoutRequest, new PaymentAmountErrorHandler(this));
	}

    /**
     * Dispatch is by request code. 991 is the Google Pay sheet started by requestPayment. 554 and
     * 353 each carry an isEnrolling extra and lead into the Google Pay and Samsung Pay flows.
     */
    @Override
    public final void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 991:
                switch (resultCode) {
                    case RESULT_OK:
                        // The amount is read again at submit time, so the submitted value is
                        // whatever the field holds when the sheet closes.
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        String formattedAmount = amountField.getText().toString().replace("$", "");
                        paymentController.submitGooglePay(paymentData, formattedAmount, isEnrolling);
                        break;
                    // Any Google Pay error shows the default error. Cancellation and other codes
                    // fall through to default and are ignored.
                    case AutoResolveHelper.RESULT_ERROR:
                        int errorCode = AutoResolveHelper.RESULT_ERROR;
                        if (data != null) {
                            Status status = (Status) data.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status");
                        }
                        showDefaultError();
                        break;
                    default:
                        // Do nothing.
                }
                break;
            case 554:
                switch (resultCode) {
                    case RESULT_OK:
                        // isEnrolling must be stored before requestPayment, because it is read
                        // later when result 991 calls submitGooglePay.
                        isEnrolling = data.getBooleanExtra("isEnrolling", false);
                        logScreenEvent(null, "payments_amount_entered_googlepay", "Enter Amount");
                        requestPayment(null);
                        break;
                    default:
                        // Do nothing.
                }
                break;
            case 353:
                if (resultCode == RESULT_OK) {
                    isEnrolling = data.getBooleanExtra("isEnrolling", false);
                    // The setup check takes precedence over the update check; Samsung Pay starts
                    // only when both flags are true.
                    if (!samsungPaySetUp) {
                        showSamsungPaySetupDialog();
                    } else if (!samsungPayUpdated) {
                        showSamsungPayUpdateDialog();
                    } else {
                        logScreenEvent(null, "payments_amount_entered_samsungpay", "Enter Amount");
                        startSamsungPay();
                    }
                }
                break;
            default:
                // Do nothing.
        }
    }

    /**
     * Later getIntent calls see the new intent, but the paymentMethod layout chosen in onCreate is
     * not applied again.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Builds the Google Pay request from the field amount without '$' and returns silently if its
     * JSON cannot be built. resolveTask shows the sheet and routes its outcome to onActivityResult
     * with code 991.
     */
    public void requestPayment(View view) {
        BigDecimal micros = GooglePayHelper.MICROS;

        String totalPrice = new BigDecimal(10000L).divide(GooglePayHelper.MICROS)
                .setScale(2, RoundingMode.HALF_EVEN).toString();

        Optional paymentDataRequestJson = GooglePayHelper.paymentDataRequest(amountField.getText().toString().replace("$", ""));
        if (!paymentDataRequestJson.isPresent()) {
            return;
        }
        PaymentDataRequest request = PaymentDataRequest.fromJson(
                ((JSONObject) paymentDataRequestJson.get()).toString());

        AutoResolveHelper.resolveTask(apiClient.loadPaymentData(request), this, 991);
    }

    /**
     * Field initialisers run at construction, before onCreate, so startSamsungPay always receives
     * these listener instances.
     */
    public final SamsungPayUserInfoListener paymentCallback = new SamsungPayUserInfoListener(1);

    /**
     * Holds this activity, so Samsung Pay transaction results are reported back to this screen.
     */
    public final SamsungPayTransactionListener paymentListener = new SamsungPayTransactionListener(this);
}
