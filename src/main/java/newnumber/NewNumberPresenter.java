package newnumber;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.response.Shop.ServiceAvailabilityResponse;
import com.cyvivik.acctmgt.data.network.onlineadapter.OnlineAdapterService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.feature.shop.newNumber.NewNumberActivity;

import session.SessionStore;

/** A new number's service ZIP: the online adapter says whether the ZIP is served. */
public class NewNumberPresenter extends BasePaymentPresenter {
    public static final String SERVICE_ZIP_CODE = "serviceZipCode";

    public PaymentCallback numberView;
    public int type;
    public final ShopService shopService;
    public final OnlineAdapterService onlineAdapterService;
    public CacheStore cacheStore;
    public NetworkUtils serviceHelper;

    public NewNumberPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                              EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                              SessionStore sessionStore, CmsService cmsService, ShopService shopService,
                              OnlineAdapterService onlineAdapterService, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.cmsService = cmsService;
        this.shopService = shopService;
        this.onlineAdapterService = onlineAdapterService;
        this.tempDataRepository = tempDataRepository;
    }

    /** A served ZIP is kept for the new line and the screen goes on; else the screen shows why not. */
    public final void getZipcodeCheck(String zipCode) {
        disposables.add(defaultTransformer.call(onlineAdapterService.getZipCodeCheck(zipCode)).subscribe(result -> {
            ServiceAvailabilityResponse response = (ServiceAvailabilityResponse) result;
            if (Boolean.TRUE.equals(response.getSuccess()) && response.getData() != null && response.getData().isValid()) {
                tempDataRepository.setString(SERVICE_ZIP_CODE, zipCode);
                NewNumberActivity activity = (NewNumberActivity) numberView;
                activity.setResult(NewNumberActivity.RESULT_OK);
                activity.finishWithTransition(3);
            } else {
                numberView.displayErrorMessage("We don't offer service in this ZIP code yet. Please try another ZIP code.");
            }
        }, error -> view.showDefaultError()));
    }
}
