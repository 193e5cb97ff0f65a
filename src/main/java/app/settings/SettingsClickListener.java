/*
 * Dispatches clicks from the settings screen by an action code fixed at construction, so one
 * listener class serves many rows. Codes 0 to 9 each select a case, and any other code opens
 * AutoBillPayActivity. Each case either starts an in-app screen through the activity, starts a
 * network request through SettingsPresenter, shows a confirmation dialog, or builds a signed-in
 * web address with WebRedirectUrls.signedInRedirect from strings in StringsRepository and the
 * access token in TempDataRepository. The activity's presenter and these repositories are read at
 * click time, not at construction.
 */
package app.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fullstory.FS;
import com.google.android.gms.internal.mlkit_vision_barcode.WebRedirectUrls;
import app.dialogs.DialogClickListener;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;
import com.cyvivik.acctmgt.feature.settings.account.info.AccountInformationActivity;
import com.cyvivik.acctmgt.feature.settings.fingerprint.FingerPrintLandingActivity;
import com.cyvivik.acctmgt.feature.tour.DynamicTourActivity;
import signin.SignInDialogClickListener;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; values outside 0 to 9, including negatives, reach the
     * default case.
     */
    public final int action;
    public final SettingsActivity activity;

    /**
     * The action code is not checked here, so an out-of-range code is accepted and shows up only
     * as the AutoPay behaviour on click.
     */
    public SettingsClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                // The caller sees a successful close.
                settingsActivity.setResult(Activity.RESULT_OK);
                settingsActivity.finishWithTransition(3);
                return;
            case 1:
                settingsActivity.showNotice("settings_email");
                // The analytics call is wrapped so that a tracking exception is logged through
                // FS.log_e and does not stop the preferences request below.
                try {
                    FS.event("manage_email_preferences_click", null);
                } catch (Exception e) {
                    String logTag = settingsActivity.logTag;
                    FS.log_e(logTag, "Error tracking FullStory event: manage_email_preferences_click", e);
                }
                SettingsPresenter settingsPresenter = settingsActivity.presenter;
                // Progress is shown before the request, and EmailPreferencesCallback hides it on
                // both response and failure.
                settingsPresenter.settingsActivity.showProgress();
                // The request carries a fixed client identifier and the token from shared
                // preferences; the result arrives asynchronously in EmailPreferencesCallback,
                // which opens the email screen or reports the error.
                settingsPresenter.accountCommunicationPreferencesService.getApi().getAccountCommunicationPreference("exampleapp-android", settingsPresenter.sharedPreferencesRepository.getHaloToken()).enqueue(new EmailPreferencesCallback(settingsPresenter));
                return;
            case 2:
                settingsActivity.showNotice("settings_tutorial");
                Intent intent = new Intent(settingsActivity.self, DynamicTourActivity.class);
                intent.putExtra("isAfterLogin", false);
                // Uses transition code 1, where the other in-app screens here use 2.
                settingsActivity.startActivityWithTransition(1, intent);
                return;
            case 3:
                // Users who stay signed in confirm before signing out
                if (settingsActivity.preferences.getKeepMeSignedIn()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity);
                    // With the dialog shown, sign-out proceeds only when Continue runs
                    // DialogClickListener with code 5; Cancel has a null listener and only closes
                    // the dialog.
                    builder.setPositiveButton("Continue", new DialogClickListener(settingsActivity, 5));
                    builder.setNegativeButton("Cancel", null);
                    builder.setMessage(settingsActivity.getString(R.string.settings_sign_out_message));
                    builder.setTitle(settingsActivity.getString(R.string.settings_sign_out_title));
                    Dialog dialog = builder.create();
                    // Together these flags let the dialog close only through its buttons, not
                    // through outside taps or Back.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
                // Without keep-me-signed-in, sign-out starts at once with no prompt: a notice is
                // recorded, progress is shown and the presenter's logout runs.
                settingsActivity.showNotice("settings_signout");
                settingsActivity.showProgress();
                settingsActivity.presenter.logout();
                return;
            case 4:
                settingsActivity.getClass();
                // Opens AccountInformationActivity with no extras and no notice, unlike most other
                // rows.
                settingsActivity.startActivityWithTransition(2, new Intent(settingsActivity.self, AccountInformationActivity.class));
                return;
            case 5:
                SettingsPresenter settingsPresenter2 = settingsActivity.presenter;
                StringsRepository stringsRepository = settingsPresenter2.stringsRepository;
                // Cases 5 to 8 build their URLs the same way: the base string, the authtokens path
                // with a page-specific nonce, and a campaign query passed through WebRedirectUrls.urlEncode. Only the
                // nonce page and the campaign differ between them.
                String billingUrl = stringsRepository.getStringById(R.string.web_base_url) + "restservices/accountauth/v1/authtokens/halo&response_mode=form_post&nonce=mtrx-billinginfo.html?" + WebRedirectUrls.urlEncode("utm_source=exampleApp&utm_medium=buttonClick&utm_campaign=billingaddress");
                String stringById = stringsRepository.getStringById(R.string.eblogin_link);
                TempDataRepository tempDataRepository = settingsPresenter2.tempDataRepository;
                WebRedirectUrls.signedInRedirect(stringById, tempDataRepository.getAccessToken(), stringsRepository.getStringById(R.string.eb_client_id), stringsRepository.getStringById(R.string.eb_scope), WebRedirectUrls.urlEncode(billingUrl));
                // The billing page opens through startSignIn, using the WebRedirectUrls.signedInRedirect result built from
                // the access token held in TempDataRepository at click time.
                settingsPresenter2.settingsActivity.openUrl(WebRedirectUrls.signedInRedirect(stringsRepository.getStringById(R.string.eblogin_link), tempDataRepository.getAccessToken(), stringsRepository.getStringById(R.string.eb_client_id), stringsRepository.getStringById(R.string.eb_scope), WebRedirectUrls.urlEncode(billingUrl)));
                return;
            case 6:
                SettingsPresenter settingsPresenter3 = settingsActivity.presenter;
                BaseActivity baseActivity = settingsPresenter3.settingsActivity;
                StringsRepository stringsRepository2 = settingsPresenter3.stringsRepository;
                // Consent page: built the same way with the ccmp-user-consent nonce and campaign,
                // and opened directly through openUrl.
                baseActivity.openUrl(WebRedirectUrls.signedInRedirect(stringsRepository2.getStringById(R.string.eblogin_link), settingsPresenter3.tempDataRepository.getAccessToken(), stringsRepository2.getStringById(R.string.eb_client_id), stringsRepository2.getStringById(R.string.eb_scope), WebRedirectUrls.urlEncode(stringsRepository2.getStringById(R.string.web_base_url) + "restservices/accountauth/v1/authtokens/halo&response_mode=form_post&nonce=mtrx-ccmp-user-consent/authenticated-user?" + WebRedirectUrls.urlEncode("utm_source=exampleApp&utm_medium=buttonClick&utm_campaign=ccmp_user_consent"))));
                return;
            case 7:
                SettingsPresenter settingsPresenter4 = settingsActivity.presenter;
                StringsRepository stringsRepository3 = settingsPresenter4.stringsRepository;
                // Built like the billing URL, with the accountsettings nonce page and the
                // deleteAccount campaign.
                String deleteAccountUrl = stringsRepository3.getStringById(R.string.web_base_url) + "restservices/accountauth/v1/authtokens/halo&response_mode=form_post&nonce=mtrx-accountsettings.html?" + WebRedirectUrls.urlEncode("utm_source=exampleApp&utm_medium=buttonClick&utm_campaign=deleteAccount");
                String stringById2 = stringsRepository3.getStringById(R.string.eblogin_link);
                TempDataRepository tempDataRepository2 = settingsPresenter4.tempDataRepository;
                WebRedirectUrls.signedInRedirect(stringById2, tempDataRepository2.getAccessToken(), stringsRepository3.getStringById(R.string.eb_client_id), stringsRepository3.getStringById(R.string.eb_scope), WebRedirectUrls.urlEncode(deleteAccountUrl));
                BaseActivity baseActivity2 = settingsPresenter4.settingsActivity;
                String signedUrl = WebRedirectUrls.signedInRedirect(stringsRepository3.getStringById(R.string.eblogin_link), tempDataRepository2.getAccessToken(), stringsRepository3.getStringById(R.string.eb_client_id), stringsRepository3.getStringById(R.string.eb_scope), WebRedirectUrls.urlEncode(deleteAccountUrl));
                baseActivity2.getClass();
                // Unlike cases 5 and 6, this page is sent as an ACTION_VIEW intent with the signed
                // URL as its data and started with transition code 6, rather than through openUrl.
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setData(Uri.parse(signedUrl));
                baseActivity2.startActivityWithTransition(6, viewIntent);
                return;
            case 8:
                settingsActivity.showNotice("settings_change_pass");
                SettingsPresenter settingsPresenter5 = settingsActivity.presenter;
                StringsRepository stringsRepository4 = settingsPresenter5.stringsRepository;
                // Built with the changepassword nonce page and campaign, then wrapped by
                // signedInRedirect as in cases 5 and 7.
                String changePasswordUrl = stringsRepository4.getStringById(R.string.web_base_url) + "restservices/accountauth/v1/authtokens/halo&response_mode=form_post&nonce=mtrx-changepassword.html?" + WebRedirectUrls.urlEncode("utm_source=exampleApp&utm_medium=buttonClick&utm_campaign=changepassword");
                String stringById3 = stringsRepository4.getStringById(R.string.eblogin_link);
                TempDataRepository tempDataRepository3 = settingsPresenter5.tempDataRepository;
                WebRedirectUrls.signedInRedirect(stringById3, tempDataRepository3.getAccessToken(), stringsRepository4.getStringById(R.string.eb_client_id), stringsRepository4.getStringById(R.string.eb_scope), WebRedirectUrls.urlEncode(changePasswordUrl));
                SettingsActivity settingsActivity2 = settingsPresenter5.settingsActivity;
                String signedUrl2 = WebRedirectUrls.signedInRedirect(stringsRepository4.getStringById(R.string.eblogin_link), tempDataRepository3.getAccessToken(), stringsRepository4.getStringById(R.string.eb_client_id), stringsRepository4.getStringById(R.string.eb_scope), WebRedirectUrls.urlEncode(changePasswordUrl));
                settingsActivity2.getClass();
                AlertDialog.Builder changePasswordBuilder = new AlertDialog.Builder(settingsActivity2);
                changePasswordBuilder.setTitle("Change Password");
                changePasswordBuilder.setNegativeButton(R.string.biometric_prompt_cancel, null);
                // The page opens only if the user taps Continue, which hands the signed URL and
                // code 2 to SignInDialogClickListener; the URL already holds the token that was
                // current when the row was clicked.
                changePasswordBuilder.setPositiveButton(R.string.dialog_continue, new SignInDialogClickListener(settingsActivity2, signedUrl2, 2));
                changePasswordBuilder.setMessage(R.string.settings_change_password_message);
                // setCancelable(false) blocks Back, so the dialog closes only through its buttons.
                changePasswordBuilder.setCancelable(false);
                // show() builds and displays the dialog, and onClick returns without waiting for a
                // choice.
                changePasswordBuilder.show();
                return;
            case 9:
                settingsActivity.showNotice("biometric_settings");
                settingsActivity.startActivityWithTransition(2, new Intent(settingsActivity.self, FingerPrintLandingActivity.class));
                return;
            default:
                settingsActivity.showNotice("settings_AutoPay");
                settingsActivity.startActivityWithTransition(2, new Intent(settingsActivity.self, AutoBillPayActivity.class));
                return;
        }
    }
}
