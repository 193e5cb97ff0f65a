/*
 * Runs the settings screen that turns biometric sign-in on or off. onCreate fills inherited fields
 * from the application component, inflates the layout and builds a ScreenInitializer presenter
 * that points back at this activity. It then wires the action bar, switch and row to listeners and
 * calls init() last. As the AuthListener, this activity receives prompt outcomes: success stores
 * the enabled flag, logs an event and posts an enable task, while failures and cancel-type errors
 * post reset tasks. onPause hides progress and cancels any open prompt, and two setters update the
 * status text and label from a flag.
 */
package com.cyvivik.acctmgt.feature.settings.fingerprint;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;

import android.view.View;
import accessibility.ContentDescriptionDelegate;
import analytics.AnalyticsTracker;
import app.biometrics.AuthListener;
import app.di2.ViewModelComponent;
import app.screens.handlers.ScreenInitializer;
import app.ui.listeners.FingerprintDialogClickListener;
import app.ui.listeners.FingerprintEnableTask;
import app.ui.listeners.FingerprintResetTask;
import app.ui.listeners.FingerprintViewClickListener;
import app.ui.listeners.SettingsToggleListener;
import dependency.DependencyProvider;
import session.SessionStore;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.biometrics.BioBaseActivity;

public class FingerPrintLandingActivity extends BioBaseActivity implements AuthListener {
    public Switch biometricSwitch;
    public TextView confirmText;
    public TextView claimText;
    /** Biometric sign-in is on: unchecking the switch asks for confirmation first. */
    public boolean biometricsActive = false;
    /** Set while the switch is checked by the confirmation dialog, so no new prompt starts. */
    public boolean skipPrompt = false;
    /**
     * The same object as this, used as the dialog context in showConfirmationDialog.
     */
    public final FingerPrintLandingActivity self = this;

    /**
     * The prompt currently in use, or null; onPause cancels it and then clears the reference.
     */
    public BiometricPrompt biometricPrompt;
    public boolean promptShowing;
    public ScreenInitializer presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Fingerprint Setup");

        ViewModelComponent component = CricketApplication.component;

