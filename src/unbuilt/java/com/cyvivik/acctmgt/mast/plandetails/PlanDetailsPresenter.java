/*
 * Drives a plan details screen for the selected line. It gathers plan text, pricing, compatibility
 * and legal content, either from TempDataRepository or from CMS and usage service calls, and
 * pushes each piece to the view as it becomes ready. The setters fill planID, planName and the
 * grandfathered flag before the populate methods run, and planID keys every CMS plan lookup. Each
 * remote call is an Rx subscription, passed through transformer and added to the shared
 * subscriptions collection. Error messages that parse as an integer go to response-code handlers;
 * otherwise only unknown-host, SSL and timeout failures show a page error.
 */
package com.cyvivik.acctmgt.mast.plandetails;

import android.os.Bundle;
import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.MastPlanAndServicesRequest;
import com.cyvivik.acctmgt.data.models.response.ServiceDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsLegalContentProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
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

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.functions.Action1;

/**
 * Presenter state is filled by setters and read later by callbacks that run when responses arrive.
 * Those callbacks always see the current field values, not the values at the time of subscription.
 */
public class PlanDetailsPresenter extends BasePresenter implements PlanDetailsContract.Actions {

    /**
     * Produces the log tag "PlanDetailsPresenter_TAG", the simple class name plus a suffix.
     */
    private final String TAG = PlanDetailsPresenter.class.getSimpleName()+"_TAG";
    /**
     * Typed reference kept alongside the base class's view, so that screen-specific display
     * methods can be called without casting.
     */
    PlanDetailsContract.View view;
    private Boolean inPurchaseFLow;
    /**
     * Holds the text last sent to displayPlanIncludesCMS. It is reset to the default text on every
     * call to populatePlanDetailsIncludesTable.
     */
    private String planIncludesContent;

    private final CmsService cmsService;
    private final TempDataRepository tempDataRepository;
    private final UsageService usageService;

    /**
     * Starts as the value passed to setPlanName. populatePlanDetailsHeader replaces it with the
     * CMS sales pitch when a CMS entry exists for planID.
     */
    private String planName;
    /**
     * Key for every CMS plan-details lookup and the plan id sent to the usage service.
     * setGrandFathered(true) overwrites it with "GRANDFATHERED".
     */
    private String planID;

    /**
     * Boxed flag that retrieveCMSContent unboxes, so it must be set to a non-null value before
     * populateFullScreen or populateGranFatheredScreen runs.
     */
    private Boolean grandFathered;

    /**
     * Plan chosen by the user. It is compared against soc codes in processPlanSelection, and
     * retrieveCMSContent calls contains on it, so it must be non-null before either runs.
     */
    String selectedPlanId;

    @Inject
    public PlanDetailsPresenter(AuthService authService,
                                EncryptionService encryptionService,
                                SharedPreferencesRepository sharedPreferencesRepository,
                                SchedulerHelper schedulerHelper,
                                CmsService cmsService,
                                TempDataRepository tempDataRepository,
                                UsageService usageService) {
        // cmsService goes to the base class and is also kept here. The auth, encryption,
        // preferences and scheduler services are passed only to the base class.
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
        this.usageService = usageService;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException if the view does not implement
        // PlanDetailsContract.View, so only this screen's view can be attached.
        this.view = (PlanDetailsContract.View) view;
        // The base class also receives the view, so its error display helpers have a target.
        super.setView(view);
    }

    //--------------------------------PLAN MANAGEMENT LOGIC--------------------------------------------------

    public void setInPurchaseFLow(Boolean inPurchaseFLow) {
        this.inPurchaseFLow = inPurchaseFLow;
    }

    public void setPlanName(String planName){
        this.planName = planName;
    }

    /**
     * Requires setView to have run and planID to be non-null, since this method immediately calls
     * the view and contains on the id.
     */
    public void setPlanID(String planID){
        Log.d(TAG, "setPlanID: "+planID);
        this.planID = planID;

        // A plan id with "UNL" anywhere in it hides the data card. For example "ABCUNL" hides it,
        // while "ABC50" shows it.
        if(planID.contains("UNL"))
            view.hideDataCard();
        else
            view.displayDataCard();
    }

