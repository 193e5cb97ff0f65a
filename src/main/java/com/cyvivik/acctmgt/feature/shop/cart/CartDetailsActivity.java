/*
 * Shows the shopping cart and starts checkout. onCreate pulls services from the application
 * component, builds a CartPresenter, points the presenter back at this activity, binds the views
 * and then calls loadCart. showCartLines and showEmptyCart draw the cart state. showCartLines
 * decides from the first cart line whether payment can be offered, then builds the payment-option
 * strip and the line adapter. User actions come back through handleSectionClick,
 * onPaymentOptionSelected and onActivityResult. onActivityResult turns a wallet approval into an
 * address-validation request, which runs on the presenter's services and subscriptions.
 */
package com.cyvivik.acctmgt.feature.shop.cart;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ShipmentCallback;

import com.google.common.base.Preconditions;

import com.fullstory.FS;
import com.google.android.gms.common.api.Status;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddress;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddressRequest;
import com.cyvivik.acctmgt.data.model.response.Shop.ShipmentAddressResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.ShoppingCartPaymentOptions;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.model.response.util.LinesInCart;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.shop.bringNumber.BringNumberActivity;
import com.cyvivik.acctmgt.feature.shop.newNumber.NewNumberActivity;
import com.cyvivik.acctmgt.feature.shop.plan.list.ActivityPlanList;
import com.cyvivik.acctmgt.feature.shop.views.ShoppingCartPaymentView;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import googlepay.PaymentResult;
import googlepay.PaymentResultCodes;

import app.di2.ViewModelComponent;
import com.google.android.gms.wallet.AutoResolveHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listeners.OptionClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import dependency.DependencyProvider;

import session.SessionStore;

import setup.ActivitySetup;

import shopcart.ActionTextClickListener;
import shopcart.CartErrorHandler;
import shopcart.CartLinesAdapter;
import paymenttype.CartPaymentListener;
import shopcart.CartPresenter;
import shopcart.CartView;
import paymentoption.PaymentOptionListener;
import paymenttype.PaymentTypeAdapter;

import rx.Observable;

