/*
 * Collects a zip code for a new number and hands it to NewNumberPresenter for checking. onCreate
 * builds the presenter from the application component, attaches it to the base activity and to
 * this view, then wires the toolbar, help link, zip field and continue button. The continue button
 * is shown only while the field holds exactly five characters, and tapping it starts the
 * presenter's zip code check. showError, addToCart and openCart are the NewNumberView callbacks
 * implemented here, and addToCart only records an analytics event.
 */
package com.cyvivik.acctmgt.shop.newNumber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.shopUtil.Plan;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.util.CustomEditableTextField;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import app.account.management.accessibility.AccessibilityDelegate;
import app.account.management.analytics.tracking.AnalyticsTracker;
import app.account.management.injection.AppComponent;
import app.account.management.injection.session.SessionStore;
import app.account.management.shop.newnumber.HideErrorRunnable;
import app.account.management.shop.newnumber.NewNumberView;
import app.account.management.shop.newnumber.ZipcodeSuccessHandler;
import app.account.management.shop.newnumber.ZipcodeErrorHandler;
import app.account.management.shop.newnumber.NewNumberPresenter;

/**
 * Passes itself to presenter.attachView, so the presenter can reach this screen through the
 * NewNumberView methods below.
 */
public class NewNumberActivity extends BaseActivity implements NewNumberView {
    /**
     * Assigned in onCreate. The continue listener reads its view, zipCode, disposables,
     * shopService and scheduler fields directly, so it must be set before any click.
     */
    public NewNumberPresenter presenter;

    public ShoppingToolbar toolbar;
    public CustomEditableTextField zipField;
    public TextView errorText;
    public TextView helpLink;
    public Button continueButton;

    /**
     * Holds this activity so the anonymous listeners below can build intents and load animations,
     * since inside them `this` is the listener.
     */
    public Context context = this;
    /**
     * Starts empty and is replaced by the "serviceZipCode" extra when extras exist;
     * Bundle.getString returns null for an absent key, which is why the prefill check tests for
     * null.
     */
    public String zipCode = "";

    @Override public void onResume() {
        super.onResume();
    }

