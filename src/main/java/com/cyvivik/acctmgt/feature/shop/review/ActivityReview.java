/*
 * Shows the shop's order review screen. onCreate builds an AutoPayPresenter by hand from the
 * application component's providers and attaches this activity to it as the ReviewContract view.
 * It then binds the layout's views and hooks clicks and accessibility delegates to small listener
 * objects, each holding this activity and an index. Finally, if the presenter's shop data
 * repository holds a cart, a credit card and shipment details, it logs an order-payment analytics
 * event through the presenter. displayErrorMessage is the contract's error callback and shows the
 * message in errorText.
 */
package com.cyvivik.acctmgt.feature.shop.review;

import C5.ReviewAccessibilityDelegate;
import C5.ReviewClickListener;
import C5.ReviewContract;
import C5.ReviewDialogListener;

import analytics.AnalyticsTracker;
import app.di2.ViewModelComponent;
import autopay.AutoPayPresenter;
import com.google.common.base.Preconditions;
import dependency.DependencyProvider;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import session.SessionStore;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddressRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShoppingCreditCard;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;

import java.util.HashMap;

public class ActivityReview extends BaseActivity implements ReviewContract {
    public static final int NO_VALUE = 0;

    public final ActivityReview activity = this;
    public AutoPayPresenter presenter;

    public ConstraintLayout shippingLayout;
    public TextView editShippingText;

    public ConstraintLayout paymentLayout;
    public TextView editPaymentText;
    public TextView emailText;

    public ConstraintLayout addressLayout;
    public TextView editAddressText;
    public TextView termsText;
    public TextView privacyText;

    public ConstraintLayout summaryLayout;
    public TextView editLinkText;
    public TextView cardTypeText;
    public TextView cardNumberText;
    public TextView planText;
    public TextView promoText;
    public TextView subtotalText;
    public TextView taxText;
    public TextView shippingText;
    public TextView discountText;
    public TextView orderTotalText;
    public ImageView cartImage;
    public Button cancelButton;
    public Button submitButton;
    public ImageView infoImage;

    public TextView addressText;
    public TextView cityText;
    public TextView stateText;
    public TextView zipText;
    public TextView nameText;
    public TextView errorText;

    /**
     * Filled in onCreate from the component's temp data provider, separately from the repository
     * fields set on the presenter.
     */
    public TempDataRepository tempDataRepository;

    @Override
    public final void displayErrorMessage(String message) {
        // Visibility is set before requestFocus because a view that is not visible cannot take
        // focus. Nothing in this file hides errorText again, so it stays shown while the screen is
        // open.
        errorText.setVisibility(View.VISIBLE);
        errorText.requestFocus();
        errorText.setText(message);
    }

    /**
     * Asks for confirmation before leaving. Yes gets a ReviewDialogListener holding this activity
     * and index 0. No passes a null listener, which in AlertDialog only dismisses the dialog.
     */
    public final void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Cancel Changes");
        builder.setMessage("Are you sure you want to cancel your changes?");
        builder.setPositiveButton("Yes", new ReviewDialogListener(this, 0));

        builder.setNegativeButton("No", null);

        builder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Shop Review");
        // setContentView has to run before every findViewById below; without it each lookup
        // returns null and the first listener setup throws.
        setContentView(R.layout.shop_review_activity);

