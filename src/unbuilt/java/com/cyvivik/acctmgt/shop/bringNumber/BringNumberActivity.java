/*
 * Collects the phone number a shopper wants to bring over and asks the shop service whether it can
 * be ported. onCreate builds a presenter from the application component's providers, attaches this
 * activity as its view, then wires the toolbar, the formatted number field and the Continue
 * button. Typing to a full formatted length reveals Continue; pressing it strips the number to
 * digits and starts the eligibility check through two handlers bound to the presenter. The
 * presenter calls back through the view methods to show errors, open the cart or log an
 * add-to-cart analytics event.
 */
package com.cyvivik.acctmgt.shop.bringNumber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.shopUtil.Plan;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.util.CustomEditableTextField;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import app.util.view.helpers.ViewUtils;
import app.core.common.analytics.tracking.AnalyticsTracker;
import app.core.common.accessibility.AccessibilityDelegate;
import app.core.common.di.AppComponent;
import app.core.common.di.session.SessionStore;
import app.core.common.shop.bringnumber.BringNumberPresenter;
import app.core.common.shop.bringnumber.BringNumberView;
import app.core.common.shop.bringnumber.PortEligibilityErrorHandler;
import app.core.common.shop.bringnumber.PortEligibilitySuccessConsumer;

import f.c.a;

/**
 * Activity where users can enter their current phone number for eligibility checks.
 */

public class BringNumberActivity extends BaseActivity implements BringNumberView {

    /**
     * Built and attached in onCreate; the Continue listener reaches directly into its view,
     * portingNumber, disposables, shopService and scheduler fields.
     */
    public BringNumberPresenter presenter;