    /**
     * Matches the toolbar back arrow: the caller gets RESULT_OK even when the user backs out.
     */
    @Override public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Logs ADD_TO_CART for a SIM kit at 9.99 plus the given plan. VALUE is their sum, so a plan
     * priced 40.0 gives 49.99.
     */
    @Override public void addToCart(Plan plan) {
        Bundle simCardBundle = new Bundle();
        simCardBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "SIM");
        simCardBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Universal SIM Card Kit");
        simCardBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "simcard");
        simCardBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Need a New Number");
        simCardBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Example Service Sim");
        simCardBundle.putDouble(FirebaseAnalytics.Param.PRICE, 9.99);

        Bundle planBundle = new Bundle();
        planBundle.putString(FirebaseAnalytics.Param.ITEM_ID, plan.getSku());
        planBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, plan.getName());
        planBundle.putDouble(FirebaseAnalytics.Param.PRICE, plan.getPrice());
        planBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Plans");
        planBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "In Stock");
        planBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Example Service Plan");

        // Copies are made so the quantity goes into the item entries of the ITEMS array while
        // simCardBundle and planBundle stay unchanged.
        Bundle bundle2 = new Bundle(simCardBundle);
        bundle2.putLong(FirebaseAnalytics.Param.QUANTITY, 1);
        Bundle bundle3 = new Bundle(planBundle);
        bundle3.putLong(FirebaseAnalytics.Param.QUANTITY, 1);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        params.putDouble(FirebaseAnalytics.Param.VALUE, 9.99 + plan.getPrice());
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[] {bundle2, bundle3});
        // These flat item keys repeat the SIM values, but a Bundle keeps one value per key, so the
        // plan values written below replace them and the flat keys end up describing the plan.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "SIM");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Universal SIM Card Kit");
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "simcard");
        params.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Need a New Number");
        params.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Example Service Sim");
        params.putDouble(FirebaseAnalytics.Param.PRICE, 9.99);
        params.putLong(FirebaseAnalytics.Param.QUANTITY, 1);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, plan.getSku());
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, plan.getName());
        params.putDouble(FirebaseAnalytics.Param.PRICE, plan.getPrice());
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Plans");
        params.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "In Stock");
        params.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Example Service Plan");
        params.putLong(FirebaseAnalytics.Param.QUANTITY, 1);
        analyticsTracker.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);
    }

    /**
     * Uses startActivityWithTransition with FORWARD, whereas the toolbar cart button opens the
     * same screen with plain startActivity.
     */
    @Override public void openCart() {
        Intent intent = new Intent(context, CartDetailsActivity.class);
        this.startActivityWithTransition(intent, BaseActivity.ResultCode.FORWARD);
    }

    @Override public void onCreate(Bundle bundle) {
        // The content view is set before the base onCreate runs, and every findViewById below
        // depends on this layout.
        setContentView(R.layout.shop_activity_new_number_default);
        super.onCreate(bundle);

        // Dependencies are pulled directly from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.provideAnalytics(component.appModule);
        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyService = f.c.a.a(component.lazyServiceProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        ShopService shopService = component.shopServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // Built from seven component dependencies; four presenter fields are then assigned again
        // straight from the component before the presenter is used.
        NewNumberPresenter newNumberPresenter = new NewNumberPresenter(authService, encryptionService,
                sharedPreferencesRepository, sessionStore, cmsService, shopService, tempDataRepository);
        newNumberPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        newNumberPresenter.zipcodeRepository = component.zipcodeRepositoryProvider.get();
        newNumberPresenter.cmsService = component.cmsServiceProvider.get();
        newNumberPresenter.preferences = component.providePreferences();
        presenter = newNumberPresenter;
        // The presenter is registered with the base activity and then given this view. The
        // continue click calls presenter.view.showLoading, so attachView must run before any
        // click.
        super.attachPresenter(newNumberPresenter);
        presenter.attachView(this);

        toolbar = findViewById(R.id.shopping_toolbar);
        InstrumentInjector.setAccessibilityDelegate(toolbar, new AccessibilityDelegate(""));
        // Same effect as onBackPressed: RESULT_OK, then finish.
        toolbar.getBack().setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        toolbar.getShoppingToolbarCartButton().setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(context, CartDetailsActivity.class);
                startActivity(intent);
            }
        });

        zipField = findViewById(R.id.zipField);
        continueButton = findViewById(R.id.continueButton);
        errorText = findViewById(R.id.errorText);
        helpLink = findViewById(R.id.helpLink);
        helpLink.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                // The help link only passes "newNumber" to the inherited openScreen.
                openScreen("newNumber");
            }
        });

        // An incoming zip code prefills the field, so a known service zip needs no retyping.
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            zipCode = extras.getString("serviceZipCode");
        }
        // Skips the prefill when the extra was absent (null) or empty, leaving the field blank.
        if(zipCode != null && !zipCode.isEmpty()) {
            zipField.setEditText(this.zipCode);
        }
        // Shows or hides the continue button on every edit. For example, "1234" keeps it hidden,
        // typing a fifth digit reveals it, and deleting one hides it again.
        zipField.inputField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Exactly five characters counts as complete. Any other length, shorter or longer,
                // goes to the else branch.
                if(editable.length() == 5) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is dismissed once the code is complete so the revealed button
                    // is not covered.
                    imm.hideSoftInputFromWindow(zipField.getWindowToken(), 0);
                    // The visibility check makes the slide-up play only on the hidden-to-shown
                    // change, so editing a digit within five characters does not replay it.
                    if(continueButton.getVisibility() == View.GONE) {
                        Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up_new_number);
                        continueButton.startAnimation(slideUp);
                        continueButton.setVisibility(View.VISIBLE);
                        continueButton.requestFocus();
                    }
                    // A complete code clears any earlier error message.
                    errorText.setVisibility(View.GONE);
                }
                else if(continueButton.getVisibility() == View.VISIBLE) {
                    Animation slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down_new_number);
                    continueButton.startAnimation(slideDown);
                    continueButton.setVisibility(View.GONE);
                }
            }
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
        });

        continueButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                // Screen and event are logged on each tap, before validation starts.
                analyticsTracker.setCurrentScreen(NewNumberActivity.this, "New Number", null);
                analyticsTracker.logEvent("shop_new_number_cont", null);
                // Ask the presenter to validate the entered zip code
                String enteredZip = zipField.getEditText();
                // The presenter's view is driven directly here, which is why attachView in
                // onCreate must come first.
                presenter.view.showLoading();
                presenter.zipCode = enteredZip;
                // Starts the zip check with presenter.scheduler and hands the outcome to
                // ZipcodeSuccessHandler or ZipcodeErrorHandler, both given the presenter. The
                // resulting subscription is passed to presenter.disposables.
                presenter.disposables.a(presenter.shopService.getZipcodeCheck(enteredZip)
                        .d(presenter.scheduler)
                        .i(new ZipcodeSuccessHandler(presenter), new ZipcodeErrorHandler(presenter)));
                // The old error is hidden as soon as a new check starts.
                errorText.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the message, moves focus to it and sends a focus accessibility event so screen readers
     * announce it. It then posts HideErrorRunnable to run after 500 ms on a Handler tied to the
     * calling thread's looper.
     */
    @Override public void showError(String error) {
        errorText.setVisibility(View.VISIBLE);
        errorText.requestFocus();
        errorText.setText(error);
        errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        new Handler().postDelayed(new HideErrorRunnable(this), 500L);
    }
}
