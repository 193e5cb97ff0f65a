package autopay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.auth.BasePaymentPresenter;
import autopaylanding.AutoPayLandingClickListener;
import session.SessionStore;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.AccountDetails;
import com.cyvivik.acctmgt.data.model.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.TokenResponse;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.feature.settings.autopay.landing.AutoPayLandingActivity;
import com.cyvivik.acctmgt.feature.shop.plan.compare.PlanCompareActivity;

import compare.PlanCompareView;

import C5.ReviewContract;
import com.cyvivik.acctmgt.data.model.request.shopUtil.Line;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddressRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShoppingCreditCard;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.submit.OrderSubmitRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.submit.Payment;
import com.cyvivik.acctmgt.data.model.response.Shop.OrderDetail;
import com.cyvivik.acctmgt.data.model.response.Shop.OrderPreviewCreateResponse;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.feature.shop.confirmation.ActivityConfirmation;
import com.cyvivik.acctmgt.feature.shop.review.ActivityReview;
import com.fullstory.FS;
import confirmationui.PaymentOptionListener;
import shoppayment.ShoppingTaxDetailsView;

import java.util.HashMap;
import java.util.Locale;

/**
 * The class that two screens import under this one name, so it serves both:
 * - the AutoPay settings screen: loads whether AutoPay is on (the self-service AutoPay details) and
 *   whether the account asks for its PIN (the home call's pin security, "1" = on), then sets the
 *   switch and the turn-off row. variant only picks the order in which the screen assigns the two
 *   view fields;
 * - the plan comparison screen: trades the session for a shop token and opens the shop's comparison
 *   chart with it; the chart answers through ComparisonChartWebViewInterface;
 * - the shop's checkout: the order review shows what the cart, customer and card steps left in the
 *   shop's temp data and places the order (on success the confirmation follows); the confirmation
 *   shows the placed order; the tax details screen reads the order preview itself.
 */
public class AutoPayPresenter extends BasePaymentPresenter {
    public AutoPayPresenterView autoPayView;
    public CacheStore cacheStore;
    public int variant;
    public boolean userNeedsPinAuth;
    public static final String COMPARISON_CHART_PATH = "shop/plans/compare?token=";
    public PlanCompareView compareView;
    public ShopService shopService;
    public NetworkUtils networkUtils;
    public TempDataRepository shopDataRepository;
    public TempDataRepository shopData;
    public StringsRepository stringsRepository;
    public ReviewContract reviewView;
    public PaymentOptionListener confirmationView;
    public ShoppingTaxDetailsView taxDetailsView;

    public AutoPayPresenter(OnlineAuthenticationService onlineAuthenticationService, SharedPreferencesRepository sharedPreferencesRepository,
                            TempDataRepository tempDataRepository, AuthService authService, CmsService cmsService,
                            EncryptionService encryptionService, PaymentsService paymentsService, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.tempDataRepository = tempDataRepository;
        this.cmsService = cmsService;
        this.paymentsService = paymentsService;
    }

