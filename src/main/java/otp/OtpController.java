package otp;

import android.content.Intent;
import android.os.Build;

import com.cyvivik.acctmgt.data.network.customermfa.CustomerMfaService;
import com.cyvivik.acctmgt.data.network.customermfa.model.MfaPasscodeVerificationRequest;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.login.mfa.verify.MfaVerifyCodeActivity;

import java.util.HashMap;

import app.auth.BasePaymentPresenter;
import app.torteto.ClickableLinkSpan;
import session.SessionStore;

/**
 * Presenter of the one-time-code screen of sign-in (MfaVerifyCodeActivity): checks the entered
 * code, sends a new one, or goes back to sign-in. The code goes to the number picked before
 * (the screen's selectedHashedCtn), under the MFA flow id the sign-in stored.
 */
public final class OtpController extends BasePaymentPresenter {
    public MfaVerifyCodeActivity mfaView;
    public final CustomerMfaService mfaService;
    public final SharedPreferencesRepository haloTokenStore;
    public final TempDataRepository mfaSession;

    public OtpController(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                         EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                         SessionStore sessionStore, CmsService cmsService, CustomerMfaService customerMfaService,
                         TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.mfaService = customerMfaService;
        this.haloTokenStore = sharedPreferencesRepository;
        this.mfaSession = tempDataRepository;
        this.tempDataRepository = tempDataRepository;
    }

    public void setView(MfaVerifyCodeActivity activity) {
        this.mfaView = activity;
        this.view = activity;
    }

    /** The toolbar's cancel: sign-in starts over. */
    public void handleCancelClick() {
        mfaView.startActivity(new Intent(mfaView, LoginActivity.class));
        mfaView.finish();
    }

    /** Sends the entered code; "don't ask again" asks the server to remember this device. */
    public void handleContinueClick() {
        String passcode = mfaView.formView.mfaVerificationCode.getText();
        boolean rememberMe = mfaView.formView.dontAskMeAgain.isChecked();
        HashMap<String, String> eventData = new HashMap<>();
        eventData.put("masked_ctn", mfaView.getSelectedCtn());
        trackEvent(eventData, "AUTHENTICATION", "MFA_VERIFY_OTP", false, false);
        mfaView.showProgress();
        mfaService.getApi().verifyCode(haloTokenStore.getHaloToken(), "APP_ID_PLACEHOLDER",
                new MfaPasscodeVerificationRequest(mfaView.getSelectedHashedCtn(), mfaSession.getMfaFlowId(), passcode, rememberMe,
                        Build.MANUFACTURER + " " + Build.MODEL))
                .enqueue(new VerifyOtpCallback(this));
    }

    /** The resend link: the request is made by the link span's MFA case (type 0). */
    public void handleResendLinkClick() {
        new ClickableLinkSpan(mfaView.formView, 0).onClick(mfaView.formView);
    }
}
