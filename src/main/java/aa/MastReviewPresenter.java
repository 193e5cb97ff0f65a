package aa;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.request.util.PricingInfo;
import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.PlansAndServices;
import com.cyvivik.acctmgt.data.model.response.PricingDetailsResponse;
import com.cyvivik.acctmgt.data.model.response.util.Plan;
import com.cyvivik.acctmgt.data.model.response.util.Service;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import session.SessionStore;

/**
 * The review of a service change: whether the cart changes anything (a product added "I" or
 * removed "U" on some line), and each line's plan and services as the server prices them after the
 * change ("S", one entry per subscriber: the cart's added products, and what the line keeps).
 */
public class MastReviewPresenter extends BasePaymentPresenter {
    public MastReviewView reviewView;
    public TempDataRepository cartRepository;
    public CmsService contentService;
    public final UsageService usageService;

    public MastReviewPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                               EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                               SessionStore sessionStore, CmsService cmsService, TempDataRepository tempDataRepository,
                               PaymentsService paymentsService, UsageService usageService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.tempDataRepository = tempDataRepository;
        this.cartRepository = tempDataRepository;
        this.contentService = cmsService;
        this.paymentsService = paymentsService;
        this.usageService = usageService;
    }

    public final void attachView(MastReviewView view) {
        reviewView = view;
        ((BasePaymentPresenter) this).view = (ActivityCallbacks) view;
    }

    private List<Subscriber> subscribers() {
        return cartRepository.getAccountDetails() == null ? new ArrayList<>() : cartRepository.getAccountDetails().getSubscribers();
    }

    /** Whether the cart changes anything decides where the button goes. */
    public final void getPlansAndServices() {
        boolean hasChanges = false;
        for (Subscriber subscriber : subscribers()) {
            List<PricingLineInfo> products = cartRepository.getProductsInCart(subscriber.getCtn());
            for (int i = 0; products != null && i < products.size(); i++) {
                String mode = products.get(i).getServiceMode();
                if (mode.equals("I") || mode.equals("U")) {
                    hasChanges = true;
                }
            }
        }
        reviewView.updateThirdSection(hasChanges);
        reviewView.setContinueButton(hasChanges);
    }

    /** Prices every line as it will be after the change. */
    public final void getPricingDetails() {
        List<PricingInfo> pricingInfos = new ArrayList<>();
        String requestType = "CCD";
        HashMap<String, PlansAndServices> plansAndServicesByLine = new HashMap<>();
        for (Subscriber subscriber : subscribers()) {
            PlansAndServices plansAndServices = cartRepository.getPlansAndServices(subscriber.getCtn());
            if (plansAndServices == null) {
                continue;
            }
            plansAndServicesByLine.put(subscriber.getCtn(), plansAndServices);
            List<PricingLineInfo> added = new ArrayList<>();
            List<PricingLineInfo> kept = new ArrayList<>();
            List<String> removed = new ArrayList<>();
            boolean planInCart = false;
            int planChanges = 0;
            int serviceChanges = 0;
            List<PricingLineInfo> products = cartRepository.getProductsInCart(subscriber.getCtn());
            for (int i = 0; products != null && i < products.size(); i++) {
                PricingLineInfo product = products.get(i);
                if (product.getServiceType().equals("P")) {
                    planInCart = true;
                    if (product.getServiceMode().equals("I")) {
                        planChanges++;
                    }
                } else if (!product.getServiceMode().equals("N")) {
                    serviceChanges++;
                }
                if (product.getServiceMode().equals("U") && !product.getServiceType().equals("P")) {
                    removed.add(product.getPricePlanSocCode());
                }
                (product.getServiceMode().equals("I") ? added : kept).add(product);
            }
            Plan plan = plansAndServices.getPlan();
            if (!planInCart && plan != null) {
                kept.add(new PricingLineInfo(plan.getPlanId(), "P", (int) plan.getPlanMRC(), "N", null));
            }
            if (plansAndServices.getAddedServices() != null) {
                for (Service service : plansAndServices.getAddedServices()) {
                    if (!service.getServiceId().contains("OTC") && !removed.contains(service.getServiceId())) {
                        kept.add(new PricingLineInfo(service.getServiceId(), "R", (int) service.getAmount(), "N", null));
                    }
                }
            }
            String activityCode = planChanges > 0 && serviceChanges > 0 ? "SCH" : planChanges > 0 ? "CPP" : serviceChanges > 0 ? "CCD" : "";
            if (planChanges > 0) {
                requestType = "SCH";
            }
            pricingInfos.add(new PricingInfo(subscriber.getSubscriberId(), activityCode,
                    planChanges + serviceChanges > 0 ? "I" : "N", added, kept));
        }
        if (pricingInfos.isEmpty()) {
            return;
        }
        disposables.add(paymentsService.getPricingDetails("S", pricingInfos, requestType, cartRepository.getMastEffectiveIndicator())
                .compose(defaultTransformer)
                .subscribe(priced -> {
                    PricingDetailsResponse response = (PricingDetailsResponse) priced;
                    reviewView.showPlans(response.getPricingDetails(), subscribers(), cartRepository.getCMSPlansDetails(),
                            cartRepository.getFeatureStore(), plansAndServicesByLine);
                    reviewView.showPricing((int) response.getTotalDiscount(), (int) response.getNextMonthDueAmount());
                }, new FeatureDetailsErrorHandler(this)));
    }
}
