/*
 * Computes eligibility flags and display decisions for the account overview screen from account,
 * plan and promotion data held in tempDataRepository, and pushes the results into
 * overviewFragment. Callers assign the public fields overviewFragment, selectedSubscriber,
 * accountStatusCode and secondaryStatus. showPromotions, navigateToServiceChange and
 * determineSubscriberState all dereference overviewFragment, so it must be assigned before they
 * are called. showPromotions picks one promotion experiment per CMS slide, drops some by call to
 * action and account status, then adds a carousel view. determineSubscriberState stores
 * account-level flags back into the repositories and reduces the selected line's status to one
 * state string.
 */
package overview;

import app.auth.BasePaymentPresenter;

import analytics.AnalyticsTracker;

import android.content.Intent;

import com.fullstory.FS;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPromotionsResponse.PromotionExperiment;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPromotionsResponse.PromotionSlide;
import com.cyvivik.acctmgt.data.model.response.LineEligibilityResponse;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.AddonSoc;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummary;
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
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;
import com.cyvivik.acctmgt.feature.overview.views.PromoCarouselView;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;

import session.SessionStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class OverviewPresenter extends BasePaymentPresenter {

    /**
     * Target of every view update and navigation in this presenter, assigned from outside after
     * construction.
     */
    public OverviewFragment overviewFragment;
    /**
     * Compared by equals in showPromotions, so the empty default keeps those calls from throwing
     * before a status is known.
     */
    public String accountStatusCode = "";
    public String secondaryStatus = "";
    /**
     * Stays null until a caller assigns it, and determineSubscriberState returns an empty string
     * in that case.
     */
    public SubscriberDetails selectedSubscriber = null;
    public TempDataRepository tempDataRepository;
    public final StringsRepository stringsRepository;
    public final SharedPreferencesRepository sharedPreferencesRepository;
    public final AnalyticsTracker trackingHelper;
    public final UsageService usageService;

    public OverviewPresenter(AuthService authService, OnlineAuthenticationService onlineAuthenticationService,
                             EncryptionService encryptionService,
                             SharedPreferencesRepository sharedPreferencesRepository,
                             AnalyticsTracker trackingHelper, SessionStore sessionStore,
                             TempDataRepository tempDataRepository, StringsRepository stringsRepository,
                             CmsService cmsService, UsageService usageService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository,
                sessionStore, cmsService);
        this.tempDataRepository = tempDataRepository;
        // The CTN selected at construction becomes the base-class sessionId. isSingleLineNoAutoPay
        // uses it, and navigateToServiceChange falls back to it when no CTN is passed.
        sessionId = tempDataRepository.getSelectedCtn();
        this.stringsRepository = stringsRepository;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.trackingHelper = trackingHelper;
        this.usageService = usageService;
    }

    public final boolean hasAddALineActivity() {
        // True only when account details exist, its eligible-activities list exists, and that list
        // contains "ADDALINE".
        return tempDataRepository.getAppAccountDetails() != null
                && tempDataRepository.getAppAccountDetails().getEligibleActivities() != null
                && tempDataRepository.getAppAccountDetails().getEligibleActivities().contains("ADDALINE");
    }

    /**
     * The first plan SOC matching one of the four protection codes decides the result. The method
     * then returns false if any add-on carries one of the same codes, and true otherwise. For
     * example, plan SOC PRTHG with no matching add-on gives true, and PRTHG with an add-on PRTLW
     * gives false. A line with no matching plan SOC, or with no service details at all, gives
     * false.
     */
    public final boolean hasProtectionPlan(String ctn) {
        if (ctn == null || ctn.isEmpty()) {
            return false;
        }
        ServiceDetailsInfo serviceDetailsInfo = tempDataRepository.getServiceDetailsInfoPerLineFromMap(ctn);
        if (serviceDetailsInfo == null) {
            return false;
        }
        List<PricePlanSocInfo> pricePlanSocInfoList = serviceDetailsInfo.getPricePlanSocInfo();
        if (pricePlanSocInfoList == null || pricePlanSocInfoList.isEmpty())  return false;

        for (PricePlanSocInfo pricePlanSocInfo: pricePlanSocInfoList) {
            if (pricePlanSocInfo == null) continue;
            String soc = pricePlanSocInfo.getSocCode();
            if (soc != null && (soc.equalsIgnoreCase("PROTECTON") ||
                    soc.equalsIgnoreCase("PROTECTPL") || soc.equalsIgnoreCase("PRTHG") ||
                    soc.equalsIgnoreCase("PRTLW")) ) {
                PlanAddonsSummary summary = tempDataRepository.getPlanAddonsSummary(ctn);
                // A missing add-on summary, or an empty add-on list, counts as having no duplicate
                // protection add-on, so the method returns true.
                if (summary == null) return true;
                List<AddonSoc> addons = summary.getAddonSocs();
                if (addons == null || addons.isEmpty()) return true;
                for (AddonSoc addon : addons) {
                    if (addon == null) continue;
                    String addOnSoc = addon.getPricePlanSocCode();
                    if (addOnSoc != null && (addOnSoc.equalsIgnoreCase("PROTECTON") ||
                            addOnSoc.equalsIgnoreCase("PROTECTPL") || addOnSoc.equalsIgnoreCase("PRTHG") ||
                            addOnSoc.equalsIgnoreCase("PRTLW"))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final boolean isSingleLineNoAutoPay() {
        // Requires exactly one subscriber on the account, an add-on summary for sessionId, and no
        // AutoPay.
        if (tempDataRepository.getAppAccountDetails() != null
                && tempDataRepository.getAppAccountDetails().getSubscriberDetailsList() != null
                && tempDataRepository.getAppAccountDetails().getSubscriberDetailsList().size() == 1
                && tempDataRepository.getPlanAddonsSummary(sessionId) != null
                && !tempDataRepository.getAutoPayExists()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false when account details are missing, when the account-level CHANGESERVICES
     * ineligibility value equals the fixed code, or when there is no subscriber or no ineligible
     * map. Otherwise the plan is editable unless CHANGEPLAN is listed.
     */
    public final boolean isPlanEditable() {
        if (tempDataRepository.getAppAccountDetails() == null) return false;
        Object changeServices = tempDataRepository.getAppAccountDetails().getInEligibleActivities().get("CHANGESERVICES");
        if (Objects.equals(changeServices, "990008395")) return false;
        if (selectedSubscriber!=null && selectedSubscriber.getInEligibleActivities() != null) {
            return !selectedSubscriber.getInEligibleActivities().containsKey("CHANGEPLAN");
        }
        return false;

    }

    public final boolean canEditFeatures() {
        // Only the first subscriber's rate plan SOC is checked for the "MM" prefix.
        boolean isMMAccount = tempDataRepository.getAppAccountDetails() != null &&
                tempDataRepository.getAppAccountDetails().getAccountDetails() != null &&
                tempDataRepository.getAppAccountDetails().getSubscriberDetailsList() != null &&
                !tempDataRepository.getAppAccountDetails().getSubscriberDetailsList().isEmpty() &&
                        tempDataRepository.getAppAccountDetails().getSubscriberDetailsList().get(0).getRatePlan().getPricePlanSocCode().startsWith("MM");
         // The MM check and the feature ineligibilities apply only when the subscriber has a
         // non-empty ineligible map. Without such a map, or without a subscriber, features are
         // editable.
         if (selectedSubscriber != null && selectedSubscriber.getInEligibleActivities() != null && !selectedSubscriber.getInEligibleActivities().isEmpty()) {
            return  !selectedSubscriber.getInEligibleActivities().containsKey("ADDFEATURES") && !selectedSubscriber.getInEligibleActivities().containsKey("REMOVEFEATURES") && !isMMAccount;
        }
         return true;
    }

    /**
     * Does nothing when no CMS promotions are cached. Each carousel slide contributes at most one
     * experiment, chosen by index from that slide's experiment list.
     */
    public final void showPromotions() {
        if (tempDataRepository.getCmsPromotions() != null) {
            CloudCmsPromotionsResponse promotionsResponse = tempDataRepository.getCmsPromotions();
            List<PromotionExperiment> filteredExperiments = new ArrayList<>();
            for (PromotionSlide promotionSlide : promotionsResponse.getPromotionSlides()) {
                PromotionExperiment BANNER = null;
                if (promotionSlide.getSlideName().contains("Slide #2")) {
                    // With AutoPay on, Slide #2 contributes nothing. Without AutoPay, a
                    // single-line account gets experiment 0 and any other account gets experiment
                    // 1.
                    if (!tempDataRepository.getAutoPayExists() && isSingleLineNoAutoPay()) {
                        BANNER = promotionSlide.getPromotionExperiments().get(0);
                    } else if (!tempDataRepository.getAutoPayExists() && !isSingleLineNoAutoPay()) {
                        BANNER = promotionSlide.getPromotionExperiments().get(1);

                    }
                } else if (promotionSlide.getSlideName().contains("SLIDE_HBOAVOD")) {
                    // This branch reads selectedSubscriber directly. The slide is skipped for a
                    // suspended account, or when the line lists CHANGEPLAN as ineligible.
                    boolean isAwnChoice = (selectedSubscriber.getInEligibleActivities() != null &&
                            selectedSubscriber.getInEligibleActivities().containsKey("CHANGEPLAN"));

                    if (!accountStatusCode.equals("account-suspended") && !isAwnChoice) {
                        boolean is60unLAccount = false;

                        if (tempDataRepository.getAppAccountDetails() != null &&
                                tempDataRepository.getAppAccountDetails().getSubscriberDetailsList() != null) {
                            // The loop does not stop early, so one line whose rate plan SOC
                            // contains "60UNL" is enough to pick experiment 0 over experiment 1.
                            for (SubscriberDetails subscriberDetails : tempDataRepository.getAppAccountDetails().getSubscriberDetailsList()) {
                                PlanAddonsSummary planAddonsSummary = tempDataRepository.getPlanAddonsSummary(subscriberDetails.getCtn());
                                if (planAddonsSummary != null && planAddonsSummary.getRatePlan() != null &&
                                        planAddonsSummary.getRatePlan().getPricePlanSocCode() != null &&
                                        planAddonsSummary.getRatePlan().getPricePlanSocCode().contains("60UNL")) {
                                    is60unLAccount = true;
                                }
                            }
                        }
                        if (is60unLAccount) {
                            BANNER = promotionSlide.getPromotionExperiments().get(0);
                        } else {
                            BANNER = promotionSlide.getPromotionExperiments().get(1);
                        }

                    }
                } else if (promotionSlide.getSlideName().contains("SLIDE_ACP")) {
                    // ACP slides always use the second experiment, and every other slide uses the
                    // first.
                    BANNER = promotionSlide.getPromotionExperiments().get(1);
                } else {
                    BANNER = promotionSlide.getPromotionExperiments().get(0);
                }
                // A null banner means the slide was skipped by one of the conditions above.
                if (BANNER != null)
                    filteredExperiments.add(BANNER);
            }
            String statusCode = accountStatusCode;
            String secondaryStatusCode = secondaryStatus;
            // An explicit Iterator allows removal during traversal without a
            // ConcurrentModificationException.
            Iterator<PromotionExperiment> iterator = filteredExperiments.iterator();
            while (iterator.hasNext()) {
                PromotionExperiment experiment = iterator.next();
                // An experiment without a call to action matches neither branch and is kept.
                if ("ADD_FEATURE".equals(experiment.getCallToAction())) {
                    boolean isFeatureRestricted = false;
                    // ADD_FEATURE is removed when any line in the eligibility response lists
                    // ADDFEATURES. It is kept when eligibility data is missing.
                    if (tempDataRepository.getAccountEligibility() != null &&
                            tempDataRepository.getAccountEligibility().getLines() != null) {
                        for (LineEligibilityResponse eligibility : tempDataRepository.getAccountEligibility().getLines()) {
                            if (eligibility.getInEligibleActivities() != null &&
                                    eligibility.getInEligibleActivities().containsKey("ADDFEATURES")) {
                                isFeatureRestricted = true;
                                break;
                            }
                        }
                    }
                    if (isFeatureRestricted) {
                        iterator.remove();
                    }
                } else if ("MANAGE_AUTO_PAY".equals(experiment.getCallToAction())) {
                    // MANAGE_AUTO_PAY is removed for suspended, lost-or-stolen and fraud accounts,
                    // and for a bridge-pay secondary status.
                    if ((statusCode != null && (statusCode.equals("account-suspended") || statusCode.equals("account-lostOrStolen") || statusCode.equals("account-fraud"))) ||
                            (secondaryStatusCode != null && secondaryStatusCode.equals("bridge-pay"))) {

                        iterator.remove();
                    }
                }
            }
            // The carousel receives a new list holding the remaining experiments. Its adapter is
            // pointed at the fragment so slide actions reach it. Each call adds another carousel
            // to the card container.
            PromoCarouselView promoCarouselView = new PromoCarouselView(overviewFragment.getContext(),
                    new ArrayList(filteredExperiments));
            promoCarouselView.adapter.fragment = overviewFragment;
            overviewFragment.cardContainer.addView(promoCarouselView);
        }
    }

    /**
     * Sets the selected CTN before opening any screen, because the opened screens rely on that
     * repository value. A promotion not listed below only changes the selected CTN. A null
     * promotion throws, because a switch on a null String does.
     */
    public final void navigateToServiceChange(String promotion, String mCtn) {
        boolean isCTNSelected = false;
        if (mCtn != null) {
            tempDataRepository.setSelectedCtn(mCtn);
            isCTNSelected = true;
        } else {
            tempDataRepository.setSelectedCtn(sessionId);
        }
        switch (promotion) {
            case "SERVICE_CHANGE_PLAN":
                overviewFragment.openPlans();
                break;
            case "SERVICE_CHANGE_ADD_DATA": {
                Intent intent = new Intent(overviewFragment.activity, FeaturesActivity.class);
                intent.putExtra("initServiceChangeAddData", true);
                // Both FeaturesActivity launches use request code 2 through the fragment's
                // transition helper.
                overviewFragment.startActivityWithTransition(2, intent);
                break;
            }
            case "SERVICE_CHANGE_FEATURE":
                // When an explicit CTN was passed, FeaturesActivity opens straight into the
                // features flow. Otherwise the fragment's own features navigation is used.
                if (isCTNSelected) {
                    Intent intent = new Intent(overviewFragment.activity, FeaturesActivity.class);
                    intent.putExtra("initServiceChangeFlowFeatures", true);
                    intent.putExtra(String.valueOf(false), true);
                    overviewFragment.startActivityWithTransition(2, intent);
                } else {
                    overviewFragment.openFeatures();
                }
                break;
            case "WEARABLE_PLAN_DETAILS":
                // Shows a bottom sheet built from a fixed content key, tagged with the fragment's
                // class name.
                DynamicBottomSheetModalFragment bottomSheetModalFragment = new DynamicBottomSheetModalFragment("dalviZoAcpNeedHelp");
                bottomSheetModalFragment.show(overviewFragment.getChildFragmentManager(), "DynamicBottomSheetModalFragment");
                break;
        }
    }

    public final String determineSubscriberState() {
        if (tempDataRepository.getAppAccountDetails() != null) {
            AppAccountDetails details = tempDataRepository.getAppAccountDetails();
            // The account-level suspended, bridge-pay and bill-run flags are stored before the
            // subscriber check. Callers therefore get them even when the method returns an empty
            // string.
            boolean isAccountSuspended = details.getAccountStatus().equals("SUSPENDED");
            sharedPreferencesRepository.setAccountLevelSuspended(isAccountSuspended);
            // Bridge pay counts as active for indicator "E" or "A".
            boolean isBridgePay = "E".equals(details.getAccountDetails().getBridgePayDetails().getBridgePayIndicator()) ||
                    "A".equals(details.getAccountDetails().getBridgePayDetails().getBridgePayIndicator());
            tempDataRepository.setInBridgePay(isBridgePay);
            boolean isBillingInProgress = details.getAccountDetails().getBillingDetails().isBillingInProgress();
            tempDataRepository.setBillRunInd(isBillingInProgress);
            if (selectedSubscriber == null) {
                FS.log_e("c", "selectedSubscriber is null in determineSelectedSubscriberState");
                return "";
            }
            boolean isSuspended = selectedSubscriber.getCtnStatus() != null && selectedSubscriber.getCtnStatus().equalsIgnoreCase("suspended");
            boolean isFraud = false;
            boolean isStolen = false;
            boolean isReserved = selectedSubscriber.getCtnStatus() != null && selectedSubscriber.getCtnStatus().equalsIgnoreCase("Reserved");
            // Fraud and stolen reasons count only on a suspended line, and the reason codes are
            // compared case-sensitively.
            if (isSuspended && selectedSubscriber.getSubscriberStatusReasonCode() != null) {
                isFraud = selectedSubscriber.getSubscriberStatusReasonCode().equals("FD");
                isStolen = selectedSubscriber.getSubscriberStatusReasonCode().equals("ST");
            }

            boolean isFutureDated = selectedSubscriber.getFutureActivityInfo().isFutureActivityIndicator();
            // Plan changes count as maxed out when the CHANGEPLAN ineligibility value equals
            // ONL_BAM_MAXCHANGEPLANREACHED.
            boolean IsChangePlanMaxReached = (selectedSubscriber.getInEligibleActivities() != null && Objects
                    .equals(selectedSubscriber.getInEligibleActivities().get("CHANGEPLAN"),
                            "ONL_BAM_MAXCHANGEPLANREACHED"));
            boolean isPendingOrder = details.getAccountDetails().getOrderDetails() != null && details.getAccountDetails().getOrderDetails().isPendingOrder();
            // Later conditions take precedence over earlier ones
            String state = "";
            // For example, a suspended line with reason FD ends as "fraud" and one with reason ST
            // as "lost-stolen". Billing in progress overrides every other state.
            state = IsChangePlanMaxReached ? "max-plan-reached" : state;
            state = isFutureDated ? "future-dated-pending" : state;
            state = isSuspended ? "suspended" : state;
            state = isFraud ? "fraud" : state;
            state = isStolen ? "lost-stolen" : state;
            state = isReserved ? "pending-line" : state;
            state = isPendingOrder ? "pending-order" : state;
            state = isBridgePay ? "bridge-pay" : state;
            state = isBillingInProgress ? "biller-running" : state;
            // Fraud or bridge pay marks the fragment for a first load even when a later condition,
            // such as billing in progress, chose the returned state.
            if (isFraud || isBridgePay) {
                overviewFragment.isFirstLoad = true;
            }
            return state;
        }
        return "";
    }

    /**
     * True when any add-on SOC code has an entry in the CMS feature details map. False when the
     * line has no add-on summary or no add-on list.
     */
    public final boolean hasAddonFeatures(String ctn) {
        if (tempDataRepository.getPlanAddonsSummary(ctn) != null) {
            List<AddonSoc> addons = tempDataRepository.getPlanAddonsSummary(ctn).getAddonSocs();
            HashMap<String, CloudCmsFeatureProperty> properties = tempDataRepository.getFeatureDetails();
            if (addons != null) {
                for (AddonSoc addon : addons) {
                    if (properties.get(addon.getPricePlanSocCode()) != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
