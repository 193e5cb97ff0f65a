/*
 * Shows the order review step of a service change checkout. onCreate builds an
 * OrderReviewPresenter from the application component and links it back to this activity. It sets
 * up the toolbar back and cancel actions and the submit button, and shows a loading layout in the
 * summary area. It then requests an order preview for the online cart, whose result goes to
 * OrderReviewLoadCallback, and on first creation opens the payment terms bottom sheet.
 * openOrderConfirmation moves on to OrderConfirmationActivity with the order id and the paid
 * amount.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.order;

import app.auth.BasePaymentPresenter;
import app.checkout.payment.OrderReviewClickListener;
import app.checkout.payment.OrderReviewLoadCallback;
import app.checkout.payment.OrderReviewPresenter;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import session.SessionStore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.autopay.AutoPayManagementService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderService;
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Order review screen
 */
public class OrderReviewActivity extends BaseActivity {
    public OrderReviewPresenter presenter;
    public List cartItems = null;
    /**
     * Sent unchanged to OrderConfirmationActivity, which strips "$" and commas and parses the rest
     * as a float. It must therefore hold such a currency text, not the empty default, by the time
     * an order is confirmed.
     */
    public String amountPaid = "";
    /**
     * Set in onCreate to a US English currency format, which gives text such as "$1,234.50".
     */
    public NumberFormat currencyFormat;
    public LinearLayoutCompat summaryContainer;
    public CricketButton placeOrderButton;
    public String pendingOrderId = "";
    /**
     * Read from the EnableAutopay intent extra; stays false when the extra is absent or there is
     * no intent.
     */
    public boolean autopayEnabled = false;
    public Boolean termsAccepted = false;
    public final static int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Order Review");
        setContentView(R.layout.activity_order_review);

        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.of(component.stringsRepositoryProvider);
        DependencyProvider.of(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService orderEncryptionService = component.encryptionServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        SharedPreferencesRepository orderPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        OnlineOrderService onlineOrderService = (OnlineOrderService) component.onlineOrderServiceProvider.get();
        OnlinePaymentService onlinePaymentService = component.onlinePaymentServiceProvider.get();
        AutoPayManagementService autoPayManagementService = (AutoPayManagementService) component.autoPayManagementServiceProvider.get();
        // The presenter takes the order, payment and autopay services in its constructor; the
        // remaining services are set as fields below.
        OrderReviewPresenter reviewPresenter = new OrderReviewPresenter(onlineAuthenticationService, authService, orderEncryptionService,
                tempDataRepository, orderPreferencesRepository, sessionStore, onlineOrderService, onlinePaymentService,
                autoPayManagementService);
        ((BasePaymentPresenter) reviewPresenter).tempDataRepository = component.tempDataRepositoryProvider.get();
        reviewPresenter.cmsService = component.cmsServiceProvider.get();
        reviewPresenter.paymentsService = component.paymentsServiceProvider.get();
        reviewPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        reviewPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        reviewPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        reviewPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();

        presenter = reviewPresenter;
        paymentLifecycle = reviewPresenter;
        // The presenter is linked to this activity as view and activity before the preview request
        // is sent below.
        reviewPresenter.view = this;
        reviewPresenter.activity = this;
        // Fixed to the US locale, so the format does not follow the device locale.
        this.currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "US"));

        CricketLightToolbar toolbar = (CricketLightToolbar) findViewById(R.id.toolbar);

        View backButton = toolbar.getBack();
        // Back, cancel and place order all use OrderReviewClickListener, told apart by the index
        // passed with this activity.
        backButton.setOnClickListener(new OrderReviewClickListener(this, 0));

        toolbar.setCancelText("Cancel Order");
        toolbar.setDefaultCancelTextColor(false);

        View cancelButton = toolbar.getCancel();
        cancelButton.setOnClickListener(new OrderReviewClickListener(this, 1));

        Intent intent = getIntent();
        if (intent != null) {
            this.autopayEnabled = intent.getBooleanExtra("EnableAutopay", false);
        }

        CricketHtmlTextView summaryTitle = (CricketHtmlTextView) findViewById(R.id.id_chtv_summary_title);

        this.summaryContainer = (LinearLayoutCompat) findViewById(R.id.id_llc_summary_container);

        // The loading layout is inflated without a parent, then made the only child of the summary
        // container while the preview loads.
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayoutCompat shimmerContainer = (LinearLayoutCompat) mInflater.inflate(
                R.layout.loading_shimmer_number_value_pair, null, false);

        this.summaryContainer.removeAllViews();
        this.summaryContainer.addView(shimmerContainer);

        placeOrderButton = (CricketButton) findViewById(R.id.btn_save);
        placeOrderButton.setOnClickListener(new OrderReviewClickListener(this, 2));
        // The button starts as "Continue" until updateSubmitButtonLabel is called with true.
        this.updateSubmitButtonLabel(false);

        TempDataRepository tempData = this.presenter.tempDataRepository;
        // The preview is requested only when an online cart exists. The request sends the stored
        // token, a fixed string and the cart id.
        if (tempData.getServiceChangeOnlineCart() != null) {
            this.presenter.orderService.getApi()
                    .orderPreview(this.presenter.sharedPreferencesRepository.getHaloToken(), "ONL_DalviZo",
                            tempData.getServiceChangeOnlineCart().getId())
                    .enqueue(new OrderReviewLoadCallback(this.presenter));
        }

        if (savedInstanceState == null) {
            DynamicBottomSheetModalFragment dynamicBottomSheetModalFragment = new DynamicBottomSheetModalFragment("dalviZoPaymentTermsAndConditions");
            // The terms sheet is shown on first creation; on recreation the fragment manager restores it.
            dynamicBottomSheetModalFragment.show(getSupportFragmentManager(), "DynamicBottomSheetModalFragment");
        }
    }

    /**
     * The order id and the amountPaid text go to the confirmation screen as the orderId and
     * amountPaid extras; this activity is not finished here.
     */
    public final void openOrderConfirmation(String orderId){
        Intent orderActivityIntent = new Intent(this, OrderConfirmationActivity.class);
        orderActivityIntent.putExtra("orderId", orderId);
        orderActivityIntent.putExtra("amountPaid", this.amountPaid);
        startActivity(orderActivityIntent);
    }

    /**
     * Passing true shows "Place Order" and false shows "Continue".
     */
    public final void updateSubmitButtonLabel(boolean showPlaceOrder) {
        if (showPlaceOrder) {
            this.placeOrderButton.setText("Place Order");
        } else {
            this.placeOrderButton.setText("Continue");
        }
    }
}
