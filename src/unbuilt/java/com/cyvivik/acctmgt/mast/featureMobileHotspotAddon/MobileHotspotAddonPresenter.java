/*
 * Drives the mobile hotspot add-on screen. It loads one CMS feature's name and image, then reads
 * the line's added services and cart from TempDataRepository to tell the View what is current,
 * queued or being removed. Finally it decides whether the continue button is on. setView must come
 * first, since every method calls view. getFeatureInformation sets feature, which getCurrentStatus
 * logs by name, and getCurrentStatus sets cartCount, which checkForCurrentPlan reads, so the three
 * are expected in that order.
 */
package com.cyvivik.acctmgt.mast.featureMobileHotspotAddon;

import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;

import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Presenter implementation of Mobile Hot Spot Add-on
 */
public class MobileHotspotAddonPresenter extends BasePresenter implements MobileHotSpotAddonContract.Actions {

    /**
     * The same object given to setView, cast to this screen's View. A view that does not implement
     * MobileHotSpotAddonContract.View fails with ClassCastException in setView.
     */
    MobileHotSpotAddonContract.View view;
    private String TAG = MobileHotspotAddonPresenter.class.getSimpleName();

    private final UsageService usageService;
    private final CmsService cmsService;
    private final TempDataRepository tempDataRepository;
    private final StringsRepository stringsRepository;
    /**
     * Fixed amount passed as the price to populateInitialFeatureInfo; nothing in this class
     * changes it.
     */
    public int price = 10;
    private CloudCmsFeatureProperty feature;
    /**
     * Set back to false at the start of each getCurrentStatus.
     */
    boolean isBeingRemoved = false;
    public String lineNumber = null;
    /**
     * Number of matching hotspot add-on entries found in the cart during the last
     * getCurrentStatus. It stays zero until that method runs, and zero disables continue in
     * checkForCurrentPlan.
     */
    private int cartCount = 0;

    @Inject
    public MobileHotspotAddonPresenter(AuthService authService, EncryptionService encryptionService,
                                       SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper,
                                       UsageService usageService,
                                       CmsService cmsService,
                                       TempDataRepository tempDataRepository,
                                       StringsRepository stringsRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.usageService = usageService;
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast happens after super.setView, so the base presenter and this class refer to the
        // same view.
        this.view = (MobileHotSpotAddonContract.View) view;
    }

    @Override
    public void getFeatureInformation(final String featureCode) {
        Log.d(TAG, "getFeatureInformation: " + featureCode);

        // Paired with finishedLoading on every path: fetch success, fetch error and cache hit.
        view.startLoading();
        // The CMS feature list is fetched only when no cached feature store holds this feature. The
        // fetched map is stored, so later calls take the else branch with no network call.
        if (tempDataRepository == null || tempDataRepository.getFeatureStore() == null
                || tempDataRepository.getFeatureStore().get(featureCode) == null) {
            // Fetches the whole mobileHotspotAddOnFeatures map, not just featureCode. The request
            // goes through the base presenter's transformer and is added to subscriptions.
            subscriptions.add(cmsService.getFeatureDetails("mobileHotspotAddOnFeatures")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsFeatureProperty>>() {
                        @Override
                        public void call(HashMap<String, CloudCmsFeatureProperty> response) {
                            // The stored feature map is replaced with the response before the
                            // lookup, so the lookup reads the new map. If featureCode is not a
                            // key, feature is null and getName fails with NullPointerException.
                            tempDataRepository.setFeatureStore(response);
                            feature = tempDataRepository.getFeatureStore().get(featureCode);
                            view.populateInitialFeatureInfo(price,
                                    feature.getName(),
                                    stringsRepository.getStringById(R.string.cmsUrl) + feature.getFeatureImage()
                            );
                            view.finishedLoading();

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();

                            try {
                                // A numeric message is treated as a response code: "500" becomes
                                // 500 and goes to displayErrorFromResponseCode with the CMS path.
                                // A text message such as "timeout", or a null message, throws
                                // NumberFormatException and falls through to the connectivity
                                // error.
                                int errorCode = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(errorCode, "/cloudassets/cms/productCatalog/features/mobileHotspotAddOnFeatures");
                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                            view.finishedLoading();
                        }
                    }));
        }
        else{
            // Cache hit: the same lookup and View call as the success branch, with no network
            // call.
            feature = tempDataRepository.getFeatureStore().get(featureCode);
            view.populateInitialFeatureInfo(price,
                    feature.getName(),
                    stringsRepository.getStringById(R.string.cmsUrl) + feature.getFeatureImage()
            );
            view.finishedLoading();
        }
    }

