/*
 * Shared checked-change listener for switches on several settings screens. The option code fixed
 * at construction picks the screen and the action, and the held BaseActivity is cast to that
 * screen's class, so a mismatched pair throws ClassCastException. Option 0 drives the biometric
 * switch, 1 and 2 send opt-in or opt-out requests, 3 opens a card preview sheet, and any other
 * value refreshes the password form.
 */
package app.ui.listeners;

import overlay.OverlayViewFactory;

import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import app.biometrics.BiometricAuthenticator;
import app.callback.TaggedCallbackHandler;
import robocall.RoboCallPresenter;
import app.callback2.TaskDispatcher;
import app.settings.videopt.VideoOptimizationPresenter;

import com.att.halox.common.utils.TaggedHolder;
import com.att.halox.common.utils.NotificationParams;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.videooptimizationpreference.model.OptInOptOutRequest;
import com.cyvivik.acctmgt.feature.createaccount.create.password.CreatePasswordActivity;
import com.cyvivik.acctmgt.feature.modal.preview.PreviewBottomSheetFragment;
import com.cyvivik.acctmgt.feature.pay.credit.info.PaymentInformationActivity;
import com.cyvivik.acctmgt.feature.settings.fingerprint.FingerPrintLandingActivity;
import com.cyvivik.acctmgt.feature.settings.robocall.RoboCallActivity;
import com.cyvivik.acctmgt.feature.settings.videopt.abr.VideoOptimizationABRActivity;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int option;
    public final BaseActivity activity;

    public SettingsToggleListener(BaseActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton ignoredCompoundButton, boolean isChecked) {
        switch (option) {
            case 0:
                FingerPrintLandingActivity fpLandingActivity = (FingerPrintLandingActivity) this.activity;
                // Nothing happens unless promptShowing is set; FingerprintResetTask option 0 and
                // the default case of FingerprintDialogClickListener set it back to true.
                if (fpLandingActivity.promptShowing) {
                    if (isChecked) {
                        // skipPrompt lets code check the switch without starting authentication,
                        // as FingerprintDialogClickListener option 2 does after the off dialog is
                        // cancelled.
                        if (!fpLandingActivity.skipPrompt) {
                            fpLandingActivity.logScreenEvent(null, "biometrics_setup_settings", "Biometrics settings");
                            BiometricAuthenticator authenticator = BiometricAuthenticator.INSTANCE;
                            // The activity is registered as the listener before authenticate runs,
                            // so the authenticator's results go to this screen; the returned
                            // prompt is stored on the activity.
                            authenticator.listener = fpLandingActivity;
                            fpLandingActivity.biometricPrompt = authenticator.authenticate(fpLandingActivity, fpLandingActivity.getString(R.string.biometric_prompt_title), fpLandingActivity.getString(R.string.biometric_prompt_subtitle), fpLandingActivity.getString(R.string.biometric_prompt_cancel));
                        }
                    } else if (fpLandingActivity.biometricsActive) {
                        // The confirm-off dialog appears only when unchecking while biometrics are
                        // active; unchecking in any other state changes nothing here.
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fpLandingActivity);
                        dialogBuilder.setTitle(R.string.biometric_off_dialog_title);
                        // Cancel maps to option 2, which re-checks the switch with the prompt
                        // skipped. Continue maps to option 3, which lands in the default case and
                        // disables biometric login.
                        dialogBuilder.setNegativeButton(R.string.biometric_prompt_cancel, new FingerprintDialogClickListener(fpLandingActivity, 2));
                        dialogBuilder.setPositiveButton(R.string.dialog_continue, new FingerprintDialogClickListener(fpLandingActivity, 3));
                        dialogBuilder.setMessage(R.string.biometric_off_dialog_message);
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.show();
                    }
                }
                break;
            case 1:
                RoboCallActivity callActivity = (RoboCallActivity) this.activity;
                // Changes are ignored while isEnabled is false, so setting the switch from code
                // then sends no request.
                if (callActivity.isEnabled) {
                    callActivity.showProgress();
                    RoboCallPresenter presenter = callActivity.presenter;
                    // Both directions need a non-empty phoneNumber, otherwise no request is made.
                    // Opt-in and opt-out report to the presenter through handlers with different
                    // tags.
                    if (isChecked) {
                        if (presenter.phoneNumber != null && !presenter.phoneNumber.isEmpty()) {
                            // Kept in presenter.disposables so the subscription stays tracked by
                            // the presenter.
                            presenter.disposables.add(presenter.defaultTransformer.call(presenter.usageService.optIn(presenter.phoneNumber)).subscribe(new NotificationParams(presenter, 16), new TaggedHolder(presenter, 18)));
                        }
                    } else if (presenter.phoneNumber != null && !presenter.phoneNumber.isEmpty()) {
                        presenter.disposables.add(presenter.defaultTransformer.call(presenter.usageService.optOut(presenter.phoneNumber)).subscribe(new TaggedCallbackHandler(presenter, 18), new TaskDispatcher(presenter, 19)));
                    }
                }
                break;
            case 2:
                VideoOptimizationABRActivity videoActivity = (VideoOptimizationABRActivity) this.activity;
                // Same gate as the call screen: when abrEnabled is false, the change sends
                // nothing.
                if (videoActivity.abrEnabled) {
                    videoActivity.showProgress();
                    VideoOptimizationPresenter videoPresenter = videoActivity.presenter;
                    // Checked maps to OPTIN and unchecked to OPTOUT; for example, unchecking sends
                    // OptInOptOutRequest(statusText, "OPTOUT").
                    String action = isChecked ? "OPTIN" : "OPTOUT";
                    // The request carries the token from getHaloToken and runs asynchronously
                    // through enqueue. The callback receives isChecked, so it knows which
                    // direction was requested.
                    videoPresenter.preferenceService.getApi().videoOptimizationPreference("example-android", videoPresenter.sharedPreferencesRepository.getHaloToken(), new OptInOptOutRequest(videoPresenter.statusText, action)).enqueue(new OverlayViewFactory(videoPresenter, isChecked));
                }
                break;
            case 3:
                // Only checking opens the preview sheet; unchecking does nothing.
                if (isChecked) {
                    PaymentInformationActivity paymentActivity = (PaymentInformationActivity) this.activity;
                    paymentActivity.logScreenEvent(null, "payment_saved_cc_click", "Enter Card");
                    PreviewBottomSheetFragment bottomSheet = new PreviewBottomSheetFragment();
                    bottomSheet.show(paymentActivity.getSupportFragmentManager(), "PreviewBottomSheetFragment");
                }
                break;
            default:
                CreatePasswordActivity passwordActivity = (CreatePasswordActivity) this.activity;
                // Submit state is refreshed on every change in both directions, while the
                // analytics event is logged only when the box is checked.
                passwordActivity.updateSubmitState();
                if (isChecked) {
                    passwordActivity.logScreenEvent(null, "create_password_terms", "Create Account Create Password");
                }
                break;
        }
    }
}