    public CustomEditableTextField phoneNumberField;
    public TextView errorText;
    public LinearLayout continueContainer, errorLayout, howItWorksLayout;
    public Button continueButton;
    public ShoppingToolbar toolbar;
    public ImageView backButton;
    /**
     * Anonymous listeners use this to build Intents, because this inside them refers to the
     * listener, not the activity.
     */
    public Context activityContext = this;
    /**
     * Starts empty and stays so unless the launching intent has extras; if extras exist without a
     * portingNumber key it becomes null.
     */
    public String portingNumber = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bring_number);

        // Wire dependencies by hand from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.create(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyDependency = a.a(component.lazyDependencyProvider);
        a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        ShopService shopService = component.shopServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The constructor takes six services; temp data, settings, account and remote config are
        // then assigned to public fields, and attachView comes only after all of them are set.
        BringNumberPresenter bringNumberPresenter = new BringNumberPresenter(authService, encryptionService,
                preferencesRepository, sessionStore, shopService, tempDataRepository);
        bringNumberPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        bringNumberPresenter.settings = component.settingsProvider.get();
        bringNumberPresenter.account = component.accountProvider.get();
        bringNumberPresenter.remoteConfig = component.remoteConfig();
        presenter = bringNumberPresenter;
        bringNumberPresenter.attachView(this);
        super.registerPresenter(presenter);

        phoneNumberField = findViewById(R.id.bring_number_device_serial_num);
        continueContainer = findViewById(R.id.bring_number_continue_container);
        continueButton = findViewById(R.id.bring_number_continue);
        errorLayout = findViewById(R.id.error_card);
        errorText = findViewById(R.id.error_text);
        toolbar = findViewById(R.id.shopping_toolbar_bring_my_number);

        backButton = toolbar.getBack();

        ViewUtils.setContentDescription("", backButton);

        // Back reports RESULT_OK to the caller before finishing with the back animation.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BringNumberActivity.this.setResult(RESULT_OK);
                BringNumberActivity.this.finishWithAnimation(ResultCode.BACK);
            }
        });

        // Unlike openCart, this launches the cart with a plain startActivity and no forward
        // animation.
        toolbar.getShoppingToolbarCartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, CartDetailsActivity.class);
                startActivity(intent);
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            portingNumber = extras.getString("portingNumber");
        }

        // Both checks are needed: getString returns null when the key is absent, and an empty
        // value leaves the field untouched.
        if (portingNumber != null && !portingNumber.isEmpty()) {
            phoneNumberField.setEditText(portingNumber);
        }

        howItWorksLayout = findViewById(R.id.bring_number_how_it_works);
        howItWorksLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHelpPage("HowNumberTrsfrWorks");
            }
        });

        // The formatting watcher rewrites the text as digits are typed, so the length check below
        // counts formatting characters as well as digits.
        phoneNumberField.inputField.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears a shown error and hides Continue, so deleting one digit from a
                // complete number hides the button again.
                errorLayout.setVisibility(View.GONE);
                showContinueButton(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            public void afterTextChanged(Editable editable) {
                // 14 is the length of a fully formatted ten-digit number in the watcher's US-style
                // format, e.g. (555) 123-4567: ten digits plus two parentheses, a space and a
                // hyphen. Only at exactly that length is the keyboard dismissed and Continue shown
                // and focused.
                if (editable.length() == 14) {
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(phoneNumberField.getWindowToken(), 0);
                    showContinueButton(true);
                    focusContinueButton();
                }
            }
        });

        InstrumentInjector.setAccessibilityDelegate(continueButton, new AccessibilityDelegate());
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen name and click event are logged on every press, before the number is
                // checked at all.
                analyticsTracker.setCurrentScreen(BringNumberActivity.this, "Bring My Number", null);
                analyticsTracker.logEvent("shop_bring_number_cont", null);
                String phoneNumber = phoneNumberField.getEditText();
                // Loading is shown through the presenter's view, which is this activity once
                // attachView has run.
                presenter.view.showLoading();
                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    // Strips formatting, e.g. (555) 123-4567 becomes 5551234567, and stores the
                    // digits on the presenter. A null or empty field skips this, and the raw value
                    // goes to the check unchanged.
                    phoneNumber = phoneNumber.replaceAll("[^0-9]", "");
                    presenter.portingNumber = phoneNumber;
                }
                // The eligibility request for that number is chained with the presenter's
                // scheduler and the two presenter-bound handlers, and the result is kept in the
                // presenter's disposables.
                presenter.disposables.a(presenter.shopService.checkPortEligibility(phoneNumber)
                        .d(presenter.scheduler)
                        .i(new PortEligibilitySuccessConsumer(presenter), new PortEligibilityErrorHandler(presenter)));
                // The error card is hidden once the request has been started, clearing any message
                // left from a previous attempt.
                errorLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a Firebase add_to_cart event for a SIM kit at a fixed 9.99 plus the chosen plan, each
     * with quantity 1.
     */
    @Override
    public void onAddToCart(Plan plan) {
        Bundle simBundle = new Bundle();
        simBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "SIM");
        simBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Universal SIM Card Kit");
        simBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "simcard");
        simBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Bringing My Number");
        simBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Cricket Service Sim");
        simBundle.putDouble(FirebaseAnalytics.Param.PRICE, 9.99);
        simBundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1);

        Bundle planBundle = new Bundle();
        planBundle.putString(FirebaseAnalytics.Param.ITEM_ID, plan.getSku());
        planBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, plan.getName());
        planBundle.putDouble(FirebaseAnalytics.Param.PRICE, plan.getPrice());
        planBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Plans");
        planBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "In Stock");
        planBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Cricket Service Plan");
        planBundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1);

        // Copies of the two item bundles go into the ITEMS array, and the quantity is set again on
        // each copy.
        Bundle simItem =  new Bundle(simBundle);
        simItem.putLong(FirebaseAnalytics.Param.QUANTITY, 1);
        Bundle planItem =  new Bundle(planBundle);
        planItem.putLong(FirebaseAnalytics.Param.QUANTITY, 1);

        Bundle addToCartBundle = new Bundle();
        addToCartBundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        // The value is the kit price plus one plan, e.g. a 40.00 plan gives 9.99 + 40.00 = 49.99.
        addToCartBundle.putDouble(FirebaseAnalytics.Param.VALUE, 9.99 + plan.getPrice() * 1);
        addToCartBundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{simItem,planItem});

        addToCartBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "SIM");
        addToCartBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Universal SIM Card Kit");
        addToCartBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "simcard");
        addToCartBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Bringing My Number");
        addToCartBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Cricket Service Sim");
        addToCartBundle.putDouble(FirebaseAnalytics.Param.PRICE, 9.99);
        addToCartBundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1);

        addToCartBundle.putString(FirebaseAnalytics.Param.ITEM_ID, plan.getSku());
        addToCartBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, plan.getName());
        addToCartBundle.putDouble(FirebaseAnalytics.Param.PRICE, plan.getPrice());
        addToCartBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Plans");
        addToCartBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "In Stock");
        addToCartBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Cricket Service Plan");
        addToCartBundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1);

        analyticsTracker.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, addToCartBundle);
    }

    /**
     * Displays the appropriate error message on screen
     */
    @Override
    public void showPortError(String errorMessage) {
        // The card is shown and its text set at once; focusErrorText then moves accessibility
        // focus to it after a delay.
        errorLayout.setVisibility(View.VISIBLE);
        errorText.requestFocus();
        errorText.setText(errorMessage);
        focusErrorText();
    }

    /**
     * Opens Cart Activity
     */
    @Override
    public void openCart() {
        Intent intent = new Intent(activityContext, CartDetailsActivity.class);
        startActivityWithAnimation(intent, ResultCode.FORWARD);
    }

    /**
     * Sends focus to the error text on screen
     */
    @Override
    public void focusErrorText() {
        // Runs 500 ms later on the looper of the thread that called this, normally the main
        // thread, so the card is already visible when focus moves.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Made focusable first, since requestFocus has no effect on a view that cannot
                // take focus; the focused event then makes screen readers announce the text.
                errorText.setFocusableInTouchMode(true);
                errorText.setFocusable(true);
                errorText.requestFocus();
                errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 500);
    }

    /**
     * Shows/hides Continue button
     *
     * @param display valid input in edit text field
     */
    public void showContinueButton(boolean display) {
        if (display) {
            continueContainer.setVisibility(View.VISIBLE);
            // The description is set each time Continue is shown, so screen readers read it for
            // the container rather than for the button alone.
            continueContainer.setContentDescription("Double Tap to Select Continue Button.");
            continueContainer.requestFocus();
        } else {
            continueContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sends focus to the Continue button on screen
     */
    protected void focusContinueButton() {
        // Mirrors focusErrorText for the Continue container: after 500 ms it is made focusable,
        // focused and announced to accessibility services.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                continueContainer.setFocusableInTouchMode(true);
                continueContainer.setFocusable(true);
                continueContainer.requestFocus();
                continueContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 500);
    }

    @Override
    public void showError(String errorMessage) {
        // Same steps as showPortError: show the card, set the message, then move focus to it after
        // the delay.
        errorLayout.setVisibility(View.VISIBLE);
        errorText.requestFocus();
        errorText.setText(errorMessage);
        focusErrorText();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, including a return from the cart, putting the toolbar above
        // overlapping views and giving it focus first.
        if (toolbar != null) {
            toolbar.bringToFront();
            toolbar.requestFocus();
        }
    }
}
