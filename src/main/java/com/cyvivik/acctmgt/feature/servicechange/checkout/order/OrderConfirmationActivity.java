/*
 * Shows the confirmation for a service change order and, when the paid amount is above zero,
 * submits the order. onCreate wires an OrderConfirmationPresenter from the application component,
 * links it back to this activity, and reads the order id and paid amount from the intent. It then
 * either sends the submit request or, for a zero amount, tracks success, re-initializes the login
 * session and shows the confirmation at once. It also sends a FullStory event for matching cart
 * features, and back navigation leads to the home screen on a fresh task.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.order;

import app.auth.BasePaymentPresenter;
import app.checkout.payment.OrderConfirmationPresenter;
import app.checkout.payment.OrderSubmitSuccessCallback;

import app.auth.model.Language;

import dependency.DependencyProvider;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.att.jallefen.common.beans.XEnv;
import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import halo.HaloXConfig;

import app.auth2.AuthManager;
import app.callback2.TaskDispatcher;
import app.clicks.ClickActionListener;
import accessibility.ContentDescriptionDelegate;
import app.di2.ViewModelComponent;
import analytics.AnalyticsTracker;
import session.SessionStore;

/**
 * Order Confirmation activity screen
 */
public class OrderConfirmationActivity extends BaseActivity {
    public final static int DEFAULT_INDEX = 0;
    public OrderConfirmationPresenter presenter;

    public List cartItems;

    /**
     * These defaults are replaced in onCreate from the intent extras "amountPaid" and "orderId".
     */
    public String amountPaidText = "";
    public String orderId = "";
    /**
     * The numeric form of amountPaidText; it decides whether an order submit request is sent.
     */
    public float amountPaid = 0;

    public LinearLayoutCompat amountContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Order Confirmation");

        setContentView(R.layout.activity_order_confirmation);

