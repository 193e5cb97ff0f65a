package login;

import app.auth.BasePaymentPresenter;

import android.app.Activity;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;

import session.SessionStore;

/**
 * Presenter of the CMS tour. DynamicTourActivity loads the "Tour" tutorial through cmsService
 * and defaultTransformer and keeps the subscription in disposables. The payment terms and AutoPay
 * screens build it with the payments service and use activity, endpoint, formattedDate and the two
 * repositories.
 */
public final class LoginSupportPresenter extends BasePaymentPresenter {
    public Activity activity;
    public String endpoint;
    public String formattedDate;
    public TempDataRepository dataRepository;
    public TempDataRepository paymentTempDataRepository;
    public StringsRepository stringsRepository;
    public java.util.List categoryLists;

    public LoginSupportPresenter(SessionStore sessionStore,
                                 OnlineAuthenticationService onlineAuthenticationService,
                                 SharedPreferencesRepository sharedPreferencesRepository,
                                 TempDataRepository tempDataRepository,
                                 AuthService authService,
                                 CmsService cmsService,
                                 EncryptionService encryptionService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.tempDataRepository = tempDataRepository;
    }

    public LoginSupportPresenter(OnlineAuthenticationService onlineAuthenticationService,
                                 AuthService authService,
                                 PaymentsService paymentsService,
                                 EncryptionService encryptionService,
                                 SharedPreferencesRepository sharedPreferencesRepository,
                                 SessionStore sessionStore,
                                 CmsService cmsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.paymentsService = paymentsService;
    }

    public LoginSupportPresenter(SessionStore sessionStore,
                                 OnlineAuthenticationService onlineAuthenticationService,
                                 SharedPreferencesRepository sharedPreferencesRepository,
                                 StringsRepository stringsRepository,
                                 TempDataRepository tempDataRepository,
                                 AuthService authService,
                                 CmsService cmsService,
                                 EncryptionService encryptionService) {
        this(sessionStore, onlineAuthenticationService, sharedPreferencesRepository, tempDataRepository, authService,
                cmsService, encryptionService);
        this.stringsRepository = stringsRepository;
    }
}
