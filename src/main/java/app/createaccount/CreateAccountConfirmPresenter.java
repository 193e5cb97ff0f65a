/*
 * Drives the account-confirmation screen: it reads the phone number the user typed, locks the form
 * and asks the registration service to send a passcode, with GeneratePasscodeCallback handling the
 * reply, or it sends the user back to sign-in. The constructor does not supply the screen, so the
 * public activity field must be set before either method runs, since both dereference it.
 */
package app.createaccount;

import android.content.Intent;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.SelfServiceRegistrationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.model.GeneratePasscodeRequest;
import com.cyvivik.acctmgt.feature.createaccount.confirm.CreateAccountConfirmUserActivity;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat;

public final class CreateAccountConfirmPresenter extends BasePaymentPresenter {
    /**
     * Set from outside after construction; both methods read it, so calling either while it is
     * null throws NullPointerException.
     */
    public CreateAccountConfirmUserActivity activity;
    public final SelfServiceRegistrationService registrationService;

    public CreateAccountConfirmPresenter(SessionStore sessionStore, OnlineAuthenticationService onlineAuthenticationService, SelfServiceRegistrationService registrationService, SharedPreferencesRepository sharedPreferencesRepository, AuthService authService, CmsService cmsService, EncryptionService encryptionService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.registrationService = registrationService;
    }

    /** Submit: a passcode is sent to the entered number; GeneratePasscodeCallback goes on to the code screen. */
    public final void confirmUserInfo() {
        // Stored on the screen, not just passed along, because GeneratePasscodeCallback reads
        // activity.pendingText again to fill the phoneNumber extra.
        activity.pendingText = activity.formCardView.getCricketPhoneNumber().getText().toString();
        // The form and button stay locked until GeneratePasscodeCallback unlocks them in onFailure
        // or at the end of onResponse.
        activity.setFormDisabled(true);
        activity.submitButton.setLoading(true);
        // The request carries CtnFormat.toTenDigits of the text, while the callback is given the
        // text as typed and converts it itself where needed.
        registrationService.getApi().generatePasscode("myaccount-android", new GeneratePasscodeRequest(CtnFormat.toTenDigits(activity.pendingText)))
                .enqueue(new GeneratePasscodeCallback(this, activity.pendingText));
    }

    /** The toolbar's cancel ends the registration: back to sign-in, screens above it closed. */
    public final void finishRegistration() {
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TOP closes the screens above an existing LoginActivity in the task, and finish()
        // also closes this screen when no LoginActivity is below it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
