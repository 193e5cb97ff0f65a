package s9;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;

import session.SessionStore;

/**
 * The plans one line may switch to: the screen asks for them on every resume
 * (PlanSuccessAction marks the current plan and the one in the cart) and for the one-time fees
 * modal (ModalSuccessAction).
 */
public class ManagePlanPresenter extends BasePaymentPresenter {
    public ManagePlanView view;
    public String phoneNumber;
    public final UsageService plansService;

    public ManagePlanPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                               EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                               SessionStore sessionStore, CmsService cmsService, UsageService usageService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.plansService = usageService;
    }
}
