/*
 * Runs the manage-features screen for one line. It fetches feature descriptions from the CMS, then
 * fetches the available service details for the cart's selected line and plan. On success it marks
 * each feature as already added, in the cart or pending removal, and gives the view an
 * incompatible-feature list and the features grouped by code prefix. State is shared through the
 * injected TempDataRepository (feature store, per-line service details, incompatible features,
 * cart contents) and the MastCheckoutCart singleton. setView and setVariables must run before
 * loading, and loadFeaturesCms stores the feature store before it calls loadFeatureLists, whose
 * filtering reads that store.
 */
package com.cyvivik.acctmgt.mast.managefeatures;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.MastPlanAndServicesRequest;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.ServiceDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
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
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.functions.Action1;

public class MastManageFeaturePresenter extends BasePresenter implements MastManageFeatureContract.Actions {
    /**
     * Typed reference to the same view passed to the base presenter; every result and error of
     * this presenter is reported through it.
     */
    private MastManageFeatureContract.View view;

    private static final String TAG = String.class.getSimpleName()+"_TAG";

    private boolean isLost, isSuspended;
    /**
     * Set to true by checkAnyChildExist and read by parseFeatureList. Nothing here resets it, so
     * once a feature list contains an MHS code the flag stays true for the rest of this
     * presenter's life.
     */
    private boolean isChildExist=false;
    @Inject TempDataRepository tempDataRepository;
    @Inject StringsRepository stringsRepository;
    private UsageService usageService;
    private CmsService cmsService;
    /**
     * Line number set through setVariables. It is the key for the per-line data this presenter
     * writes to and reads from TempDataRepository, so setVariables must be called before
     * loadFeatureLists or validateIncompatibleFeatures.
     */
    String ctn;

    @Inject
    public MastManageFeaturePresenter(
            AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository
            , SchedulerHelper schedulerHelper, CmsService cmsService, UsageService usageService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.usageService = usageService;
        this.cmsService = cmsService;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException unless the view implements
        // MastManageFeatureContract.View.
        this.view = (MastManageFeatureContract.View) view;
        super.setView(view);
    }

    @Override
    public void setVariables(String ctn, boolean isLost, boolean isSuspended) {
        this.ctn = ctn;
        Log.d(TAG, "ctn:" + ctn);
        this.isLost = isLost;
        this.isSuspended = isSuspended;
    }