    public AutoPayPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                            EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                            SessionStore sessionStore, CmsService cmsService, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
    }

    /** The order review's. */
    public AutoPayPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                            EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                            SessionStore sessionStore, ShopService shopService, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.shopService = shopService;
        this.tempDataRepository = tempDataRepository;
    }

    /** The tax details screen's. */
    public AutoPayPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, ShopService shopService,
                            EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                            SessionStore sessionStore, TempDataRepository tempDataRepository) {
        this(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, shopService,
                tempDataRepository);
    }

    /** The order confirmation's: the shop data is the temp data the order was placed from. */
    public AutoPayPresenter(OnlineAuthenticationService onlineAuthenticationService, SharedPreferencesRepository sharedPreferencesRepository,
                            StringsRepository stringsRepository, TempDataRepository tempDataRepository, AuthService authService,
                            CmsService cmsService, EncryptionService encryptionService, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.stringsRepository = stringsRepository;
        this.tempDataRepository = tempDataRepository;
        this.shopData = tempDataRepository;
        this.cmsService = cmsService;
    }

    /** Asks for the AutoPay details, then the account's PIN security, and shows them. */
    public final void loadData() {
        disposables.add(defaultTransformer.call(paymentsService.getAutoPayDetails()).subscribe(details -> {
            AutoPayDetails autoPayDetails = (AutoPayDetails) details;
            boolean autoPayOn = Boolean.TRUE.equals(autoPayDetails.getAutoPayExists());
            tempDataRepository.setAutoPayExists(autoPayOn);
            disposables.add(defaultTransformer.call(authService.getHome()).subscribe(account -> {
                userNeedsPinAuth = "1".equals(((AccountDetails) account).getPinSecurity());
                showAutoPay(autoPayOn);
            }, error -> view.showDefaultError()));
        }, error -> view.showDefaultError()));
    }

    /** The switch shows the state (set before its listener, so setting it starts nothing). */
    public final void showAutoPay(boolean autoPayOn) {
        AutoPayLandingActivity screen = (AutoPayLandingActivity) autoPayView;
        screen.autoPayEnabled = autoPayOn;
        screen.autoPaySwitch.setOnCheckedChangeListener(null);
        screen.autoPaySwitch.setChecked(autoPayOn);
        screen.autoPaySwitch.setOnCheckedChangeListener(new AutoPayLandingClickListener(screen, 2));
        screen.turnOffRow.setVisibility(autoPayOn ? View.VISIBLE : View.GONE);
        autoPayView.setSwitchEnabled(true);
    }

    public final void setView(PlanCompareView compareView) {
        this.compareView = compareView;
        this.view = compareView;
        disposables.add(defaultTransformer.call(shopService.generateToken()).subscribe(result -> {
            PlanCompareActivity activity = (PlanCompareActivity) compareView;
            String token = ((TokenResponse) result).getData().getCsrfToken();
            activity.webView.loadUrl(activity.getString(R.string.web_base_url) + COMPARISON_CHART_PATH + token);
        }, error -> view.showDefaultError()));
    }

    public final void attachView(ReviewContract reviewView) {
        this.reviewView = reviewView;
        this.view = reviewView;
    }

    public final void attachView(PaymentOptionListener confirmationView) {
        this.confirmationView = confirmationView;
        this.view = confirmationView;
    }

    public final void setTaxDetailsView(ShoppingTaxDetailsView taxDetailsView) {
        this.taxDetailsView = taxDetailsView;
        this.view = taxDetailsView;
    }

    /** The screen is up (its views are bound): the review and the confirmation show the order. */
    @Override
    public void onStart() {
        if (reviewView != null) {
            showReview((ActivityReview) reviewView);
        } else if (confirmationView != null) {
            showConfirmation((ActivityConfirmation) confirmationView);
        }
    }

    /** Places the order of the temp data; the card's security code goes with it. */
    public final void submitOrder() {
        OrderSubmitRequest request = new OrderSubmitRequest();
        ShoppingCreditCard card = shopDataRepository.getShoppingCreditCard();
        if (card != null) {
            Payment payment = new Payment();
            payment.setAutoPay(Boolean.FALSE);
            payment.setCvv(card.getSecurityCode());
            request.setPayment(payment);
        }
        disposables.add(defaultTransformer.call(shopService.orderSubmit(shopDataRepository.getOrderId(), request)).subscribe(result -> {
            ActivityReview screen = (ActivityReview) reviewView;
            screen.startActivity(new Intent(screen, ActivityConfirmation.class));
        }, error -> reviewView.displayErrorMessage("We couldn't place your order. Please check your payment details and try again.")));
    }

    private static String money(Double amount) {
        return String.format(Locale.US, "$%.2f", amount == null ? 0d : amount);
    }

    private static Line firstLine(OrderDetail order) {
        return order == null || order.getLines() == null || order.getLines().isEmpty() ? null : order.getLines().get(0);
    }

    private static String cardLine(ShoppingCreditCard card) {
        String number = card.getCardNumber() == null ? "" : card.getCardNumber();
        return "\u2022\u2022\u2022\u2022 " + number.substring(Math.max(0, number.length() - 4));
    }

    private void showReview(ActivityReview screen) {
        ShipmentAddressRequest customer = shopDataRepository.getShoppingShipmentDetails();
        if (customer != null) {
            screen.nameText.setText(customer.getFirstName() + " " + customer.getLastName());
            screen.emailText.setText(customer.getEmailAddress());
            screen.addressText.setText(customer.getAddress().getLine1());
            screen.cityText.setText(customer.getAddress().getCity());
            screen.stateText.setText(customer.getAddress().getState());
            screen.zipText.setText(customer.getAddress().getZipCode());
        }
        ShoppingCreditCard card = shopDataRepository.getShoppingCreditCard();
        if (card != null) {
            screen.cardTypeText.setText(card.getCardType());
            screen.cardNumberText.setText(cardLine(card));
        }
        OrderPreviewCreateResponse preview = shopDataRepository.getOrderPreviewCreateResponse();
        OrderDetail order = preview == null ? null : preview.getData();
        Line line = firstLine(order);
        if (line != null && line.getPlan() != null) {
            screen.planText.setText(line.getPlan().getName());
        }
        if (order != null && order.getBalance() != null) {
            Double subTotal = order.getBalance().getSubTotal();
            Double total = order.getBalance().getTotal();
            screen.subtotalText.setText(money(subTotal));
            screen.taxText.setText(money(total == null || subTotal == null ? null : total - subTotal));
            screen.orderTotalText.setText(money(total));
        }
    }

    private void showConfirmation(ActivityConfirmation screen) {
        screen.orderNumberText.setText("Order #" + shopData.getOrderId());
        ShipmentAddressRequest customer = shopData.getShoppingShipmentDetails();
        if (customer != null) {
            screen.emailText.setText(customer.getEmailAddress());
        }
        ShoppingCreditCard card = shopData.getShoppingCreditCard();
        if (card != null) {
            screen.paymentText.setText(card.getCardType() + " " + cardLine(card));
        }
        OrderPreviewCreateResponse preview = shopData.getOrderPreviewCreateResponse();
        OrderDetail order = preview == null ? null : preview.getData();
        Line line = firstLine(order);
        if (line != null && line.getPlan() != null) {
            screen.planNameText.setText(line.getPlan().getName());
            screen.planPriceText.setText(money((double) line.getPlan().getPrice()));
        }
        if (line != null && line.getDevice() != null) {
            screen.deviceDetailText.setText("IMEI " + line.getDevice().getImei());
        }
        if (order != null) {
            screen.dateText.setText(order.getOrderDateString());
            if (order.getBalance() != null) {
                screen.totalText.setText(money(order.getBalance().getTotal()));
            }
        }
    }

    /** The checkout's step events, to FullStory under their event name. */
    public final void logCustomEvent(HashMap params) {
        FS.event(String.valueOf(params.get("eventName")), params);
    }

    /** The checkout's order events, to analytics under their event name. */
    public final void sendEvent(HashMap params) {
        Bundle bundle = new Bundle();
        for (Object key : params.keySet()) {
            bundle.putString(String.valueOf(key), String.valueOf(params.get(key)));
        }
        firebaseAnalytics.logEvent(String.valueOf(params.get("eventName")), bundle);
    }
}
