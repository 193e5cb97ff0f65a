package presentation;

import analytics.AnalyticsTracker;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.PlansAndServices;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.model.response.util.Plan;
import com.cyvivik.acctmgt.data.model.response.util.Service;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

import session.SessionStore;

/**
 * One plan's details: its price and description (the CMS plan details when there are some,
 * else the plan as the server offers it to the line), the legal texts, and which of the line's
 * features the plan removes. Selecting it puts the line's current plan ("U") and the new plan
 * ("I") in the line's cart, then the features follow.
 */
public class PlanDetailsPresenter extends BasePaymentPresenter {
    public PlanDetailsView view;
    public TempDataRepository dataRepository;
    public AnalyticsTracker analytics;
    public final UsageService usageService;
    public final CompositeSubscription compositeDisposable = new CompositeSubscription();
    public String ctn;
    public String selectedPlanId;
    public String planName;
    public String planId;
    public boolean grandfathered;
    /** The plans the line may switch to, as the server gave them. */
    public List<PricePlanSocInfo> availablePlans = new ArrayList<>();

    public PlanDetailsPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                SessionStore sessionStore, CmsService cmsService, TempDataRepository tempDataRepository,
                                UsageService usageService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.tempDataRepository = tempDataRepository;
        this.dataRepository = tempDataRepository;
        this.usageService = usageService;
    }

    /** The plan's CMS details, or null. */
    public CloudCmsPlanDetailsProperty cmsDetails(String id) {
        return tempDataRepository.getCMSPlansDetails() == null ? null : tempDataRepository.getCMSPlansDetails().get(id);
    }

    /**
     * From the CMS details of the plan when there are some (what it includes, its alert); the
     * line's current plan outside the purchase flow. Else the offered plans fill the header.
     */
    public void loadPlanDetails() {
        CloudCmsPlanDetailsProperty cms = cmsDetails(planId);
        if (cms != null) {
            if (cms.getFeatures() != null && !cms.getFeatures().isEmpty()) {
                view.showPlanIncludes(cms.getFeatures());
            }
            view.showPlanAlert(cms.getAlert());
        }
        String line = ctn != null ? ctn : tempDataRepository.getSelectedCtn();
        PlansAndServices plansAndServices = line == null ? null : tempDataRepository.getPlansAndServices(line);
        if (plansAndServices != null && plansAndServices.getPlan() != null && plansAndServices.getPlan().getPlanId().equals(planId)) {
            Plan plan = plansAndServices.getPlan();
            showPlan(plan.getPlanName(), (int) plan.getEffecPlanMRC(), plan.getPlanDescription());
        }
    }

    /** The offered plans have come: the one shown fills the header. */
    public void onAvailablePlans(List<PricePlanSocInfo> plans) {
        availablePlans = plans;
        for (PricePlanSocInfo plan : plans) {
            if (plan.getSocCode().equals(planId)) {
                showPlan(plan.getSocDescription(), plan.getPpRcRate() == null ? 0 : plan.getPpRcRate(), plan.getSocLongDescription());
            }
        }
    }

    private void showPlan(String name, int rate, String description) {
        CloudCmsPlanDetailsProperty cms = cmsDetails(planId);
        String title = cms != null && cms.getSalesPitch() != null ? cms.getSalesPitch() : name;
        String details = cms != null && cms.getSalesPitchSubheader() != null ? cms.getSalesPitchSubheader()
                : (description == null || description.isEmpty() ? "No Details Available" : description);
        String disclaimer = cms != null ? cms.getLegal() : "";
        view.showPlanDetails(title, name, "$" + rate, "/mo", details, disclaimer);
    }

    /** The features of the line the new plan removes, by their CMS names (else their codes). */
    public void onRemovedServices(List<String> removedSocs) {
        List<String> names = new ArrayList<>();
        if (removedSocs != null) {
            for (String soc : removedSocs) {
                String name = soc;
                if (tempDataRepository.getFeatureDetails() != null && tempDataRepository.getFeatureDetails().get(soc) != null) {
                    name = tempDataRepository.getFeatureDetails().get(soc).getName();
                } else {
                    PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(ctn);
                    if (plansAndServices != null && plansAndServices.getAddedServices() != null) {
                        for (Service service : plansAndServices.getAddedServices()) {
                            if (soc.equals(service.getServiceId())) {
                                name = service.getServiceName();
                            }
                        }
                    }
                }
                names.add(name);
            }
        }
        view.showCompatibility(names);
    }

    /** The legal texts come from the CMS with the plan details; none is asked for separately. */
    public void loadLegalContent() {
        CloudCmsPlanDetailsProperty cms = cmsDetails(planId);
        if (cms != null && cms.getLegal() != null && !cms.getLegal().isEmpty()) {
            view.showLegalText(cms.getLegal());
        }
    }

    /** Whether a line of the account has the Simply Tablet plan. */
    public boolean hasSimplyTabletPlan() {
        for (com.cyvivik.acctmgt.data.model.response.util.Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
            PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(subscriber.getCtn());
            if (plansAndServices != null && plansAndServices.getPlan() != null
                    && plansAndServices.getPlan().getPlanId().contains("TABLET")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The line's cart is emptied, its current plan put back marked "U" and the chosen plan added
     * marked "I"; then the features.
     */
    public void proceedWithPlanChange() {
        PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(ctn);
        if (plansAndServices != null) {
            List<PricingLineInfo> products = tempDataRepository.getProductsInCart(ctn);
            if (products != null) {
                products.clear();
            }
            Plan currentPlan = plansAndServices.getPlan();
            if (currentPlan != null) {
                tempDataRepository.addProductToCart(ctn, new PricingLineInfo(currentPlan.getPlanId(), "P",
                        (int) currentPlan.getPlanMRC(), "U", currentPlan.getFeaturesList()));
            }
        }
        for (PricePlanSocInfo plan : availablePlans) {
            if (plan.getSocCode().equals(selectedPlanId)) {
                tempDataRepository.addProductToCart(ctn, new PricingLineInfo(plan.getSocCode(), "P",
                        plan.getPpRcRate().intValue(), "I", plan.getFeatureCode(),
                        plan.getUpgradeInd() != null && plan.getUpgradeInd()));
            }
        }
        view.navigateToManageFeatures();
    }
}