    @Override
    public void loadFeatureLists() {
        String value =  encryptionService.getToken();
        // The request carries the stored token plus the line and plan currently selected in the
        // checkout cart singleton, not the ctn field. Results below are nonetheless stored under
        // the ctn field, so both are expected to name the same line.
        MastPlanAndServicesRequest mastPlanAndServicesRequest = new MastPlanAndServicesRequest(value, MastCheckoutCart.getInstance().getSelectedCTN(), MastCheckoutCart.getInstance().getSelectedPlanId());
        subscriptions.add(
                usageService.availableServiceDetails(mastPlanAndServicesRequest)
                        .compose(transformer)
                        .subscribe(new Action1<ServiceDetailsResponse>() {
                            @Override
                            public void call(ServiceDetailsResponse serviceDetailsResponse) {
                                serviceDetailsResponse.messages();
                                if (serviceDetailsResponse.succeeded()) {
                                    // Only the first ServiceDetailsInfo of the response is used,
                                    // for storage and for every list below. It is saved per line
                                    // before any flags are changed.
                                    tempDataRepository.setServiceDetailsInfoPerLine(ctn, serviceDetailsResponse.getServiceDetailsInfo().get(0));
                                    List<String> removedSocList = serviceDetailsResponse.getServiceDetailsInfo().get(0).getRemovedSocList();
                                    // The raw removed-SOC list, which may be null, is kept per
                                    // line for validateIncompatibleFeatures. The view gets a
                                    // filtered copy further down.
                                    tempDataRepository.setIncompatibleFeaturesPerLine(ctn, removedSocList);
                                    List<PricePlanSocInfo> pricePlanSocInfo = serviceDetailsResponse.getServiceDetailsInfo().get(0).getPricePlanSocInfo();
                                    List<PricePlanSocInfo> pricePlanSocInfoList  = new ArrayList<>();
                                    /*
                                       This is to get the "Added" features and "In Cart" logic
                                    */
                                    HashMap<String, CloudCmsFeatureProperty> featureStore = tempDataRepository.getFeatureStore();
                                    //Get the Added Features for this line
                                    PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(ctn);
                                    //Determine all the Plan and Services. The "Added" ones will have current == true
                                    if (plansAndServices != null) {
                                        // Filtering and marking only happen when the line has at
                                        // least one added service. With a null plan or an empty
                                        // added list, pricePlanSocInfo stays the unfiltered
                                        // response list.
                                        List<Service> addedServices = plansAndServices.getAddedServices();
                                        if (addedServices != null && addedServices.size() > 0) {
                                            for (PricePlanSocInfo p : pricePlanSocInfo) {

                                                // When a feature store exists, features with no CMS
                                                // entry are dropped from the list. A null store
                                                // keeps every feature.
                                                if (featureStore != null && featureStore.get(p.getSocCode())==null){
                                                    continue;
                                                }

                                                String socCode = p.getSocCode();
                                                for (Service s : addedServices) {
                                                    // A feature is marked current when any added service
                                                    // id equals its SOC code. For example, added
                                                    // services [A, B] mark the feature with code B as
                                                    // current, and a feature with code C keeps its
                                                    // existing flag.
                                                    if (socCode != null && s.getServiceId().equals(socCode)) {
                                                        p.setCurrent(true);
                                                    }
                                                }
                                                pricePlanSocInfoList.add(p);
                                            }
                                            // From here on, the list holds only the features that
                                            // passed the feature-store check.
                                            pricePlanSocInfo = pricePlanSocInfoList;
                                        }
                                    }

                                    //collect the incompatible features
                                    List<String> incompatibleSocList = new ArrayList<>();
                                    // A null removed list leaves the empty list in place, so the
                                    // loop below simply adds nothing.
                                    if(serviceDetailsResponse.getServiceDetailsInfo().get(0).getRemovedSocList() != null) {
                                        incompatibleSocList = serviceDetailsResponse.getServiceDetailsInfo().get(0).getRemovedSocList();
                                    }
                                    List<String> removedSocListFiltered = new ArrayList<>();

                                    // Each entry equal to CRKABR is skipped, and null entries are
                                    // kept. For example, [X, CRKABR, null] becomes [X, null].
                                    for(int i =0; i < incompatibleSocList.size(); i++){
                                        String s = incompatibleSocList.get(i);
                                        if(s != null){
                                           String value = (s.equals("CRKABR") ? null : s);
                                           if (value == null) {
                                               continue;
                                           }
                                        }
                                        removedSocListFiltered.add(s);
                                    }



                                    view.setIncompatibleList(removedSocListFiltered);

                                    //check if this product is in Cart
                                    List<PricePlanSocInfo> productsInCartList = new ArrayList<>();
                                    // The cart lookup is keyed by the cart singleton's selected
                                    // line. When that line has no cart entry (null), the flags set
                                    // earlier stay as they are.
                                    List<PricingLineInfo> productInCart = tempDataRepository.getProductsInCart(MastCheckoutCart.getInstance().getSelectedCTN());
                                    if (productInCart != null) {
                                        for (PricePlanSocInfo p : pricePlanSocInfo) {
                                            // Both flags are cleared first and then recomputed
                                            // from the cart, so a feature that has left the cart
                                            // shows neither flag. Any cart entry with a matching
                                            // code sets inCart, and a matching entry with service
                                            // mode U also sets pendingRemoval.
                                            p.setInCart(false);
                                            p.setPendingRemoval(false);
                                            for (PricingLineInfo s : productInCart) {
                                                if (s.getPricePlanSocCode().equals(p.getSocCode())) {
                                                    p.setInCart(true);
                                                }
                                                if (s.getPricePlanSocCode().equals(p.getSocCode()) && s.getServiceMode().equals("U")){
                                                    p.setPendingRemoval(true);
                                                }
                                            }
                                            productsInCartList.add(p);
                                        }
                                        pricePlanSocInfo = productsInCartList;
                                    }
                                    // Each item is serialized with Gson and rebuilt from that
                                    // JSON. The steps below then change these rebuilt objects
                                    // rather than the instances held by the response stored above.
                                    List<PricePlanSocInfo> pricePlanSocInfoCopy = new ArrayList<>();
                                    Gson gson = new GsonBuilder().create();
                                    for (PricePlanSocInfo pr : pricePlanSocInfo) {
                                        pricePlanSocInfoCopy.add(PricePlanSocInfo.pricePlanSocInfoFromJson(gson.toJson(pr)));
                                    }
                                    // This must run before the grouping step, because
                                    // parseFeatureList reads isChildExist to mark MHO features.
                                    checkAnyChildExist(pricePlanSocInfoCopy);
                                    // Rewrites the current, inCart and pendingRemoval flags of the
                                    // CPROTECT and CPMYEXPRT entries in place on the copied list.
                                    updateCricketProtectSoc(pricePlanSocInfoCopy);
                                    /*
                                        This is to parse out the remaining features and getting the subheading name
                                     */
                                    Map<String, List<PricePlanSocInfo>> pricePlanSocInfoMap = parseFeatureList(pricePlanSocInfoCopy);
                                    // The view receives the grouped map only when the response
                                    // succeeded. A response that did not succeed produces no view
                                    // call here.
                                    view.setCompatibleList(pricePlanSocInfoMap);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                try{
                                    // The throwable message is treated as an HTTP-style response
                                    // code. A non-numeric or null message throws here and falls
                                    // through to the catch, which shows the general error. Loading
                                    // stops on the numeric path through the override below, and
                                    // in the catch.
                                    int json = Integer.parseInt(throwable.getMessage());
                                    displayErrorFromResponseCode(json, "/selfservice/rest/planandservices/getavailableservicedetails/");
                                } catch (Exception e){
                                    view.displayErrorWithMessage(R.string.mast_api_error_general_error);
                                    view.finishedLoading();
                                }

                            }
                        }
                ));
    }

    @Override
    public void checkIfProductsInCart() {
        List<Subscriber> subscriberList = tempDataRepository.getSubscriberList();
        boolean hasProductInCart = false;
        if(subscriberList != null) {
            for (Subscriber s : tempDataRepository.getSubscriberList()) {
                if (tempDataRepository.hasProductsInCart(s.getCtn())) {
                    List<PricingLineInfo> productInCart = tempDataRepository.getProductsInCart(s.getCtn());
                    for (PricingLineInfo p : productInCart) {
                        Log.d(TAG, "checkIfProductsInCart: " + p.getPricePlanSocCode());
                        // Each cart entry is expected to have a non-null service mode, because
                        // equals is called on it directly.
                        if (p.getServiceMode().equals("I") || p.getServiceMode().equals("U") )  {
                            hasProductInCart = true;
                        }
                    }
                }
            }
        }
        view.disableContinueToReview(hasProductInCart);
    }


    /*
       add incompatible features to the cart for removal if they are not already in the cart
    */
    @Override
    public void validateIncompatibleFeatures() {
        boolean found = false;
        // This line's incompatible codes are handled only if the line has an entry in the per-line
        // map. The feature store is expected to be non-null here.
        if(tempDataRepository.getIncompatibleFeaturesPerLine().containsKey(ctn)){
            List<String> incompatibleFeatureList = tempDataRepository.getIncompatibleFeaturesPerLine().get(ctn);
                for(String skey : incompatibleFeatureList){
                    if(tempDataRepository.getFeatureStore().containsKey(skey)){
                        // found is reset for each code, so one code already in the cart does not
                        // stop the next code from being added.
                        found = false;
                        if (tempDataRepository.hasProductsInCart(ctn)) {
                            List<PricingLineInfo> productInCart = tempDataRepository.getProductsInCart(ctn);
                            for(PricingLineInfo p: productInCart){
                                if(p.getPricePlanSocCode().equals(skey)){
                                    found = true;
                                }
                            }
                        }

                        // A code is added only when it has a CMS entry and is not yet in this
                        // line's cart. For example, with incompatible codes [A, B], both in the
                        // store, and A already in the cart, only B is added. The review screen is
                        // launched whether or not anything was added.
                        if(!found) {
                            PricingLineInfo pricingLineInfo = new PricingLineInfo(skey,"R",0,"U",new ArrayList());
                            tempDataRepository.addProductToCart(ctn, pricingLineInfo);
                        }

                    }
                }
        }
        view.launchReviewActivity();
    }

    @Override
    public void determineNextScreenForNoChanges() {
        view.launchLinesListActivity();
    }

    @Override
    public void resetCart() {
        // Both the singleton checkout cart and the repository's cart are cleared before the view
        // leaves for the account summary.
        MastCheckoutCart.getInstance();
        MastCheckoutCart.resetInstance();
        tempDataRepository.resetMastCart();
        view.launchAccountSummaryActivity();
    }

    @Override
    public void loadFeaturesCms() {
        // Fetches the CMS properties for manageFeatures, stores them as the feature store, and
        // only then starts loadFeatureLists. That order matters because the feature filter in
        // loadFeatureLists reads the store just set.
        subscriptions.add(cmsService.getFeatureDetails("manageFeatures")
                .compose(transformer)
                .subscribe(new Action1<HashMap<String, CloudCmsFeatureProperty>>() {
                    @Override
                    public void call(HashMap<String, CloudCmsFeatureProperty> cloudCmsFeatureProperty) {
                        tempDataRepository.setFeatureStore(cloudCmsFeatureProperty);
                        loadFeatureLists();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            // A numeric throwable message is handled as a response code. Otherwise
                            // the catch shows a page error only for unknown-host, SSL handshake,
                            // unverified-peer and socket-timeout failures. Any other error just
                            // stops loading without a message.
                            int json = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(json, "/cloudassets/cms/productCatalog/features/manageFeatures");
                        } catch (Exception e){
                            if (throwable instanceof UnknownHostException ||
                                    throwable instanceof SSLHandshakeException ||
                                    throwable instanceof SSLPeerUnverifiedException ||
                                    throwable instanceof  SocketTimeoutException) {
                                view.displayPageError(view.getViewContext()
                                        .getString(R.string.httpGetDataGenericError));
                            }
                        }
                        // Runs on every error path of this call, after any code-specific handling.
                        view.finishedLoading();
                    }
                }));
    }

