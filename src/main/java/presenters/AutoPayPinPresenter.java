package presenters;

import analytics.AnalyticsTracker;
import app.auth.BasePaymentPresenter;

import androidx.navigation.Navigation;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.autopay.fragments.AutoPayPinFragment;

import views.AutoPayPinView;

/**
 * The AutoPay host's PIN step: the account PIN the user typed is checked with the server; the
 * right one leads on to the payment types, a wrong one is refused on the screen.
 */
public final class AutoPayPinPresenter extends BasePaymentPresenter {
    public static final String INCORRECT_PIN = "The PIN you entered is not correct.";
    public final AnalyticsTracker configProvider;
    public final Object shopService;
    public final int kind;
    public CacheStore cacheStore;
    public AutoPayPinView pinView;

    public AutoPayPinPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, AnalyticsTracker configProvider, CmsService cmsService, Object shopService, TempDataRepository tempDataRepository, int kind) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, null, cmsService);
        this.configProvider = configProvider;
        this.shopService = shopService;
        this.tempDataRepository = tempDataRepository;
        this.kind = kind;
    }

    public final void attachView(AutoPayPinView pinView) {
        this.pinView = pinView;
        this.view = (app.auth.ActivityCallbacks) pinView;
    }

    public final void verifyPin(String pin) {
        AutoPayPinFragment fragment = (AutoPayPinFragment) pinView;
        view.showProgress();
        disposables.add(defaultTransformer.call(authService.verifyPinAuth(pin)).subscribe(verified -> {
            view.hideProgress();
            if ((Boolean) verified) {
                Navigation.findNavController(fragment.buttonNext).navigate(R.id.action_autoPayPinFragment_to_autoPayListFragment);
            } else {
                fragment.displayMessage(INCORRECT_PIN);
            }
        }, error -> {
            view.hideProgress();
            view.showDefaultError();
        }));
    }
}