    /**
     * Order matters here. Calling setPlanID after setGrandFathered(true) replaces the
     * "GRANDFATHERED" key with the real id again.
     */
    public void setGrandFathered(Boolean grandFathered){
        this.grandFathered = grandFathered;

        // From here on, CMS lookups keyed by planID use the shared "GRANDFATHERED" entry instead
        // of a per-plan entry.
        if(grandFathered)
            planID = "GRANDFATHERED";
    }


    /**
     * Half-screen mode fills only the includes table and issues no plan-details or legal requests.
     */
    @Override
    public void populateHalfScreen() {
        inPurchaseFLow = false;

        populatePlanDetailsIncludesTable();
    }


    /**
     * Full-screen mode starts CMS content, includes, compatibility and header work one after
     * another. The three network-backed parts resolve independently, so the view can receive their
     * results in any order.
     */
    @Override
    public void populateFullScreen() {
        inPurchaseFLow = true;

        // Needs grandFathered and selectedPlanId set beforehand, because retrieveCMSContent
        // unboxes the flag and calls contains on the id.
        retrieveCMSContent();

        populatePlanDetailsIncludesTable();

        populatePlanDetailsCompatibilityTable();

        populatePlanDetailsHeader();
    }


    /**
     * Fetches the available plan list for the selected line and shows the header only for the
     * entry whose soc code equals planID. If no entry matches, nothing is displayed.
     */
    private void populatePlanDetailsHeader() {
        //check if we have available soc
        MastPlanAndServicesRequest mastPlanAndServicesRequest = new MastPlanAndServicesRequest(encryptionService.getToken(), tempDataRepository.getSelectedCtn());
        // This request is built without a plan id, unlike the one in
        // populatePlanDetailsCompatibilityTable, and reads only the first ServiceDetailsInfo in
        // the response.
        subscriptions.add(usageService.availableServiceDetails(mastPlanAndServicesRequest).compose(transformer).subscribe(new Action1<ServiceDetailsResponse>() {
                    @Override
                    public void call(ServiceDetailsResponse serviceDetailsResponse) {
                        serviceDetailsResponse.messages();
                        if (serviceDetailsResponse.succeeded()) {

                            List<PricePlanSocInfo> availablePlansList = serviceDetailsResponse.getServiceDetailsInfo().get(0).getPricePlanSocInfo();

                            // The header is built only when the stored plans-and-services data for
                            // the selected line carries a plan. Otherwise the list is left
                            // untouched.
                            if (tempDataRepository.getPlansAndServices(tempDataRepository.getSelectedCtn()).getPlan()!= null) {

                                for (PricePlanSocInfo planSoc : availablePlansList) {
                                    // Only an exact match on planID counts. When planID was forced
                                    // to "GRANDFATHERED", the match happens only if a soc code
                                    // equals that literal.
                                    if(planSoc.getSocCode().equals(planID)) {
                                        //move the current plan for this line to the end of the list, flagged as current
                                        availablePlansList.remove(planSoc);
                                        // The matching element is removed, flagged, and appended,
                                        // so that in the list object returned by the response the
                                        // current plan sits last.
                                        planSoc.setCurrent(true);
                                        availablePlansList.add(planSoc);

                                        // The rate is concatenated as is. For example, a rate that
                                        // prints as 45 yields "$45/mo".
                                        String planMRC = "$"+ planSoc.getPpRcRate()+"/mo";
                                        // Icon label and unit fall back to empty strings when the
                                        // CMS cache, the entry for planID, or the field itself is
                                        // null.
                                        CloudCmsPlanDetailsProperty cmsIconDetails = tempDataRepository.getCMSPlansDetails() != null ? tempDataRepository.getCMSPlansDetails().get(planID) : null;
                                        String iconLabel = cmsIconDetails != null && cmsIconDetails.getIconLabel() != null ? cmsIconDetails.getIconLabel() : "";
                                        String iconUnit = cmsIconDetails != null && cmsIconDetails.getIconUnit() != null ? cmsIconDetails.getIconUnit() : "";
                                        // Description keeps this default text and the disclaimer
                                        // stays empty unless a CMS entry for planID is found
                                        // below.
                                        String planDescription = "Plan description not available";
                                        String planDisclaimer = "";

                                        if (tempDataRepository.getCMSPlansDetails() != null) {
                                            CloudCmsPlanDetailsProperty cmsPlansDetails = tempDataRepository.getCMSPlansDetails().get(planID);
                                            if(cmsPlansDetails != null) { //if exists a plan with planID in cms
                                                // Overwrites the planName field itself, so later
                                                // readers of planName see the CMS sales pitch rather
                                                // than the setter's value.
                                                planName = cmsPlansDetails.getSalesPitch();
                                                planDescription = cmsPlansDetails.getSalesPitchSubheader();
                                                planDisclaimer = cmsPlansDetails.getLegal();
                                            }
                                        }

                                        view.displayPlanDetailsHeader(planMRC, planName, iconLabel, iconUnit, planDescription, planDisclaimer);

                                        // Ends the loop right after the list was changed, so the
                                        // for-each iterator is not advanced over the modified
                                        // list.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            // A purely numeric message such as "503" is treated as an HTTP-style
                            // status and reported with the endpoint path. Any other message makes
                            // parseInt throw, which falls through to the catch below.
                            int errorCode = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(errorCode,"/selfservice/rest/planandservices/getavailableservicedetails/");
                        } catch (Exception e) {
                            // Only these four network failure types reach the user. Other
                            // non-numeric failures are printed and otherwise ignored.
                            if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException || throwable instanceof SSLPeerUnverifiedException || throwable instanceof SocketTimeoutException ) {
                                view.displayPageError(R.string.mast_api_error_general_error);
                            }
                        }
                    }
                }));


}

    /**
     * Uses the cached CMS entry when the cache exists. A missing planID entry or empty features
     * keep the default text. Without a cache, the fetch replaces planIncludesContent and displays
     * it again when its response arrives. The display call at the end uses whatever the field
     * holds when it is reached.
     */
    private void populatePlanDetailsIncludesTable() {
        // The default is set before any lookup, so a missing cache entry, null features or empty
        // features all leave this text in place.
        planIncludesContent = "Plan description not available";

        //check if we have cms content saved
        if (tempDataRepository.getCMSPlansDetails() != null) {
            CloudCmsPlanDetailsProperty cmsPlansDetails = tempDataRepository.getCMSPlansDetails().get(planID);
            if(cmsPlansDetails != null) { //if exists a plan with planID in cms
                if(cmsPlansDetails.getFeatures() != null && !cmsPlansDetails.getFeatures().isEmpty()){
                    planIncludesContent = cmsPlansDetails.getFeatures();
                }
            }
        } else {
            // The whole map for planID is requested, but only the entry under planID is read. The
            // response is shown but not stored in TempDataRepository by this method.
            subscriptions.add(cmsService.getCMSPlansDetails(planID).compose(transformer).subscribe(new Action1<HashMap<String, CloudCmsPlanDetailsProperty>>() {
                @Override
                public void call(HashMap<String, CloudCmsPlanDetailsProperty> cloudCmsPlanDetailsPropertyHashMap) {
                    if(cloudCmsPlanDetailsPropertyHashMap != null){
                        CloudCmsPlanDetailsProperty fetchedPlanDetails = cloudCmsPlanDetailsPropertyHashMap.get(planID);
                        if(fetchedPlanDetails != null && fetchedPlanDetails.getFeatures() != null && !fetchedPlanDetails.getFeatures().isEmpty()){
                            planIncludesContent = fetchedPlanDetails.getFeatures();
                            view.displayPlanIncludesCMS(planIncludesContent);
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    try{
                        // A null message maps to status 0 instead of throwing, so that case still
                        // goes through displayErrorFromResponseCode rather than the
                        // network-failure branch.
                        int statusCode = throwable.getMessage()!=null ? Integer.parseInt(throwable.getMessage()): 0;
                        displayErrorFromResponseCode(statusCode,"/cloudassets/cms/plans/plans -> Plan ID: "+planID);
                    }catch (Exception e){
                        if((throwable instanceof UnknownHostException) || (throwable instanceof SSLHandshakeException)
                                || throwable instanceof SSLPeerUnverifiedException || throwable instanceof SocketTimeoutException)
                            view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                    }
                }
            }));
        }
        view.displayPlanIncludesCMS(planIncludesContent);
    }

    /**
     * Starts two independent requests: one refreshes the feature-name map, and the other lists the
     * socs that would be removed for planID. The second maps those socs to names for the
     * compatibility table.
     */
    private void populatePlanDetailsCompatibilityTable() {
        subscriptions.add(cmsService.getFeatureDetails("").compose(transformer).subscribe(new Action1<HashMap<String, CloudCmsFeatureProperty>>() {
            @Override
            public void call(HashMap<String, CloudCmsFeatureProperty> featureProperties) {
                // Stores the feature map for the removed-soc lookup below and for any later call
                // that reads getFeatureDetails.
                tempDataRepository.setFeatureDetails(featureProperties);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                try{
                    throwable.printStackTrace();
                    int statusCode = Integer.parseInt(throwable.getMessage());
                    // Unlike the other handlers in this class, a numeric failure here goes to
                    // trackErrorFromResponseCode instead of displayErrorFromResponseCode.
                    trackErrorFromResponseCode(statusCode,"/cloudassets/cms/productCatalog/features");
                }catch (Exception e){
                    // Network failures in the feature fetch still show a page error even though
                    // numeric ones do not.
                    if((throwable instanceof UnknownHostException) || (throwable instanceof SSLHandshakeException)
                            || throwable instanceof SSLPeerUnverifiedException || throwable instanceof SocketTimeoutException)
                        view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));

                }
            }
        }));

        //check if we have available soc
        String token = encryptionService.getToken();
        String msisdn = tempDataRepository.getSelectedCtn();

        tempDataRepository.getPlansAndServices(msisdn);

        // This request carries planID, so the response describes the change to that plan rather
        // than the line's full plan list.
        MastPlanAndServicesRequest mastPlanAndServicesRequest = new MastPlanAndServicesRequest(token, msisdn, planID);
        subscriptions.add(usageService.availableServiceDetails(mastPlanAndServicesRequest).compose(transformer).subscribe(new Action1<ServiceDetailsResponse>() {
                    @Override
                    public void call(ServiceDetailsResponse serviceDetailsResponse) {
                        serviceDetailsResponse.messages();
                        if (serviceDetailsResponse.succeeded()) {
                            // Only the first ServiceDetailsInfo in the response is read for the
                            // removed soc list.
                            List<String> removedSocList = serviceDetailsResponse.getServiceDetailsInfo().get(0).getRemovedSocList();
                            List<String> removedFeatureList = new ArrayList<>();

                            if (removedSocList.size() > 0) {
                                for (String removedSoc : removedSocList) {
                                    // Names come from whatever feature map the repository holds
                                    // when this response arrives, which may or may not already
                                    // include the result of the request above. With a null map,
                                    // every soc is skipped and an empty list is shown.
                                    CloudCmsFeatureProperty currentFeature = tempDataRepository.getFeatureDetails() != null ? tempDataRepository.getFeatureDetails().get(removedSoc) : null;
                                    // Socs without a feature entry are dropped silently. For
                                    // example, removed socs A and B, with only A mapped to the
                                    // name X, produce the list [X].
                                    if (currentFeature != null)
                                        removedFeatureList.add(currentFeature.getName());
                                }
                            }

                            // Called even when the list is empty, so the view always receives a
                            // result on success.
                            view.displayPlanCompatibility(removedFeatureList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            int errorCode = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(errorCode,"/selfservice/rest/planandservices/getavailableservicedetails/");
                        } catch (Exception e) {
                            if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException || throwable instanceof SSLPeerUnverifiedException || throwable instanceof SocketTimeoutException ) {
                                view.displayPageError(R.string.mast_api_error_general_error);
                            }
                        }
                    }
                }));
    }

    /**
     * Reads only cached CMS data and never issues a request. With no cache or no entry for planID,
     * the view is not called.
     */
    @Override
    public void populatePlanDataContainer() {
        if (tempDataRepository.getCMSPlansDetails() != null) {
            CloudCmsPlanDetailsProperty cmsPlansDetails = tempDataRepository.getCMSPlansDetails().get(planID);
            if(cmsPlansDetails != null) { //if exists a plan with planID in cms
                view.displayPlanData(cmsPlansDetails.getDetails());
            }
        }
    }

    /**
     * Shows plan data (skipped for grandfathered plans), then four legal sections, then roaming
     * info for "UNL" plans. Each section uses the repository copy if present, or else fetches it,
     * stores it and shows it.
     */
    private void retrieveCMSContent() {
        // Grandfathered plans skip the per-plan details block. Their content comes through
        // populateGranFatheredScreen instead.
        if(!grandFathered){
            if (tempDataRepository.getCMSPlansDetails() == null) {
                subscriptions.add(cmsService.getCMSPlansDetails(planID).compose(transformer).subscribe(new Action1<HashMap<String, CloudCmsPlanDetailsProperty>>() {
                    @Override
                    public void call(HashMap<String, CloudCmsPlanDetailsProperty> cmsContent) {
                        // The map returned by the request is dereferenced directly, and only
                        // planID's entry is shown.
                        CloudCmsPlanDetailsProperty fetchedDetails = cmsContent.get(planID);
                        if (fetchedDetails != null) {
                            String planData = fetchedDetails.getDetails();
                            view.displayPlanData(planData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try{
                            int statusCode = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(statusCode,"/cloudassets/cms/plans/plans -> Plan ID: "+planID);
                        }catch (Exception e){
                            if((throwable instanceof UnknownHostException) || (throwable instanceof SSLHandshakeException)
                                    || throwable instanceof SSLPeerUnverifiedException || throwable instanceof SocketTimeoutException)
                                view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                        }
                    }
                }));
            } else {
                CloudCmsPlanDetailsProperty cmsPlansDetails = tempDataRepository.getCMSPlansDetails().get(planID);
                if (cmsPlansDetails != null)
                    view.displayPlanData(cmsPlansDetails.getDetails());
            }
        }


        //check if we have plan terms
        CloudCmsLegalContentProperty planTerms = tempDataRepository.getPlanTerms();
        // Once the fetch below stores the "plansTerms" entry, later calls take the cached branch
        // and skip the request.
        if( planTerms == null){
            subscriptions.add(cmsService.getPlanTerms("planDetails").compose(transformer).subscribe(new Action1<HashMap<String, CloudCmsLegalContentProperty>>() {
                @Override
                public void call(HashMap<String, CloudCmsLegalContentProperty> planTerms) {
                    // Only the "plansTerms" entry of the returned map is stored and shown. Other
                    // keys in the response are ignored.
                    tempDataRepository.setPlanTerms(planTerms.get("plansTerms"));

                    // Scans every subscriber without stopping early. If no subscriber's ctn equals
                    // the selected ctn, the line counts as not data-only and the terms are shown.
                    boolean isDataOnlyLine = false;
                    for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
                        if (subscriber.getCtn().equals(tempDataRepository.getSelectedCtn())) {
                            if (subscriber.isDataOnlyPlan()) {
                                isDataOnlyLine = true;
                            }
                        }
                    }

                    // Plan terms are shown only for lines that are not data-only. The simply-data
                    // terms below use the opposite condition.
                    if (!isDataOnlyLine) {
                        view.displayLegalTerms(planTerms.get("plansTerms"));
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    try{
                        int statusCode = Integer.parseInt(throwable.getMessage());
                        displayErrorFromResponseCode(statusCode,"/cloudassets/cms/legal/content/plansTerms/planDetails");
                    }catch (Exception e){
                        if((throwable instanceof UnknownHostException) || (throwable instanceof SSLHandshakeException)
                                || throwable instanceof SSLPeerUnverifiedException || throwable instanceof SocketTimeoutException)
                            view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                    }
                }
            }));
        }else {
            // Same data-only scan as in the fetch callback. The account details must be loaded for
            // either branch to run.
            boolean isDataOnlyLine = false;
            for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
                if (subscriber.getCtn().equals(tempDataRepository.getSelectedCtn())) {
                    if (subscriber.isDataOnlyPlan()) {
                        isDataOnlyLine = true;
                    }
                }
            }

            // The cached object is shown under the same rule as the fetched one, so both paths
            // produce the same screen.
            if (!isDataOnlyLine) {
                view.displayLegalTerms(tempDataRepository.getPlanTerms());
            }
        }



        //check if we have stream more content
        if(tempDataRepository.getStreamMore() == null){
            // The stream-more section follows the same fetch-or-cache pattern under the
            // "streamMore" key, and is shown only for lines that are not data-only.
            subscriptions.add(cmsService.getStreamMore("planDetails").compose(transformer).subscribe(new Action1<HashMap<String, CloudCmsLegalContentProperty>>() {
                @Override
                public void call(HashMap<String, CloudCmsLegalContentProperty> streamMore) {
                    // Cached before the data-only check, so the entry is stored even when it is
                    // not displayed.
                    tempDataRepository.setStreamMore(streamMore.get("streamMore"));

                    boolean isDataOnlyLine = false;
                    for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
                        if (subscriber.getCtn().equals(tempDataRepository.getSelectedCtn())) {
                            if (subscriber.isDataOnlyPlan()) {
                                isDataOnlyLine = true;
                            }
                        }
                    }

                    if (!isDataOnlyLine) {
                        view.displayLegalStreamMore(streamMore.get("streamMore"));
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    try{
                        int statusCode = Integer.parseInt(throwable.getMessage());
                        displayErrorFromResponseCode(statusCode,"/cloudassets/cms/legal/content/streamMore/planDetails");
                    }catch (Exception e){
                        if((throwable instanceof UnknownHostException) || (throwable instanceof SSLHandshakeException)
                                || throwable instanceof SSLPeerUnverifiedException || throwable instanceof SocketTimeoutException)
                            view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                    }
                }
            }));
        }else{
            boolean isDataOnlyLine = false;
            for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
                if (subscriber.getCtn().equals(tempDataRepository.getSelectedCtn())) {
                    if (subscriber.isDataOnlyPlan()) {
                        isDataOnlyLine = true;
                    }
                }
            }

            if (!isDataOnlyLine) {
                view.displayLegalStreamMore(tempDataRepository.getStreamMore());
            }
        }

        //check if we have simply data plan terms
        if(tempDataRepository.getSimplyDataPlansTerms() == null){
            // The simply-data terms use the "simplyDataPlansTerms" key. They are fetched and
            // cached for every line, but shown only on data-only lines.
            subscriptions.add(cmsService.getSimplyDataPlansTerms("planDetails").compose(transformer).subscribe(new Action1<HashMap<String, CloudCmsLegalContentProperty>>() {
                @Override
                public void call(HashMap<String, CloudCmsLegalContentProperty> simplyDataPlanTerms) {
                    tempDataRepository.setSimplyDataPlansTerms(simplyDataPlanTerms.get("simplyDataPlansTerms"));

                    boolean isDataOnlyLine = false;
                    for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
                        if (subscriber.getCtn().equals(tempDataRepository.getSelectedCtn())) {
                            if (subscriber.isDataOnlyPlan()) {
                                isDataOnlyLine = true;
                            }
                        }
                    }

                    // Inverted test compared with the other sections: this content appears only
                    // when the selected line is data-only.
                    if (isDataOnlyLine) {
                        view.displayLegalSimplyDataPlansTerms(simplyDataPlanTerms.get("simplyDataPlansTerms"));
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    try{
                        int statusCode = Integer.parseInt(throwable.getMessage());
                        displayErrorFromResponseCode(statusCode,"/cloudassets/cms/legal/content/simplyDataPlansTerms/planDetails");
                    }catch (Exception e){
                        if((throwable instanceof UnknownHostException) || (throwable instanceof SSLHandshakeException)
                                || throwable instanceof SSLPeerUnverifiedException || throwable instanceof SocketTimeoutException)
                            view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                    }
                }
            }));
        }else{
            boolean isDataOnlyLine = false;
            for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
                if (subscriber.getCtn().equals(tempDataRepository.getSelectedCtn())) {
                    if (subscriber.isDataOnlyPlan()) {
                        isDataOnlyLine = true;
                    }
                }
            }

            // The cached path keeps the same data-only-only rule as the fetch callback above.
            if (isDataOnlyLine) {
                view.displayLegalSimplyDataPlansTerms(tempDataRepository.getSimplyDataPlansTerms());
            }
        }


        //check if we have mobile hotspot terms
        if(tempDataRepository.getMobileHotspotTerms() == null){
            // The mobile hotspot terms use the "mobileHotspotTerms" key and are shown only for
            // lines that are not data-only, like the plan terms.
            subscriptions.add(cmsService.getMobileHotspotTerms("planDetails").compose(transformer).subscribe(new Action1<HashMap<String, CloudCmsLegalContentProperty>>() {
                @Override
                public void call(HashMap<String, CloudCmsLegalContentProperty> mobileHotspotTerms) {
                    tempDataRepository.setMobileHotspotTerms(mobileHotspotTerms.get("mobileHotspotTerms"));

                    boolean isDataOnlyLine = false;
                    for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
                        if (subscriber.getCtn().equals(tempDataRepository.getSelectedCtn())) {
                            if (subscriber.isDataOnlyPlan()) {
                                isDataOnlyLine = true;
                            }
                        }
                    }

                    if (!isDataOnlyLine) {
                        view.displayLegalMobileHotspotTerms(mobileHotspotTerms.get("mobileHotspotTerms"));
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    try{
                        int statusCode = Integer.parseInt(throwable.getMessage());
                        displayErrorFromResponseCode(statusCode,"/cloudassets/cms/legal/content/mobileHotspotTerms/planDetails");
                    }catch (Exception e){
                        if((throwable instanceof UnknownHostException) || (throwable instanceof SSLHandshakeException)
                                || throwable instanceof SSLPeerUnverifiedException || throwable instanceof SocketTimeoutException)
                            view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                    }
                }
            }));
        }else{
            boolean isDataOnlyLine = false;
            for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
                if (subscriber.getCtn().equals(tempDataRepository.getSelectedCtn())) {
                    if (subscriber.isDataOnlyPlan()) {
                        isDataOnlyLine = true;
                    }
                }
            }

            if (!isDataOnlyLine) {
                view.displayLegalMobileHotspotTerms(tempDataRepository.getMobileHotspotTerms());
            }
        }


        // This gate uses selectedPlanId, not planID, so it follows the user's chosen plan even
        // when planID is "GRANDFATHERED".
        if (selectedPlanId.contains("UNL")) {
            //check if mexico and canada roaming info exists
            if(tempDataRepository.getMexicoAndCanadaRoaming() == null){
                // Roaming content uses the "mexicoAndCanadaRoaming" key and is fetched only for
                // "UNL" plans. Once cached, later calls skip the request.
                subscriptions.add(cmsService.getMexicoAndCanadaRoaming("planDetails").compose(transformer).subscribe(new Action1<HashMap<String, CloudCmsLegalContentProperty>>() {
                    @Override
                    public void call(HashMap<String, CloudCmsLegalContentProperty> mexicoAndCanadaRoaming) {
                        tempDataRepository.setMexicoAndCanadaRoaming(mexicoAndCanadaRoaming.get("mexicoAndCanadaRoaming"));

                        boolean isDataOnlyLine = false;
                        for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
                            if (subscriber.getCtn().equals(tempDataRepository.getSelectedCtn())) {
                                if (subscriber.isDataOnlyPlan()) {
                                    isDataOnlyLine = true;
                                }
                            }
                        }

                        // Even on a "UNL" plan, roaming info is hidden for data-only lines.
                        if (!isDataOnlyLine) {
                            view.displayMexicoAndCanadaRoaming(mexicoAndCanadaRoaming.get("mexicoAndCanadaRoaming"));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try{
                            int statusCode = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(statusCode,"/cloudassets/cms/legal/content/mexicoAndCanadaRoaming/planDetails");
                        }catch (Exception e){
                            if((throwable instanceof UnknownHostException) || (throwable instanceof SSLHandshakeException)
                                    || throwable instanceof SSLPeerUnverifiedException || throwable instanceof SocketTimeoutException)
                                view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                        }
                    }
                }));
            }else {
                boolean isDataOnlyLine = false;
                for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
                    if (subscriber.getCtn().equals(tempDataRepository.getSelectedCtn())) {
                        if (subscriber.isDataOnlyPlan()) {
                            isDataOnlyLine = true;
                        }
                    }
                }

                if (!isDataOnlyLine) {
                    view.displayMexicoAndCanadaRoaming(tempDataRepository.getMexicoAndCanadaRoaming());
                }
            }
        }

    }


    //Plan processing
    @Override
    public void processPlanSelection() {
        // ctn here is used as it stands for every repository call in this method, while the CMS
        // methods use the selected ctn instead.
        Log.d("TEST", "processPlanSelection: ctn = "+ctn);

        // The analytics event and the clearing and re-adding of the current plan happen only when
        // plans-and-services data exists for ctn. Without it, the selected plan is added to
        // whatever products the line already holds.
        if(tempDataRepository.getPlansAndServices(ctn) != null){
            trackSelectedPlan(ctn);

            // The current plan is read before removeProductsFromLine, so it can be put back right
            // after the line is cleared.
            Plan currentPlan = tempDataRepository.getPlansAndServices(ctn).getPlan();

            if(currentPlan != null)
                Log.d("TEST", "processPlanSelection: currentPlan = "+currentPlan.getPlanId()+" - "+currentPlan.getPlanName());

            tempDataRepository.removeProductsFromLine(ctn);

            //add current plan again
            if(currentPlan != null){
                // The monthly rate is cast to int, which truncates. For example, 39.99 is stored
                // as 39.
                PricingLineInfo currentPlanInfo = new PricingLineInfo(currentPlan.getPlanId(), "P", (int)currentPlan.getPlanMRC(), "U", currentPlan.getFeaturesList());
                tempDataRepository.addProductToCart(ctn,currentPlanInfo);
            }
        }

        //add the current selected plan soc to the lineitem
        List<PricePlanSocInfo> availablePlans = tempDataRepository.getAvailablePlansList();
        // Every entry whose soc code equals selectedPlanId is added, with no early exit. If no
        // entry matches, the line holds only the re-added current plan.
        for(PricePlanSocInfo plan : availablePlans){

            if(plan.getSocCode().equals(selectedPlanId)){
                Log.d("TEST", "processPlanSelection: selectedPlan = "+plan.getSocCode()+" - "+plan.getSocDescription());

                // intValue truncates the rate the same way as the cast above, and the upgrade flag
                // is unboxed, so it must be non-null for a matching entry.
                PricingLineInfo selectedPlanInfo = new PricingLineInfo(plan.getSocCode(), "P", plan.getPpRcRate().intValue(), "I", plan.getFeatureCode(), plan.getUpgradeInd().booleanValue());
                tempDataRepository.addProductToCart(ctn,selectedPlanInfo);
            }
        }

        // The selection is also recorded on the shared checkout cart singleton, for the features
        // screen launched next.
        MastCheckoutCart.getInstance().setSelectedPlanId(selectedPlanId);

        //launch the manage features activity
        view.launchManageFeaturesActivity();
    }

    /**
     * Sends one analytics bundle for the first subscriber whose ctn equals the argument. A null
     * ctn or no match sends nothing.
     */
    public void trackSelectedPlan(String ctn) {
        int lineNumber = 0;
        List<Subscriber> subscribers = tempDataRepository.getAccountDetails().getSubscribers();
        for (Subscriber s : subscribers) {
            if (ctn != null) {
                if (ctn.equals(s.getCtn())) {
                    // The line number is the 1-based position in the subscriber list. For example,
                    // the third subscriber has indexOf 2, so "3" is sent.
                    lineNumber = subscribers.indexOf(s);
                    lineNumber = lineNumber + 1;
                    System.out.println("line number:::" + lineNumber);
                    // Each event carries a fixed content type, plus the line number as a string
                    // under "line_number".
                    Bundle bundleParam = new Bundle();
                    bundleParam.putString("content_type", "Plan Change");
                    bundleParam.putString("line_number", String.valueOf(lineNumber));
                    view.trackBundleParameters("plans_and_features",bundleParam);
                    break;
                }
            }
        }
    }


    /**
     * Requires the CMS plans cache to be present, because the map is dereferenced without a null
     * check. Only the plan-details lookup is guarded.
     */
    @Override
    public void populateGranFatheredScreen() {
        if (tempDataRepository.getCMSPlansDetails().get("GRANDFATHERED") != null) {

            CloudCmsPlanDetailsProperty cmsPlansDetails = tempDataRepository.getCMSPlansDetails().get("GRANDFATHERED");

            // The CMS description is wrapped in a div before being sent to the view, which gives
            // it a single enclosing element.
            String description = "<div>"+cmsPlansDetails.getDescription()+"</div>";

            view.displayGrandFatherCMS(description);

        }

        // Assumes plans-and-services data and a plan exist for ctn, since both are dereferenced
        // directly.
        String planName = tempDataRepository.getPlansAndServices(ctn).getPlan().getPlanName();
        // The effective rate is truncated to an int and turned into a bare string with no currency
        // sign or suffix. For example, 45.5 becomes "45".
        String planMRC = "" + (int)tempDataRepository.getPlansAndServices(ctn).getPlan().getEffecPlanMRC();


        view.displayPlanDetailsGrandFatherHeader(planMRC, planName);

        // Runs the shared content loader last. With grandFathered true, it skips per-plan details
        // and fills only the legal and roaming sections.
        retrieveCMSContent();
    }




}