    @Override
    public void getCurrentStatus() {
        // Both indicators start hidden on every call; the checks below only ever hide them again.
        view.shouldShow5gIndicator(false);
        view.shouldShow10gIndicator(false);

        isBeingRemoved = false;
        Log.d(TAG, "getStatusFeatures hotspot: " + feature.getName());
        // The add-on list and the children flag come from TempDataRepository under the MHOTSPOT
        // key, whatever services the line has.
        view.populateAddonFeatures(tempDataRepository.getAddonArrayList("MHOTSPOT"), tempDataRepository.isMobileHotspotChildrenExist());
        if (tempDataRepository.getPlansAndServices(ctn) != null) {
            PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(ctn);
            if (plansAndServices.getAddedServices() != null) {
                for (Service service : plansAndServices.getAddedServices()) {
                    //check if the service is addOn mobile hotspot (MHOTSPOT).
                    if (service.getServiceId().equals("MHOTSPOT")) {
                        //selected plan has Mobile hotspot service

                        if (tempDataRepository.hasProductsInCart(ctn)) {
                            // For a line that already has MHOTSPOT, a cart entry with SOC MHOTSPOT
                            // in mode "U" marks it as being removed before displayCurrentFeature
                            // is told.
                            for (final PricingLineInfo pricingLineInfo : tempDataRepository.getProductsInCart(ctn)) {
                                if (pricingLineInfo.getPricePlanSocCode().equals("MHOTSPOT") && pricingLineInfo.getServiceMode().equals("U")) {
                                    isBeingRemoved = true;
                                }
                            }
                        }

                        // show current status on screen
                        view.displayCurrentFeature(isBeingRemoved);

                    }
                    // These checks run for every added service, not only MHOTSPOT, so a 5MHSOTC or
                    // 10MHSOTC code shows its current status even when MHOTSPOT is absent.
                    if (service.getServiceId().equals("5MHSOTC") || service.getServiceId().equals("5MHSOTCL")) {
                        view.display5gcurrentStatus();
                    }
                    if (service.getServiceId().equals("10MHSOTC") || service.getServiceId().equals("10MHSOTCL")) {
                        view.display15gcurrentStatus();
                    }
                }
            }
        }

        //check if the select plan is about to be added on hot spot

        //clearing counter before counting the cart items.
        cartCount = 0;
        if (tempDataRepository.hasProductsInCart(ctn)) {
            boolean isSelectedMobilehotspot = false;

            // Only cart entries in mode "I" are examined. Example: {I,O,5MHSOTC} shows the 5g
            // status and counts 1, {I,R,10MHSOTCL} hides the 10g indicator and counts 2, and
            // {U,R,5MHSOTC} is skipped, so cartCount ends at 2.
            for (PricingLineInfo pricePlanInfo : tempDataRepository.getProductsInCart(ctn)) {

                if (pricePlanInfo.getServiceMode().equals("I")) {
                    //check for selected plan in the shopping cart
                    if (pricePlanInfo.getServiceType().equals("R") && pricePlanInfo.getPricePlanSocCode().equals("MHOTSPOT")) {

                        // The flag is never reset inside the loop, so once an "R" MHOTSPOT entry
                        // is seen, every later entry also reports selected as true.
                        isSelectedMobilehotspot = true;
                    }
                    // set the indicator.
                    view.setIsSelectedMobilehotspot(isSelectedMobilehotspot);


                    //check if the soc code is 5g or 15g then display indicator
                    if (pricePlanInfo.getServiceType().equals("O")
                            && (pricePlanInfo.getPricePlanSocCode().equals("5MHSOTC")
                            || pricePlanInfo.getPricePlanSocCode().equals("5MHSOTCL"))) {
                        // Type "O" entries with a 5g code both show the current status and count
                        // toward cartCount.
                        view.display5gcurrentStatus();
                        cartCount++;
                    }

                    if (pricePlanInfo.getServiceType().equals("O")
                            && (pricePlanInfo.getPricePlanSocCode().equals("10MHSOTC")
                            || pricePlanInfo.getPricePlanSocCode().equals("10MHSOTCL"))) {
                        view.display15gcurrentStatus();
                        cartCount++;
                    }

                    //check if there is a 5g in the shopping cart and fix the visibility
                    if (pricePlanInfo.getServiceType().equals("R")
                            && (pricePlanInfo.getPricePlanSocCode().equals("5MHSOTC")
                            || pricePlanInfo.getPricePlanSocCode().equals("5MHSOTCL"))) {
                        // Type "R" entries with these codes also count, but they hide the
                        // indicator instead of showing a status.
                        cartCount++;
                        view.shouldShow5gIndicator(false);
                    }
                    //check if there is a 15g in the shopping cart and fix the visibility
                    if (pricePlanInfo.getServiceType().equals("R")
                            && (pricePlanInfo.getPricePlanSocCode().equals("10MHSOTC")
                            || pricePlanInfo.getPricePlanSocCode().equals("10MHSOTCL"))) {
                        cartCount++;
                        view.shouldShow10gIndicator(false);
                    }

                    if(pricePlanInfo.getPricePlanSocCode().equals("MHOTSPOT") && pricePlanInfo.getServiceMode().equals("U")){
                        isBeingRemoved = true;
                        view.displayCurrentFeature(isBeingRemoved);
                    }

                }
            }
        }
    }

    @Override
    public void checkForCurrentPlan() {
        // The selected plan comes from the MastCheckoutCart singleton, which is separate from the
        // TempDataRepository cart read in getCurrentStatus.
        if (MastCheckoutCart.getInstance().getSelectedPlanId().equals("60UNLMORE")) {
            view.enableMobileHotSpotOptions();
            view.hideMobileHotspotParent();
        }

        // Uses the count from the latest getCurrentStatus; calling this before that method sees 0
        // and disables continue.
        if(cartCount > 0){
            view.enableContinueButton();
        }
        else{
            view.disableContinueButton();
        }
    }
}
