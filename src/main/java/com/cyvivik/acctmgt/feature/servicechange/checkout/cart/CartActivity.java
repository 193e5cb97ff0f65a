/*
 * Shows the cart screen and decides when checkout and payment choices appear. onCreate builds a
 * presenter from the application component, points it back here, wires three buttons and reads the
 * plan and feature flow flags from the intent. Each onResume clears any selection, shows a loading
 * view and reads cart items from the presenter's database off the main thread, handing the result
 * to CartLoadCallback on the main thread. The subscription is kept in disposables, which onDestroy
 * disposes. renderCartContent swaps in an empty or content view based on the flow flags, and
 * updatePaymentState sets the checkout button, payment view and selected payment method from the
 * checked cards and the presenter's total.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.cart;

import dependency.DependencyProvider;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.schedulers.Schedulers;

import app.cart.CartPresenter;

import app.cart.CartLoadCallback;

import app.cart.CartClickListener;


import analytics.AnalyticsTracker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;


import app.di2.ViewModelComponent;

import session.SessionStore;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.model.response.CartPaymentMethod;
import com.cyvivik.acctmgt.data.network.cwpos.CwposService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlineavailableservice.OnlineAvailableService;
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.cardview.CricketGroupCheckableCardView;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.view.CartPaymentMethodView;


import java.util.List;



/**
 * Cart for plan and feature changes.
 */
