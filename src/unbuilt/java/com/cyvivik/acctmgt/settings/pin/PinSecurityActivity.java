/*
 * Runs the PIN security settings screen, which shows one of four panels: set up a PIN, change a
 * PIN, or a PIN-on or PIN-off status view. onCreate pulls dependencies from the application
 * component, builds and attaches a PinSecurityPresenter, and wires the two submit buttons to PIN
 * verification calls on the presenter's account service. Each call passes the result to a success
 * handler and an error handler that both wrap the presenter. The starting panel comes from the PIN
 * setting in the cached account details, and the presenter calls back through the PinSecurityView
 * methods here to show errors, switch to a status panel or set pinInputPending. When that flag is
 * true, the next submit clears the error marks on both fields before sending.
 */
package com.cyvivik.acctmgt.settings.pin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketInputField;

import com.cyvivik.acctmgt.di.session.SessionStore;
import com.cyvivik.acctmgt.base.analytics.AnalyticsTracker;
import com.cyvivik.acctmgt.di.AppComponent;
import com.cyvivik.acctmgt.settings.pin.PinSecurityView;
import com.cyvivik.acctmgt.settings.pin.PinSecurityPresenter;
import com.cyvivik.acctmgt.settings.pin.PinVerifySuccessHandler;
import com.cyvivik.acctmgt.settings.pin.PinVerifyErrorHandler;
import com.cyvivik.acctmgt.settings.pin.PinChangeSuccessHandler;
import com.cyvivik.acctmgt.settings.pin.PinChangeErrorHandler;

import e.b.a.a.a;

public class PinSecurityActivity extends BaseActivity implements PinSecurityView {

    public LinearLayout setPinLayout;

    public LinearLayout changePinLayout;

    public LinearLayout pinOffLayout;

    public LinearLayout pinOnLayout;

    public TextView headerText;

    public CricketInputField pinInputField;

    public CricketButton pinSubmitButton;

    public CricketInputField confirmPinField;

    public CricketButton confirmPinButton;

    public ScrollView scrollView;

    public StringsRepository stringsRepository;

    public TempDataRepository tempDataRepository;

    public PinSecurityPresenter presenter;

    public TextView backButton;
    /**
     * Set by showPinRequiredError, showPinMismatchError and the presenter through setPinPending.
     * When true, either submit button clears both fields' error marks and resets it to false
     * before verifying.
     */
    public boolean pinInputPending = false;

    @Override
    public void showPinMismatchError() {
        // Both fields get the same mismatch message. Clearing the flag here means a following
        // submit does not clear these marks first.
        pinInputField.setError(getResources().getString(R.string.tmc_errors_password_not_identical));
        confirmPinField.setError(getResources().getString(R.string.tmc_errors_password_not_identical));
        pinInputPending = false;
    }

    @Override
    public void showPinRequiredError() {
        // This error goes to a banner rather than onto a field, and the flag is set, so the next
        // submit clears both fields' error marks before sending.
        showErrorBanner(getResources().getString(R.string.tmc_errors_please_provide_valid_pin));
        pinInputPending = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pin_security);

        // member injection from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.provide(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        // The presenter takes five services through its constructor. Its data repository, network
        // utility, error handler and resource provider are set as public fields afterwards, all
        // before attachView and registerPresenter run.
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository accountDataRepository = component.tempDataRepositoryProvider.get();
        PinSecurityPresenter pinSecurityPresenter = new PinSecurityPresenter(authService, encryptionService, preferencesRepository, sessionStore, accountDataRepository);
        pinSecurityPresenter.dataRepository = component.tempDataRepositoryProvider.get();
        pinSecurityPresenter.networkUtil = component.networkUtilProvider.get();
        pinSecurityPresenter.errorHandler = component.errorHandlerProvider.get();
        pinSecurityPresenter.resourceProvider = component.createResourceProvider();
        presenter = pinSecurityPresenter;
        tempDataRepository = component.tempDataRepositoryProvider.get();
        stringsRepository = component.stringsRepositoryProvider.get();
        // The view is attached and the presenter registered with the base class before any click
        // listener is set, so no click can reach an unattached presenter.
        presenter.attachView(this);
        super.registerPresenter(presenter);

        // Must stay after stringsRepository is assigned above, because setupActionBar reads it for
        // the cancel label and the title.
        setupActionBar();

        setPinLayout = (LinearLayout) findViewById(R.id.setPinLayout);
        changePinLayout = (LinearLayout) findViewById(R.id.changePinLayout);
        pinOffLayout = (LinearLayout) findViewById(R.id.pinOffLayout);
        pinOnLayout = (LinearLayout) findViewById(R.id.pinOnLayout);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        headerText = (TextView) findViewById(R.id.headerText);
        pinInputField = (CricketInputField) findViewById(R.id.pin_input_field);
        pinSubmitButton = (CricketButton) findViewById(R.id.pin_submit_cta);
        a.L(pinSubmitButton);

        // The lambda reads confirmPinField at click time, not when it is created, so the field's
        // assignment further down is in place by the time this runs.
        pinSubmitButton.setOnClickListener(view -> {
            hideKeyboard();

            // No length or emptiness check is made here; the typed text goes straight to
            // verifyPinAuth.
            String pinString = pinInputField.getText().toString();
            if(pinInputPending){
                confirmPinField.clearError();
                pinInputField.clearError();
                pinInputPending = false;
            }

            // PinVerifySuccessHandler and PinVerifyErrorHandler each receive the presenter, so the
            // outcome is handled on the presenter's side rather than in this listener.
            presenter.subscriptions.a(presenter.accountService.verifyPinAuth(pinString).d(presenter.schedulerTransformer)
                    .i(new PinVerifySuccessHandler(presenter), new PinVerifyErrorHandler(presenter)));
        });

