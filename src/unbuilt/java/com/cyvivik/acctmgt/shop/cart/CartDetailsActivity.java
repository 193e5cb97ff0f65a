/*
 * Shows the shopping cart, lets the user pick a payment method and starts checkout. onCreate
 * builds a CartPresenter from the application's dependency component, attaches this activity as
 * its CartView and binds the views. onResume then asks the presenter to load the cart, and the
 * presenter calls back into showCartLines, showEmptyState, showError and setPlanDetails. Choosing
 * a payment option reaches setPaymentOption, which arms the checkout button to log a
 * begin-checkout analytics event and open the matching payment screen. Google Pay results come
 * back through onActivityResult, where the billing address is parsed and handed to the presenter's
 * shop service for validation.
 */
package com.cyvivik.acctmgt.shop.cart;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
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

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.shopUtil.Line;
import com.cyvivik.acctmgt.data.models.request.shopUtil.Plan;
import com.cyvivik.acctmgt.data.models.request.shopUtil.ShipmentAddress;
import com.cyvivik.acctmgt.data.models.request.shopUtil.ShipmentAddressRequest;
import com.cyvivik.acctmgt.data.models.response.Shop.ShoppingCartPaymentOptions;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.LinesInCart;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.shop.bringNumber.BringNumberActivity;
import com.cyvivik.acctmgt.shop.newNumber.NewNumberActivity;
import com.cyvivik.acctmgt.shop.payment.ShoppingPaymentInfoActivity;
import com.cyvivik.acctmgt.shop.payment.ShoppingTermsandConditionsActivity;
import com.cyvivik.acctmgt.shop.plan.list.ActivityPlanList;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import dagger.internal.DoubleCheck;

import internal.common.util.helpers.ViewUtils;
import internal.mobile.app.base.analytics.AnalyticsModule;
import internal.mobile.app.di.AppComponent;
import internal.mobile.app.di.session.SessionStore;
import internal.mobile.app.shop.cart.CartErrorConsumer;
import internal.mobile.app.shop.cart.CartLinesAdapter;
import internal.mobile.app.shop.cart.CartPresenter;
import internal.mobile.app.shop.cart.CartView;
import internal.mobile.app.shop.cart.PaymentOptionListAdapter;
import internal.mobile.app.shop.cart.ScrollToErrorRunnable;
import internal.mobile.app.shop.cart.ShipmentAddressObserver;
import internal.mobile.app.shop.payment.PaymentOptionsAdapter;
import internal.mobile.app.utils.ConfigConstants;
import internal.mobile.app.utils.PaymentUtils;
import internal.tasks.core.AnalyticsEventTask;
import internal.tasks.core.AnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view, receives taps on cart lines through openLineEditor, and receives
 * payment choices from the payment option list as its selection listener.
 */
