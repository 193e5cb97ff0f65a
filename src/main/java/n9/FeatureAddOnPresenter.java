package n9;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import session.SessionStore;

/** The add-on grid's presenter: the line's plans and services come from the cart's store. */
public class FeatureAddOnPresenter extends BasePaymentPresenter {
    public FeatureAddOnView featureAddOnView;
    public final TempDataRepository dataRepository;

    public FeatureAddOnPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                 EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                 SessionStore sessionStore, CmsService cmsService, TempDataRepository dataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.dataRepository = dataRepository;
    }

    public final void attachView(FeatureAddOnView view) {
        featureAddOnView = view;
        ((BasePaymentPresenter) this).view = (ActivityCallbacks) view;
    }
}