        // Inject the base activity dependencies and build the presenter
        ViewModelComponent appComponent = CricketApplication.component;
        // The analytics dependencies go through Preconditions.checkNotNull, so a missing one
        // throws NullPointerException here rather than at first use. The repository, encryption
        // and strings fields are assigned without that check.
        FirebaseAnalytics firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(firebaseAnalytics);
        this.firebaseAnalytics = firebaseAnalytics;
        AnalyticsTracker analyticsTracker = appComponent.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(analyticsTracker);
        this.analyticsTracker = analyticsTracker;
        this.sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        this.encryptionService = appComponent.encryptionServiceProvider.get();
        this.stringsProvider = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
        DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryption = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = appComponent.sessionStoreProvider.get();
        ShopService shopService = (ShopService) appComponent.shopServiceProvider.get();
        TempDataRepository dataRepository = appComponent.tempDataRepositoryProvider.get();
        // Seven services go in through the constructor and the rest by field assignment. The
        // order-payment block at the end of onCreate reads shopDataRepository, so it must be
        // assigned before that point.
        AutoPayPresenter reviewPresenter = new AutoPayPresenter(onlineAuthenticationService, authService, encryption, preferences, configProvider, shopService, dataRepository);
        reviewPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        reviewPresenter.cacheStore = appComponent.cacheStoreProvider.get();
        reviewPresenter.cmsService = appComponent.cmsServiceProvider.get();
        reviewPresenter.networkUtils = appComponent.networkUtils();
        reviewPresenter.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = appComponent.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        reviewPresenter.firebaseAnalytics = presenterAnalytics;
        reviewPresenter.shopDataRepository = appComponent.tempDataRepositoryProvider.get();
        this.presenter = reviewPresenter;
        this.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        setPaymentLifecycle(this.presenter);
        this.presenter.attachView(this);
        final CricketLightToolbar toolbar = (CricketLightToolbar) this.findViewById(R.id.cricket_toolbar_light);
        // Every click listener in this method is a ReviewClickListener holding this activity and
        // its own index from 0 to 8. Every accessibility delegate is a ReviewAccessibilityDelegate
        // with an index from 0 to 3.
        toolbar.getLightToolbarCartButton().setOnClickListener(new ReviewClickListener(this, 0));

        emailText = findViewById(R.id.tv_email_address);
        // The email, name, plan and card views and the billing block get the fs-exclude class, so
        // the FS session capture library leaves their content out of recordings.
        FS.addClass(emailText, "fs-exclude");

        orderTotalText = findViewById(R.id.tv_total);
        cardTypeText = findViewById(R.id.tv_payment_method);

        addressText = findViewById(R.id.tv_street_address);
        cityText = findViewById(R.id.tv_city);
        stateText = findViewById(R.id.tv_state);
        zipText = findViewById(R.id.tv_zipcode);

        nameText = findViewById(R.id.tv_name);
        FS.addClass(nameText, "fs-exclude");

        planText = findViewById(R.id.tv_plan);
        FS.addClass(planText, "fs-exclude");

        cardNumberText = findViewById(R.id.tv_card_info);
        FS.addClass(cardNumberText, "fs-exclude");

        ConstraintLayout billingLayout = findViewById(R.id.csl_billing);
        FS.addClass(billingLayout, "fs-exclude");

        taxText = findViewById(R.id.tv_tax);
        shippingText = findViewById(R.id.tv_shipping);
        subtotalText = findViewById(R.id.tv_subtotal);
        discountText = findViewById(R.id.tv_discount);
        cartImage = findViewById(R.id.img_cart);
        shippingLayout = findViewById(R.id.csl_shipping);
        paymentLayout = findViewById(R.id.csl_payment);
        addressLayout = findViewById(R.id.csl_address);
        summaryLayout = findViewById(R.id.csl_overview);
        errorText = findViewById(R.id.rv_card_error);
        editShippingText = findViewById(R.id.btn_shipping_edit);
        editPaymentText = findViewById(R.id.btn_payment_edit);
        editAddressText = findViewById(R.id.btn_address_edit);
        editLinkText = findViewById(R.id.btn_payment_summary_edit);
        promoText = findViewById(R.id.tv_promo_code);
        termsText = findViewById(R.id.tv_terms);
        privacyText = findViewById(R.id.tv_privacy);
        submitButton = findViewById(R.id.btn_submit_order);
        cancelButton = findViewById(R.id.btn_cancel_order);
        infoImage = findViewById(R.id.img_info);

        cancelButton.setOnClickListener(new ReviewClickListener(this, 1));

        this.submitButton.setOnClickListener(new ReviewClickListener(this, 2));

