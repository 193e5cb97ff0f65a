/*
 * Sets up the order confirmation screen that follows a shop purchase. onCreate pulls services from
 * the static application component, builds an AutoPayPresenter from them, registers it with the
 * base activity and attaches this view. It then binds the layout's views and marks sensitive ones
 * so FullStory leaves them out of recordings. It shows the eSIM panel when the shop data says
 * ESIM_ONLY and logs a matching screen event. Finally it sends FullStory events carrying the cart
 * and order ids, plus an orderSubmit event through the presenter when cart details exist. The
 * presenter must be assigned before the eSIM check, because that check reads presenter.shopData.
 */
package com.cyvivik.acctmgt.feature.shop.confirmation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.di2.ViewModelComponent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import autopay.AutoPayPresenter;

import java.util.HashMap;

import confirmationui.ConfirmationAccessibilityDelegate;
import confirmationui.ConfirmationClickListener;
import confirmationui.PaymentOptionListener;

import accessibility.AccessibilityDelegate;
import analytics.AnalyticsTracker;
import com.google.common.base.Preconditions;
import dependency.DependencyProvider;
import session.SessionStore;

/**
 * The public view fields stay null until onCreate has bound them. Listeners created with this
 * activity can reach them through those fields.
 */
public class ActivityConfirmation extends BaseActivity implements PaymentOptionListener {
    public final ActivityConfirmation activity = this;
    public AutoPayPresenter presenter;
    public TextView shopTitleText;
    public TextView shopSubtitleText;
    public ImageView statusIcon;
    public ImageView closeIcon;
    public TextView orderNumberText;
    public TextView orderDetailText;
    public TextView helpText;
    public TextView emailText;
    public TextView dateText;
    public TextView accountNumberText;
    public TextView planNameText;
    public TextView planPriceText;
    public TextView deviceNameText;
    public TextView deviceDetailText;
    public TextView totalText;
    public TempDataRepository tempDataRepository;
    public TextView shippingText;
    public TextView continueText;
    public TextView doneText;
    public TextView paymentText;
    public ConstraintLayout summaryLayout;
    public LinearLayoutCompat esimLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Shop Confirmation");
        // firebaseAnalytics, analyticsTracker, sharedPreferencesRepository, encryptionService and
        // stringsProvider are not declared here, so they are inherited from BaseActivity.
        // checkNotNull throws a NullPointerException at once if a provider yields null, instead of
        // failing later.
        ViewModelComponent component = CricketApplication.component;
        FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(tracker);
        analyticsTracker = tracker;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        StringsRepository strings = component.stringsRepositoryProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        // The constructor takes eight services in this exact order. The remaining dependencies are
        // assigned as fields afterwards, so they are only set once this block completes.
        AutoPayPresenter autoPayPresenter = new AutoPayPresenter(onlineAuthService, preferences, strings, tempData, authService, cmsService, encryption, configProvider);
        autoPayPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        autoPayPresenter.cacheStore = component.cacheStoreProvider.get();
        autoPayPresenter.cmsService = component.cmsServiceProvider.get();
        autoPayPresenter.networkUtils = component.networkUtils();
        autoPayPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics screenAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(screenAnalytics);
        autoPayPresenter.firebaseAnalytics = screenAnalytics;
        presenter = autoPayPresenter;
        tempDataRepository = component.tempDataRepositoryProvider.get();
        // The presenter is registered and attached before setContentView. Any view calls it makes
        // during attach therefore run before the view fields below are bound.
        setPaymentLifecycle(presenter);
        presenter.attachView(this);

        setContentView(R.layout.activity_shop_confirmation);

        // Colors the status bar with the primary color. The light-status-bar flag switches its
        // icons to a dark tint so they stay readable.
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        CricketLightToolbar orderConfirmationToolbar = findViewById(R.id.imei_toolbar);
        View closeButton = orderConfirmationToolbar.getLightToolbarCloseButton();
        FS.setAccessibilityDelegate(closeButton, new AccessibilityDelegate());
        // The close listeners on the toolbar button, the close icon, the help icon and the eSIM
        // panel each get a different second argument (0 to 3). That argument selects which handler
        // runs.
        closeButton.setOnClickListener(new ConfirmationClickListener(this, 0));