        // Every service comes from the static application component, both for this activity's
        // analytics, preference, encryption and strings fields and for the presenter constructor.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.of(component.stringsRepositoryProvider);
        DependencyProvider.of(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        OnlineOrderService onlineOrderService = (OnlineOrderService) component.onlineOrderServiceProvider.get();
        EncryptionService orderEncryptionService = component.encryptionServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        SharedPreferencesRepository orderPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        AccountAuthService accountAuthService = component.accountAuthServiceProvider.get();
        component.cricketDatabaseProvider.get();
        OrderConfirmationPresenter confirmationPresenter = new OrderConfirmationPresenter(onlineAuthenticationService, authService,
                onlineOrderService, orderEncryptionService, tempDataRepository, stringsRepository, orderPreferencesRepository,
                sessionStore, accountAuthService);
        ((BasePaymentPresenter) confirmationPresenter).tempDataRepository = component.tempDataRepositoryProvider.get();
        // These services are set as fields after construction because the constructor does not
        // take them.
        confirmationPresenter.cmsService = component.cmsServiceProvider.get();
        confirmationPresenter.paymentsService = component.paymentsServiceProvider.get();
        confirmationPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        confirmationPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        confirmationPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        confirmationPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();

        // The presenter gets this activity as both view and activity, which must happen before the
        // submit branch below shows progress through presenter.view.
        this.presenter = confirmationPresenter;
        paymentLifecycle = confirmationPresenter;
        confirmationPresenter.view = this;
        confirmationPresenter.activity = this;

        this.amountContainer = findViewById(R.id.id_cslt_amount_container);

        CricketLightToolbar toolbar = findViewById(R.id.toolbar);
        View closeBtn = toolbar.getLightToolbarCloseButton();
        FS.setAccessibilityDelegate(closeBtn, new ContentDescriptionDelegate(0));
        closeBtn.setOnClickListener(new ClickActionListener(this, 3));

        Intent intent = getIntent();

        this.amountPaidText = intent.getStringExtra("amountPaid");

        // The dollar sign and grouping commas are stripped before parsing, so "$1,234.50" becomes
        // "1234.50" and amountPaid 1234.5. Any other non-numeric character left makes
        // Float.parseFloat throw NumberFormatException.
        String amountText = amountPaidText.replace("$", "");
        amountText = amountText.replace(",", "");

        this.amountPaid = Float.parseFloat(amountText);

        this.orderId = intent.getStringExtra("orderId");
        // Only a positive amount sends the submit request; zero or a negative value goes straight
        // to success tracking and the confirmation.
        if (amountPaid > 0) {
            this.presenter.view.showProgress();

            HashMap submitAttributes = new HashMap<>();
            TempDataRepository tempData = this.presenter.tempDataRepository;
            submitAttributes.put("ban", tempData.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
            submitAttributes.put("ctn", tempData.getSelectedCtn());
            submitAttributes.put("order_number", this.orderId);
            // The submit attempt is tracked with the account number, selected line and order
            // number before the network call.
            this.presenter.trackEvent(submitAttributes, "SERVICE_CHANGE", "SERVICE_CHANGE_ORDER_SUBMIT", false, false);

            // The request is asynchronous: OrderSubmitSuccessCallback gets the presenter and order
            // id and handles the response after onCreate returns.
            this.presenter.onlineOrderService.getApi()
                    .serviceOrderSubmit(this.presenter.sharedPreferencesRepository.getHaloToken(), this.orderId)
                    .enqueue(new OrderSubmitSuccessCallback(this.presenter, this.orderId));
        } else {
            // trackOrderAndLogin shows progress and starts the token refresh before the presenter
            // shows the confirmation.
            this.trackOrderAndLogin();
            this.presenter.showConfirmation();
        }

        // The local service change cart is read again from the repository, here only for the
        // features event.
        List<CartItem> cartItems = this.presenter.tempDataRepository.getServiceChangeLocalCart();

        Map<String, Object> attributes = new HashMap<>();
        if (cartItems!= null && !cartItems.isEmpty()) {
            for (CartItem cartItem: cartItems) {
                if ((Objects.equals(cartItem.getServiceType(), "M") ||
                        Objects.equals(cartItem.getServiceType(), "O") ||
                        Objects.equals(cartItem.getServiceType(), "R")) &&
                        (Objects.equals(cartItem.getServiceMode(), "I") ||
                                Objects.equals(cartItem.getServiceMode(), "U"))) {
                    attributes.put("feature_name", cartItem.getName());
                    attributes.put("feature_type", cartItem.getServiceType());
                    attributes.put("feature_mode", cartItem.getServiceMode());
                }
            }
        }

        // The event is sent only when at least one cart item matched.
        if (!attributes.isEmpty()) {
            FS.event("ILD_features", attributes);
        }
    }

    @Override
    public final void onBackPressed() {
        // returnToHome starts the home screen and finishes this activity before the default back
        // handling runs.
        returnToHome();

        super.onBackPressed();
    }

    /**
     * Logs a screen event, then opens HomeActivityNew on a new task with the old task cleared. It
     * passes 0 in the fragmentSelectionKey extra and finishes this activity.
     */
    public final void returnToHome() {
        logScreenEvent(null, "edit_plans_features_account_overview", "Service Change Order Confirmation");

        Intent intent = new Intent(OrderConfirmationActivity.this, HomeActivityNew.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fragmentSelectionKey", 0);
        startActivity(intent);
        finish();
    }

    /**
     * Shows progress and tracks the order success with the account, line, order number and plan
     * and feature SKUs. It then clears the auth session and initializes AuthManager again to
     * refresh the access token for the stored user.
     */
    public final void trackOrderAndLogin() {
        this.showProgress();

        HashMap successAttributes = new HashMap<>();
        TempDataRepository tempData = this.presenter.tempDataRepository;
        successAttributes.put("ban", tempData.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
        successAttributes.put("ctn", tempData.getSelectedCtn());
        successAttributes.put("order_number", this.orderId);
        // The current plan code is added only when a plan summary exists for the selected line.
        if (tempData.getPlanAddonsSummary(tempData.getSelectedCtn()) != null) {
            successAttributes.put("plan_sku_current",
                    tempData.getPlanAddonsSummary(tempData.getSelectedCtn()).getRatePlan().getPricePlanSocCode());
        }
        if (tempData.getServiceChangeLocalCart() != null) {
            for (CartItem cartItem : tempData.getServiceChangeLocalCart()) {
                if (cartItem.getServiceType().equals("P")) {
                    successAttributes.put("plan_sku_new", cartItem.getSku());
                }
                if (cartItem.getServiceType().equals("O") && cartItem.getServiceMode().equals("I")) {
                    successAttributes.put("feature_sku_new", cartItem.getSku());
                }
                if (cartItem.getServiceType().equals("O") && cartItem.getServiceMode().equals("U")) {
                    successAttributes.put("feature_sku_remove", cartItem.getSku());
                }
                if (cartItem.getServiceType().equals("R") && cartItem.getServiceMode().equals("I")) {
                    successAttributes.put("feature_sku_new", cartItem.getSku());
                }
                if (cartItem.getServiceType().equals("R") && cartItem.getServiceMode().equals("U")) {
                    successAttributes.put("feature_sku_remove", cartItem.getSku());
                }
            }
        }
        this.presenter.trackEvent(successAttributes, "SERVICE_CHANGE", "SERVICE_CHANGE_ORDER_SUCCESS", false, false);

        // The environment comes from the xenv string resource, whose text must match an XEnv
        // constant name.
        XEnv env = XEnv.valueOf(this.presenter.stringsRepository.getStringById(R.string.xenv));

        if (env != null){
            // The existing session is cleared before AuthManager is initialized again with the
            // init key, this environment and English.
            AuthManager.clearSession();

            try {
                authManager = AuthManager.initialize(
                        getApplicationContext(),
                        new HaloXConfig( 2,
                                this.presenter.stringsRepository.getStringById(R.string.init_key),
                                env,
                                Language.EN
                        )
                );

                // The stored username is decrypted and passed to the token refresh together with a
                // TaskDispatcher for this activity.
                AuthManager.refreshAccessToken(
                        this.presenter.encryptionService.decryptString("eUser", this.presenter.sharedPreferencesRepository.getEncryptedUsername()),
                        new TaskDispatcher((Object) this, 3)
                );
            }
            catch (Exception ex){
                // The progress shown at the start of this method is hidden if initialization or
                // the refresh call throws; the failure is not reported any other way here.
                hideProgress();
            }
        }
    }
}
