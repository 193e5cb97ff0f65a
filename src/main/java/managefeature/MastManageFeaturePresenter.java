package managefeature;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.AvailablePlansAndServicesRequest;
import com.cyvivik.acctmgt.data.model.response.PlansAndServices;
import com.cyvivik.acctmgt.feature.mast.pojo.ServiceDetailsResponse;
import com.cyvivik.acctmgt.data.model.response.util.Service;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.feature.mast.pojo.ServiceDetailsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import session.SessionStore;

/**
 * The add-ons a line may take in a service change: the server's available services for the line,
 * each marked current when the line has it and in cart when the line's cart holds it, grouped by
 * the first three characters of the code ("5MH"/"10M" hotspot data under "MHO", any code with
 * "DAT" under "DAT"). The services the server says the change removes are kept per line.
 */
public class MastManageFeaturePresenter extends BasePaymentPresenter {
    public MastManageFeatureView view;
    public final UsageService usageService;
    public String phoneNumber;

    public MastManageFeaturePresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                      EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                      SessionStore sessionStore, CmsService cmsService, UsageService usageService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.usageService = usageService;
    }

    public final void attachView(MastManageFeatureView view) {
        this.view = view;
        ((BasePaymentPresenter) this).view = (ActivityCallbacks) view;
    }

    public final void loadFeatureLists() {
        PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(phoneNumber);
        String planId = plansAndServices != null && plansAndServices.getPlan() != null ? plansAndServices.getPlan().getPlanId() : null;
        disposables.add(usageService.availableServiceDetails(new AvailablePlansAndServicesRequest(sharedPreferencesRepository.getHaloToken(), phoneNumber, planId))
                .compose(defaultTransformer)
                .subscribe(response -> showServices((ServiceDetailsResponse) response), new FeatureDetailsErrorHandler(this)));
    }

    public final void showServices(ServiceDetailsResponse response) {
        if (!"success".equals(response.getStatus()) || response.getServiceDetailsInfo() == null || response.getServiceDetailsInfo().isEmpty()) {
            view.showError();
            return;
        }
        ServiceDetailsInfo details = response.getServiceDetailsInfo().get(0);
        tempDataRepository.setServiceDetailsInfoPerLine(phoneNumber, details);
        tempDataRepository.setIncompatibleFeaturesPerLine(phoneNumber,
                details.getRemovedSocList() == null ? new ArrayList<>() : details.getRemovedSocList());
        List<String> current = new ArrayList<>();
        PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(phoneNumber);
        if (plansAndServices != null && plansAndServices.getAddedServices() != null) {
            for (Service service : plansAndServices.getAddedServices()) {
                current.add(service.getServiceId());
            }
        }
        List<PricingLineInfo> cart = tempDataRepository.getProductsInCart(phoneNumber);
        List<PricePlanSocInfo> features = details.getPricePlanSocInfo() == null ? new ArrayList<>() : details.getPricePlanSocInfo();
        boolean hotspotChild = false;
        for (PricePlanSocInfo feature : features) {
            feature.setCurrent(current.contains(feature.getSocCode()));
            feature.setInCart(false);
            feature.setPendingRemoval(false);
            if (cart != null) {
                for (PricingLineInfo product : cart) {
                    if (product.getPricePlanSocCode().equals(feature.getSocCode())) {
                        feature.setInCart(true);
                        feature.setPendingRemoval(product.getServiceMode().equals("U"));
                    }
                }
            }
            if (feature.getSocCode().contains("MHS")) {
                hotspotChild = true;
            }
        }
        view.showFeatureList(parseFeatureList(features, hotspotChild));
        view.showFeatureProperties(current);
    }

    /** The features by category, the first three characters of the code. */
    public static Map<String, List<PricePlanSocInfo>> parseFeatureList(List<PricePlanSocInfo> features, boolean hotspotChild) {
        Map<String, List<PricePlanSocInfo>> groups = new HashMap<>();
        for (PricePlanSocInfo feature : features) {
            String key = feature.getSocCode().substring(0, 3);
            if (key.equals("5MH") || key.equals("10M")) {
                key = "MHO";
                feature.setChildExist(true);
            }
            if (feature.getSocCode().contains("MHO") && hotspotChild) {
                feature.setChildExist(true);
            }
            if (feature.getSocCode().contains("DAT")) {
                key = "DAT";
            }
            if (groups.get(key) == null) {
                groups.put(key, new ArrayList<>());
            }
            groups.get(key).add(feature);
        }
        return groups;
    }
}
