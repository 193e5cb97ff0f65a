/*
 * Builds the manage-lines screen from the account details held in the temp data repository. For
 * each subscriber in turn it finds plan and services data and a plan description, from cache or
 * from the usage and CMS services, and turns them into a LineListItem. Items are built strictly
 * one after another, because each step ends by calling processSubscribersData with the next
 * position. Only after the last one does populateSubscribersList render the rows and choose
 * between promo handling and hiding the promo. setView must run before populateView, since every
 * step talks to the cast view.
 */
package com.cyvivik.acctmgt.mast.lineslist;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAccountPromosProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.LineListItem;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class LinesListPresenter extends BasePresenter implements LinesListContract.Actions {

    private final TempDataRepository tempDataRepository;
    private final StringsRepository stringsRepository;
    private final String TAG = LinesListPresenter.class.getSimpleName();
    private List<Subscriber> subscribersList;
    private LinesListContract.View view;
    /**
     * Rows built so far, in subscriber order; recreated by populateView and read by
     * populateSubscribersList once the chain ends.
     */
    private ArrayList<LineListItem> manageLinesSubscribersList;
    /**
     * Filled only by processAccountPromos; stays null until populateView has run with account
     * details, which checkPendingChanges guards against.
     */
    private ArrayList<Subscriber> pendingChangesSubscribersList;
    private final UsageService usageService;
    /**
     * planId, featureCount and totalAmount hold the current subscriber's values and are read back
     * inside asynchronous callbacks, which relies on subscribers being handled one at a time.
     */
    private String planId = null;
    private int featureCount;
    private float totalAmount;
    private String planDescription;
    private final CmsService cmsService;

    @Inject
    public LinesListPresenter(AuthService authService,
                              EncryptionService encryptionService,
                              TempDataRepository tempDataRepository,
                              StringsRepository stringsRepository,
                              SharedPreferencesRepository sharedPreferencesRepository,
                              SchedulerHelper schedulerHelper,
                              UsageService usageService,
                              CmsService cmsService) {

        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.usageService = usageService;
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
        this.cmsService = cmsService;
    }

    /**
     * Keeps a typed copy for screen-specific calls and passes the view to the base as well; a view
     * that does not implement LinesListContract.View fails the cast with ClassCastException.
     */
    @Override
    public void setView(BaseContract.View view) {
        this.view = (LinesListContract.View) view;
        super.setView(view);
    }

    @Override
    public void populateView() {
        super.populateView();
        Log.d(TAG,"IN POPULATE MAST LINES");
        view.startLoading();
        // When no account details are stored, the lists are not recreated and no subscriber is
        // processed.
        if(tempDataRepository.getAccountDetails()!=null) {
            manageLinesSubscribersList = new ArrayList<>();
            pendingChangesSubscribersList = new ArrayList<>();
            processSubscribersList(tempDataRepository.getAccountDetails());
        }
    }


    /**
     * Example: subscribers A (future-dated) and B give the pending list [A], so the view continues
     * loading with A and promos are not considered; with neither future-dated, the promo section
     * is shown only when both a recommendation deal and promo data are stored.
     */
    private void processAccountPromos() {

        for (Subscriber subscriber : subscribersList) {
            if (subscriber.isFutureDatedInd()) {
                pendingChangesSubscribersList.add(subscriber);
            }
        }

        if(pendingChangesSubscribersList.size()>0){
            view.continueLoadingCurrentActivity(pendingChangesSubscribersList);
        }else {
            if (tempDataRepository.getRecommendationDeal() != null) {

                final CloudCmsAccountPromosProperty promosData = tempDataRepository.getAccountPromosData();

                if (promosData != null) {
                    tempDataRepository.setAccountPromoPlanSku(promosData.getPlanSku());
                    view.loadPromoDealSection(promosData.getPromoTitle(), promosData.getButtonText(), promosData.getPromoDisclaimer());
                }
            }
        }
    }

    private void processSubscribersList(AccountDetails accountData) {
        subscribersList = accountData.getSubscribers();
        processSubscribersData(0);

    }

    /**
     * One position of the chain: below the list size it processes that subscriber, whose
     * description step calls back with position + 1; at the size (0 for an empty list) it renders
     * the rows and initialises MastCheckoutCart. With three subscribers the calls go 0, 1, 2, then
     * 3 renders.
     */
    private void processSubscribersData(final int subscriberPosition) {
        Log.d(TAG,"processSubscribersData size:"+subscribersList.size());
        if (subscribersList.size() > subscriberPosition) {
            final Subscriber validatedSubscriber = subscribersList.get(subscriberPosition);
            Log.d(TAG,"ctn:"+validatedSubscriber.getCtn()+ " subscriberInfo: "+validatedSubscriber.getCtn());
            // Plans and services are cached per CTN in the temp data repository, so an already
            // fetched subscriber skips the usage service call.
            PlansAndServices plansAndServicesData = tempDataRepository.getPlansAndServices(validatedSubscriber.getCtn());

            if (plansAndServicesData != null) {
                planId = plansAndServicesData.getPlan().getPlanId();
                // Null added services count as zero features; two added services give featureCount
                // 2.
                featureCount = (plansAndServicesData.getAddedServices() != null) ? plansAndServicesData.getAddedServices().size() : 0;
                totalAmount = plansAndServicesData.getPlan().getTotalAmount();
                Log.d(TAG,"PLANID: "+planId +"ctn:"+validatedSubscriber.getCtn()+ "featureCount:"+featureCount);
                populatePlanDescriptionFromCms(planId, validatedSubscriber, subscriberPosition);

            } else {
                Log.d(TAG,"IN else processSubscribersData");

                Action1<PlansAndServices> onPlansAndServicesSuccess = new Action1<PlansAndServices>() {
                    @Override
                    public void call(PlansAndServices plansAndServicesData) {

                        // Caches the response under the CTN before continuing, so a later run for
                        // the same subscriber takes the cached branch.
                        tempDataRepository.setPlansAndServices(validatedSubscriber.getCtn(),plansAndServicesData);
                        planId = plansAndServicesData.getPlan().getPlanId();
                        totalAmount = plansAndServicesData.getPlan().getTotalAmount();
                        featureCount = (plansAndServicesData.getAddedServices()  != null) ? plansAndServicesData.getAddedServices().size() : 0;
                        Log.d(TAG,"in else PLANID: "+planId +"ctn:"+validatedSubscriber.getCtn()+ "featureCount:"+featureCount);
                        populatePlanDescriptionFromCms(planId, validatedSubscriber, subscriberPosition);

                    }
                };

                // This handler does not call processSubscribersData, so the chain does not advance
                // past this subscriber and no rows are rendered.
                Action1<Throwable> onPlansAndServicesFailure = new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            // The error message is read as a numeric response code; a message that
                            // does not parse, including null, throws and leads to the connectivity
                            // error instead.
                            int errorCode = Integer.parseInt(throwable.getMessage());
                            trackErrorFromResponseCode(errorCode,"/selfservice/rest/planandservices/");
                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }
                    }
                };

                subscriptions.add(usageService.getPlansAndServices(validatedSubscriber.getCtn()).compose(transformer)
                        .subscribe(onPlansAndServicesSuccess, onPlansAndServicesFailure));

            }
        } else {
            Log.d(TAG,"before lines population" + manageLinesSubscribersList.size());
            populateSubscribersList(manageLinesSubscribersList);
            MastCheckoutCart.getInstance().init(tempDataRepository);
        }
    }

    //method to populate a single line at a time, until finished, starting a 0, next 1, and so on
    private void populatePlanDescriptionFromCms(final String planId, final Subscriber subscriberInfo, final int subscriberPosition) {

        // No plan id gives the fallback text at once, a cached CMS map is read synchronously,
        // otherwise the map is fetched; each path adds one LineListItem and moves to the next
        // position, so rows match subscribers once the chain ends.
        if (this.planId != null) {

            if(tempDataRepository.getCMSPlansDetailsForPlanId()==null) {
                Action1<HashMap<String, CloudCmsPlanDetailsProperty>> onSuccess = new Action1<HashMap<String, CloudCmsPlanDetailsProperty>>() {
                    @Override
                    public void call(HashMap<String, CloudCmsPlanDetailsProperty> planIdObject) {

                        // Once this map is stored, later subscribers read it through the else
                        // branch instead of fetching again.
                        tempDataRepository.setCMSPlansDetailsForPlanId(planIdObject);
                        if (planIdObject.get(LinesListPresenter.this.planId).getDataDescription() != null) {
                            planDescription = planIdObject.get(LinesListPresenter.this.planId).getDataDescription();
                        } else {
                            planDescription = "Plan description not available";
                        }
                        Log.d(TAG, "plan description in if " + planDescription + "subscriberInfo:"+subscriberInfo.getCtn());
                        LineListItem lineListItem = new LineListItem(subscriberInfo, featureCount, totalAmount, planDescription);
                        manageLinesSubscribersList.add(lineListItem);

                        processSubscribersData(subscriberPosition + 1);
                    }
                };

                Action1<Throwable> onFailure = new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d(TAG, "call: " + throwable.getMessage());
                        throwable.printStackTrace();
                        // Any CMS failure is tracked as code 404 with the plan id appended to the
                        // path, and the row is still added with the fallback text.
                        trackErrorFromResponseCode(404,"/cloudassets/cms/plans/plans/{planId}/manageLines" + " -> Plan ID: " + LinesListPresenter.this.planId);
                        planDescription = "Plan description not available";
                        Log.d(TAG, "plan description in if " + planDescription + "subscriberInfo:" + subscriberInfo.getCtn());
                        LineListItem lineListItem = new LineListItem(subscriberInfo, featureCount, totalAmount, planDescription);
                        manageLinesSubscribersList.add(lineListItem);
                        processSubscribersData(subscriberPosition + 1);
                    }
                };

                subscriptions.add(cmsService.getCMSPlansDetailsForPlanId(this.planId, "manageLines").compose(transformerNoError)
                        .subscribe(onSuccess, onFailure));
            }else{
                HashMap<String, CloudCmsPlanDetailsProperty> planIdObject =tempDataRepository.getCMSPlansDetailsForPlanId();
                if (planIdObject.get(this.planId).getDataDescription() != null) {
                    planDescription = planIdObject.get(this.planId).getDataDescription();
                } else {
                    planDescription = "Plan description not available";
                }
                Log.d(TAG, "plan description in else " + planDescription + "subscriberInfo:" + subscriberInfo.getCtn());
                LineListItem lineListItem = new LineListItem(subscriberInfo, featureCount, totalAmount, planDescription);
                manageLinesSubscribersList.add(lineListItem);
                processSubscribersData(subscriberPosition + 1);
            }

        } else {
            planDescription = "Plan description not available";
            LineListItem lineListItem = new LineListItem(subscriberInfo, featureCount, totalAmount, planDescription);
            manageLinesSubscribersList.add(lineListItem);
            processSubscribersData(subscriberPosition + 1);
        }
    }

    /**
     * Clears the view, adds one display per item in list order, then decides on promos:
     * processAccountPromos runs only when bill run, bridge pay, account pending, account-level
     * suspension, pending order and cancel-sub-bill-cycle are all false, and any single true flag
     * hides the promo button. finishedLoading is called on both paths.
     */
    @Override
    public void populateSubscribersList(ArrayList<LineListItem> lineListItems) {

        view.clearViews();

        for (LineListItem lineListItem : lineListItems){
            view.addDisplayForSubscriber(lineListItem);
        }

        boolean isBridgePayInd= tempDataRepository.getIsInBridgePay();
        boolean isBillRunInd = tempDataRepository.getBillRunInd();
        boolean isAccountLevelSuspended = sharedPreferencesRepository.getAccountLevelSuspended();
        boolean isAccountPendingPresent = tempDataRepository.getAccountPendingPresent();

        boolean pendingOrderInd=tempDataRepository.getAccountDetails().isPendingOrderInd();
        boolean cancelSubBillCycle=tempDataRepository.getAccountDetails().isCancelSubBillCycle();

        if(!isBillRunInd && !isBridgePayInd && !isAccountPendingPresent && !isAccountLevelSuspended && !pendingOrderInd && !cancelSubBillCycle)
            processAccountPromos();
        else {
            Log.d(TAG,"IN hiding promo"+pendingOrderInd);
            view.hidePromoButton();
        }
        view.finishedLoading();
    }

    @Override
    public void checkPendingChanges() {

        // The null check covers a call before populateView built the lists; an empty list, which
        // is also what remains when promo processing was skipped, launches the review screen.
        if(pendingChangesSubscribersList!= null && pendingChangesSubscribersList.size()>0){
            view.continueLoadingCurrentActivity(pendingChangesSubscribersList);
        }else{
            view.launchMastReviewActivity();
        }
    }

    @Override
    public TempDataRepository getTempData() {
        return tempDataRepository;
    }

}
