/*
 * Handles three clicks on the create-password screen, chosen by the action code: 0 goes back, 1
 * finishes with an OK result, and any other value submits the password. Submission builds the
 * request here, using the presenter's service, error handling and callbacks. The native type sends
 * a native register request; every other type sends an identity register request with a
 * URL-decoded passcode. A refused password goes to handleEndpointError with
 * INCORRECT_NEW_PASSWORD.
 */
package app.registration;

import android.view.View;

import com.google.android.gms.internal.mlkit_vision_barcode.o0;
import com.cyvivik.acctmgt.data.model.swagger.IdentityRegistrationRequest;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.SelfServiceRegistrationService;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.model.NativeAccountsRegisterRequest;
import com.cyvivik.acctmgt.feature.createaccount.create.password.CreatePasswordActivity;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class CreatePasswordClickListener implements View.OnClickListener {
    public final int action;
    public final CreatePasswordActivity activity;

    public CreatePasswordClickListener(CreatePasswordActivity createPasswordActivity, int i) {
        this.action = i;
        this.activity = createPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreatePasswordActivity createPasswordActivity = this.activity;
        switch (this.action) {
            case 0:
                CreatePasswordActivity.invokeBackPressed(createPasswordActivity);
                break;
            case 1:
                int i = CreatePasswordActivity.initialFlag;
                // -1 is the value of Activity.RESULT_OK.
                createPasswordActivity.setResult(-1);
                createPasswordActivity.finishWithTransition(3);
                break;
            default:
                int i2 = CreatePasswordActivity.initialFlag;
                createPasswordActivity.trackAnalyticsEvent(null, "create_account_submit", "Create Account Create Password");
                // Only the exact string registrationNative takes the native branch; any other
                // type, QR scan included, goes to the identity branch below.
                if (createPasswordActivity.registrationType.equals("registrationNative")) {
                    CreatePasswordPresenter createPasswordPresenter = createPasswordActivity.presenter;
                    String str = createPasswordActivity.phoneNumber;
                    String obj = createPasswordActivity.passwordFormCardView.getNewPassword().getText().toString();
                    String str2 = createPasswordActivity.tempPasscode;
                    CreatePasswordActivity createPasswordActivity2 = createPasswordPresenter.activity;
                    // Loading starts before the password check, so a refused password has to stop
                    // it again in the else branch.
                    createPasswordActivity2.submitButton.setLoading(true);
                    if (!obj.contains(o0.c(str))) {
                        // The request carries o0.c of the phone number, but the callback gets the
                        // number unchanged, and trackRegistrationComplete formats it there.
                        createPasswordPresenter.registrationService.getApi().nativeAccountsRegister("myaccount-android", new NativeAccountsRegisterRequest(o0.c(str), obj, str2)).f(new NativeRegisterCallback(createPasswordPresenter, str));
                        break;
                    } else {
                        createPasswordPresenter.handleEndpointError("INCORRECT_NEW_PASSWORD", "/restservices/selfserviceregistration/v1/accounts/register");
                        createPasswordPresenter.activity.stopLoading();
                        createPasswordPresenter.activity.enablePasswordInput(false);
                        break;
                    }
                } else {
                    CreatePasswordPresenter createPasswordPresenter2 = createPasswordActivity.presenter;
                    String str3 = createPasswordActivity.phoneNumber;
                    String obj2 = createPasswordActivity.passwordFormCardView.getNewPassword().getText().toString();
                    String str4 = createPasswordActivity.tempPasscode;
                    String str5 = createPasswordActivity.userName;
                    CreatePasswordActivity createPasswordActivity3 = createPasswordPresenter2.activity;
                    createPasswordActivity3.submitButton.setLoading(true);
                    // The user name check ignores case and the phone check does not. For example,
                    // user name Sam refuses password xSAMx.
                    if (!obj2.contains(o0.c(str3)) && !obj2.toLowerCase().contains(str5.toLowerCase())) {
                        SelfServiceRegistrationService.Api api = createPasswordPresenter2.registrationService.getApi();
                        try {
                            // URLDecoder turns %XX escapes into characters and + into a space, so
                            // ab+c%21 becomes ab c!. A malformed escape throws, and then the
                            // passcode is sent exactly as read.
                            str4 = URLDecoder.decode(str4, StandardCharsets.UTF_8.toString());
                        } catch (Exception unused) {
                        }
                        IdentityRegistrationRequest identityRegistrationRequest = new IdentityRegistrationRequest();
                        identityRegistrationRequest.setCtn(o0.c(str3));
                        identityRegistrationRequest.setPassword(obj2);
                        identityRegistrationRequest.setPasscode(str4);
                        identityRegistrationRequest.setUserName(str5);
                        // This callback gets the raw phone number, so the QR tracking event
                        // records it unformatted.
                        api.accountRegister("myaccount-android", identityRegistrationRequest).f(new AccountRegisterCallback(createPasswordPresenter2, str3, str5));
                        break;
                    } else {
                        createPasswordPresenter2.handleEndpointError("INCORRECT_NEW_PASSWORD", "/restservices/selfserviceregistration/v1/accounts/register");
                        createPasswordPresenter2.activity.stopLoading();
                        createPasswordPresenter2.activity.enablePasswordInput(false);
                        break;
                    }
                }
        }
    }
}
