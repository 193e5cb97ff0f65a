/*
 * Drives a review screen that prices pending plan and feature changes for every line on an
 * account, either from what is already in the cart or after applying an account promo plan to the
 * lines. processPricingRequestWithAccountPromo caches CMS data, then walks the subscriber list one
 * line at a time. recursiveSubscriberLoop puts each line's current plan in the cart, getPromoPlan
 * adds the promo plan, and getPromoFeatures marks removed and kept features. Each step's callback
 * starts the next, so lines finish in list order; after the last line the loop reports
 * incompatible features, calls processPricingRequest and then checkIfProductsInCart.
 * processPricingRequest turns each line's cart, plus its cached plan and services, into a
 * PricingInfo, sends one pricing request and hands the result to the view. These steps share state
 * through TempDataRepository, keyed by CTN, and through the MastCheckoutCart singleton.
 */
package com.cyvivik.acctmgt.mast.review;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.PricingInfo;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.MastPlanAndServicesRequest;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.PricingDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.ServiceDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.models.response.util.recommendation.DealDetail;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.mast.pojo.ServiceDetailsInfo;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Each public method is an action the review view triggers. Asynchronous calls are added to the
 * inherited subscriptions and composed with the inherited transformer, and their callbacks report
 * back through view.
 */
public class MastReviewPresenter extends BasePresenter implements MastReviewContract.Actions {

    /**
     * Kept in addition to being passed to the superclass, because the promo flow calls it directly
     * for plan details and feature details.
     */
    private final CmsService cmsService;
    /**
     * Shared store for the subscriber list, per-CTN carts, cached plans and services, CMS maps and
     * incompatible features; most methods here read or write it.
     */
    private final TempDataRepository tempDataRepository;
    /**
     * Used only for the pricing request.
     */
    private final PaymentsService paymentsService;
    /**
     * Fetches a line's plans and services when they are not cached, and the available service
     * details for both promo steps.
     */
    private final UsageService usageService;
    /**
     * Set by setView. The callbacks dereference it, so setView must run before any action method
     * is called.
     */
    MastReviewContract.View view;
    private final String TAG = MastReviewPresenter.class.getSimpleName() + "_TAG";

    /**
     * The cmsService argument goes both to the superclass and to the field above.
     * encryptionService is only passed up, and getPromoPlan and getPromoFeatures read it through
     * the inherited member.
     */
    @Inject
    public MastReviewPresenter(
        AuthService authService,
        EncryptionService encryptionService,
        SharedPreferencesRepository sharedPreferencesRepository,
        SchedulerHelper schedulerHelper,
        CmsService cmsService,
        TempDataRepository tempDataRepository,
        PaymentsService paymentsService,
        UsageService usageService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
        this.paymentsService = paymentsService;
        this.usageService = usageService;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The superclass gets the view first. The cast afterwards throws ClassCastException for a
        // view that is not a MastReviewContract.View.
        super.setView(view);
        this.view = (MastReviewContract.View) view;
    }

