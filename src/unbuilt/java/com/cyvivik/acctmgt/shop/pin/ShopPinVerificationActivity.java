/*
 * Asks for a four-character PIN and verifies it through PinPresenter. The verify button appears
 * only while the field holds exactly four characters, and it hides the keyboard at that point. A
 * tap on verify passes the PIN to the presenter's verification service. The success and error
 * consumers then lead back into showError or navigateToSim. Both the close button and the system
 * back key set RESULT_OK before finishing.
 */
package com.cyvivik.acctmgt.shop.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.shop.sim.SimActivity;
import com.cyvivik.acctmgt.util.CustomEditableTextField;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import app.core.shared.analytics.tracking.AnalyticsTracker;
import app.core.shared.di.AppComponent;
import app.core.shared.di.session.SessionStore;
import app.core.shared.shop.pin.PinErrorConsumer;
import app.core.shared.shop.pin.PinPresenter;
import app.core.shared.shop.pin.PinSuccessConsumer;
import app.core.shared.shop.pin.PinView;
import app.core.shared.ui.AccessibilityDelegate;

/**
 * Implements PinView so the presenter can show progress, report errors and move on to the SIM
 * screen.
 */
public class ShopPinVerificationActivity extends BaseActivity implements PinView {
    /**
     * Set to the activity in the constructor and used by listeners for intents and animation
     * loading.
     */
    public Context context;
    public PinPresenter presenter;

    public CustomEditableTextField pinField;
    public Button verifyButton;
    public ShoppingToolbar toolbar;
    public TextView errorView;

    public ShopPinVerificationActivity(){
        context = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_pin_verification);
        super.onCreate(savedInstanceState);

        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analytics = AnalyticsTracker.create(component.analyticsModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepositoryLazy = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService service = component.authServiceProvider.get();
        EncryptionService service1 = component.encryptionServiceProvider.get();
        SharedPreferencesRepository repository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService service2 = component.cmsServiceProvider.get();
        ShopService service3 = component.shopServiceProvider.get();
        TempDataRepository repository1 = component.tempDataRepositoryProvider.get();
        // Constructed from component services, then tempData, utils, cmsService and sessionData
        // are assigned separately, since the constructor does not take them.
        PinPresenter pinPresenter = new PinPresenter(service, service1, repository, sessionStore, service2, service3, repository1);
        pinPresenter.tempData = component.tempDataRepositoryProvider.get();
        pinPresenter.utils = component.utilsProvider.get();
        pinPresenter.cmsService = component.cmsServiceProvider.get();
        pinPresenter.sessionData = component.provideSessionData();
        presenter = pinPresenter;
        // The presenter is registered and attached before the verify listener exists, which relies
        // on presenter.view being set.
        super.registerPresenter(pinPresenter);
        presenter.attachView(this);

        this.toolbar = (ShoppingToolbar)findViewById(R.id.toolbar);

        View view = toolbar.getShoppingToolbarCloseButton();
        // A custom AccessibilityDelegate is installed on the close button through
        // InstrumentInjector rather than on the view directly.
        InstrumentInjector.setAccessibilityDelegate(view, new  AccessibilityDelegate(""));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing reports -1 (RESULT_OK) and leaves with the back transition.
                ShopPinVerificationActivity.this.setResult(-1);
                ShopPinVerificationActivity.this.finishWithTransition(ResultCode.BACK);
            }
        });

        pinField = (CustomEditableTextField)findViewById(R.id.pinField);
        verifyButton = (Button)findViewById(R.id.verifyButton);
        errorView = (TextView)findViewById(R.id.error_message);

        pinField.setDefaultBackground(R.drawable.round_bordered_white_background);
        pinField.inputField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable paramEditable) {
                // Length is checked after every edit; for example, typing the fourth digit gives
                // length 4 and shows the button, while deleting one gives 3 and hides it again.
                if (paramEditable.length() == 4) {
                    InputMethodManager inputMethodManager = (InputMethodManager) ShopPinVerificationActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(pinField.getWindowToken(), 0);


                    // The slide-in runs only when the button is currently gone, so further edits
                    // that keep the length at 4 do not replay the animation.
                    if (verifyButton.getVisibility() == View.GONE) {
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
                        verifyButton.startAnimation(animation);
                        verifyButton.setVisibility(View.VISIBLE);
                        verifyButton.requestFocus();
                    }

                    // A complete PIN clears any earlier error message.
                    errorView.setVisibility(View.GONE);
                } else {
                    // The slide-out likewise runs only when the button is visible, so it does not
                    // fire on every keystroke below four characters.
                    if (verifyButton.getVisibility() == View.VISIBLE) {
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left);
                        verifyButton.startAnimation(animation);
                        verifyButton.setVisibility(View.GONE);
                    }
                }
            }

            public void beforeTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}

            public void onTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}
        });

        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinPresenter pinPresenter = presenter;
                // The PIN is read as entered; no length check happens here because the button is
                // only visible at exactly four characters.
                String pin = pinField.getEditText();
                pinPresenter.view.showProgress();
                // PinSuccessConsumer also receives the PIN, while PinErrorConsumer gets only the
                // presenter.
                pinPresenter.disposables.a(pinPresenter.verificationService.verifyPinAuth(pin).d(pinPresenter.scheduler)
                        .i(new PinSuccessConsumer(pinPresenter, pin), new PinErrorConsumer(pinPresenter)));
                // The old error is hidden as soon as a request is started, before any response
                // arrives.
                errorView.setVisibility(View.GONE);
            }
        });


    }

    @Override
    public void showError(String message){
        errorView.setVisibility(View.VISIBLE);
        errorView.requestFocus();
        errorView.setText(message);
        errorView.setContentDescription(message);
        errorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void navigateToSim(){
        // Moves forward to SimActivity with the forward transition when the presenter reports
        // success.
        Intent intent = new Intent(context, SimActivity.class);
        startActivityWithTransition(intent, BaseActivity.ResultCode.FORWARD);
    }
    @Override
    public void onBackPressed() {
        ShopPinVerificationActivity.this.setResult(-1);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