        orderNumberText = findViewById(R.id.shop_confirmation_shipping_text);
        // The "fs-exclude" class keeps this view's content out of FullStory session recordings.
        // The same class is added to the order detail, account number, device name and email
        // views.
        FS.addClass(orderNumberText, "fs-exclude");
        shopTitleText = findViewById(R.id.shop_confirmation_title);
        shopSubtitleText = findViewById(R.id.shop_confirmation_subtitle);
        orderDetailText = findViewById(R.id.shop_confirmation_order_detail);
        FS.addClass(orderDetailText, "fs-exclude");
        accountNumberText = findViewById(R.id.shop_confirmation_account_number);
        FS.addClass(accountNumberText, "fs-exclude");
        planNameText = findViewById(R.id.shop_confirmation_plan_name);
        planPriceText = findViewById(R.id.shop_confirmation_plan_price);
        deviceNameText = findViewById(R.id.shop_confirmation_device_name);
        FS.addClass(deviceNameText, "fs-exclude");
        deviceDetailText = findViewById(R.id.shop_confirmation_device_detail);
        totalText = findViewById(R.id.shop_confirmation_total);
        shippingText = findViewById(R.id.shop_confirmation_shipping);
        paymentText = findViewById(R.id.shop_confirmation_payment_method_text);
        summaryLayout = findViewById(R.id.shop_confirmation_summary);
        ConstraintLayout emailLayout = findViewById(R.id.shop_confirmation_email_layout);
        FS.addClass(emailLayout, "fs-exclude");
        dateText = findViewById(R.id.shop_confirmation_date);
        emailText = findViewById(R.id.shop_confirmation_email);
        continueText = findViewById(R.id.shop_confirmation_continue_shopping);
        doneText = findViewById(R.id.shop_confirmation_done);
        helpText = findViewById(R.id.shop_confirmation_help);
        statusIcon = findViewById(R.id.shop_confirmation_status);

        closeIcon = findViewById(R.id.shop_confirmation_close_icon);
        FS.setAccessibilityDelegate(closeIcon, new ConfirmationAccessibilityDelegate(this, 0));
        closeIcon.setOnClickListener(new ConfirmationClickListener(this, 1));

        View helpIcon = findViewById(R.id.shop_confirmation_help_icon);
        helpIcon.setOnClickListener(new ConfirmationClickListener(this, 2));

        FS.setAccessibilityDelegate(shippingText, new ConfirmationAccessibilityDelegate(this, 1));

        // This is an exact, case-sensitive comparison on the value from getEsimSupport(). That
        // value must be non-null, or the equals call throws.
        boolean isEsimOnly = presenter.shopData.getEsimSupport().equals("ESIM_ONLY");

        esimLayout = findViewById(R.id.esim_layout);
        esimLayout.setOnClickListener(new ConfirmationClickListener(this, 3));

        // Exactly one of the two screen events is logged, and the eSIM panel is shown only in the
        // ESIM_ONLY case.
        if (isEsimOnly) {
            esimLayout.setVisibility(View.VISIBLE);
            logScreenEvent(null, "shop_order_esim_confirm", "Confirmation");
        } else {
            esimLayout.setVisibility(View.GONE);
            logScreenEvent(null, "shop_order_confirm", "Confirmation");
        }

        // Each FullStory event carries a one-entry map. The "_str" suffix on the key marks the
        // property as a string for FullStory.
        HashMap<String, String> cartIdParams = new HashMap<>();
        cartIdParams.put("cart_id_str", tempDataRepository.getCartId());
        FS.event("Customer CartId", cartIdParams);

        HashMap<String, String> orderIdParams = new HashMap<>();
        orderIdParams.put("order_id_str", tempDataRepository.getOrderId());
        FS.event("Customer OrderId", orderIdParams);

        // Report the submitted order only when a shopping cart exists
        if (presenter.shopData.getShoppingCartDetails() != null) {
            // The map starts with status and eventName from the two pairs, then gains eventType
            // and orderId, giving four keys. Here the order id comes from shopData, not from
            // tempDataRepository as in the event above.
            HashMap orderParams = MapsKt.hashMapOf(new Pair<>("status", "SUCCESS"), new Pair<>("eventName", "orderSubmit"));
            orderParams.put("eventType", "addLine");
            orderParams.put("orderId", presenter.shopData.getOrderId());
            presenter.sendEvent(orderParams);
        }
    }
}
