package bringnumber;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.response.PortEligibilityResult;
import com.cyvivik.acctmgt.data.model.response.util.PortEligibilityDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.feature.shop.bringNumber.BringNumberActivity;

import session.SessionStore;

/** A number to bring: the port-in service says whether it can move; one that can is kept for the new line. */
public class BringNumberPresenter extends BasePaymentPresenter {
    public static final String PORTING_NUMBER = "portingNumber";

    public BringNumberView baseView;
    public ShopService shopService;
    public TempDataRepository bringNumberTempDataRepository;
    public CacheStore cacheStore;
    public NetworkUtils presenterSupport;

    public BringNumberPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
    }

    public final void checkPortEligibility(String phoneNumber) {
        disposables.add(defaultTransformer.call(shopService.checkPortEligibility(phoneNumber)).subscribe(result -> {
            PortEligibilityDetails details = ((PortEligibilityResult) result).getData();
            if (details != null && details.isPortEligible()) {
                bringNumberTempDataRepository.setString(PORTING_NUMBER, phoneNumber);
                baseView.showPortingNumber(formatPhoneNumber(phoneNumber));
                BringNumberActivity activity = (BringNumberActivity) baseView;
                activity.setResult(BringNumberActivity.RESULT_OK);
                activity.finishWithTransition(3);
            } else {
                view.showError("This number can't be transferred. Check the number or choose a new one.");
            }
        }, error -> view.showDefaultError()));
    }
}