        this.editLinkText.setOnClickListener(new ReviewClickListener(this, 3));
        this.editShippingText.setOnClickListener(new ReviewClickListener(this, 4));

        View back = toolbar.getBack();
        back.setVisibility(View.VISIBLE);
        // The back view is made visible here before it gets its listener.
        back.setOnClickListener(new ReviewClickListener(this, 5));

        FS.setAccessibilityDelegate(editPaymentText, new ReviewAccessibilityDelegate(this, 0));
        FS.setAccessibilityDelegate(stateText, new ReviewAccessibilityDelegate(this, 1));
        FS.setAccessibilityDelegate(editAddressText, new ReviewAccessibilityDelegate(this, 2));
        termsText.setOnClickListener(new ReviewClickListener(this, 6));
        this.privacyText.setOnClickListener(new ReviewClickListener(this, 7));

        FS.setAccessibilityDelegate(infoImage, new ReviewAccessibilityDelegate(this, 3));

        this.infoImage.setOnClickListener(new ReviewClickListener(this, 8));

        // Report the order payment once cart, card and shipment details are all present
        AutoPayPresenter orderPresenter = this.presenter;
        // All three values must be non-null, otherwise no event is sent. The order preview
        // response and its balance are read further down with no such check, so the code expects
        // them to be set whenever these three are.
        if (orderPresenter.shopDataRepository.getShoppingCartDetails() != null && orderPresenter.shopDataRepository.getShoppingCreditCard() != null
                && orderPresenter.shopDataRepository.getShoppingShipmentDetails() != null) {
            ShoppingCreditCard shoppingCreditCard = orderPresenter.shopDataRepository.getShoppingCreditCard();
            ShipmentAddressRequest shoppingShipmentDetails = orderPresenter.shopDataRepository.getShoppingShipmentDetails();
            // The address comes from the shipment details, not a separate billing record: line1,
            // city and state joined by ", ". For example, "1 A St", "Town" and "ST" give "1 A St,
            // Town, ST".
            String cardAddress = shoppingShipmentDetails.getAddress().getLine1() + ", "
                    + shoppingShipmentDetails.getAddress().getCity() + ", "
                    + shoppingShipmentDetails.getAddress().getState();
            // Concatenating with "" turns the total into its String form; a numeric total of 45.5
            // becomes "45.5".
            String amountTotal = "" + orderPresenter.shopDataRepository.getOrderPreviewCreateResponse().getData().getBalance().getTotal();
            // hashMapOf seeds status and eventName, and the other keys are put one by one. HashMap
            // accepts null values, so a missing field still adds its key with null.
            HashMap map = MapsKt.hashMapOf(new Pair<>("status", "SUCCESS"), new Pair<>("eventName", "orderPayment"));
            map.put("eventType", "addLine");
            map.put("cartId", orderPresenter.shopDataRepository.getShoppingCartDetails().getId());
            map.put("paymentMethod", shoppingCreditCard.getPaymentMethod());
            map.put("paymentProfileId", shoppingCreditCard.getPaymentProfileId());
            map.put("cardHolderName", shoppingCreditCard.getCardName());
            // Only the last four characters are logged, and only when the number has at least
            // four. For example, a 16-character "1234567812345678" gives substring(12) = "5678",
            // while a 3-character value adds no cardNumber key. Math.max keeps the start index
            // from going below zero.
            if (shoppingCreditCard.getCardNumber().length() > 3) {
                map.put("cardNumber",
                        shoppingCreditCard.getCardNumber()
                        .substring(Math.max(0, shoppingCreditCard.getCardNumber().length() - 4)));
            }
            map.put("cardType", shoppingCreditCard.getCardType());
            map.put("cardAddress", cardAddress);
            map.put("cardZipCode", shoppingShipmentDetails.getAddress().getZipCode());
            map.put("amountTotal", amountTotal);
            // The event is logged once for every onCreate that finds the data, so a recreated
            // activity reports it again.
            orderPresenter.logCustomEvent(map);
        }

    }

}
