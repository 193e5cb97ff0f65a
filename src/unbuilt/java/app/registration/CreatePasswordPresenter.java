package app.registration;

import app.auth.BasePaymentPresenter;
import app.session.SessionStore;

import com.google.android.gms.internal.mlkit_vision_barcode.o0;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.SelfServiceRegistrationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.createaccount.create.password.CreatePasswordActivity;

import java.util.HashMap;

/**
 * activity is public and not final, so it must be assigned before a submit or a callback
 * dereferences it.
 */
public final class CreatePasswordPresenter extends BasePaymentPresenter {
    public CreatePasswordActivity activity;
    public final SelfServiceRegistrationService registrationService;

    public CreatePasswordPresenter(SessionStore sessionStore, OnlineAuthenticationService apiService, SelfServiceRegistrationService registrationService, SharedPreferencesRepository sharedPreferencesRepository, AuthService authService, CmsService cmsService, EncryptionService encryptionService) {
        super(apiService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.registrationService = registrationService;
    }

    /**
     * Builds a qrScan registrationComplete event. "error" is added only when the status equals
     * "FAILURE"; any other status leaves it out.
     */
    public static void trackQrScanRegistration(CreatePasswordPresenter createPasswordPresenter, String str, String str2, String str3, String str4) {
        createPasswordPresenter.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("status", str);
        hashMap.put("eventType", "registrationComplete");
        hashMap.put("eventName", "qrScan");
        hashMap.put("ctn", str2);
        hashMap.put("username", str3);
        // status must not be null, or equals throws. The callers shown pass only string literals.
        if (str.equals("FAILURE")) {
            hashMap.put("error", str4);
        }
        createPasswordPresenter.sendApplicationEvents(hashMap);
    }

    public static void trackRegistrationComplete(CreatePasswordPresenter createPasswordPresenter, String str, String str2, String str3) {
        createPasswordPresenter.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("status", str);
        hashMap.put("eventType", "registration");
        hashMap.put("eventName", "complete");
        // Unlike trackQrScanRegistration, the ctn here is passed through o0.c, and no username is
        // included.
        hashMap.put("ctn", o0.c(str2));
        if (str.equals("FAILURE")) {
            hashMap.put("error", str3);
        }
        createPasswordPresenter.sendApplicationEvents(hashMap);
    }
}