    /*
    Stop loading before showing the error
     */
    @Override
    protected void displayErrorFromResponseCode(int jsonCode, String path) {
        // Loading is stopped before the base presenter handles the code, so both error handlers in
        // this class end the loading state when given a numeric code.
        view.finishedLoading();
        super.displayErrorFromResponseCode(jsonCode, path);
    }

    /*
    Check for mobile hotspot child features:
     */
    public void checkAnyChildExist(List<PricePlanSocInfo> pricePlanSocInfoList){

        // Any SOC code containing MHS anywhere sets both the field and the repository flag to
        // true. A list without such a code leaves both unchanged, and neither is ever set back to
        // false here.
        for (PricePlanSocInfo pricePlanSocInfo : pricePlanSocInfoList){
            if (pricePlanSocInfo.getSocCode()!= null && pricePlanSocInfo.getSocCode().contains("MHS")){
                isChildExist=true;
                tempDataRepository.setMobileHotspotChildrenExist(true);
            }
        }
    }

    /**
     * Builds six flags for the CPROTECT and CPMYEXPRT codes: whether each is an added service on
     * the selected line, whether it is in the cart with mode I, and whether it is in the cart with
     * mode U. The first branch whose condition matches then rewrites the flags of those two
     * entries in the list. No branch matching leaves every entry unchanged.
     */
    private List<PricePlanSocInfo> updateCricketProtectSoc(List<PricePlanSocInfo> pricePlanSocInfoList){
        List<PricePlanSocInfo> pricePlanSocInfoValidateList = new ArrayList<>();
        boolean isProtectSocInCart = false;
        boolean isMyExpertSocInCart = false;
        boolean isProtectSocCurrentlyAdded = false;
        boolean isMyExpertSocCurrentlyAdded = false;
        boolean isProtectSocInPendingRemoval = false;
        boolean isMyExpertSocInPendingRemoval = false;
        PlansAndServices planAndServices = tempDataRepository.getPlansAndServices(MastCheckoutCart.getInstance().getSelectedCTN());
        if (planAndServices != null) {
            List<Service> addedServices = planAndServices.getAddedServices();
            if (addedServices != null ) {
                for (Service s : addedServices) {
                    if(s.getServiceId().equals("CPROTECT")){
                        isProtectSocCurrentlyAdded = true;
                    }
                    if(s.getServiceId().equals("CPMYEXPRT")){
                        isMyExpertSocCurrentlyAdded = true;
                    }
                }
            }
        }

        List<PricingLineInfo> productInCart = tempDataRepository.getProductsInCart(MastCheckoutCart.getInstance().getSelectedCTN());
        if (productInCart != null) {
         // The cart flags do not depend on the outer item, so every pass sets the same values.
         // With an empty feature list, though, all cart flags stay false.
         for(PricePlanSocInfo pricePlanSocInfo : pricePlanSocInfoList){
            for(PricingLineInfo pricingLineInfo : productInCart){
                if(pricingLineInfo.getPricePlanSocCode().equals("CPROTECT") && pricingLineInfo.getServiceMode().equals("I")){
                    isProtectSocInCart = true;
                }
                if(pricingLineInfo.getPricePlanSocCode().equals("CPMYEXPRT") && pricingLineInfo.getServiceMode().equals("I")){
                    isMyExpertSocInCart = true;
                }
                if(pricingLineInfo.getPricePlanSocCode().equals("CPROTECT") && pricingLineInfo.getServiceMode().equals("U")){
                    isProtectSocInPendingRemoval = true;
                }
                if(pricingLineInfo.getPricePlanSocCode().equals("CPMYEXPRT") && pricingLineInfo.getServiceMode().equals("U")){
                    isMyExpertSocInPendingRemoval = true;
                }
             }
          }
         }
        if(isProtectSocInCart && isMyExpertSocInCart && !isProtectSocCurrentlyAdded && !isMyExpertSocCurrentlyAdded){
            for(PricePlanSocInfo pricePlanSocInfo : pricePlanSocInfoList){
                if(pricePlanSocInfo.getSocCode().equals("CPROTECT")){
                    pricePlanSocInfo.setCurrent(false);
                    pricePlanSocInfo.setInCart(false);
                }
                if(pricePlanSocInfo.getSocCode().equals("CPMYEXPRT")){
                    pricePlanSocInfo.setCurrent(false);
                    pricePlanSocInfo.setInCart(true);
                }
            }
        }else if(!isProtectSocInCart && !isMyExpertSocInCart && isMyExpertSocCurrentlyAdded && isProtectSocCurrentlyAdded && !isProtectSocInPendingRemoval && !isMyExpertSocInPendingRemoval){
            for(PricePlanSocInfo pricePlanSocInfo : pricePlanSocInfoList){
                if(pricePlanSocInfo.getSocCode().equals("CPROTECT")){
                    pricePlanSocInfo.setCurrent(false);
                    pricePlanSocInfo.setInCart(false);
                }
                if(pricePlanSocInfo.getSocCode().equals("CPMYEXPRT")){
                    pricePlanSocInfo.setCurrent(true);
                    pricePlanSocInfo.setInCart(false);
                }
            }
        }else if(!isProtectSocInCart && !isMyExpertSocInCart && isProtectSocCurrentlyAdded && isMyExpertSocCurrentlyAdded && isProtectSocInPendingRemoval && isMyExpertSocInPendingRemoval){
            for(PricePlanSocInfo pricePlanSocInfo : pricePlanSocInfoList){
                if(pricePlanSocInfo.getSocCode().equals("CPROTECT")){
                    pricePlanSocInfo.setCurrent(false);
                    pricePlanSocInfo.setInCart(false);
                    pricePlanSocInfo.setPendingRemoval(false);
                }
                if(pricePlanSocInfo.getSocCode().equals("CPMYEXPRT")){
                    pricePlanSocInfo.setCurrent(false);
                    pricePlanSocInfo.setInCart(false);
                    pricePlanSocInfo.setPendingRemoval(true);
                }
            }
        }else if(!isProtectSocInCart && !isMyExpertSocInCart && isMyExpertSocCurrentlyAdded && isProtectSocCurrentlyAdded && !isProtectSocInPendingRemoval && isMyExpertSocInPendingRemoval){
            for(PricePlanSocInfo pricePlanSocInfo : pricePlanSocInfoList){
                if(pricePlanSocInfo.getSocCode().equals("CPROTECT")){
                    pricePlanSocInfo.setCurrent(false);
                    pricePlanSocInfo.setInCart(true);
                }
                if(pricePlanSocInfo.getSocCode().equals("CPMYEXPRT")){
                    pricePlanSocInfo.setCurrent(false);
                    pricePlanSocInfo.setInCart(false);
                }
            }
        }else if(isProtectSocInCart && !isMyExpertSocInCart && !isMyExpertSocCurrentlyAdded && !isProtectSocCurrentlyAdded){
            for(PricePlanSocInfo pricePlanSocInfo : pricePlanSocInfoList){
                if(pricePlanSocInfo.getSocCode().equals("CPROTECT")){
                    pricePlanSocInfo.setCurrent(true);
                    pricePlanSocInfo.setInCart(true);
                }
                if(pricePlanSocInfo.getSocCode().equals("CPMYEXPRT")){
                    pricePlanSocInfo.setCurrent(false);
                    pricePlanSocInfo.setInCart(false);
                }
            }
        }else if(isProtectSocInPendingRemoval && !isMyExpertSocInPendingRemoval && isProtectSocCurrentlyAdded && !isMyExpertSocCurrentlyAdded){
            for(PricePlanSocInfo pricePlanSocInfo : pricePlanSocInfoList){
                if(pricePlanSocInfo.getSocCode().equals("CPROTECT")){
                    pricePlanSocInfo.setCurrent(false);
                    pricePlanSocInfo.setInCart(false);
                }
                if(pricePlanSocInfo.getSocCode().equals("CPMYEXPRT")){
                    pricePlanSocInfo.setCurrent(false);
                    pricePlanSocInfo.setInCart(false);
                }
            }
        }else if(isMyExpertSocInCart && isProtectSocCurrentlyAdded && !isMyExpertSocCurrentlyAdded && !isProtectSocInPendingRemoval  && !isMyExpertSocInPendingRemoval){
            for(PricePlanSocInfo pricePlanSocInfo : pricePlanSocInfoList){
                if(pricePlanSocInfo.getSocCode().equals("CPROTECT")){
                    pricePlanSocInfo.setCurrent(false);
                    pricePlanSocInfo.setInCart(false);
                }
                if(pricePlanSocInfo.getSocCode().equals("CPMYEXPRT")){
                    pricePlanSocInfo.setCurrent(false);
                    pricePlanSocInfo.setInCart(true);
                }
            }
            }else if(isMyExpertSocInPendingRemoval && isProtectSocInPendingRemoval && isMyExpertSocCurrentlyAdded && isProtectSocCurrentlyAdded && !isProtectSocInCart){
            for(PricePlanSocInfo pricePlanSocInfo : pricePlanSocInfoList){
                if(pricePlanSocInfo.getSocCode().equals("CPROTECT")){
                    pricePlanSocInfo.setCurrent(false);
                    pricePlanSocInfo.setInCart(false);
                }
                if(pricePlanSocInfo.getSocCode().equals("CPMYEXPRT")){
                    pricePlanSocInfo.setCurrent(false);
                    pricePlanSocInfo.setInCart(false);
                }
            }
        }else if(isMyExpertSocInPendingRemoval && isProtectSocInPendingRemoval && isMyExpertSocCurrentlyAdded && isProtectSocCurrentlyAdded && isProtectSocInCart){
        for(PricePlanSocInfo pricePlanSocInfo : pricePlanSocInfoList){
            if(pricePlanSocInfo.getSocCode().equals("CPROTECT")){
                pricePlanSocInfo.setCurrent(true);
                pricePlanSocInfo.setInCart(true);
            }
            if(pricePlanSocInfo.getSocCode().equals("CPMYEXPRT")){
                pricePlanSocInfo.setCurrent(false);
                pricePlanSocInfo.setInCart(true);
            }
        }
    }
        return pricePlanSocInfoValidateList;
    }