    @Override
    public void processPricingRequest(){
        // Holds one PricingInfo per subscriber, in list order. When the list is null or empty, no
        // request is sent and the view is not updated.
        List<PricingInfo> pricingInfos = new ArrayList<>();
        boolean containsInstallProduct;
        // Assigned in both branches for every line, so no line inherits the previous line's mode.
        String modeCode = null;

        if(tempDataRepository.getSubscriberList() != null) {
            for (Subscriber subscriber : tempDataRepository.getSubscriberList()) {
                List<PricingLineInfo> installableProducts = new ArrayList<>();
                List<PricingLineInfo> nonInstallableProducts = new ArrayList<>();
                // The request is keyed by the subscriber id, while every cart and plan lookup
                // below uses the CTN.
                String ctn = subscriber.getSubscriberId();
                String activityCode = "";
                int otcFlag = 0;
                int cppFlag = 0;
                // Reset for each line; it decides below whether the line's current plan must be
                // added.
                containsInstallProduct = false;
                if (tempDataRepository.hasProductsInCart(subscriber.getCtn())) {
                    for (PricingLineInfo pricingLineInfo : tempDataRepository.getProductsInCart(subscriber.getCtn())) {
                        if (pricingLineInfo.getServiceType().equals("P") && pricingLineInfo.getServiceMode().equals("I")) {
                            cppFlag++;
                            containsInstallProduct = true;
                        } else if (pricingLineInfo.getServiceType().equals("P") && pricingLineInfo.getServiceMode().equals("N")) {
                            containsInstallProduct = true;
                        }

                        // Any O or R product counts toward otcFlag, whatever its mode.
                        if (pricingLineInfo.getServiceType().equals("O") || pricingLineInfo.getServiceType().equals("R")) {
                            otcFlag++;
                        }

                        if (pricingLineInfo.getServiceMode().equals("I")) {
                            installableProducts.add(pricingLineInfo);
                        } else {
                            nonInstallableProducts.add(pricingLineInfo);
                        }
                    }

                    if (otcFlag > 0) {
                        activityCode = "CCD";
                    }

                    if (cppFlag > 0) {
                        activityCode = "CPP";
                    }

                    if (otcFlag > 0 && cppFlag > 0) {
                        activityCode = "SCH";

                    }

                    // A cart holding just a P/N plan gives N. Adding any R product, even one in
                    // mode N, raises otcFlag and makes the mode I.
                    modeCode = ((otcFlag == 0) && (cppFlag == 0)) ? "N" : "I";

                } else {
                    // A line with an empty cart is priced as unchanged.
                    containsInstallProduct = false;
                    modeCode = "N";
                }

                // When no plan product is in the cart, the current plan goes in as an unchanged
                // P/N entry, with any fractional part of its monthly charge dropped by the int
                // cast. This requires the line's plans and services to be cached already.
                if(!containsInstallProduct){
                    Plan plan = tempDataRepository.getPlansAndServices(subscriber.getCtn()).getPlan();
                    //Create the plan to display
                    PricingLineInfo pricingLineInfo = new PricingLineInfo(
                        plan.getPlanId(),
                        "P",
                        (int) plan.getPlanMRC(),
                        "N",
                        null
                    );
                    //Adding the plan to the list
                    nonInstallableProducts.add(pricingLineInfo);
                }

                // Each added service is sent as unchanged R/N at its amount truncated to int,
                // unless it is excluded below.
                for (Service service : tempDataRepository.getPlansAndServices(subscriber.getCtn()).getAddedServices()) {


                    // Services whose id contains OTC are never sent from this list.
                    if (!service.getServiceId().contains("OTC")) {
                        //Check if the line already has this service
                        boolean lineHasService = false;
                        if (tempDataRepository.hasProductsInCart(subscriber.getCtn())) {
                            for (PricingLineInfo product : tempDataRepository.getProductsInCart(subscriber.getCtn())) {
                                // An "R" product in mode "U" is a service being changed on this
                                // line, and one in mode "N" a service the cart already keeps
                                // unchanged. A matching added service is left out so it is not
                                // sent a second time as "N".
                                if (product.getServiceType().equals("R") && (product.getServiceMode().equals("U") || product.getServiceMode().equals("N"))) {
                                    if (service.getServiceId().equals(product.getPricePlanSocCode())) {
                                        lineHasService = true;
                                    }
                                }
                            }
                        }

                        if (!lineHasService) {
                            nonInstallableProducts.add(new PricingLineInfo(
                                service.getServiceId(),
                                "R",
                                (int) service.getAmount(),
                                "N",
                                null
                            ));
                        }
                    } else {
                        Log.d(TAG, "processPricingRequest: STOP");
                    }

                }

                // The two product lists are created fresh for each line, so entries never carry
                // over between lines.
                pricingInfos.add(new PricingInfo(ctn, activityCode, modeCode, installableProducts, nonInstallableProducts));
            }

            if(pricingInfos.size() > 0){
                // The request type covers the whole account. It becomes SCH as soon as any line is
                // CPP or SCH, and stays CCD otherwise, even when every line has the empty code.
                // For lines coded CCD, empty and CPP, the type is SCH.
                String requestType = "CCD";
                for (PricingInfo pricingInfo : pricingInfos) {
                    if(pricingInfo.getActivityCode().equals("CPP") || pricingInfo.getActivityCode().equals("SCH")){
                        requestType = "SCH";
                    }
                }
                // Sent only when at least one line was built; the subscription is tracked in the
                // inherited subscriptions list.
                subscriptions.add(paymentsService.getPricingDetails("S", pricingInfos, requestType, true)
                    .compose(transformer)
                    .subscribe(new Action1<PricingDetailsResponse>() {
                        @Override
                        public void call(PricingDetailsResponse pricingDetailsResponse) {
                            Log.d("TEST", "call: " + pricingDetailsResponse.getDueAmount());
                            // The cached CMS plan details, feature store and all lines' plans and
                            // services are read when the response arrives, so they reflect
                            // whatever the promo loop stored before pricing ran.
                            HashMap<String, CloudCmsPlanDetailsProperty> plansInfo = tempDataRepository.getCMSPlansDetails();
                            HashMap<String, CloudCmsFeatureProperty> featuresPropertyHashMap = tempDataRepository.getFeatureStore();
                            HashMap<String, PlansAndServices> planAndServicesHashMap = tempDataRepository.getAllPlansAndServices();

                            view.loadLinesPricingDetails(
                                pricingDetailsResponse.getPricingDetails(),
                                tempDataRepository.getSubscriberList(),
                                plansInfo,
                                featuresPropertyHashMap,
                                planAndServicesHashMap);

                            // Total discount and next-month due are truncated to int before
                            // display.
                            view.loadTotalAmountCard((int) pricingDetailsResponse.getTotalDiscount(), (int) pricingDetailsResponse.getNextMonthDueAmount());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                // The error message is read as a numeric response code. A null or
                                // non-numeric message makes parseInt throw; that case, or any
                                // exception from displayErrorFromResponseCode, falls back to the
                                // connectivity error.
                                int responseCode = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(responseCode, "/selfservice/rest/planandservices/getpricingdetails/");
                            }catch (Exception e){
                                view.displayConnectivityError();
                            }
                        }
                    })
                );
            }
        }
    }

    @Override
    public void processPricingRequestWithAccountPromo() {
        // The feature CMS load is started alongside the plan CMS request below; only success of
        // the plan CMS request starts the line loop.
        loadFeaturesCms();
        view.updatePromoStatusTitle("Applying Changes...");
        Log.d(TAG, "processPricingRequestWithAccountPromo: " + tempDataRepository.getAccountPromoPlanSku());
        subscriptions.add(cmsService.getCMSPlansDetails("managePlan")
            .compose(transformer)
            .subscribe(new Action1<HashMap<String, CloudCmsPlanDetailsProperty>>() {
                @Override
                public void call(HashMap<String, CloudCmsPlanDetailsProperty> cmsPlansDetailsHashMap) {

                    // The plan details are cached before the loop starts, so pricing later reads
                    // them back from the repository.
                    tempDataRepository.setCMSPlansDetails(cmsPlansDetailsHashMap);
                    view.updateAccountEligibility(true);

                    // Starting at index 0 walks every subscriber. If no step fails, the chain ends
                    // by pricing the lines and updating the checkout button.
                    recursiveSubscriberLoop(0);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Marks the account ineligible; the line loop never starts in this case.
                    view.updateAccountEligibility(false);
                    try {
                        // Same response-code fallback as the pricing error handler.
                        int responseCode = Integer.parseInt(throwable.getMessage());
                        displayErrorFromResponseCode(responseCode, "/cloudassets/cms/plans/plans/managePlan");
                    }catch (Exception e){
                        view.displayConnectivityError();
                    }
                }
            })
        );
    }

    @Override
    public void resetCart() {
        tempDataRepository.resetMastCart();
        view.launchAccountSummaryActivity();
    }

    @Override
    public void checkIfProductsInCart() {
        boolean hasChanges = false;
        List<Subscriber> subscribers = tempDataRepository.getSubscriberList();
        if (subscribers != null) {
            for (Subscriber subscriber : tempDataRepository.getSubscriberList()) {
                if (tempDataRepository.hasProductsInCart(subscriber.getCtn())) {
                    for (PricingLineInfo product : tempDataRepository.getProductsInCart(subscriber.getCtn())) {
                        Log.d(TAG, "checkIfProductsInCart: " + product.getPricePlanSocCode());
                        if (product.getServiceMode().equals("I") || product.getServiceMode().equals("U")) {
                            hasChanges = true;
                        }
                    }
                }
            }
        }
        view.updateCheckoutButton(hasChanges);
    }

    /**
     * Processes the subscriber at indexCount and moves on by calling itself with the next index.
     * It does so either directly, for a line that does not change, or from the last asynchronous
     * callback of the promo steps. Lines that need no network call recurse on the same stack, so a
     * run of them nests one call per line. Two lines, where the first has CHANGEPLAN and the
     * second has no deal, go loop(0), getPromoPlan(0), getPromoFeatures(0), loop(1), loop(2), and
     * loop(2) finishes.
     */
    private void recursiveSubscriberLoop(final int indexCount) {
        // An index equal to the list size ends the walk. The subscriber list must be non-null
        // here.
        if (tempDataRepository.getSubscriberList().size()  > indexCount) {
            final Subscriber subscriber = tempDataRepository.getSubscriberList().get(indexCount);

            //Setting CTN to keep track of each loop
            //This needs to happen to lock each line setting
            MastCheckoutCart.getInstance().setSelectedCTN(subscriber.getCtn());
            //Removing existing service and plan changes from cart.
            //This will remove products in cart to restore the line to its initial state
            //We are using this so if other lines need to get changed,
            // we can identify the specific lines in a detailsInfo response
            if (tempDataRepository.hasProductsInCart(subscriber.getCtn())) {
                tempDataRepository.removeProductsFromLine(subscriber.getCtn());
            }

            //First need to load existing
            if (tempDataRepository.getPlansAndServices(subscriber.getCtn()) != null) {
                // The cached plan is what both outcomes below put in the cart: as U for a plan
                // change, or as N to keep it.
                Plan currentPlan = tempDataRepository.getPlansAndServices(subscriber.getCtn()).getPlan();

                Log.d(TAG, subscriber.getCtn() + " : Current Plan: " + currentPlan.getPlanId() + " - " + currentPlan.getPlanName());

                // Clearing again here, whatever the earlier check found, leaves the line's cart
                // empty before its current plan is added.
                tempDataRepository.removeProductsFromLine(subscriber.getCtn());

                //Getting deal detail from deal recommendation
                List<DealDetail> dealDetails = tempDataRepository.getRecommendationDeal().getDealDetails();
                DealDetail currentDealDetail = null;
                for (DealDetail dealDetail : dealDetails) {
                    if (dealDetail.getExternalLineId().equals(subscriber.getCtn())) {
                        currentDealDetail = dealDetail;
                        break;
                    }
                }


                if (currentDealDetail != null) {
                    // Only the action code CHANGEPLAN moves the line to the promo plan. Any other
                    // code keeps the current plan as an unchanged N entry and moves straight to
                    // the next line.
                    if (currentDealDetail.getActionCode().equals("CHANGEPLAN")) {
                        //Add plan if line should change plans
                        PricingLineInfo existingPlanInCart = new PricingLineInfo(
                            currentPlan.getPlanId(),
                            "P",
                            (int) currentPlan.getPlanMRC(),
                            "U",
                            currentPlan.getFeaturesList());
                        //Adding the plan to activity store
                        tempDataRepository.addProductToCart(subscriber.getCtn(), existingPlanInCart);

                        Log.d(TAG, subscriber.getCtn() + " : Current plan added to cart. ");

                        //Continue with loop
                        getPromoPlan(indexCount);

                    } else {
                        Log.d(TAG, subscriber.getCtn() + " : Line has same plan as promo plan. ");
                        Log.d(TAG, subscriber.getCtn() + " : Current plan added to cart. ");
                        //Add plan if line should remain same
                        PricingLineInfo existingPlanInCart = new PricingLineInfo(
                            currentPlan.getPlanId(),
                            "P",
                            (int) currentPlan.getPlanMRC(),
                            "N",
                            currentPlan.getFeaturesList());
                        //Adding the plan to activity store
                        tempDataRepository.addProductToCart(subscriber.getCtn(), existingPlanInCart);

                        //Continue with loop
                        recursiveSubscriberLoop(indexCount + 1);
                    }
                } else {
                    // With no deal for this line, its cart stays empty, so processPricingRequest
                    // later prices it from the cached plan and services.
                    recursiveSubscriberLoop(indexCount + 1);
                }
            }else{
                // When nothing is cached yet, the line's plans and services are fetched and
                // cached, then the same steps as the cached branch run. The loop only advances
                // from this callback.
                subscriptions.add(usageService.getPlansAndServices(subscriber.getCtn())
                    .compose(transformer)
                    .subscribe(new Action1<PlansAndServices>() {
                        @Override
                        public void call(PlansAndServices plansAndServices) {
                            // Cached first, so processPricingRequest and getPromoFeatures can read
                            // the line's plan and services later.
                            tempDataRepository.setPlansAndServices(subscriber.getCtn(), plansAndServices);
                            Plan currentPlan = tempDataRepository.getPlansAndServices(subscriber.getCtn()).getPlan();

                            Log.d(TAG, subscriber.getCtn() + " : Current Plan: " + currentPlan.getPlanId() + " - " + currentPlan.getPlanName());

                            tempDataRepository.removeProductsFromLine(subscriber.getCtn());

                            //Getting deal detail from deal recommendation
                            List<DealDetail> dealDetails = tempDataRepository.getRecommendationDeal().getDealDetails();
                            DealDetail currentDealDetail = null;
                            for (DealDetail dealDetail : dealDetails) {
                                if (dealDetail.getExternalLineId().equals(subscriber.getCtn())) {
                                    currentDealDetail = dealDetail;
                                    break;
                                }
                            }


                            if (currentDealDetail != null) {
                                if (currentDealDetail.getActionCode().equals("CHANGEPLAN")) {
                                    //Add plan if line should change plans
                                    PricingLineInfo existingPlanInCart = new PricingLineInfo(
                                        currentPlan.getPlanId(),
                                        "P",
                                        (int) currentPlan.getPlanMRC(),
                                        "U",
                                        currentPlan.getFeaturesList());
                                    //Adding the plan to activity store
                                    tempDataRepository.addProductToCart(subscriber.getCtn(), existingPlanInCart);

                                    Log.d(TAG, subscriber.getCtn() + " : Current plan added to cart. ");

                                    //Continue with loop
                                    getPromoPlan(indexCount);

                                } else {
                                    Log.d(TAG, subscriber.getCtn() + " : Line has same plan as promo plan. ");
                                    Log.d(TAG, subscriber.getCtn() + " : Current plan added to cart. ");
                                    //Add plan if line should remain same
                                    PricingLineInfo existingPlanInCart = new PricingLineInfo(
                                        currentPlan.getPlanId(),
                                        "P",
                                        (int) currentPlan.getPlanMRC(),
                                        "N",
                                        currentPlan.getFeaturesList());
                                    //Adding the plan to activity store
                                    tempDataRepository.addProductToCart(subscriber.getCtn(), existingPlanInCart);

                                    //Continue with loop
                                    recursiveSubscriberLoop(indexCount + 1);
                                }
                            } else {
                                recursiveSubscriberLoop(indexCount + 1);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The line's plan is not cached, so pricing cannot run; the chain
                            // stops here and the user is shown the error.
                            view.updatePlanUpdate(false);
                            throwable.printStackTrace();
                            try {
                                int responseCode = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(responseCode, "/selfservice/rest/planandservices/");
                            }catch (Exception e){
                                view.displayConnectivityError();
                            }
                        }
                    })
                );
            }
        } else {
            //All lines processed
            view.updatePromoStatusTitle("Changes Applied");
            // In this class an entry is stored only when getPromoFeatures found a removed feature
            // that is known to the feature store.
            if (tempDataRepository.getIncompatibleFeaturesPerLine().isEmpty()) {
                view.updateFeatureCompatibility(true);

            } else {
                view.updateFeatureCompatibility(false);
                //Get the line's incompatible features
                HashMap<String, List<String>> incompatibleFeaturesTotal = tempDataRepository.getIncompatibleFeaturesPerLine();
                for (Subscriber subscriber : tempDataRepository.getSubscriberList()) {
                    // Builds one newline-terminated string per line, using the feature name from
                    // the store when known and the raw code otherwise. For removed codes A and B,
                    // where only A is in the store with name X, the text is "X\nB\n".
                    String incompatibleFeatures = "";
                    // Lines with no incompatible entry get no call to the view.
                    if (incompatibleFeaturesTotal.containsKey(subscriber.getCtn())) {
                        HashMap<String, CloudCmsFeatureProperty> featureStore = tempDataRepository.getFeatureStore();
                        //Get existing incompatible features for the line
                        List<String> incompatibleFeaturesExisting = incompatibleFeaturesTotal.get(subscriber.getCtn());
                        for (String socCode : incompatibleFeaturesExisting) {
                            //Verifying that we have this in our feature store
                            if (featureStore.containsKey(socCode)) {
                                incompatibleFeatures = incompatibleFeatures + featureStore.get(socCode).getName() + "\n";
                            } else {
                                incompatibleFeatures = incompatibleFeatures + socCode + "\n";
                            }
                        }
                        //Adding the incompatible features to the list based on the CTN
                        view.addIncompatibleFeaturesPerLine(subscriber.getCtn(), incompatibleFeatures);
                    }
                }
            }


            //Send pricing request
            processPricingRequest();
            //Show button to click for checkout
            checkIfProductsInCart();
        }
    }

    /**
     * Finds the account promo plan among the price plans offered to the line. When it is present,
     * the plan is added to the line's cart as P/I and the work passes to getPromoFeatures;
     * otherwise the line is cleared and the loop moves on. This request carries only the token and
     * CTN, while getPromoFeatures also sends the promo SKU.
     */
    private void getPromoPlan(final int indexCount) {
        final Subscriber subscriber = tempDataRepository.getSubscriberList().get(indexCount);
        MastPlanAndServicesRequest mastPlanAndServicesRequest = new MastPlanAndServicesRequest(encryptionService.getToken(),
            subscriber.getCtn());

        subscriptions.add(usageService.availableServiceDetails(mastPlanAndServicesRequest)
            .compose(transformer)
            .subscribe(new Action1<ServiceDetailsResponse>() {
                @Override
                public void call(ServiceDetailsResponse serviceDetailsResponse) {

                    if(serviceDetailsResponse.succeeded()) {

                        //Looking for our promo plan
                        for (PricePlanSocInfo pricingPlanInfo : ((ServiceDetailsInfo) serviceDetailsResponse.getServiceDetailsInfo().get(0)).getPricePlanSocInfo()) {
                            if(pricingPlanInfo.getSocCode().equals(tempDataRepository.getAccountPromoPlanSku())){
                                Log.d(TAG, subscriber.getCtn() + " : Got promo plan info");
                                // The selected plan is set on the same singleton whose selected
                                // CTN recursiveSubscriberLoop set for this line.
                                MastCheckoutCart.getInstance().setSelectedPlan(pricingPlanInfo);
                                // This constructor also takes the feature code and upgrade
                                // indicator, and intValue drops any fraction of the rate. The cart
                                // now holds the current plan as P/U and this plan as P/I.
                                PricingLineInfo pricingLineInfo = new PricingLineInfo(pricingPlanInfo.getSocCode(), "P",
                                    pricingPlanInfo.getPpRcRate().intValue(), "I", pricingPlanInfo.getFeatureCode(),
                                    pricingPlanInfo.getUpgradeInd());
                                tempDataRepository.addProductToCart(subscriber.getCtn(), pricingLineInfo);
                                getPromoFeatures(indexCount);
                                // Called once the features request has been started, before its
                                // response arrives. The return then skips the fallback below.
                                view.updatePlanUpdate(true);
                                return;
                            }
                        }
                    }
                    // A failed response, or a line the promo plan is not offered to, keeps the
                    // line as it is, and the loop goes on to the next line.
                    tempDataRepository.removeProductsFromLine(subscriber.getCtn());
                    view.updatePlanUpdate(false);
                    recursiveSubscriberLoop(indexCount + 1);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Unlike the not-found case, a failure here does not advance the index, so the
                    // remaining lines are not processed and pricing is not requested.
                    view.updatePlanUpdate(false);
                    throwable.printStackTrace();
                    try {
                        int responseCode = Integer.parseInt(throwable.getMessage());
                        displayErrorFromResponseCode(responseCode, "/selfservice/rest/planandservices/getavailableservicedetails/");
                    }catch (Exception e){
                        view.displayConnectivityError();
                    }
                }
            })
        );
    }

    /**
     * Asks for the service details the line would have under the promo plan, stores them per line,
     * and then rebuilds the line's feature entries. Removed features known to the feature store go
     * in as R/U with amount 0. Existing added services that are not removed go in as R/N with
     * amount 0, and these R entries are the ones processPricingRequest matches against the line's
     * added services.
     */
    private void getPromoFeatures(final int finalIndex) {
        final Subscriber subscriber = tempDataRepository.getSubscriberList().get(finalIndex);
        MastPlanAndServicesRequest mastPlanAndServicesRequest =  new MastPlanAndServicesRequest(encryptionService.getToken(),
            subscriber.getCtn(),
            tempDataRepository.getAccountPromoPlanSku());

        subscriptions.add(usageService.availableServiceDetails(mastPlanAndServicesRequest)
            .compose(transformer)
            .subscribe(new Action1<ServiceDetailsResponse>() {
                @Override
                public void call(ServiceDetailsResponse serviceDetailsResponse) {
                    if(serviceDetailsResponse.succeeded()){
                        // Only the first ServiceDetailsInfo is stored for the CTN.
                        tempDataRepository.setServiceDetailsInfoPerLine(subscriber.getCtn(),
                            (ServiceDetailsInfo) serviceDetailsResponse.getServiceDetailsInfo().get(0));
                        // Starts empty, so the exclusion check below finds nothing when the
                        // response lists no removed features.
                        List<String> incompatibleFeatures = new ArrayList<>();
                        if (((ServiceDetailsInfo) serviceDetailsResponse.getServiceDetailsInfo().get(0)).getRemovedSocList().size() > 0) {
                            Log.d(TAG, subscriber.getCtn() + " : Incompatible features found.");
                            // incompatibleFeatures keeps the full removed list, including codes
                            // missing from the feature store; only validIncompatibleFeatures is
                            // filtered. An unknown removed code therefore gets no cart entry, but
                            // it still keeps the matching service from being re-added below.
                            incompatibleFeatures = ((ServiceDetailsInfo) serviceDetailsResponse.getServiceDetailsInfo().get(0)).getRemovedSocList();
                            List<String> validIncompatibleFeatures = new ArrayList<>();
                            for (String socCode : incompatibleFeatures) {
                                Log.d(TAG, subscriber.getCtn() + " : Incompatible feature: " + socCode);
                                //Only track removed features known to the features cms
                                if(tempDataRepository.getFeatureStore().containsKey(socCode)) {
                                    PricingLineInfo pricingLineInfo = new PricingLineInfo(
                                        socCode,
                                        "R",
                                        0,
                                        "U",
                                        null);
                                    tempDataRepository.addProductToCart(subscriber.getCtn(), pricingLineInfo);
                                    validIncompatibleFeatures.add(socCode);
                                }
                            }
                            //Set Removed because of incompatibility features
                            if(validIncompatibleFeatures.size() > 0) {
                                // Stored only when at least one known code was removed, so the
                                // final check treats a line whose removed codes are all unknown as
                                // compatible.
                                tempDataRepository.setIncompatibleFeaturesPerLine(subscriber.getCtn(), validIncompatibleFeatures);
                            }
                        }

                        // Requires the line's plans and services to be cached, which
                        // recursiveSubscriberLoop did before this step. A null service list just
                        // skips this block.
                        if(tempDataRepository.getPlansAndServices(subscriber.getCtn()).getAddedServices() != null){
                            //Loop through existing and promo features
                            for (Service service : tempDataRepository.getPlansAndServices(subscriber.getCtn()).getAddedServices()) {
                                boolean isIncompatible = false;
                                // A service counts as removed when its id equals any removed code
                                // exactly.
                                for (String incompatibleSoc : incompatibleFeatures) {
                                    if (incompatibleSoc.equals(service.getServiceId())) {
                                        isIncompatible = true;
                                    }
                                }
                                //Keep existing services that are not being removed
                                if (!isIncompatible) {
                                    // OTC services are left out of the cart, as they are in
                                    // processPricingRequest.
                                    if (!service.getServiceId().contains("OTC")) {
                                        PricingLineInfo pricingLineInfo = new PricingLineInfo(service.getServiceId(), "R",
                                            0, "N", null);
                                        //Adding the feature to the list to prevent changes
                                        tempDataRepository.addProductToCart(subscriber.getCtn(), pricingLineInfo);
                                    }
                                }
                            }
                        }

                        //Moving to next line
                        recursiveSubscriberLoop(finalIndex + 1);
                    } else {
                        // Without the promo plan's details the line is kept as it is, and the
                        // loop goes on to the next line.
                        tempDataRepository.removeProductsFromLine(subscriber.getCtn());
                        view.updatePlanUpdate(false);
                        recursiveSubscriberLoop(finalIndex + 1);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // This handler neither updates the plan status nor advances the index, so the
                    // loop stops at this line.
                    throwable.printStackTrace();
                    try {
                        int responseCode = Integer.parseInt(throwable.getMessage());
                        displayErrorFromResponseCode(responseCode, "/selfservice/rest/planandservices/getavailableservicedetails/");
                    }catch (Exception e){
                        view.displayConnectivityError();
                    }
                }
            })
        );
    }

    /**
     * Caches the feature CMS map, which getPromoFeatures and the final incompatible-features text
     * read back through the repository.
     */
    private void loadFeaturesCms(){
        subscriptions.add(cmsService.getFeatureDetails("manageFeatures")
            .compose(transformer)
            .subscribe(new Action1<HashMap<String, CloudCmsFeatureProperty>>() {
                @Override
                public void call(HashMap<String, CloudCmsFeatureProperty> cloudCmsFeatureProperties) {
                    //Caching features in the temp data repository
                    tempDataRepository.setFeatureStore(cloudCmsFeatureProperties);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    try {
                        int responseCode = Integer.parseInt(throwable.getMessage());
                        displayErrorFromResponseCode(responseCode, "/cloudassets/cms/productCatalog/features/manageFeatures");
                    }catch (Exception e){
                        view.displayConnectivityError();
                    }
                    // finishedLoading is called only on failure, after the error is shown.
                    view.finishedLoading();
                }
            })
        );
    }
}
