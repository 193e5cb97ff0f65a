/*
 * Drives the manage-plan screen for one line, identified by a CTN set through setCTN.
 * loadUserPlans fetches the plans available to that line and, when a current plan is known, marks
 * it and any plan already in the checkout cart. It adds a grandfathered entry when the current
 * plan is not offered, then fetches CMS plan details and hands the merged list to the view. The
 * one-time-fees modal comes from TempDataRepository when cached and from CMS otherwise. resetCart
 * clears both cart stores before moving to the account summary. Network failures map to
 * status-code errors or a general message.
 */
package com.cyvivik.acctmgt.mast.manageplan;

import androidx.core.util.Pair;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.MastPlanAndServicesRequest;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.mast.pojo.ServiceDetailsInfo;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The subscriber lambdas call the view, so setView and setCTN must both have run before
 * loadUserPlans is called.
 */
public class MastManagePlanPresenter extends BasePresenter implements MastManagePlanContract.Actions {
    private static final String TAG = String.class.getSimpleName() + "_TAG";
    private MastManagePlanContract.View view;
    /**
     * Line identifier, used both to look up cached plans and to match the cart's selected-plan
     * pair; it is null until setCTN is called.
     */
    private String mCTN;
    @Inject
    TempDataRepository tempDataRepository;
    /**
     * Kept here as well as passed to the base constructor, so that the plan queries can call these
     * services directly.
     */
    private UsageService usageService;
    private CmsService cmsService;

