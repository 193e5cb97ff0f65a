/*
 * Lets the user turn biometric sign-in on or off from a single switch. Checking the switch shows a
 * system biometric prompt through BiometricPromptHelper. The BiometricAuthCallback methods below
 * record the outcome: success stores the biometric and remember-me preferences and shows the on
 * state, a cancellation unchecks the switch, and a device with nothing enrolled gets a dialog that
 * points to system settings. Unchecking while enrolled asks for confirmation through listeners
 * that are given this activity. The view methods setPromptAllowed, setBiometricsEnrolled and
 * setToggleChecked set the starting state, and the promptAllowed flag decides whether a switch
 * change, from the user or from code, opens a prompt or a dialog.
 */
package com.cyvivik.acctmgt.settings.fingerprint;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.biometrics.BioBaseActivity;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.account.management.analytics.factory.AnalyticsFactory;
import app.account.management.biometrics.BiometricPromptHelper;
import app.account.management.biometrics.prompt.BiometricAuthCallback;
import app.account.management.di.AppComponentImpl;
import app.account.management.settings.fingerprint.DisableBiometricsCancelListener;
import app.account.management.settings.fingerprint.DisableBiometricsConfirmListener;
import app.account.management.settings.fingerprint.FingerPrintLandingView;
import app.account.management.settings.fingerprint.FingerPrintPresenter;

import f.c.a;

