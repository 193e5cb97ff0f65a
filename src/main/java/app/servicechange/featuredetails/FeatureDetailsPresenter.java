package app.servicechange.featuredetails;

import app.auth.BasePaymentPresenter;

import com.fullstory.FS;
import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.AddonSoc;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummary;
import com.cyvivik.acctmgt.data.network.cwpos.CwposService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;

import java.util.HashMap;

import session.SessionStore;

/**
 * Presenter of the feature-details sheet. It holds the add-on shown, the cart database and the
 * international SKUs the sheet compares against, and runs the removal order chain (create cart,
 * customer details, order preview, submit) through the callbacks of this package.
 */
public final class FeatureDetailsPresenter extends BasePaymentPresenter {
    public FeatureDetailsFragment fragment;
    public final TempDataRepository repository;
    public final OnlineCartService cartService;
    public final OnlineOrderService orderService;
    public final CwposService customerService;
    public CricketDatabase cricketDatabase;
    public CatalogAddOn catalogAddOn;
    public String cricketIntlSku;
    public String cricketIntlExtraSku;
    public boolean oneTimeCurrent;
    public boolean monthlyCurrent;
    public String orderId;
    public String personalizationCode;

    public FeatureDetailsPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService,
                                   SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, TempDataRepository repository,
                                   CmsService cmsService, OnlineCartService cartService, OnlineOrderService orderService, CwposService customerService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.repository = repository;
        this.cmsService = cmsService;
        this.cartService = cartService;
        this.orderService = orderService;
        this.customerService = customerService;
    }

    /** Records a successful call of the order chain as a FullStory event named after the step. */
    public static void logApiCall(FeatureDetailsPresenter presenter, String endpoint, String conversationId, String step) {
        HashMap map = new HashMap<>();
        map.put("endpoint", endpoint);
        map.put("conversationId", conversationId);
        FS.event(step, map);
    }

    public final boolean isCricketIntlOnAccount() {
        return hasAddOn(cricketIntlSku);
    }

    public final boolean isCricketIntlExtraOnAccount() {
        return hasAddOn(cricketIntlExtraSku);
    }

    /** Whether the selected line's current add-ons hold the given SKU. */
    private boolean hasAddOn(String sku) {
        PlanAddonsSummary summary = repository.getPlanAddonsSummary(repository.getSelectedCtn());
        if (sku == null || summary == null || summary.getAddonSocs() == null) {
            return false;
        }
        for (AddonSoc addonSoc : summary.getAddonSocs()) {
            if (sku.equalsIgnoreCase(addonSoc.getPricePlanSocCode())) {
                return true;
            }
        }
        return false;
    }
}
