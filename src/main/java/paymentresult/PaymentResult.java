package paymentresult;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;

import session.SessionStore;
import shoppayment.ShoppingTermsView;

/** The shop payment steps' presenter; its variant says which view slot the screen fills. */
public class PaymentResult extends BasePaymentPresenter {
    public int variant;
    public PaymentResultListener resultListener;
    public ShoppingTermsView termsView;
    public final ShopService shopService;
    public final StringsRepository stringsRepository;
    public CacheStore cacheStore;
    public NetworkUtils dependencyHelper;

    public PaymentResult(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, ShopService shopService,
                         EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                         SessionStore sessionStore, StringsRepository stringsRepository, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.shopService = shopService;
        this.stringsRepository = stringsRepository;
        this.tempDataRepository = tempDataRepository;
    }
}