        // These calls fill fields inherited from the base activity before the layout is inflated.
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);

        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.asurion_fingerprint_authentication_landing_screen);

        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authenticationService = component.authServiceProvider.get();
        // These locals shadow the fields of the same names set above, and the presenter is built
        // from these separate get() results.
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();

        TempDataRepository tempDataRepo = component.tempDataRepositoryProvider.get();

        ScreenInitializer initializer = new ScreenInitializer(onlineAuthenticationService,
                authenticationService, encryptionService, sharedPreferencesRepository, sessionStore,
                tempDataRepo);

        // Services the constructor does not take are assigned as fields afterwards; all of them
        // are set before init() runs.
        initializer.tempDataRepository = component.tempDataRepositoryProvider.get();
        initializer.cmsService = component.cmsServiceProvider.get();
        initializer.paymentsService = component.paymentsServiceProvider.get();
        initializer.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        initializer.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        initializer.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        initializer.firebaseAnalytics = component.firebaseAnalyticsProvider.get();

        // The presenter is registered with the base class and given this activity as both view and
        // target before init() runs.
        presenter = initializer;
        setPaymentLifecycle(initializer);
        initializer.view = this;
        initializer.target = this;

        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.asurion_base_actionbar_layout);
        TextView titleText = findViewById(R.id.asurion_actionbar_title);
        titleText.setText(R.string.fingerprint_toggle_title);

        View backButton = findViewById(R.id.asurion_base_actionbar_back);
        FS.setAccessibilityDelegate(backButton, new ContentDescriptionDelegate());
        // One listener class serves both the back button and the row below, told apart by its
        // second argument.
        backButton.setOnClickListener(new FingerprintViewClickListener(this, 0));

        LinearLayout fingerprintLayout = findViewById(R.id.finger_print_layout);
        biometricSwitch = findViewById(R.id.finger_print_toggle_bn);
        confirmText = findViewById(R.id.fingerprintStatText);
        claimText = findViewById(R.id.asurion_fingerprint_claim_text1);
        RelativeLayout relativeLayout = findViewById(R.id.fingerprint_layout);
        biometricSwitch.setOnCheckedChangeListener(new SettingsToggleListener( this, 0));
        relativeLayout.setOnClickListener(new FingerprintViewClickListener(this, 1));

        // init() is called only after every view field above has been looked up.
        init();
    }

    @Override
    public final void onPause() {
        super.onPause();
        releaseResources();

        // A prompt left open is cancelled when the screen pauses; nulling the reference stops a
        // later pause from cancelling the same prompt again.
        if (biometricPrompt != null) {
            biometricPrompt.cancelAuthentication();
            biometricPrompt = null;
        }
    }

    /**
     * Lets go of what this screen shows while hidden: the progress dialog.
     */
    public final void releaseResources() {
        hideProgress();
    }

    @Override
    public final void onSuccess(BiometricPrompt.AuthenticationResult result) {
        // The enabled flag is saved before the event is logged and the UI updated; the UI work is
        // posted with runOnUiThread so it runs on the main thread, whichever thread delivered this
        // callback.
        presenter.sharedPreferencesRepository.setBiometricEnabled(true);
        this.logScreenEvent(null, "bio_sign_in_success_settings", "Biometrics settings");
        runOnUiThread(new FingerprintEnableTask(this));
    }

    @Override
    public final void onFailure() {
        // A failed attempt posts reset variant 2, kept apart from the error cases below.
        runOnUiThread(new FingerprintResetTask(this, 2));
    }

    @Override
    public final void onError(int errorCode, CharSequence errString) {
        // System, user and negative-button cancels all post reset variant 0, and no enrolled
        // biometrics posts variant 1; any other code, such as ERROR_LOCKOUT, changes nothing on
        // screen.
        if (errorCode == BiometricPrompt.ERROR_CANCELED
                || errorCode == BiometricPrompt.ERROR_USER_CANCELED
                || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            runOnUiThread(new FingerprintResetTask(this, 0));
        } else if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS){
            runOnUiThread(new FingerprintResetTask(this, 1));
        }
    }

    /**
     * Chooses between the enabled and disabled status messages, reading the string from resources
     * on each call.
     */
    public final void  setStatusText(boolean isFingerprintEnabled) {
        if(isFingerprintEnabled) {
            confirmText.setText(this.getString(R.string.android_fingerprint_sign_in_enabled));
        } else {
            confirmText.setText(this.getString(R.string.android_fingerprint_sign_in_disabled));
        }
    }

    /**
     * The label names the opposite action: true shows the disable title and false the enable
     * title; a null Boolean throws NullPointerException when unboxed.
     */
    public final void setLabelState(Boolean enabled) {
        if (enabled){
            claimText.setText(R.string.android_fingerprint_sign_in_disable_title);
        } else {
            claimText.setText(R.string.android_fingerprint_sign_in_enable_title);
        }
    }

    @Override
    public final void showConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(self);
        builder.setTitle(this.getString(R.string.fingerprint_disable_title));
        builder.setMessage(this.getString(R.string.fingerprint_disable_sub));
        // Yes sits on the negative button and No on the positive one, so listener variant 0
        // handles Yes and variant 1 handles No.
        builder.setNegativeButton(R.string.yes_caps, new FingerprintDialogClickListener(this, 0));
        builder.setPositiveButton(R.string.no_lowercase, new FingerprintDialogClickListener(this, 1));
        Dialog alertDialog = builder.create();
        // The dialog is not cancelable, so back presses and outside taps leave it open until a
        // button is chosen.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Only a result of RESULT_CANCELED is handled, marking that no prompt is showing.
     * requestCode and all other results are ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) {
            promptShowing = false;
        }
    }
}
