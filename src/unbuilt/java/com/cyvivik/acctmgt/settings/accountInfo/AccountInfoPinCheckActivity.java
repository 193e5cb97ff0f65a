/*
 * Gates the account information screen behind a four-digit PIN. onCreate pulls every service from
 * the application component, builds the presenter and attaches this activity as its view. It then
 * wires the PIN field so the Continue button appears only at exactly four characters. Continue
 * passes the entered PIN to the presenter's auth service for verification. As the PinCheckView,
 * the activity either opens AccountInformationActivity and finishes itself, or shows the message
 * it is given under the field.
 */
package com.cyvivik.acctmgt.settings.accountInfo;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.CustomEditableTextField;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import e.k.a.b.b.AnalyticsTracker;
import e.k.a.h0.AccessibilityDelegate;
import e.k.a.j.AppComponent;
import e.k.a.j.s.SessionStore;
import e.k.a.y.o.AccountInfoPinCheckPresenter;
import e.k.a.y.o.PinCheckView;
import e.k.a.y.o.PinVerifyErrorHandler;
import e.k.a.y.o.PinVerifyObserver;

public class AccountInfoPinCheckActivity extends BaseActivity implements PinCheckView {

    /**
     * Built in onCreate; the Continue click reads its view, disposables, authService and scheduler
     * fields directly rather than calling a presenter method.
     */
    public AccountInfoPinCheckPresenter presenter;
    /**
     * Kept so the anonymous listeners below can load animations and build intents, since `this`
     * inside them is the listener.
     */
    public Context context = this;
    public CustomEditableTextField pinField;
    public TextView pinErrorView;
    public Button continueButton;
    public ShoppingToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_info_pin_check);
        // Every dependency below comes from this component; analyticsTracker,
        // sharedPreferencesRepository and errorReporter are not declared here, so they are
        // inherited from BaseActivity.
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.create(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        errorReporter = f.c.a.a(component.errorReporterProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // Six services go through the constructor; the remaining repositories and helpers are set
        // on public presenter fields right after it.
        presenter = new AccountInfoPinCheckPresenter(authService,
            encryptionService, preferencesRepository,
            sessionStore, paymentsService,
            tempDataRepository);
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.userInfoRepository = component.userInfoRepositoryProvider.get();
        presenter.crashAnalytics = component.crashAnalyticsProvider.get();
        presenter.analyticsHelper = component.analyticsHelper();
        setPresenter(presenter);
        // Must run before any Continue click, because that handler calls showLoading on
        // presenter.view, which attachView sets to this activity.
        presenter.attachView(this);
        toolbar = findViewById(R.id.act_accountinfo_toolbar);
        toolbar.getShoppingToolbarTitle().setText("Account Information");
        ImageView closeButton = toolbar.getShoppingToolbarCloseButton();
        InstrumentInjector.setAccessibilityDelegate(closeButton,
            new AccessibilityDelegate(""));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing reports RESULT_OK to the caller just as a back press does, but leaves
                // with the BACK transition.
                setResult(Activity.RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });
        pinField = findViewById(
            R.id.act_manage_info_pin_check_pinfield);
        continueButton = findViewById(R.id.act_manage_info_pin_check_continue_button);
        pinErrorView = findViewById(R.id.view_custom_edit_text_error_field_label);
        pinField.setDefaultBackground(R.drawable.belt_border_bottom);
        pinField.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //If pinfield has four digits, present 'Continue' button to cutomers, otherwise
                //set button to hidden
                if (editable.length() == 4) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                    inputManager
                        .hideSoftInputFromWindow(pinField.getWindowToken(), 0);
                    // The visibility check makes the grow animation play only on the
                    // hidden-to-shown change, not on every edit that leaves four characters, such
                    // as replacing one digit.
                    if (continueButton.getVisibility() == View.GONE) {
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.grow);
                        continueButton.startAnimation(animation);
                        continueButton.setVisibility(View.VISIBLE);
                        continueButton.requestFocus();
                    }
                    // A full PIN clears any message left by an earlier failed attempt.
                    pinErrorView.setVisibility(View.GONE);
                } else {
                    if (continueButton.getVisibility() == View.VISIBLE) {
                        Animation animation = AnimationUtils
                            .loadAnimation(context, R.anim.shrink);
                        continueButton.startAnimation(animation);
                        continueButton.setVisibility(View.GONE);
                    }
                }
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountInfoPinCheckPresenter pinCheckPresenter = presenter;
                String pin = pinField.getEditText();
                // Because of attachView(this), this shows the loading state on this activity.
                pinCheckPresenter.view.showLoading();
                // The chain built on verifyPinAuth(pin) receives a PinVerifyObserver holding the
                // presenter and the PIN, plus a PinVerifyErrorHandler holding the presenter; the
                // result is added to the presenter's disposables.
                pinCheckPresenter.disposables.a(pinCheckPresenter.authService.verifyPinAuth(pin)
                    .d(pinCheckPresenter.scheduler)
                    .i(new PinVerifyObserver(pinCheckPresenter, pin),
                        new PinVerifyErrorHandler(pinCheckPresenter)));
                // The old error is hidden as soon as a new attempt starts; showError makes it
                // visible again if this attempt fails.
                pinErrorView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back also reports RESULT_OK, but finishes without the transition used by the close
        // button.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showAccountInformation() {
        Intent intent = new Intent(context, AccountInformationActivity.class);
        // finish() right after starting the next screen removes the PIN prompt, so backing out of
        // account information does not return here.
        startActivityWithTransition(intent, ResultCode.FORWARD);
        finish();
    }

    @Override
    public void showError(String errorMessage) {
        // Hides the loading state first. The text, the content description and the focused event
        // together make screen readers announce the new message.
        hideLoading();
        pinErrorView.setVisibility(View.VISIBLE);
        pinErrorView.requestFocus();
        pinErrorView.setText(errorMessage);
        pinErrorView.setContentDescription(errorMessage);
        pinErrorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