    @Inject
    public MastManagePlanPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, CmsService cmsService, UsageService usageService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.usageService = usageService;
        this.cmsService = cmsService;
    }

    public void setCTN(String CTN) {
        this.mCTN = CTN;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException for a view that does not implement
        // MastManagePlanContract.View; keeping the typed copy lets the contract callbacks be
        // called without casting.
        this.view = (MastManagePlanContract.View) view;
        super.setView(view);
    }

    @Override
    public void loadUserPlans() {
        // If there is no cached PlansAndServices for mCTN, the method does nothing: no request is
        // sent and the view gets no callback.
        String token = encryptionService.getToken();
        PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(mCTN);
        if (plansAndServices != null) {
            // This may be null; in that case the plan list is passed on unfiltered, and no entry
            // is marked current or in cart.
            Plan cPlan = plansAndServices.getPlan();
            String ctn = mCTN;
            MastPlanAndServicesRequest request = new MastPlanAndServicesRequest(token, ctn);
            // The CMS request starts only inside this success handler, so plan details are always
            // fetched after the service list arrives.
            subscriptions.add(usageService.availableServiceDetails(request)
                    .compose(transformer)
                    .subscribe(serviceDetailsResponse -> {
                        serviceDetailsResponse.messages();
                        // A response that does not report success stops here, with no view
                        // callback and no end to the loading state.
                        if (serviceDetailsResponse.succeeded()) {
                            List<ServiceDetailsInfo> serviceDetailsInfo = serviceDetailsResponse.getServiceDetailsInfo();
                            // Only the first ServiceDetailsInfo is read, so the response must hold
                            // at least one entry.
                            List<PricePlanSocInfo> planList = serviceDetailsInfo.get(0).getPricePlanSocInfo();
                            // Stores the list as returned, before the current-plan filtering
                            // below.
                            tempDataRepository.setAvailablePlansList(planList);

                            if (cPlan != null) {
                                // mark the current plan and drop 25HDVOICE unless it is the current plan
                                boolean currentPlanIsGrandfathered = true;
                                List<PricePlanSocInfo> newPlanList = new ArrayList<>();
                                for (PricePlanSocInfo socInfo : planList) {
                                    // Example: with offers A, 25HDVOICE and B and a current plan
                                    // id of B, A is kept as not current, 25HDVOICE is dropped and
                                    // B is marked current, giving A, B; with a current plan id of
                                    // X the result is A, B plus a grandfathered entry.
                                    if (socInfo.getSocCode().equals(cPlan.getPlanId())) {
                                        socInfo.setCurrent(true);
                                        currentPlanIsGrandfathered = false;
                                    } else {
                                        socInfo.setCurrent(false);
                                    }
                                    if (socInfo.isCurrent()
                                            || !socInfo.getSocCode().equals("25HDVOICE")) {
                                        //That plan has been selected for the line pair.
                                        Pair<String, String> selectPlanPair = MastCheckoutCart
                                                .getInstance().getSelectPlanPair();
                                        // Matches on the soc description, not the soc code, and
                                        // the pair's first value must be non-null; this method
                                        // only ever sets the in-cart flag and never clears it.
                                        if (socInfo.getSocDescription().equals(selectPlanPair.second)
                                                && selectPlanPair.first.equals(mCTN)) {
                                            socInfo.setInCart(true);
                                        }

                                        newPlanList.add(socInfo);
                                    }
                                }
                                if (currentPlanIsGrandfathered) {
                                    // The synthetic entry is built from the current plan. The
                                    // (int) cast drops any fractional part, so 45.99 becomes 45,
                                    // and the soc code grand is the same value given below to any
                                    // plan without CMS details.
                                    PricePlanSocInfo socInfo = new PricePlanSocInfo();
                                    socInfo.setPpRcRate((int) cPlan.getEffecPlanMRC());
                                    socInfo.setSocCode("grand");
                                    socInfo.setCurrent(true);
                                    socInfo.setDisplayGroupName(cPlan.getPlanName());
                                    newPlanList.add(socInfo);
                                }

                                planList = newPlanList;
                            }

                            // Copied into a new variable because planList is reassigned above, and
                            // a Java lambda can capture only effectively final locals.
                            List<PricePlanSocInfo> finalPlanList = planList;
                            subscriptions.add(cmsService.getCMSPlansDetails("managePlan")
                                    .compose(transformer)
                                    .subscribe(hashMap -> {
                                        List<PricePlanSocInfo> cmsPlanList = new ArrayList<>();
                                        // The whole CMS map is cached before the list is built.
                                        tempDataRepository.setCMSPlansDetails(hashMap);
                                        for (PricePlanSocInfo planInfo : finalPlanList) {
                                            // Plans missing from the CMS map keep their place but
                                            // have their soc code rewritten to grand, so every
                                            // plan in finalPlanList reaches the view in the same
                                            // order.
                                            if (hashMap.get(planInfo.getSocCode()) != null) {
                                                planInfo.setCmsPlanDetails(hashMap.get(planInfo.getSocCode()));
                                            } else {
                                                planInfo.setSocCode("grand");
                                            }
                                            cmsPlanList.add(planInfo);
                                        }
                                        view.setPlanList(cmsPlanList);
                                    }, throwable -> {
                                        try {
                                            // The error message is read as an HTTP status code. A
                                            // non-numeric message ends up in the catch, where
                                            // lookup, TLS handshake and any other failures show
                                            // the general error message.
                                            int responseCode = Integer.parseInt(throwable.getMessage());
                                            displayErrorFromResponseCode(responseCode, "/cloudassets/cms/plans/plans/managePlan");
                                        } catch (Exception e) {
                                            // If there is no internet connectivity to the wrong URL, we will receive the following errors
                                            if (throwable instanceof java.net.UnknownHostException
                                                    || throwable instanceof javax.net.ssl.SSLHandshakeException) {
                                                view.displayErrorWithMessage(R.string.mast_api_error_general_error);
                                            } else {
                                                // Other non-numeric failures end the loading state
                                                // before showing the message, while the two network
                                                // exceptions above leave finishedLoading uncalled.
                                                view.finishedLoading();
                                                view.displayErrorWithMessage(R.string.mast_api_error_general_error);
                                            }
                                        }

                                    }));

                        }
                    }, throwable -> {
                        // Same status-code parsing as in the CMS handler, but only
                        // UnknownHostException is singled out on this path.
                        throwable.printStackTrace();
                        try {
                            int responseCode = Integer.parseInt(throwable.getMessage());
                            // On this path UnknownHostException and other non-numeric
                            // failures show the general error message.
                            displayErrorFromResponseCode(responseCode, "/selfservice/rest/planandservices/getavailableservicedetails/");
                        } catch (Exception e) {
                            // If there is no internet connectivity to the wrong URL, we will receive the following errors
                            if (throwable instanceof java.net.UnknownHostException) {
                                view.displayErrorWithMessage(R.string.mast_api_error_general_error);
                            } else {
                                view.finishedLoading();
                                view.displayErrorWithMessage(R.string.mast_api_error_general_error);
                            }
                        }

                    }));
        }
    }

    @Override
    protected void displayErrorFromResponseCode(int statusCode, String endpointName) {
        // Ends the loading state before the base class handles the status code, so every
        // status-code error path in this presenter clears it first.
        view.finishedLoading();
        super.displayErrorFromResponseCode(statusCode, endpointName);
    }

    @Override
    public void processOneTimeFeesMayApplyModal() {
        // A stored entry under oneTimeChargesAndFees skips the network request and opens the modal
        // at once.
        if (tempDataRepository.getModalContent("oneTimeChargesAndFees") == null) {
            subscriptions.add(cmsService.getModalContent("oneTimeChargesAndFees",
                                         "changePlan")
                                      .compose(transformer)
                                      .subscribe(hashMap -> {
                                                     // The entry is cached before it is shown, so the
                                                     // next call takes the else branch; the response map
                                                     // is expected to hold the oneTimeChargesAndFees key.
                                                     tempDataRepository.addModalContent("oneTimeChargesAndFees",
                                                                                        hashMap.get("oneTimeChargesAndFees"));
                                                     view.launchOneTimeFeesMayApplyModal(hashMap.get("oneTimeChargesAndFees").getModalTitle(),
                                                                                         hashMap.get("oneTimeChargesAndFees").getModalBody());
                                                 },
                                                 throwable -> {
                                                     throwable.printStackTrace();
                                                     try {
                                                         int responseCode = Integer.parseInt(throwable.getMessage());
                                                         displayErrorFromResponseCode(responseCode,
                                                                                      "/cloudassets/cms/modal/content/{modalKey}/changePlan -> ModalKey: oneTimeChargesAndFees");
                                                     } catch (Exception e) {
                                                         // If there is no internet connectivity to the wrong URL, we will receive the following errors
                                                         if (throwable instanceof java.net.UnknownHostException
                                                                 || throwable instanceof javax.net.ssl.SSLHandshakeException) {
                                                             // Unlike loadUserPlans, this path calls
                                                             // displayPageError with a generic HTTP message, and
                                                             // any other non-numeric failure produces no view
                                                             // callback at all.
                                                             view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                                                         }
                                                     }
                                                 }));
        } else {
            view.launchOneTimeFeesMayApplyModal(tempDataRepository.getModalContent("oneTimeChargesAndFees").getModalTitle(),
                                                tempDataRepository.getModalContent("oneTimeChargesAndFees").getModalBody());
        }
    }

    @Override
    public void resetCart() {
        MastCheckoutCart.getInstance();
        // Both the cart singleton and the repository cart are reset before the view navigates to
        // the account summary.
        MastCheckoutCart.resetInstance();
        tempDataRepository.resetMastCart();
        view.launchAccountSummaryActivity();
    }
}