        confirmPinField = (CricketInputField) findViewById(R.id.confirm_pin_field);
        confirmPinButton = (CricketButton) findViewById(R.id.confirm_pin_cta);
        a.L(confirmPinButton);

        // Same flow as the submit button, but it reads the confirm field and passes the result to
        // the PIN-change handlers instead of the verify handlers.
        confirmPinButton.setOnClickListener(view -> {
            hideKeyboard();

            String pinString = confirmPinField.getText().toString();
            if(pinInputPending){
                confirmPinField.clearError();
                pinInputField.clearError();
                pinInputPending = false;
            }

            presenter.subscriptions.a(presenter.accountService.verifyPinAuth(pinString).d(presenter.schedulerTransformer)
                    .i(new PinChangeSuccessHandler(presenter), new PinChangeErrorHandler(presenter)));
        });

        try{
            // A null account-details object and a null PIN setting both end up as a
            // NullPointerException, which the catch below turns into handleMissingData.
            String pinStatus = tempDataRepository.getAccountDetails().getPinSecurity();
            // Only the exact string "1" selects the change panel; any other non-null value selects
            // the setup panel.
            if(pinStatus.equals("1")){
                showPinChangeLayout();
            }else{
                showPinSetupLayout();
            }
        }catch(NullPointerException e){
            // account details are missing
            presenter.handleMissingData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs each time the screen returns to the foreground and puts back the cancel label and
        // settings title, replacing the back label and security title that showPinStatus sets.
        backButton.setText(stringsRepository.getStringById(R.string.tmc_legacy_cancel));
        actionBarTitle.setText(stringsRepository.getStringById(R.string.tmc_settings_title));
    }

    /**
     * Installs a custom action bar view and wires its back button. A click finishes with RESULT_OK
     * and the BACK transition, whichever panel is showing.
     */
    private void setupActionBar() {
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_2line_activity);

        backButton = findViewById(R.id.cancel_btn);
        backButton.setFocusable(true);
        backButton.setText(stringsRepository.getStringById(R.string.tmc_legacy_cancel));
        a.K(backButton);
        backButton.setOnClickListener(view -> {
            setResult(Activity.RESULT_OK);

            finishWithTransition(BaseActivity.ResultCode.BACK);
        });
        actionBarTitle = (TextView) findViewById(R.id.title);
        actionBarTitle.setText(stringsRepository.getStringById(R.string.tmc_settings_title));
    }

    @Override
    public void showPinStatus(Boolean isPinOn) {
        // Switching to a status panel relabels the action bar with the back text and the security
        // title.
        backButton.setText(stringsRepository.getStringById(R.string.tmc_legacy_back));
        actionBarTitle.setText(stringsRepository.getStringById(R.string.tmc_security_title));
        // isPinOn is a Boolean, so a null argument throws a NullPointerException on unboxing here.
        if(isPinOn) {
            pinOffLayout.setVisibility(View.GONE);
            pinOnLayout.setVisibility(View.VISIBLE);
            setPinLayout.setVisibility(View.GONE);
            changePinLayout.setVisibility(View.GONE);
            // The header is the header resource text, a space, then the on-label upper-cased in
            // the default locale. showPinChangeLayout builds the same string.
            String headerString =  getResources().getString(R.string.tmc_settings_pindelete_header) + " " + getResources().getString(R.string.tmc_legacy_on).toUpperCase();
            headerText.setText(headerString);
            scrollToTop();
        } else {
            pinOffLayout.setVisibility(View.VISIBLE);
            pinOnLayout.setVisibility(View.GONE);
            setPinLayout.setVisibility(View.GONE);
            changePinLayout.setVisibility(View.GONE);
            // The header here matches showPinSetupLayout's, but the off-status panel is shown
            // instead of the setup form.
            String headerString =  getResources().getString(R.string.tmc_settings_pindelete_header) + " " + getResources().getString(R.string.tmc_legacy_off).toUpperCase();
            headerText.setText(headerString);
            scrollToTop();
        }
    }

    @Override
    public void scrollToTop() {
        // Posting defers the scroll to the UI thread's queue, so it runs after the calling method
        // has finished changing panel visibility rather than partway through.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.smoothScrollTo(0, 0);
            }
        });
    }

    /**
     * This method, showPinChangeLayout and showPinStatus each make exactly one of the four panels
     * visible and hide the other three. A new panel has to be hidden in all of them.
     */
    public final void showPinSetupLayout(){
        pinOffLayout.setVisibility(View.GONE);
        pinOnLayout.setVisibility(View.GONE);
        setPinLayout.setVisibility(View.VISIBLE);
        changePinLayout.setVisibility(View.GONE);
        String headerString =  getResources().getString(R.string.tmc_settings_pindelete_header) + " " + getResources().getString(R.string.tmc_legacy_off).toUpperCase();
        headerText.setText(headerString);
        scrollToTop();
    }

    public final void showPinChangeLayout(){
        pinOffLayout.setVisibility(View.GONE);
        pinOnLayout.setVisibility(View.GONE);
        setPinLayout.setVisibility(View.GONE);
        changePinLayout.setVisibility(View.VISIBLE);
        String headerString =  getResources().getString(R.string.tmc_settings_pindelete_header) + " " + getResources().getString(R.string.tmc_legacy_on).toUpperCase();
        headerText.setText(headerString);
        scrollToTop();
    }

    @Override
    public void setPinPending(boolean isPending){
        // Called by the presenter; true makes the next submit clear both fields' error marks
        // first.
        pinInputPending = isPending;
    }
}
