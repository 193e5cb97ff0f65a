package confirmation;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import java.util.HashMap;

import session.SessionStore;

/** Confirmation of a submitted service change: reports each line's plan and feature changes. */
public class ConfirmationPresenter extends BasePaymentPresenter {
    public ConfirmationView confirmationView;

    public ConfirmationPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                 EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                 SessionStore sessionStore, CmsService cmsService, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.tempDataRepository = tempDataRepository;
    }

    /** One analytics event for a plan or feature that a line gains or loses. */
    public final void trackLineChange(String changeType, String socCode, String name, double rate, String lineNumber,
                                      String eventType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("changeType", changeType);
        params.put("socCode", socCode);
        params.put("name", name);
        params.put("rate", String.valueOf(rate));
        params.put("lineNumber", lineNumber);
        trackEvent(params, "plansAndServices", eventType, true, true);
    }
}
