/*
 * Shows a shop terms-and-conditions screen whose title comes from intent extras and appears both
 * in the toolbar and in a header. onCreate fills the base analytics and preferences fields from
 * the application component, builds a PaymentResult presenter and registers it. It then attaches
 * this activity to the presenter in a slot chosen by the presenter's variant. The toolbar back and
 * cart buttons, the contact-us link and the continue button each get a ShoppingTermsClickListener
 * with their own value. The presenter reports failures back through displayErrorMessage.
 */
package com.cyvivik.acctmgt.feature.shop.payment;

import analytics.AnalyticsTracker;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.di2.ViewModelComponent;

import paymentresult.PaymentResult;
import paymentresult.PaymentResultListener;

import shoppayment.ShoppingTermsClickListener;
import shoppayment.ShoppingTermsView;

import com.google.common.base.Preconditions;
import dependency.DependencyProvider;
import session.SessionStore;

public class ShoppingTermsAndConditionsActivity extends BaseActivity implements ShoppingTermsView {

    public final ShoppingTermsAndConditionsActivity activity = this;
    /**
     * Built in onCreate and attached to this activity as a view according to its variant.
     */
    public PaymentResult presenter;
    /**
     * Starts empty and is replaced from the intent's "title" extra; it feeds both the toolbar
     * title and the header.
     */
    public String title = "";
    /**
     * Holds the intent's "paymentType" extra, which is null when the intent lacks it.
     */
    public String paymentType;
    public CricketButton continueButton;
    /**
     * Error text view, made visible only by displayErrorMessage.
     */
    public TextView messageView;

    public CricketLightToolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startFsPage("Shop Terms and Conditions");
        setContentView(R.layout.activity_shopping_terms_shoplegacy);

        // Inject dependencies from the application component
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
        ShopService shopService = (ShopService) component.shopServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = component.sessionStoreProvider.get();
        StringsRepository strings = component.stringsRepositoryProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        // The remaining collaborators are assigned as fields after construction and before the
        // presenter is registered.
        PaymentResult paymentPresenter = new PaymentResult(onlineAuthService, authService, shopService, encryption, preferences, configProvider, strings, tempData);
        paymentPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        paymentPresenter.cacheStore = component.cacheStoreProvider.get();
        paymentPresenter.cmsService = component.cmsServiceProvider.get();
        paymentPresenter.dependencyHelper = component.networkUtils();
        paymentPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        paymentPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = paymentPresenter;
        setPaymentLifecycle(paymentPresenter);

        // The presenter's variant decides which view slot this screen fills
        PaymentResult attachedPresenter = presenter;
        // Both branches set the general view slot. Variant 0 also sets resultListener, and every
        // other value sets termsView instead.
        switch (attachedPresenter.variant) {
            case 0:
                attachedPresenter.resultListener = (PaymentResultListener) this;
                attachedPresenter.view = this;
                break;
            default:
                attachedPresenter.termsView = this;
                attachedPresenter.view = this;
                break;
        }

        toolbar = (CricketLightToolbar) this.findViewById(R.id.toolbar);
        // Back presses go to ShoppingTermsClickListener with the value 0; cart, contact-us and
        // continue use 1, 2 and 3.
        toolbar.getBack().setOnClickListener(new ShoppingTermsClickListener(this, 0));

        continueButton = (CricketButton) this.findViewById(R.id.continue_btn);

        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            intent.getStringExtra("content");
            paymentType = intent.getStringExtra("paymentType");

            // The match ignores case, so any casing of the full payment-terms name is shortened to
            // "Terms and Conditions".
            if (title.equalsIgnoreCase("Cricket Wireless Payment Terms and Conditions")) {
                title = "Terms and Conditions";
            }
        }
        toolbar.getLightToolbarTitle().setText(title);
        // The toolbar title is fixed at 14 sp so that long titles use a smaller size.
        toolbar.getLightToolbarTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        toolbar.getLightToolbarCartButton().setOnClickListener(new ShoppingTermsClickListener(this, 1));

        messageView = (TextView) this.findViewById(R.id.error_message_view);

        // The check is case-sensitive. The shortened "Terms and Conditions" becomes "Terms &
        // Conditions", while a title such as "Payment Terms" is shown unchanged.
        String headerTitle = title.startsWith("Terms") ? "Terms & Conditions" : title;
        TextView header = (TextView) this.findViewById(R.id.title);
        header.setText(headerTitle);

        TextView contactUsBtn = findViewById(R.id.contact_us);
        contactUsBtn.setOnClickListener(new ShoppingTermsClickListener(this, 2));

        continueButton.setOnClickListener(new ShoppingTermsClickListener(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void displayErrorMessage(String message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.requestFocus();
        messageView.setText(message);
        messageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