public class FingerPrintLandingActivity extends BioBaseActivity implements FingerPrintLandingView, BiometricAuthCallback
{
    /**
     * CompoundButton reports every state change to its listener, so the listener below runs for
     * user taps, accessibility toggles and setChecked calls from code alike.
     */
    public Switch biometricSwitch;
    public TextView statusText;
    public TextView summaryText;
    public FingerPrintPresenter presenter;
    public Context context = this;
    /**
     * Checked before a prompt is shown and reset to false when the prompt is cancelled.
     */
    public boolean authInProgress = false;
    /**
     * When true, unchecking the switch asks for confirmation in a dialog. When false, the listener
     * ignores the uncheck.
     */
    public boolean biometricsEnrolled = false;
    /**
     * Starts false, so the switch listener does nothing until setPromptAllowed(true) or a
     * cancelled prompt sets it. Coming back from settings with a cancelled result clears it again.
     */
    public boolean promptAllowed;
    /**
     * Kept only so that onPause can cancel a prompt that is still open.
     */
    public BiometricPrompt biometricPrompt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_fingerprint_landing);

        // Services come from the application's static component. The presenter gets its
        // constructor arguments first, then its remaining fields are assigned directly, and only
        // then is the view attached.
        AppComponentImpl component = (AppComponentImpl) CricketApplication.appComponent;
        analyticsTracker = AnalyticsFactory.create(component.applicationModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyHelper = a.a(component.helperProvider);
        a.a(component.tempDataRepositoryProvider);

        presenter = new FingerPrintPresenter(component.authServiceProvider.get(), component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(), component.sessionStoreProvider.get(), component.tempDataRepositoryProvider.get());
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.config = component.configProvider.get();
        presenter.networkState = component.networkStateProvider.get();
        presenter.errorHandler = component.createErrorHandler();
        // The presenter is registered with the base activity and then given this activity as its
        // view, so the presenter reaches the view methods below through it.
        super.attachPresenter(presenter);
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.cricket_actionbar);

        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.fingerprint_actionbar_title);

        backButton = findViewById(R.id.toolbar_back);
        e.b.a.a.a.J(backButton);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                setResult(RESULT_OK);
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });

        LinearLayout parentToggleLayout = (LinearLayout) findViewById(R.id.fingerprint_toggle_button_layout);
        biometricSwitch = (Switch) findViewById(R.id.enable_fingerprint_toggle);
        statusText = (TextView) findViewById(R.id.fingerprint_status);
        summaryText = (TextView) findViewById(R.id.biometrics_summary);

        RelativeLayout biometricsToggleRow = (RelativeLayout)findViewById(R.id.biometrics_toggle_row);

        biometricSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Every branch is gated on promptAllowed, so a setChecked call made while it is
                // false changes only the switch itself. Example: with promptAllowed true, the user
                // checks the switch on API 23 or newer while no prompt is running. A screen view
                // and a setup event are logged, and the prompt is shown with the sign-in title,
                // subtitle and description strings.
                if(promptAllowed) {
                    if (isChecked) {
                        // Below API 23, checking the switch shows no prompt and the switch simply
                        // stays checked.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!authInProgress) {
                                analyticsTracker.setCurrentScreen(FingerPrintLandingActivity.this, "Biometrics settings", null);
                                analyticsTracker.logEvent("biometrics_setup_settings", null);
                                biometricPrompt = BiometricPromptHelper.getInstance(FingerPrintLandingActivity.this).showPrompt(FingerPrintLandingActivity.this, getString(R.string.fingerprint_sign_in_title),
                                        getString(R.string.fingerprint_subtitle), getString(R.string.fingerprint_description));
                            }
                        }
                    } else {
                        // What decides here is biometricsEnrolled: unchecking a switch that was
                        // never enrolled opens no dialog.
                        if (promptAllowed && biometricsEnrolled) {
                            FingerPrintLandingActivity.this.showBiometricsOffAlert();
                        }
                    }
                }
            }
        });

        biometricsToggleRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);

                // A tap on the whole row flips the switch only while accessibility with touch
                // exploration is on. Otherwise a tap on the row does nothing, and the switch
                // handles its own touches.
                if (am.isEnabled() && am.isTouchExplorationEnabled()) {
                    biometricSwitch.toggle();
                }
            }
        });
        // The loading indicator stays up until something hides it; onPause hides it at the latest.
        showLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
        // A prompt left open when the screen pauses is cancelled and the reference dropped, so the
        // next check of the switch builds a fresh prompt.
        if(biometricPrompt != null)
        {
            biometricPrompt.cancelAuthentication();
            biometricPrompt = null;
        }
    }

    @Override
    public void onAuthSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        // Both preferences are written on the calling thread before the UI update is posted.
        // Remember-me is turned on together with biometrics.
        presenter.sharedPreferencesRepository.setBiometricEnabled(true);
        presenter.sharedPreferencesRepository.setRememberMe(true);
        analyticsTracker.setCurrentScreen(FingerPrintLandingActivity.this, "Biometrics settings", null);
        analyticsTracker.logEvent("bio_sign_in_success_settings", null);
        // runOnUiThread puts the view updates on the main thread whichever thread delivers this
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                biometricSwitch.setChecked(true);
                setSummaryText(true);
                setStatusText(true);
                biometricsEnrolled = true;
            }
        });
    }

    /**
     * Resets the switch and both texts to the off state. biometricsEnrolled is left as it was.
     */
    @Override
    public void onBiometricDisabled() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FingerPrintLandingActivity.this.biometricSwitch.setChecked(false);
                FingerPrintLandingActivity.this.setSummaryText(false);
                FingerPrintLandingActivity.this.setStatusText(false);
            }
        });
    }

    @Override
    public void onAuthError(int errorCode, CharSequence errString) {
        // Three kinds of error code are handled. No enrolled biometrics opens the settings dialog.
        // The three cancel codes reset the switch and the flags. Any other code is ignored and
        // leaves the switch checked.
        switch(errorCode)
        {
            case BiometricPrompt.ERROR_NO_BIOMETRICS:
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSettingsPrompt();
                    }
                });
                break;
            case BiometricPrompt.ERROR_CANCELED:
            case BiometricPrompt.ERROR_USER_CANCELED:
            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Prompting is allowed again and authInProgress is cleared, so checking
                        // the switch once more opens a new prompt.
                        biometricSwitch.setChecked(false);
                        biometricsEnrolled = false;
                        promptAllowed = true;
                        authInProgress = false;
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The only request this screen starts is the settings screen in showSettingsPrompt, with
        // request code 0. A RESULT_CANCELED with any request code stops the switch from prompting
        // until promptAllowed is set again.
        if(resultCode == RESULT_CANCELED)
        {
            promptAllowed = false;
        }
    }

    @Override
    public void setPromptAllowed(boolean allowed) {
        promptAllowed = allowed;
    }

    @Override
    public void setBiometricsEnrolled(boolean enrolled) {
        biometricsEnrolled = enrolled;
    }

    @Override
    public void setToggleChecked(boolean checked) {
        // This goes through the change listener like a tap. With promptAllowed true, checking can
        // open a prompt and unchecking can open the removal dialog.
        biometricSwitch.setChecked(checked);
    }

    /**
     * The dialog can't be cancelled, so the user has to pick a button. Both button listeners
     * receive this activity so they can act on the choice.
     */
    protected void showBiometricsOffAlert()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.fp_remove_title);
        builder.setNegativeButton(R.string.cancel, new DisableBiometricsCancelListener(this));
        builder.setPositiveButton(R.string.ok, new DisableBiometricsConfirmListener(this));
        builder.setMessage(R.string.fp_remove);
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void setSummaryText(Boolean biometricsOn) {
        if(biometricsOn){
            summaryText.setText(R.string.str_biometrics_on);
        }
        else {
            summaryText.setText(R.string.str_biometrics_off);
        }
    }

    @Override
    public void setStatusText(boolean biometricsOn) {
        if(biometricsOn){
            statusText.setText(getString(R.string.on));
        }
        else {
            statusText.setText(getString(R.string.off));
        }
    }

    /**
     * Shown when the device has no biometrics enrolled. The dialog can't be dismissed without a
     * button. OK opens the system settings screen for a result, which onActivityResult handles.
     */
    public void showSettingsPrompt()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(getString(R.string.fingerprint_noempty_title))
                .setMessage(getString(R.string.fingerprint_noempty_subTitle));
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // biometricsEnrolled is cleared before the switch is flipped. When a failed enable
                // flips the switch from checked to unchecked, the listener's uncheck branch needs
                // biometricsEnrolled true, so it opens no removal dialog.
                biometricsEnrolled = false;
                setSummaryText(false);
                biometricSwitch.setChecked(!biometricSwitch.isChecked());
            }
        });
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
            }
        });
        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.show();
    }
}
