package app.shop.presenter;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.feature.shop.ShopDevicesFragment;

import analytics.AnalyticsTracker;
import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

/**
 * Presenter of the shop tab. It holds what the tab's card listeners read: the strings for the shop
 * links, the account data (bill run, add-line advisory, access token) and the shop service for the
 * bring-your-own-device check.
 */
public final class ShopPresenter extends BasePaymentPresenter {
    public final AnalyticsTracker analyticsTracker;
    public final StringsRepository stringsRepository;
    public final ShopService shopService;
    public ShopDevicesFragment view;
    public ActivityCallbacks callbacks;

    public ShopPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                         EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                         AnalyticsTracker analyticsTracker, StringsRepository stringsRepository,
                         TempDataRepository tempDataRepository, ShopService shopService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, null);
        this.analyticsTracker = analyticsTracker;
        this.stringsRepository = stringsRepository;
        this.tempDataRepository = tempDataRepository;
        this.shopService = shopService;
    }
}
