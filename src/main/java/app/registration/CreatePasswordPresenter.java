/*
 * Drives the create-password screen. It checks the new password against the phone number and user
 * name, sends one of two registration requests, and offers cancel and terms actions. The activity
 * field links it to the screen and must be set before any method runs. The request callbacks reach
 * back through that field and through the two static tracking helpers, which build analytics maps
 * and hand them to sendApplicationEvents.
 */
package app.registration;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.SelfServiceRegistrationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.createaccount.create.password.CreatePasswordActivity;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.swagger.IdentityRegistrationRequest;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.model.NativeAccountsRegisterRequest;
import com.cyvivik.acctmgt.feature.login.LoginActivity;

import java.util.HashMap;

public final class CreatePasswordPresenter extends BasePaymentPresenter {
    /**
     * Not set by the constructor; every method and both callbacks dereference it, so it has to be
     * assigned first.
     */
    public CreatePasswordActivity activity;
    public final SelfServiceRegistrationService registrationService;

    public CreatePasswordPresenter(SessionStore sessionStore, OnlineAuthenticationService apiService, SelfServiceRegistrationService registrationService, SharedPreferencesRepository sharedPreferencesRepository, AuthService authService, CmsService cmsService, EncryptionService encryptionService) {
        super(apiService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.registrationService = registrationService;
    }

    /**
     * A SUCCESS call yields five keys (status, eventType, eventName, ctn, username), and a FAILURE
     * call adds error as a sixth. Any other status string also gets five, since the match is exact
     * and case-sensitive.
     */
    public static void trackQrScanRegistration(CreatePasswordPresenter createPasswordPresenter, String status, String ctn, String username, String error) {
        createPasswordPresenter.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("status", status);
        hashMap.put("eventType", "registrationComplete");
        hashMap.put("eventName", "qrScan");
        hashMap.put("ctn", ctn);
        hashMap.put("username", username);
        if (status.equals("FAILURE")) {
            hashMap.put("error", error);
        }
        createPasswordPresenter.sendApplicationEvents(hashMap);
    }

    public static void trackRegistrationComplete(CreatePasswordPresenter createPasswordPresenter, String status, String ctn, String error) {
        createPasswordPresenter.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("status", status);
        hashMap.put("eventType", "registration");
        hashMap.put("eventName", "complete");
        // Unlike trackQrScanRegistration, the ctn here is passed through CtnFormat.toTenDigits, and no username is
        // included.
        hashMap.put("ctn", CtnFormat.toTenDigits(ctn));
        if (status.equals("FAILURE")) {
            hashMap.put("error", error);
        }
        createPasswordPresenter.sendApplicationEvents(hashMap);
    }

    /**
     * Submit: the account is registered with the new password - from a QR link with its user
     * name and temporary passcode, otherwise for the number verified before. A password that
     * contains the number (or, from a QR link, the user name; case ignored) is refused here.
     */
    public final void createNewAccount() {
        CreatePasswordActivity view = activity;
        String password = view.passwordFormCardView.getNewPassword().getText().toString();
        // A null phone number becomes an empty string before formatting. The result may also be
        // the marker NOT_A_PHONE_NUMBER, which the check below skips.
        String ctn = CtnFormat.toTenDigits(view.getPhoneNumber() == null ? "" : view.getPhoneNumber());
        // Only the exact type string selects the QR path; a null or any other type takes the
        // native path.
        boolean qrScan = "registrationQrScan".equals(view.getRegistrationType());
        String lower = password.toLowerCase();
        // The empty-string guards matter: String.contains("") is true for every password, so
        // without them an empty number or user name would refuse all passwords. Example: ctn
        // 5551234567 with password Abc5551234567! is refused. In the QR flow, user name Sam with
        // password mysamPass is refused, because mysampass contains sam.
        if ((!ctn.equals("NOT_A_PHONE_NUMBER") && !ctn.isEmpty() && password.contains(ctn))
                || (qrScan && view.getUserName() != null && !view.getUserName().isEmpty() && lower.contains(view.getUserName().toLowerCase()))) {
            view.showErrorMessage(view.getString(R.string.create_password_contains_user_info));
            return;
        }
        // A refused password returns before this point, so it never starts loading or sends a
        // request.
        view.submitButton.setLoading(true);
        // Both callbacks receive the formatted ctn, and trackRegistrationComplete formats it a
        // second time.
        if (qrScan) {
            IdentityRegistrationRequest request = new IdentityRegistrationRequest()
                    .userName(view.getUserName()).ctn(ctn).passcode(view.getTempPasscode()).password(password);
            registrationService.getApi().accountRegister("myaccount-android", request)
                    .enqueue(new AccountRegisterCallback(this, ctn, view.getUserName()));
        } else {
            registrationService.getApi().nativeAccountsRegister("myaccount-android",
                    new NativeAccountsRegisterRequest(ctn, password, view.getTempPasscode()))
                    .enqueue(new NativeRegisterCallback(this, ctn));
        }
    }

    /** The toolbar's cancel: asks first, then the registration ends and sign-in shows. */
    public final void showCancelAlert() {
        final CreatePasswordActivity view = activity;
        // Cancel has no listener, so it only dismisses the dialog. Yes starts LoginActivity with
        // CLEAR_TOP, which removes activities above an existing LoginActivity in the task, then
        // finishes this screen.
        new AlertDialog.Builder(view)
                .setMessage(R.string.create_account_cancel_message)
                .setNegativeButton(R.string.generic_cancel, null)
                .setPositiveButton(R.string.generic_yes, (dialog, which) -> {
                    Intent intent = new Intent(view, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    view.startActivity(intent);
                    view.finish();
                })
                .show();
    }

    /** The terms link under the password form. */
    public final void openTermsAndConditions() {
        activity.openUrl(activity.getString(R.string.url_registration_terms));
    }
}