public class CartActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    public LinearLayoutCompat containerLayout;
    public Button secondaryButton;
    public Button checkoutButton;
    public CartPresenter presenter;
    /**
     * planCard, featureCard and paymentMethodView are not assigned in onCreate, so they must be
     * set before updatePaymentState or the payment-view methods run.
     */
    public CricketGroupCheckableCardView planCard;
    public CricketGroupCheckableCardView featureCard;
    public CartPaymentMethodView paymentMethodView;
    /**
     * Cleared on every resume and set through setPaymentMethodSelected; updatePaymentState reads
     * it to decide whether a paid plan may check out.
     */
    public boolean paymentSelected = false;
    /**
     * Holds the user's chosen method, or a NONE, NEXT_BILL_CYCLE or NO_PAYMENT_REQUIRED method
     * built in this class when none was chosen or none is needed.
     */
    public CartPaymentMethod selectedPaymentMethod;
    public List cartItems;
    /**
     * Collects one cart-load subscription per resume; disposing it in onDestroy stops a late
     * database result from reaching a destroyed screen.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public boolean flowActive;
    /**
     * Both flow flags come from intent extras in onCreate and stay false when extras or keys are
     * missing; with both false, renderCartContent shows the empty cart.
     */
    public boolean plansFlowActive = false;
    public boolean featuresFlowActive = false;
    public boolean paymentEdited;
    /** The cart view that renderCartContent shows; CartPriceCallback2 fills it. */
    public LinearLayoutCompat cartContainer;
    public boolean todayDateEnabled;
    public boolean nextBillCycleDateEnabled;

    /**
     * lifecycle
     **/

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Cart");
        setContentView(R.layout.activity_cart);

        // Dependency injection
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService =
                component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository presenterPreferences =
                component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        CricketDatabase database = (CricketDatabase) component.cricketDatabaseProvider.get();
        OnlineCartService onlineCartService = (OnlineCartService) component.onlineCartServiceProvider.get();
        OnlineAvailableService onlineAvailableService =
                (OnlineAvailableService) component.onlineAvailableServiceProvider.get();
        CwposService cwposService = (CwposService) component.cwposServiceProvider.get();
        UsageService usageService = (UsageService) component.usageServiceProvider.get();
        StringsRepository cartStringsRepository = component.stringsRepositoryProvider.get();
        // Services the presenter needs at once go to the constructor; the rest are set on its
        // public fields below, before this activity hands it on.
        CartPresenter cartPresenter = new CartPresenter(onlineAuthenticationService, authService,
                presenterEncryptionService, presenterPreferences, sessionStore, tempDataRepository, database,
                onlineCartService, onlineAvailableService, cwposService, usageService, cartStringsRepository);
        cartPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        cartPresenter.cmsService = component.cmsServiceProvider.get();
        cartPresenter.paymentsService = component.paymentsServiceProvider.get();
        cartPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        cartPresenter.applicationIdentifierService =
                component.applicationIdentifierServiceProvider.get();
        cartPresenter.applicationIdentifierV2Service =
                component.applicationIdentifierV2ServiceProvider.get();
        cartPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        cartPresenter.usageService = (UsageService) component.usageServiceProvider.get();
        cartPresenter.stringsRepository = component.stringsRepositoryProvider.get();
        presenter = cartPresenter;
        // The base class gets the same presenter through paymentLifecycle.
        paymentLifecycle = cartPresenter;

        cartPresenter.activity = this;
        cartPresenter.view = this;

        CricketLightToolbar cricketLightToolbar = findViewById(R.id.cartToolbar);
        // Each button gets its own CartClickListener code: 0 for the toolbar close button, 1 for
        // the secondary button and 2 for checkout.
        cricketLightToolbar.getLightToolbarCloseButton().setOnClickListener(new CartClickListener(this, 0));

        CricketHtmlTextView helpLabel = findViewById(R.id.helpLabel);
        containerLayout = findViewById(R.id.containerLayout);

        secondaryButton = findViewById(R.id.secondaryButton);
        secondaryButton.setOnClickListener(new CartClickListener(this, 1));

        checkoutButton = findViewById(R.id.checkoutCartButton);

        Bundle extras = getIntent().getExtras();
        // Without extras both flow flags stay false, which later renders the empty cart.
        if (extras != null) {
            plansFlowActive = extras.getBoolean("SERVICE_CHANGE_FLOW_PLANS");
            featuresFlowActive = extras.getBoolean("SERVICE_CHANGE_FLOW_FEATURES");
        }
        checkoutButton.setOnClickListener(new CartClickListener(this, 2));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and cancels every cart query still pending, including ones
        // from earlier resumes.
        disposables.dispose();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A resumed screen starts with no payment selected and no checkout button until the cart
        // reloads.
        paymentSelected = false;
        hideCheckoutButton();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout's own root layout params are not applied.
        LinearLayoutCompat loadingLayout = (LinearLayoutCompat) inflater.inflate(R.layout.cart_loading, null, false);
        containerLayout.removeAllViews();
        containerLayout.addView(loadingLayout);
        // The cart query runs on the computation scheduler and results arrive on the main thread,
        // where CartLoadCallback code 0 gets the items and code 1 gets an error. An empty Maybe
        // only runs EMPTY_ACTION, so neither callback fires and the loading view stays.
        Maybe cartItemsMaybe = presenter.database.cartItemDao().getItemsInCart()
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        CartLoadCallback onItemsLoaded = new CartLoadCallback(this, 0);
        CartLoadCallback onLoadFailed = new CartLoadCallback(this, 1);
        MaybeCallbackObserver observer =
                new MaybeCallbackObserver(onItemsLoaded, onLoadFailed, Functions.EMPTY_ACTION);
        cartItemsMaybe.subscribe(observer);
        // A new observer is added on each resume; onDestroy disposes them all.
        disposables.add(observer);
    }

    /**
     * view
     **/
    public final void renderCartContent() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayoutCompat emptyCartView = (LinearLayoutCompat) inflater.inflate(R.layout.cart_empty, null, false);
        emptyCartView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT));

        LinearLayoutCompat cartView = (LinearLayoutCompat) inflater.inflate(R.layout.cart_content, null, false);
        cartView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT));

        secondaryButton.setVisibility(View.GONE);

        containerLayout.removeAllViews();
        if (!plansFlowActive && !featuresFlowActive) {
            containerLayout.addView(emptyCartView);
        } else {
            containerLayout.addView(cartView);
            cartContainer = cartView;
        }
    }

    /**
     * Only a GONE button is animated in, so repeated calls do not restart the animation; an
     * INVISIBLE button is left as it is.
     */
    public final void showCheckoutButton() {
        if (checkoutButton.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.activity_browse_in);
            checkoutButton.startAnimation(animation);
            checkoutButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only on a VISIBLE button, so calling it while the button is hidden does nothing.
     */
    public final void hideCheckoutButton() {
        if (checkoutButton.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.activity_face_out);
            checkoutButton.startAnimation(animation);
            checkoutButton.setVisibility(View.VISIBLE);
            checkoutButton.setVisibility(View.GONE);
        }
    }

    /**
     * The payment methods stay hidden until a date card is chosen (updatePaymentState).
     */
    public final void bindPaymentMethodView() {
        paymentMethodView.setVisibility(View.GONE);
    }

    public final void hidePaymentMethodView() {
        if (paymentMethodView.getVisibility() == View.VISIBLE) {
            paymentMethodView.setVisibility(View.GONE);
        }
    }

    /**
     * When true, logs the payment type before showing checkout, so paymentMethod and its type must
     * be non-null. When false, the argument is ignored and a NONE method is stored.
     */
    public final void setPaymentMethodSelected(boolean paymentSelected, CartPaymentMethod paymentMethod) {
        this.paymentSelected = paymentSelected;
        if (paymentSelected) {
            Bundle bundle = new Bundle();
            bundle.putString("payment_type", paymentMethod.getPaymentMethodType().toString());
            logScreenEvent(bundle, "edit_plan_feature_payment_method", "Cart");
            showCheckoutButton();
            selectedPaymentMethod = paymentMethod;
        } else {
            hideCheckoutButton();
            selectedPaymentMethod = new CartPaymentMethod(CartPaymentMethod.PaymentMethodType.NONE, 0, "No Payment Method", "");
        }
    }

    /**
     * The checked cards decide the outcome, and the feature card wins over the plan card: it gets
     * next bill cycle with checkout shown. A plan alone clears the future-date flag; with a total
     * of 25.0 the payment view appears and checkout waits for paymentSelected, while a total of
     * 0.0 or below stores NO_PAYMENT_REQUIRED and shows checkout at once. With neither card
     * checked, both controls hide and selectedPaymentMethod is left as it was.
     */
    public final void updatePaymentState() {

        if (planCard.checked || featureCard.checked) {
            if (featureCard.checked) {
                selectedPaymentMethod = new CartPaymentMethod(CartPaymentMethod.PaymentMethodType.NEXT_BILL_CYCLE, 0, "Next Bill Cycle", "");
                // The feature branch turns the future-effective-date flag on, the plan branch
                // turns it off, and the no-card branch leaves it unchanged.
                presenter.tempDataRepository.setFutureEffectiveDateInd(true);

                showCheckoutButton();
                hidePaymentMethodView();
            } else if (planCard.checked) {
                presenter.tempDataRepository.setFutureEffectiveDateInd(false);

                if (presenter.total > 0.0) {
                    if (paymentMethodView.getVisibility() == View.GONE) {
                        paymentMethodView.setVisibility(View.VISIBLE);
                    }
                    if (paymentSelected) {
                        showCheckoutButton();
                    } else {
                        hideCheckoutButton();
                    }
                } else {
                    hidePaymentMethodView();

                    // A zero or negative total needs no payment method, so checkout is offered
                    // directly.
                    selectedPaymentMethod = new CartPaymentMethod(CartPaymentMethod.PaymentMethodType.NO_PAYMENT_REQUIRED, 0, "No " +
                        "Payment Method", "");
                    showCheckoutButton();
                }
            }
        } else {
            hideCheckoutButton();
            hidePaymentMethodView();
        }
    }
}
