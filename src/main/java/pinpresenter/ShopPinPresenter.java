package pinpresenter;

import android.content.Intent;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.feature.shop.pin.ShopPinVerificationActivity;
import com.cyvivik.acctmgt.feature.shop.sim.SimActivity;

import session.SessionStore;
import shoppin.ShopPinView;

/** The shop's account PIN check: a PIN the account verifies leads on to the SIM choice. */
public class ShopPinPresenter extends BasePaymentPresenter {
    public ShopPinView pinView;
    public final ShopService shopService;
    public final int transition;
    public CacheStore cacheStore;
    public NetworkUtils networkUtils;

    public ShopPinPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                            EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                            SessionStore sessionStore, CmsService cmsService, ShopService shopService,
                            TempDataRepository tempDataRepository, int transition) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.cmsService = cmsService;
        this.shopService = shopService;
        this.tempDataRepository = tempDataRepository;
        this.transition = transition;
    }

    public final void setPinView(ShopPinView pinView) {
        this.pinView = pinView;
        this.view = pinView;
    }

    public final void verifyPin(String pin) {
        disposables.add(defaultTransformer.call(authService.verifyPinAuth(pin)).subscribe(verified -> {
            if ((Boolean) verified) {
                ShopPinVerificationActivity activity = (ShopPinVerificationActivity) pinView;
                activity.startActivityWithTransition(transition, new Intent(activity, SimActivity.class));
            } else {
                pinView.displayErrorMessage("The PIN you entered is not correct.");
            }
        }, error -> view.showDefaultError()));
    }
}