public class CartDetailsActivity extends BaseActivity
        implements CartView, PaymentOptionListener, CartPaymentListener {

    /**
     * onActivityResult matches this code to take the chosen payment type from the returned intent
     * and hand it to paymentView.
     */
    static final int PAYMENT_REQUEST_CODE = 1;
    /**
     * onActivityResult matches this code to read a wallet approval with PaymentResult.fromIntent,
     * under RESULT_OK or AutoResolveHelper.RESULT_ERROR.
     */
    private static final int APPROVE_TXN_REQUEST_CODE = 991;

    /**
     * Assigned once in onCreate. onActivityResult later reads its shopService, tempData,
     * streamTransformer and subscriptions, so those fields must be filled before a payment result
     * arrives.
     */
    public CartPresenter presenter;

    public SharedPreferencesRepository preferences;

    public TempDataRepository tempData;

    /**
     * The same object as this, used as the Context for dialogs, intents, animations and the
     * payment view.
     */
    public final CartDetailsActivity self = this;
    public TextView titleText, actionText, errorText, totalText;
    public CardView summaryCard;
    public LinearLayout emptyLayout;
    public RecyclerView cartList;
    public Button continueButton;
    public ImageView iconView;
    public LinearLayout paymentContainer;
    public LinearLayout contentLayout;
    public ShoppingCartPaymentView paymentView;

    /**
     * Starts as an empty string, but onCreate overwrites it with the intent extra, which is null
     * when the extra is absent. Every reader therefore checks for both null and empty.
     */
    public String paymentType = "";
    /**
     * A raw map from plan SKU to CloudCmsPlanDetailsProperty values. When it is null,
     * showCartLines gives the line adapter null plan details.
     */
    public HashMap planDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cart_details_shoplegacy);
        super.onCreate(savedInstanceState);
        startFsPage("Cart Details");

        /* Samsung Pay */
        Bundle bundle = new Bundle();
        ActivitySetup.prepare(this);
        // The partner bundle sets the in-app payment service type, and the Samsung Pay SDK client
        // is created with it.
        bundle.putString("PartnerServiceType",
                SpaySdk.ServiceType.INAPP_PAYMENT.toString()); // use InApp
        PartnerInfo partnerInfo =
                new PartnerInfo("YOUR_SAMSUNG_PAY_SERVICE_ID", bundle);

        SamsungPay mSamsungPay = new SamsungPay(this, partnerInfo);

        // Inject the base activity dependencies
        ViewModelComponent appComponent = CricketApplication.component;
        // These fields belong to the base activity and are filled here by hand from the
        // component's providers. checkNotNull throws NullPointerException on a null analytics
        // instance, which ends onCreate before any view is bound.
        FirebaseAnalytics analytics = appComponent.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(analytics);
        this.firebaseAnalytics = analytics;
        AnalyticsTracker client = appComponent.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(client);
        this.analyticsTracker = client;
        this.sharedPreferencesRepository =
                appComponent.sharedPreferencesRepositoryProvider.get();
        this.encryptionService = appComponent.encryptionServiceProvider.get();
        this.stringsProvider = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
        DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);

        // Presenter
        OnlineAuthenticationService onlineAuthenticationService =
                appComponent.onlineAuthenticationServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService presenterEncryptionService =
                appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository presenterPreferences =
                appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionManager = appComponent.sessionStoreProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        TempDataRepository presenterTempData = appComponent.tempDataRepositoryProvider.get();
        ShopService shopService = (ShopService) appComponent.shopServiceProvider.get();
        PaymentsService paymentsService = appComponent.paymentsServiceProvider.get();
        // The constructor takes six services, and the remaining collaborators are assigned field
        // by field. Each one has to be set before any presenter call that reads it, including
        // loadCart at the end of onCreate.
        CartPresenter cartPresenter = new CartPresenter(onlineAuthenticationService, authService,
                presenterEncryptionService, presenterPreferences, sessionManager, cmsService);
        // The presenter starts with no payment mode chosen.
        cartPresenter.paymentMode = "";
        cartPresenter.cmsService = cmsService;
        cartPresenter.tempData = presenterTempData;
        cartPresenter.shopService = shopService;
        cartPresenter.paymentsService = paymentsService;
        cartPresenter.baseTempData = appComponent.tempDataRepositoryProvider.get();
        cartPresenter.cacheStore = appComponent.cacheStoreProvider.get();
        cartPresenter.baseCmsService = appComponent.cmsServiceProvider.get();
        cartPresenter.presenterDependency = appComponent.networkUtils();
        cartPresenter.applicationIdentifierService =
                appComponent.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = appComponent.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        // Null-checked like the base activity's copy, so a missing analytics instance fails early
        // and not inside the presenter.
        cartPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = cartPresenter;
        tempData = appComponent.tempDataRepositoryProvider.get();
        preferences = appComponent.sharedPreferencesRepositoryProvider.get();

        setPaymentLifecycle(presenter);
        // The same activity is stored in both presenter view fields, so callbacks through either
        // one land here.
        presenter.cartView = this;
        presenter.view = this;

        // Attach the click listener to the back button in the toolbar
        CricketLightToolbar cricketLightToolbar = findViewById(R.id.cart_details_toolbar);
        // The close button goes through onBackPressed, so it also finishes with RESULT_OK.
        cricketLightToolbar.getLightToolbarCloseButton()
                .setOnClickListener(backClick -> onBackPressed());


        Intent getIntent = getIntent();
        // getStringExtra returns null when the extra is missing. That is why paymentType can hold
        // null after this point.
        if (getIntent != null) {
            paymentType = getIntent.getStringExtra("paymentType");
        }

        // A title and error at the top of the summary
        titleText = findViewById(R.id.cartDetails_title_text);
        iconView = findViewById(R.id.cartDetails_title_icon);
        errorText = findViewById(R.id.cartDetails_error_text);

        // The total at the bottom
        totalText = findViewById(R.id.cartDetails_total_text);

        // An empty view and the summary
        emptyLayout = findViewById(R.id.cartDetails_empty_list);
        summaryCard = findViewById(R.id.cartDetails_summary_layout);

        // The payment options container and the content layout
        paymentContainer = findViewById(R.id.cartDetails_payment_options_layout);
        contentLayout = findViewById(R.id.cartDetails_content_layout);

        // The top right action
        actionText = findViewById(R.id.cartDetails_action_text);
        // The action text gets a listener object that holds this activity.
        actionText.setOnClickListener(new ActionTextClickListener(this));

        cartList = findViewById(R.id.cartDetails_services_list);
        LinearLayoutManager llm = new LinearLayoutManager(CartDetailsActivity.this);
        // The default LinearLayoutManager lays the cart lines out vertically.
        cartList.setLayoutManager(llm);

        // The continue button
        continueButton = findViewById(R.id.cartContinue_button);

        // Runs last because the presenter's callbacks write into the views bound above.
        presenter.loadCart(); // Load the cart
    }


    /**
     * Only summaryCard is null-checked; emptyLayout and totalText must already be bound. The total
     * is reset to the literal "$0.00".
     */
    public void showEmptyCart() {
        if (summaryCard != null) {
            summaryCard.setVisibility(View.GONE);
        }
        emptyLayout.setVisibility(View.VISIBLE);
        totalText.setText("$0.00");
    }

    /**
     * lineData holds LinesInCart objects, and only the first element decides readiness, the plan
     * lookup and the title. An empty list goes to showEmptyCart. Either way, the total is written
     * at the end.
     */
    public void showCartLines(String total, List lineData) {
        if (!lineData.isEmpty()) {
            // Check if the first cart line has all the needed information to allow adding a payment mode
            boolean cartReadyForPayment = false;
            // Because && binds tighter than ||, the check reads as: sim and plan present, and then
            // either a non-porting line with a non-empty service zip code or a porting line with
            // porting details. For example, a porting line whose porting details are null is not
            // ready, and it shows the alert icon and title.
            if (((LinesInCart) lineData.get(0)).getSim() != null
                    && ((LinesInCart) lineData.get(0)).getPlan() != null) {
                if (!((LinesInCart) lineData.get(0)).isPorting()
                        && !((LinesInCart) lineData.get(0)).getServiceZipCode().isEmpty()
                        || ((LinesInCart) lineData.get(0)).isPorting()
                        && ((LinesInCart) lineData.get(0)).getPortingDetails() != null) {
                    cartReadyForPayment = true;
                }
            }

            // Show the summary
            summaryCard.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            // Set the title, icon and action visibility based on payment status
            titleText.setText(getResources().getString(cartReadyForPayment ?
                    R.string.cart_payment_title_shoplegacy : R.string.cart_complete_title_shoplegacy));
            iconView.setImageDrawable(FS.Resources_getDrawable(this, cartReadyForPayment ?
                    R.drawable.ic_cart_ready_shopcart : R.drawable.ic_cart_alert_shopcart));
            actionText.setVisibility(cartReadyForPayment ?
                    View.VISIBLE : View.GONE);

            /* Display payment options for the cart */
            ArrayList arrayList = new ArrayList();
            // The credit card entry is added to the list that PaymentTypeAdapter receives.
            ShoppingCartPaymentOptions creditCard = new ShoppingCartPaymentOptions();
            creditCard.setImage(FS.Resources_getDrawable(getResources(), R.drawable.ic_pay_credit_card_shopcart));
            creditCard.setTitle("Credit Card");
            arrayList.add(creditCard);

            // Google Pay
            ShoppingCartPaymentOptions gPay = new ShoppingCartPaymentOptions();
            gPay.setImage(FS.Resources_getDrawable(getResources(), R.drawable.ic_pay_google_pay_shopcart));
            gPay.setTitle("Google Pay");

            // Samsung Pay
            ShoppingCartPaymentOptions samsungPay = new ShoppingCartPaymentOptions();
            samsungPay.setImage(FS.Resources_getDrawable(getResources(), R.drawable.ic_pay_samsung_pay_shopcart));
            samsungPay.setTitle("Samsung Pay");

            if (cartReadyForPayment) {
                paymentContainer.setVisibility(View.VISIBLE);
                // Clearing the container first keeps repeated showCartLines calls from stacking
                // payment views.
                paymentContainer.removeAllViews();
                CartDetailsActivity activity = self;
                String selectedType = paymentType;
                ShoppingCartPaymentView viewx = new ShoppingCartPaymentView(activity);
                new ArrayList<>();
                // The options layout is inflated with viewx as its root, so the options
                // RecyclerView is found inside viewx.
                View.inflate(viewx.getContext(), R.layout.view_cart_payment_options_shoplegacy, viewx);
                RecyclerView optionsList = (RecyclerView) viewx.findViewById(R.id.cart_payment_options_list_shoplegacy);
                PaymentTypeAdapter optionsAdapter = new PaymentTypeAdapter(arrayList, activity);
                viewx.paymentAdapter = optionsAdapter;
                LinearLayoutManager optionsLayoutManager =
                        new LinearLayoutManager(viewx.getContext(), LinearLayoutManager.HORIZONTAL, false);
                // When the activity was opened with a payment type, that option starts out
                // selected in the adapter.
                if (selectedType != null && !selectedType.isEmpty()) {
                    optionsAdapter.selectOption(selectedType);
                }
                optionsList.setLayoutManager(optionsLayoutManager);
                optionsList.setAdapter(optionsAdapter);
                paymentView = viewx;
                // Selection callbacks from the options adapter reach this activity.
                optionsAdapter.listener = this;
                paymentContainer.addView(viewx);
                // Continue starts visible only when a payment type was passed in. Otherwise it
                // appears later through onPaymentOptionSelected or a PAYMENT_REQUEST_CODE result.
                continueButton.setVisibility(paymentType != null && !paymentType.isEmpty() ?
                        View.VISIBLE : View.GONE);
                contentLayout.setPadding(0, 0, 0, 0);
                errorText.setVisibility(View.GONE);
            } else {
                paymentContainer.setVisibility(View.GONE);
                // When the cart is not ready, the payment strip and the continue button are
                // hidden. Instead, the content gets 120 pixels of top padding, which setPadding
                // takes in pixels.
                contentLayout.setPadding(0, 120, 0, 0);
                continueButton.setVisibility(View.GONE);
            }

            // The plan details are looked up by the first line's plan SKU. They stay null when the
            // map is null or has no entry for that SKU.
            CloudCmsPlanDetailsProperty selectedPlanDetails = null;
            if (planDetails != null && ((LinesInCart) lineData.get(0)).getPlan() != null) {
                selectedPlanDetails = (CloudCmsPlanDetailsProperty)
                        planDetails.get(((LinesInCart) lineData.get(0)).getPlan().getSku());
            }

            // Set up the RecyclerView to show the correct rows
            CartLinesAdapter cartLinesAdapter = new CartLinesAdapter();
            // The adapter gets this activity as its activity and also as its section listener,
            // together with the whole line list.
            cartLinesAdapter.activity = this;
            cartLinesAdapter.lines = lineData;
            cartLinesAdapter.sectionListener = this;
            cartLinesAdapter.planDetails = selectedPlanDetails;
            cartList.setAdapter(cartLinesAdapter);

        } else {
            showEmptyCart();
        }
        // Set total
        totalText.setText(!total.isEmpty() && !total.equalsIgnoreCase("0.0")
                ? "$" + total : "$0.00");

    }

    @Override
    public void displayErrorMessage(String string) {
        // Requesting focus and then sending a focused accessibility event 500 ms later lets a
        // screen reader announce the new error text.
        errorText.setVisibility(View.VISIBLE);
        errorText.requestFocus();
        errorText.setText(string);
        new Handler().postDelayed(
                () -> errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 500);
    }

    /**
     * This will be called when the user selects a section
     */
    public void handleSectionClick(String section, LinesInCart line) {
        // Sections are compared case-insensitively. Any section other than Device, Plan or Number
        // does nothing.
        if (section.equalsIgnoreCase("Device")) {
            /**
             * Ask the user to confirm cancelling the device changes
             */
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(self);
            alertDialogBuilder.setTitle("Cancel Changes");
            alertDialogBuilder.setMessage("Are you sure you want to cancel your changes?");
            alertDialogBuilder.setPositiveButton("Yes", (dialog, which) -> onBackPressed());
            alertDialogBuilder.setNegativeButton("No", null);
            alertDialogBuilder.show();
        } else if (section.equalsIgnoreCase("Plan")) {
            /**
             * Take the user to the plan selection page to change the plan
             */
            Intent planListIntent = new Intent(self, ActivityPlanList.class);
            // The current plan SKU goes to the plan list, so line.getPlan() must be non-null here.
            planListIntent.putExtra("planSku", line.getPlan().getSku());
            planListIntent.putExtra("itemCount", "2");
            startActivity(planListIntent);
        } else if (section.equalsIgnoreCase("Number")) {
            /**
             * Take the user to the Number page based on what type of number flow it is
             */
            Intent numberIntent = null;

            // A non-porting line with a service zip code opens the new-number flow. Otherwise,
            // porting details open the bring-number flow with the number being transferred. With
            // neither, nothing opens.
            if (line.getServiceZipCode() != null
                    && !line.getServiceZipCode().isEmpty() && !line.isPorting()) {
                numberIntent = new Intent(self, NewNumberActivity.class);
                numberIntent.putExtra("serviceZipCode",
                        line.getServiceZipCode());
            } else if (line.getPortingDetails() != null) {
                numberIntent = new Intent(self, BringNumberActivity.class);
                numberIntent.putExtra("portingNumber",
                        line.getPortingDetails().getTrnsPhNo());
            }
            // When the line has neither a usable zip code nor porting details, no activity is
            // started.
            if (numberIntent != null) {
                startActivity(numberIntent);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case APPROVE_TXN_REQUEST_CODE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // The approval JSON is read along paymentMethodData.info.billingAddress,
                        // paymentMethodData.tokenizationData.token and the top-level email. Any
                        // missing key throws JSONException, which is caught and printed, so no
                        // validation request is sent.
                        PaymentResult paymentResult = PaymentResult.fromIntent(data);
                        CartPresenter cartPresenter = presenter;
                        String paymentJson = paymentResult.json;
                        if (paymentJson != null) {
                            try {
                                JSONObject paymentMethodData =
                                        new JSONObject(paymentJson).getJSONObject("paymentMethodData");
                                JSONObject billingAddress = paymentMethodData.getJSONObject("info")
                                        .getJSONObject("billingAddress");
                                paymentMethodData.getJSONObject("info").getJSONObject("billingAddress")
                                        .getString("postalCode");
                                String cardNetwork = paymentMethodData.getJSONObject("info").getString("cardNetwork");
                                String token = paymentMethodData.getJSONObject("tokenizationData").getString("token");
                                String cardDetails = paymentMethodData.getJSONObject("info").getString("cardDetails");
                                String name = billingAddress.getString("name");
                                ShipmentAddressRequest request = new ShipmentAddressRequest();
                                request.setEmailAddress(new JSONObject(paymentJson).getString("email"));
                                // The "+1" prefix and dashes are stripped from the phone number,
                                // so "+1555-0100" becomes "5550100".
                                request.setContactNumber(billingAddress.getString("phoneNumber").replace("+1", "")
                                        .replace("-", ""));
                                // The billing name is written unchanged into both the first-name
                                // and last-name fields.
                                request.setFirstName(name);
                                request.setLastName(name);
                                ShipmentAddress address = new ShipmentAddress();
                                String zipCode = billingAddress.getString("postalCode");
                                String city = billingAddress.getString("locality");
                                String state = billingAddress.getString("administrativeArea");
                                String countryCode = billingAddress.getString("countryCode");
                                String addressLine1 = billingAddress.getString("address1");
                                String addressLine2 = billingAddress.getString("address2");
                                address.setZipCode(zipCode);
                                address.setCountryCode(countryCode);
                                address.setState(state);
                                address.setCity(city);
                                address.setLine1(addressLine1);
                                address.setLine2(addressLine2);
                                request.setAddress(address);
                                // The billing address is validated against the presenter's current
                                // cart id. The presenter's streamTransformer is applied before
                                // subscribing.
                                Observable<ShipmentAddressResponse> validation = cartPresenter.shopService
                                        .validateShipmentAddress(request, cartPresenter.tempData.getCartId());
                                Observable scheduled = cartPresenter.streamTransformer.call(validation);
                                // ShipmentCallback receives the address parts along with the card
                                // network, card details and token, so the success path has
                                // everything the approval contained.
                                ShipmentCallback callback = new ShipmentCallback();
                                callback.presenter = cartPresenter;
                                callback.zipCode = zipCode;
                                callback.city = city;
                                callback.state = state;
                                callback.countryCode = countryCode;
                                callback.cardNetwork = cardNetwork;
                                callback.cardDetails = cardDetails;
                                callback.token = token;
                                callback.name = name;
                                callback.addressLine1 = addressLine1;
                                callback.addressLine2 = addressLine2;
                                // Errors go to a CartErrorHandler built with argument 0. The
                                // subscription is added to the presenter's subscriptions
                                // collection.
                                cartPresenter.subscriptions.add(
                                        scheduled.subscribe(callback, new CartErrorHandler(cartPresenter, 0)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        String paymentAmount = totalText.getText().toString().replace("$", "");
                        break;
                    case AutoResolveHelper.RESULT_ERROR: // Payment error
                        int errorCode = PaymentResultCodes.errorCode;
                        if (data != null) {
                            Status status = data.getParcelableExtra(
                                    "com.google.android.gms.common.api.AutoResolveHelper.status");
                        }
                        break;

                }
                break;
            case PAYMENT_REQUEST_CODE:
                // Add a paymentType so we can update the button on the slider
                if (paymentView != null) {
                    paymentView.setPaymentType(data.getStringExtra("paymentType"));
                    continueButton.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Every exit reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPaymentOptionSelected(ShoppingCartPaymentOptions shoppingCartPaymentOption,
                                        boolean isPayment) {
        // A non-null option counts as chosen only when isPayment is true. Otherwise continue is
        // hidden and the action text's padding goes back to zero.
        if (shoppingCartPaymentOption != null && isPayment) {
            // The fade-in plays only when continue is hidden, so choosing a second option does not
            // replay it.
            if (continueButton.getVisibility() == View.GONE) {
                Animation animation = AnimationUtils.loadAnimation(self, R.anim.fade_in_shopcart);
                continueButton.startAnimation(animation);
                continueButton.setVisibility(View.VISIBLE);
            }
            actionText.setPadding(0, 0, 0, 120);
            // The click listener is replaced on every selection, so continue always acts on the
            // most recently chosen option.
            continueButton.setOnClickListener(new OptionClickListener(4, this, shoppingCartPaymentOption));
        } else {
            continueButton.setVisibility(View.GONE);
            actionText.setPadding(0, 0, 0, 0);
        }
    }
}
