package chargespresenter;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.response.PriceServiceTaxResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import java.util.ArrayList;
import java.util.List;

import session.SessionStore;

/** Charges of a service change per line, with the taxes on the services it adds. */
public class ChargesDetailPresenter extends BasePaymentPresenter {
    public ChargesDetailView chargesDetailView;
    /** The taxes the server gave; empty until it answers (or when nothing is added). */
    public List<PriceServiceTaxResponse> priceServiceTaxResponses = new ArrayList<>();

    public ChargesDetailPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                  EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                  SessionStore sessionStore, CmsService cmsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
    }
}
