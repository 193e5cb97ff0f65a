package m9;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.feature.mast.pojo.ServiceDetailsInfo;

import java.util.HashMap;

import session.SessionStore;

/** The hotspot screen's presenter: the line, its available services and the features' store, read on each resume. */
public class MobileHotspotDynamicPresenter extends BasePaymentPresenter {
    public MobileHotspotDynamicView view;
    public final UsageService usageService;
    public final StringsRepository stringsRepository;
    public String phoneNumber;
    public ServiceDetailsInfo serviceDetails;
    public HashMap<String, CloudCmsFeatureProperty> featureStore;

    public MobileHotspotDynamicPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                         EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                         SessionStore sessionStore, UsageService usageService, CmsService cmsService,
                                         TempDataRepository tempDataRepository, StringsRepository stringsRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.usageService = usageService;
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
    }

    public final void attachView(MobileHotspotDynamicView view) {
        this.view = view;
        ((BasePaymentPresenter) this).view = (ActivityCallbacks) view;
    }
}
