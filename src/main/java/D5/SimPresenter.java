package D5;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsShopSims;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.util.CompletionHandlerTransformer;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import java.util.HashMap;

import rx.subscriptions.CompositeSubscription;
import session.SessionStore;

/** The SIM choice screen's presenter: keeps the CMS's SIM products in temp data. */
public class SimPresenter extends BasePaymentPresenter {
    public SimContract simView;
    public String defaultSku;
    public String alternateSku;
    public TempDataRepository simDataRepository;
    public CacheStore cacheStore;
    public NetworkUtils networkUtils;
    public final CompositeSubscription subscriptions;
    public final CompletionHandlerTransformer schedulerTransformer;

    public SimPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                        EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                        SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.subscriptions = disposables;
        this.schedulerTransformer = modalTransformer;
    }

    /** The CMS's SIM products (the first entry of its map). */
    public final void storeShopSims(HashMap<String, CloudCmsShopSims> sims) {
        if (sims != null && !sims.isEmpty()) {
            simDataRepository.setShopSims(sims.values().iterator().next());
        }
    }
}