    /**
     * parseFeatureList groups the features by category, taken from the first three characters of the SOC code
     * @param pricePlanSocInfoList composed of the entire list returned by the getavailableservicedetails service
     * @return the features grouped by category
     */
    public Map<String, List<PricePlanSocInfo>> parseFeatureList(List<PricePlanSocInfo> pricePlanSocInfoList){

        // The grouping is a HashMap, so the view receives the categories in no guaranteed order.
        // Within each category, items keep their input order.
        Map<String, List<PricePlanSocInfo>> featureCategoryList = new HashMap<>();
        String firstThreeChar;
        List<PricePlanSocInfo> featureArray;
        for(PricePlanSocInfo pricePlanSocInfo: pricePlanSocInfoList){
            // Each SOC code must be non-null and at least three characters long, or substring
            // throws.
            firstThreeChar = pricePlanSocInfo.getSocCode().substring(0,3);
            // Codes starting with 5MH or 10M go under the MHO key and are marked as having a
            // child. For example, 10MHS is grouped under MHO instead of 10M.
            if (firstThreeChar.equals("5MH") || firstThreeChar.equals("10M")) {
                firstThreeChar = "MHO";
                pricePlanSocInfo.setChildExist(true);
            }
            // Codes containing MHO anywhere are marked as having a child only when
            // checkAnyChildExist has already found an MHS code.
            if (pricePlanSocInfo.getSocCode().contains("MHO") && isChildExist){
                pricePlanSocInfo.setChildExist(true);
            }

            // This check runs after the MHO remapping, so a code containing DAT anywhere ends up
            // under DAT. For example, 5MHDAT is grouped under DAT, not MHO.
            if (pricePlanSocInfo.getSocCode().contains("DAT")) {
                firstThreeChar = "DAT";
            }

            if (featureCategoryList.get(firstThreeChar) != null) {
                featureArray = featureCategoryList.get(firstThreeChar);
                featureArray.add(pricePlanSocInfo);
                featureCategoryList.put(firstThreeChar, featureArray);
            } else {
                //add the first element in the array list
                featureArray = new ArrayList<>();
                featureArray.add(pricePlanSocInfo);
                featureCategoryList.put(firstThreeChar, featureArray);
            }
        }

        return featureCategoryList;
    }

    @Override
    public void onReviewButtonPressed() {

    }
}