public class CartDetailsActivity extends BaseActivity implements CartView,
        CartLinesAdapter.CartLinesListeners.CartLineClickListener,
        PaymentOptionListAdapter.PaymentOptionSelectedListener {
    public static final String TAG = CartDetailsActivity.class.getSimpleName();
    public TempDataRepository tempDataRepository;
    /**
     * Holds this activity itself; it is used as the context for dialogs, intents, animations and
     * the payment option adapter.
     */
    public Context context = this;
    public TextView titleText;
    public TextView totalPriceText;
    public TextView errorMessageView;
    public TextView cancelLink;
    public LinearLayout emptyCartLayout;
    public Button checkoutButton;
    public LinearLayout contentLayout;
    public LinearLayout paymentOptionsLayout;
    public ImageView statusImage;
    public CardView cartCard;
    public RecyclerView cartRecyclerView;
    public CartPresenter cartPresenter;
    public PaymentOptionsAdapter paymentSelector;
    /**
     * Plan details keyed by plan SKU, filled by the presenter through setPlanDetails;
     * showCartLines looks up the first cart line's plan here and passes null to the line adapter
     * when the map or the plan is missing.
     */
    public HashMap<String, CloudCmsPlanDetailsProperty> planDetailsMap;
    public SamsungPay samsungPay;
    /**
     * The empty default is overwritten in onCreate by the "paymentType" intent extra, which is
     * null when the extra is absent, so readers check for both null and empty.
     */
    public String paymentType = "";
    /**
     * showCartLines offers Samsung Pay only when both flags are true; both start false.
     */
    public boolean samsungPayAvailable = false, samsungPayReady = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cart_details);
        super.onCreate(savedInstanceState);

        String serviceId = ConfigConstants.SAMSUNG_PAY_ID;
        Bundle bundle = new Bundle();
        // Marks the partner bundle as an in-app payment service type, and the SamsungPay client
        // below is built from partner info carrying that bundle.
        bundle.putString(SpaySdk.PARTNER_SERVICE_TYPE, SpaySdk.ServiceType.INAPP_PAYMENT.toString());
        PaymentUtils.initialize(this);
        PartnerInfo partnerInfo = new PartnerInfo("YOUR_SAMSUNG_PAY_SERVICE_ID", bundle);
        samsungPay = new SamsungPay(this, partnerInfo);

        // Get a dagger component for injecting.
        AppComponent component = (AppComponent) CricketApplication.component;
        analyticsLogger = AnalyticsModule.provideAnalytics(component.appModule);
        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyUserData = DoubleCheck.lazy(component.userDataProvider);
        DoubleCheck.lazy(component.tempDataRepositoryProvider);
        // The presenter gets its services through the constructor, and four more collaborators are
        // assigned to its fields right after, all before it is attached to this view.
        cartPresenter = new CartPresenter(component.authServiceProvider.get(), // AuthService
                component.encryptionServiceProvider.get(), // EncryptionService
                component.sharedPreferencesRepositoryProvider.get(), // SharedPreferencesRepository
                component.sessionStoreProvider.get(), // SessionStore
                component.cmsServiceProvider.get(), // CmsService
                component.tempDataRepositoryProvider.get(), // TempDataRepository
                component.shopServiceProvider.get(), // ShopService
                component.paymentsServiceProvider.get()); // PaymentsService
        cartPresenter.dataRepository = component.tempDataRepositoryProvider.get();
        cartPresenter.resourceHelper = component.resourceHelperProvider.get();
        cartPresenter.contentService = component.cmsServiceProvider.get();
        cartPresenter.networkMonitor = component.networkMonitor();
        tempDataRepository = component.tempDataRepositoryProvider.get();
        component.sharedPreferencesRepositoryProvider.get();
        // Registers the presenter with the base activity and then attaches this view; the cart is
        // not loaded here but in onResume, which runs after onCreate has bound every view below.
        super.setPresenter(cartPresenter);
        cartPresenter.attachView(this);

        // Handle toolbar cancel button click action
        ShoppingToolbar toolbar = findViewById(R.id.cart_toolbar);
        // Closing from the toolbar reports RESULT_OK to the caller and leaves through the base
        // class's exitScreen with the BACK code.
        toolbar.getShoppingToolbarCloseButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                exitScreen(ResultCode.BACK);
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            paymentType = intent.getStringExtra("paymentType");
        }

        // Find views by id
        titleText = findViewById(R.id.cart_title_text);
        statusImage = findViewById(R.id.cart_status_img);
        errorMessageView = findViewById(R.id.error_message_view);
        totalPriceText = findViewById(R.id.cart_total_price_text);
        emptyCartLayout = findViewById(R.id.empty_cart_layout);
        cartCard = findViewById(R.id.cart_card);
        paymentOptionsLayout = findViewById(R.id.payment_option_layout);
        contentLayout = findViewById(R.id.content_layout);

        // Handle cancel link click action
        cancelLink = findViewById(R.id.cart_cancel_link);
        // Asks for confirmation before discarding; only Yes calls cancelChanges on the presenter,
        // and No just dismisses the dialog.
        cancelLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Cancel Changes");
                builder.setMessage("Are you sure you want to cancel your changes?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        cartPresenter.cancelChanges();
                    }
                });
                builder.setNegativeButton("No", null);
                builder.show();
            }
        });

        // Setup the cart line items list
        cartRecyclerView = findViewById(R.id.cart_lines_recycler_view);
        // A vertical list; the adapter is not set here but replaced on each showCartLines call.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        cartRecyclerView.setLayoutManager(llm);

        // Handle transact button clicks
        checkoutButton = findViewById(R.id.action_btn);

        // Start the analytics task right away, or queue it behind the one already running
        String taskUrl = "";
        final AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
        // The task id gets the current time in milliseconds appended, so ids from separate
        // launches differ.
        String taskUUID = ViewUtils.newBuilder(taskUrl).append(System.currentTimeMillis()).toString();
        AnalyticsTracker.AnalyticsCallback taskCallback = new AnalyticsTracker.AnalyticsCallback() {
        };

        // With no task running the tracker starts this one at once; otherwise it logs that the id
        // is queued and hands an AnalyticsEventTask to the tracker's executor.
        if (analyticsTracker.currentTask == null) {
            analyticsTracker.startTask(taskCallback, null, taskUUID, false,
                    AnalyticsTracker.TaskContext.CONTEXT_NOT_SET);
        } else {
            analyticsTracker.log(null, String.format(Locale.US, "(%s) Adding to queue", taskUUID));
            analyticsTracker.executor.execute(new AnalyticsEventTask(analyticsTracker, null, taskUUID, taskCallback));
        }
    }

    @Override
    public void showCartLines(List<LinesInCart> cartLines, String totalPrice) {
        // Callers must pass non-null cartLines and totalPrice. An empty list goes to
        // showEmptyState, and the total text is set afterward in both branches: "45.50" becomes
        // "$45.50", while "" or "0.0" in any case becomes "$0.00".
        if (!cartLines.isEmpty()) {
            // The cart is complete once the first line has a SIM, a plan and a number
            boolean hasCompleteCart = cartLines.get(0).getSim() != null
                    && cartLines.get(0).getPlan() != null
                    && (!cartLines.get(0).isPorting() && cartLines.get(0).getServiceZipCode() != null
                    && !cartLines.get(0).getServiceZipCode().isEmpty()
                    || cartLines.get(0).isPorting() && cartLines.get(0).getPortingDetails() != null);

            // Because && binds tighter than ||, the first line counts as complete when it has a
            // SIM and a plan plus either a non-porting line with a non-empty service zip code or a
            // porting line with porting details. A porting line with details is complete even
            // without a zip code, while a new-number line whose zip code is empty is not.
            cartCard.setVisibility(View.VISIBLE);
            emptyCartLayout.setVisibility(View.GONE);
            // Complete carts show the payment title, the payment selector image and the cancel
            // link; incomplete carts show the completion title and the alert icon and hide the
            // cancel link.
            titleText.setText(getResources().getString(hasCompleteCart ? R.string.cart_payment_title
                    : R.string.cart_complete_title));
            statusImage.setImageDrawable(__fsTypeCheck_b0703ea4fb6a1bfcaa145275a3b4734b(this,
                    hasCompleteCart ? R.drawable.shopping_paymen_selector : R.drawable.alert_icon));
            cancelLink.setVisibility(hasCompleteCart ? View.VISIBLE : View.GONE);

            // Make a list of payment options
            ArrayList<ShoppingCartPaymentOptions> paymentOptionLists = new ArrayList<>();
            // Credit card is always the first entry, and Samsung Pay joins only when both Samsung
            // Pay flags are set. Titles matter later, because setPaymentOption opens the card
            // screen only for titles containing "Credit Card".
            ShoppingCartPaymentOptions creditCardOption = new ShoppingCartPaymentOptions();
            creditCardOption.setImage(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.credit_card_icon));
            creditCardOption.setTitle("Credit Card");
            paymentOptionLists.add(creditCardOption);
            ShoppingCartPaymentOptions googlePayOption = new ShoppingCartPaymentOptions();
            googlePayOption.setImage(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.googlepay_icon));
            googlePayOption.setTitle("Google Pay");

            ShoppingCartPaymentOptions samsungPayOption = new ShoppingCartPaymentOptions();
            samsungPayOption.setImage(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.samsung_pay_icon));
            samsungPayOption.setTitle("Samsung Pay");

            if (samsungPayAvailable && samsungPayReady) {
                paymentOptionLists.add(samsungPayOption);
            }

            // Show payment options only if cart is complete
            if (hasCompleteCart) {
                paymentOptionsLayout.setVisibility(View.VISIBLE);
                // Any earlier selector is removed before a fresh one is added, so repeated calls
                // do not stack selectors in the layout.
                paymentOptionsLayout.removeAllViews();
                paymentSelector = new PaymentOptionsAdapter(context, paymentOptionLists, paymentType);
                // List selections are routed back to this activity, which implements the selection
                // listener.
                paymentSelector.listAdapter.selectedListener = this;
                paymentOptionsLayout.addView(paymentSelector);
                // The checkout button starts visible only when a payment type arrived with the
                // intent; with a null or empty paymentType it stays hidden until a selection
                // reveals it.
                checkoutButton.setVisibility(paymentType == null || paymentType.isEmpty() ? View.GONE : View.VISIBLE);
                contentLayout.setPadding(0, 0, 0, 0);
                errorMessageView.setVisibility(View.GONE);
            } else {
                paymentOptionsLayout.setVisibility(View.GONE);
                // Incomplete carts hide the payment options and checkout and push the content down
                // with 120 px of top padding; complete carts clear that padding.
                contentLayout.setPadding(0,  120,  0,  0);
                checkoutButton.setVisibility(View.GONE);
            }

            CloudCmsPlanDetailsProperty planDetails = null;
            if (planDetailsMap != null && cartLines.get(0).getPlan() != null) {
                planDetails = planDetailsMap.get(cartLines.get(0).getPlan().getSku());
            }
            // A new adapter is built on each call with the full line list and only the first
            // line's plan details, or null.
            CartLinesAdapter cartRecyclerViewAdapter = new CartLinesAdapter(this, this, cartLines, planDetails);
            cartRecyclerView.setAdapter(cartRecyclerViewAdapter);
        } else {
            showEmptyState();
        }

        // Set total price
        totalPriceText.setText(!totalPrice.isEmpty() && !totalPrice.equalsIgnoreCase("0.0") ?
                ViewUtils.concat("$", totalPrice) : "$0.00");
    }

    // Handle scroll and autofocus when showing an error message
    @Override
    public void showError(String message) {

        // The message is shown and focused first, then a ScrollToErrorRunnable built with this
        // activity is posted to run after 500 ms. new Handler() binds to the calling thread's
        // looper, so this must be called on a thread that has one, such as the main thread.
        errorMessageView.setVisibility(View.VISIBLE);
        errorMessageView.requestFocus();
        errorMessageView.setText(message);
        new Handler().postDelayed(new ScrollToErrorRunnable(this), 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 returns a chosen payment type in the "paymentType" extra, 991 returns a
        // Google Pay result read through PaymentData, and any other code is ignored.
        switch (requestCode) {
            case 1:
                // Skipped when no selector exists yet, which is the case until showCartLines has
                // shown a complete cart, or when no data came back.
                if (paymentSelector != null && data != null) {
                    paymentSelector.setPaymentType(data.getStringExtra("paymentType"));
                    checkoutButton.setVisibility(View.VISIBLE);
                }
                break;
            case 991:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        // Raw JSON of the Google Pay payload
                        String rawPaymentData = paymentData.toJson();
                        if (rawPaymentData != null) {
                            try {
                                // Each getJSONObject or getString throws JSONException when its
                                // key is missing. A payload lacking any one of the read fields,
                                // such as address2 or the top-level email, therefore skips
                                // validation entirely and only prints the stack trace.
                                JSONObject paymentMethodData = new JSONObject(rawPaymentData).getJSONObject("paymentMethodData");
                                JSONObject billingAddress = paymentMethodData.getJSONObject("info").getJSONObject("billingAddress");
                                paymentMethodData.getJSONObject("info").getJSONObject("billingAddress").getString("postalCode");
                                String cardNetwork = paymentMethodData.getJSONObject("info").getString("cardNetwork");
                                String token = paymentMethodData.getJSONObject("tokenizationData").getString("token");
                                String cardDetails = paymentMethodData.getJSONObject("info").getString("cardDetails");
                                String name = billingAddress.getString("name");
                                ShipmentAddressRequest request = new ShipmentAddressRequest();
                                request.setEmailAddress(new JSONObject(rawPaymentData).getString("email"));
                                // Strips a "+1" prefix and then every dash: "+1-212-555-0100"
                                // becomes "-212-555-0100" and then "2125550100".
                                request.setContactNumber(billingAddress.getString("phoneNumber").replace("+1", "")
                                        .replace("-", ""));
                                request.setFirstName(name);
                                request.setLastName(name);
                                ShipmentAddress address = new ShipmentAddress();
                                String zipCode = billingAddress.getString("postalCode");
                                String city = billingAddress.getString("locality");
                                String state = billingAddress.getString("administrativeArea");
                                String countryCode = billingAddress.getString("countryCode");
                                String line1 = billingAddress.getString("address1");
                                String line2 = billingAddress.getString("address2");
                                address.setZipCode(zipCode);
                                address.setCountryCode(countryCode);
                                address.setState(state);
                                address.setCity(city);
                                address.setLine1(line1);
                                address.setLine2(line2);
                                request.setAddress(address);
                                // Validates the billing address against the current cart id and
                                // observes the result on the presenter's main scheduler. Success
                                // goes to ShipmentAddressObserver with the parsed address and card
                                // data, and errors go to CartErrorConsumer. The subscription is
                                // added to the presenter's disposables, so it is tracked together
                                // with the presenter's other work.
                                cartPresenter.disposables.add(cartPresenter.shopService
                                        .validateShipmentAddress(request, cartPresenter.tempDataRepository.getCartId())
                                        .observeOn(cartPresenter.mainScheduler)
                                        .subscribe(new ShipmentAddressObserver(cartPresenter, zipCode, city, state,
                                                countryCode, cardNetwork, cardDetails, token, name, line1, line2),
                                                new CartErrorConsumer(cartPresenter)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        totalPriceText.getText().toString().replace("$", "");
                        break;
                    case Activity.RESULT_CANCELED:
                        // The user cancelled
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        AutoResolveHelper.getStatusFromIntent(data);
                        break;
                }
                break;
        }
    }

    /**
     * Resolves a drawable for showCartLines's status image. It checks in order whether the
     * argument is a Context, then a Resources, and otherwise calls the activity's own getDrawable.
     */
    public static Drawable __fsTypeCheck_b0703ea4fb6a1bfcaa145275a3b4734b(Activity activity, int id) {
        if (activity instanceof Context) {
            return InstrumentInjector.Resources_getDrawable((Context) activity, id);
        } else if ((Object) activity instanceof Resources) {
            return InstrumentInjector.Resources_getDrawable((Resources) (Object) activity, id);
        } else {
            return activity.getDrawable(id);
        }
    }

    @Override
    public void setPlanDetails(HashMap<String, CloudCmsPlanDetailsProperty> planDetails) {
        // A null map is ignored, so plan details received earlier stay in place.
        if (planDetails != null) {
            planDetailsMap = planDetails;
        }
    }

    @Override
    public void setPaymentOption(final ShoppingCartPaymentOptions paymentOption, boolean hasSelection) {
        // With no option or no selection, the button is hidden and the cancel link's bottom
        // padding is reset. With a selection, the button slides up only if it was hidden, so
        // selecting again does not replay the animation.
        if (paymentOption != null && hasSelection) {
            if (checkoutButton.getVisibility() == View.GONE) {
                Animation animSlideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
                checkoutButton.startAnimation(animSlideUp);
                checkoutButton.setVisibility(View.VISIBLE);
            }
            // Keeps the cancel link's bottom padding at 120 px while the checkout button is shown;
            // the else branch sets it back to 0.
            cancelLink.setPadding(0, 0, 0,  120);
            // Each selection replaces the click listener, so a click always acts on the most
            // recently selected option captured here.
            checkoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkout event is logged only when an online cart with lines exists, and
                    // its items come only from the first line and that line's plan.
                    if (tempDataRepository.getOnlineCartDetails() != null  && !ViewUtils.hasNoCartLines(tempDataRepository)) {
                        Line line = tempDataRepository.getOnlineCartDetails().getLines().get(0);
                        Plan plan = tempDataRepository.getOnlineCartDetails().getLines().get(0).getPlan();

                        Bundle createSimPassBundle = new Bundle();
                        createSimPassBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "SIM");
                        createSimPassBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Universal SIM Card Kit");
                        createSimPassBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "simcard");
                        // The SIM item's variant follows the line type. Porting details mean the
                        // number is being brought over; otherwise a service zip code means a new
                        // number; with neither, no variant is set.
                        if (line.getPortingDetails() != null) {
                            createSimPassBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Bringing My Number");
                        } else if (line.getServiceZipCode() != null) {
                            createSimPassBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Need a New Number");
                        }
                        createSimPassBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Cricket Service Sim");
                        createSimPassBundle.putDouble("price", 9.99);

                        Bundle createPlanPassBundle = new Bundle();
                        createPlanPassBundle.putString(FirebaseAnalytics.Param.ITEM_ID, plan.getSku());
                        createPlanPassBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, plan.getName());
                        createPlanPassBundle.putDouble(FirebaseAnalytics.Param.PRICE, plan.getPrice());
                        createPlanPassBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Plans");
                        createPlanPassBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "In Stock");
                        createPlanPassBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Cricket Service Plan");

                        // Copies of the two item bundles each get quantity 1 and become the
                        // event's ITEMS array.
                        Bundle bundleSimPass = new Bundle(createSimPassBundle);
                        bundleSimPass.putLong(FirebaseAnalytics.Param.QUANTITY, 1L);
                        Bundle bundlePlan = new Bundle(createPlanPassBundle);
                        bundlePlan.putLong(FirebaseAnalytics.Param.QUANTITY, 1L);

                        // The event value is the cart balance total, or 0 when the shopping cart
                        // details have no balance.
                        Bundle params = ViewUtils.bundleOf(FirebaseAnalytics.Param.CURRENCY,
                                "USD");
                        params.putDouble(FirebaseAnalytics.Param.VALUE,
                                tempDataRepository.getShoppingCartDetails().getBalance() != null ?
                                        tempDataRepository.getShoppingCartDetails().getBalance().getTotal() : 0);
                        // The flat item keys are written twice, first for the SIM and then for the
                        // plan. A Bundle keeps only the last value put for a key, so the logged
                        // top-level id, name, price, category, variant and brand are the plan's,
                        // with the variant ending as "In Stock".
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, "SIM");
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Universal SIM Card Kit");
                        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "simcard");
                        if (line.getPortingDetails() != null) {
                            params.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Bringing My Number");
                        } else if (line.getServiceZipCode() != null) {
                            params.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Need a New Number");
                        }
                        params.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Cricket Service Sim");
                        params.putDouble(FirebaseAnalytics.Param.PRICE, 9.99);
                        params.putLong(FirebaseAnalytics.Param.QUANTITY, 1L);

                        params.putString(FirebaseAnalytics.Param.ITEM_ID, plan.getSku());
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, plan.getName());
                        params.putDouble(FirebaseAnalytics.Param.PRICE, plan.getPrice());
                        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Plans");
                        params.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "In Stock");
                        params.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Cricket Service Plan");
                        params.putLong(FirebaseAnalytics.Param.QUANTITY, 1L);
                        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[] {bundleSimPass, bundlePlan});
                        analyticsLogger.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);
                    }

                    // The screen name comes from the title with spaces turned to underscores and
                    // lowercased, so "Credit Card" logs "shop_credit_card".
                    if (paymentOption.getTitle() != null && !paymentOption.getTitle().isEmpty()) {
                        String screenSubName = paymentOption.getTitle().replaceAll(" ", "_").toLowerCase();
                        logScreenView("shop_" + screenSubName, null, "Choose payment Method");
                    }
                    // Only titles containing "Credit Card" open ShoppingPaymentInfoActivity; any
                    // other option starts no screen from this listener.
                    if (paymentOption.getTitle().contains("Credit Card")) {
                        Intent intent = new Intent(context, ShoppingPaymentInfoActivity.class);
                        startActivity(intent);
                    } else {
                        paymentOption.getTitle().startsWith("Ending");
                    }
                }
            });
        } else {
            checkoutButton.setVisibility(View.GONE);
            cancelLink.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void openTermsAndConditions(String title, String content) {
        // Hands the title and content to the terms screen as plain string extras.
        Intent intent = new Intent(context, ShoppingTermsandConditionsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);

        startActivity(intent);
    }

    @Override
    public void openHome() {
        // Returns home with the redirect flag set and fragment selection key 3.
        Intent intent = new Intent(this, HomeActivityNew.class);
        intent.putExtra("redirectHomeAction", true);
        intent.putExtra("fragmentSelectionKey", 3);
        startActivity(intent);
    }

    // Handle clicks on the cart line items
    public void openLineEditor(String lineType, LinesInCart cartLine) {
        Intent intent = null;
        // Matching is case-insensitive. "Device" asks to cancel changes, as the cancel link does;
        // "Plan" opens the plan list; "Number" opens a number screen; any other type does nothing.
        if (lineType.equalsIgnoreCase("Device")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Cancel Changes");
            builder.setMessage("Are you sure you want to cancel your changes?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    cartPresenter.cancelChanges();
                }
            });
            builder.setNegativeButton("No", null);
            builder.show();
        } else if (lineType.equalsIgnoreCase("Plan")) {
            intent = new Intent(context, ActivityPlanList.class);
            // A plan line must carry a non-null plan; its SKU is passed along with itemCount as
            // the string "2".
            intent.putExtra("planSku", cartLine.getPlan().getSku());
            intent.putExtra("itemCount", "2");
            startActivity(intent);
        }  else if (lineType.equalsIgnoreCase("Number")) {
            // A non-porting line with a non-empty zip code opens the new-number screen with that
            // zip. Otherwise, porting details open the bring-number screen with their getTrnsPhNo
            // value. With neither, the intent stays null and nothing starts.
            if (cartLine.getServiceZipCode() != null && !cartLine.getServiceZipCode().isEmpty()
                    && !cartLine.isPorting()) {
                intent = new Intent(context, NewNumberActivity.class);
                intent.putExtra("serviceZipCode", cartLine.getServiceZipCode());
            } else if (cartLine.getPortingDetails() != null) {
                intent = new Intent(context, BringNumberActivity.class);
                intent.putExtra("portingNumber", cartLine.getPortingDetails().getTrnsPhNo());
            }

            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    // View to display if cart is empty
    @Override
    public void showEmptyState() {
        // A null cartCard is tolerated, but emptyCartLayout and totalPriceText must already be
        // bound.
        if (cartCard != null) {
            cartCard.setVisibility(View.GONE);
        }
        emptyCartLayout.setVisibility(View.VISIBLE);
        totalPriceText.setText("$0.00");
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_OK and finishes directly, while the toolbar close button also
        // reports RESULT_OK but leaves through exitScreen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart on every resume, including returns from the plan, number and payment
        // screens started here, so edits made there show up.
        cartPresenter.loadCart();
    }

}
