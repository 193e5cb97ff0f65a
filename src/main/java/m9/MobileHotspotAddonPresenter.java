package m9;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.feature.mast.pojo.ServiceDetailsInfo;

import java.util.List;

import session.SessionStore;

/**
 * The hotspot feature (MHOTSPOT) of a line: new when the cart adds it, pending removal when the
 * cart removes it; its two data cards come from its relations in the line's available services
 * (limited-data plans get the 5GB and 10GB one-time data); a card is marked while the cart holds its
 * data, and their number decides whether the line's features may be managed from here.
 */
public class MobileHotspotAddonPresenter extends BasePaymentPresenter {
    public MobileHotspotAddonView view;
    public final UsageService usageService;
    public final StringsRepository stringsRepository;
    public String phoneNumber;
    public CloudCmsFeatureProperty featureProperty;
    public int selectedPrice;
    public int selectedFeatureCount;

    public MobileHotspotAddonPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                       EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                       SessionStore sessionStore, UsageService usageService, CmsService cmsService,
                                       TempDataRepository tempDataRepository, StringsRepository stringsRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.usageService = usageService;
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
    }

    public final void attachView(MobileHotspotAddonView view) {
        this.view = view;
        ((BasePaymentPresenter) this).view = (ActivityCallbacks) view;
    }

    public final void refreshFeatureState() {
        boolean isNew = false;
        boolean pending = false;
        boolean first = false;
        boolean second = false;
        selectedFeatureCount = 0;
        List<PricingLineInfo> cart = tempDataRepository.getProductsInCart(phoneNumber);
        for (int i = 0; cart != null && i < cart.size(); i++) {
            PricingLineInfo product = cart.get(i);
            String code = product.getPricePlanSocCode();
            if (code.equals("MHOTSPOT")) {
                isNew |= !product.getServiceMode().equals("U");
                pending |= product.getServiceMode().equals("U");
            } else if (code.contains("MHS") && product.getServiceMode().equals("I")) {
                selectedFeatureCount++;
                first |= code.startsWith("5MHS");
                second |= code.startsWith("10MHS");
            }
        }
        ServiceDetailsInfo details = tempDataRepository.getServiceDetailsInfoPerLineFromMap(phoneNumber);
        if (details != null && details.getPricePlanSocInfo() != null) {
            String planId = tempDataRepository.getPlansAndServices(phoneNumber) == null
                    || tempDataRepository.getPlansAndServices(phoneNumber).getPlan() == null
                    ? "" : tempDataRepository.getPlansAndServices(phoneNumber).getPlan().getPlanId();
            for (PricePlanSocInfo info : details.getPricePlanSocInfo()) {
                if (info.getSocCode().equals("MHOTSPOT")) {
                    view.applySocRelations(info.getSocRelationInfo(), !planId.contains("UNL"));
                }
            }
        }
        view.showNewFeature(isNew);
        view.showPendingState(pending);
        if (first) {
            view.showFirstBadge();
        } else {
            view.hideFirstBadge();
        }
        if (second) {
            view.showSecondBadge();
        } else {
            view.hideSecondBadge();
        }
    }
}
