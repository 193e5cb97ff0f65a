/*
 * Drives a screen for buying one add-on feature for a line as a one-time purchase, a monthly one,
 * or both, and turns the choice into entries in the line's cart kept by TempDataRepository.
 * getFeatureInformation must run first: it derives the monthly and one-time codes from the code it
 * is given and loads the feature's catalogue details, and later calls read those results through
 * the mrcFeatureCode, otcFeatureCode and quota fields. getStatusFeatures reflects the line's
 * current services and cart back into the view, while the add, subtract and reset methods keep
 * otcQuantity, mrcQuantity and the shown totals in step. checkForConflictingInternational either
 * shows a warning or calls processFeatureSelection, which rewrites the cart and hands the CPROTECT
 * and CPMYEXPRT codes to their own handlers.
 */
package com.cyvivik.acctmgt.mast.addon;

import android.os.Bundle;
import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Fields carry state between calls: the codes and quota set by getFeatureInformation, the
 * quantities changed by the buttons, and flags set while scanning the line that later steer
 * processFeatureSelection and the warnings.
 */
public class AddOnFeatureChargesPresenter extends BasePresenter implements AddOnFeatureChargesContract.Actions {
    private final UsageService usageService;
    private final CmsService cmsService;
    private final TempDataRepository tempDataRepository;
    private final StringsRepository stringsRepository;
    /**
     * Set only through setView; every method that talks to the view needs it set first.
     */
    AddOnFeatureChargesContract.View view;
    private String TAG = AddOnFeatureChargesPresenter.class.getSimpleName();
    private CloudCmsFeatureProperty feature;

    /**
     * Monthly code, or empty when the feature has only a one-time form; processFeatureSelection
     * checks for empty to decide which code to look up feature codes for.
     */
    private String mrcFeatureCode = "";
    /**
     * One-time code; stays empty for monthly-only codes such as CPROTECT on a fresh presenter.
     */
    private String otcFeatureCode = "";
    /**
     * Unit amount for every total shown and for each cart entry built here, except the fixed
     * amounts in the CPROTECT and CPMYEXPRT handlers and the plan entry.
     */
    public int price = 10;
    /**
     * Allowance per one-time unit; stays 1 unless getFeatureInformation replaces it with the
     * feature's minutes or gigs. Totals multiply it by otcQuantity only.
     */
    private int quota = 1;
    private int otcQuantity = 0;
    /**
     * Only ever 0 or 1, because addMrcFeature assigns 1 instead of incrementing.
     */
    private int mrcQuantity = 0;
    /**
     * Set by checkForConflictingInternational and read by processFeatureSelection, which queues
     * removal of currentConflictingSoc when this is true.
     */
    boolean isConflicting = false;
    String currentConflictingSoc = "";
    String newConflictingSoc = "";
    /**
     * Set by getStatusFeatures when the cart already holds the monthly code in mode "U";
     * processFeatureSelection then deletes those entries instead of adding a new one.
     */
    boolean isBeingRemoved = false;
    /**
     * These two flags together with an MHO code trigger the hotspot warning in
     * checkForConflictingInternational.
     */
    boolean isMobileHotspotExist = false;
    boolean childMobilehotspotAddonsExist = false;
    /**
     * One-based position of the line among the account's subscribers, written by
     * trackSelectedFeature and read by trackOnceMonthlyFeatureSelection; null until the first
     * write.
     */
    public String lineNumber = null;


    @Inject
    public AddOnFeatureChargesPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, UsageService usageService, CmsService cmsService, TempDataRepository tempDataRepository, StringsRepository stringsRepository) {
        // The shared services go to the base presenter; cmsService is also kept here for the
        // catalogue fetch.
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);

        this.usageService = usageService;
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
    }


    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException if the given view does not implement this contract's
        // View.
        this.view = (AddOnFeatureChargesContract.View) view;
    }


    @Override
    public void getFeatureInformation(final String featureCode) {

        // The code is first taken as the monthly code; the branches below decide whether it really
        // is one.
        this.mrcFeatureCode = featureCode;

        // A code containing "MRC" anywhere takes this branch first and loses its last three
        // characters, so "INT15MRC" gets the one-time code "INT15OTC" before the equality test
        // below is reached.
        if(mrcFeatureCode.contains("MRC")){
            this.otcFeatureCode = mrcFeatureCode.substring(0,featureCode.length()-3) + "OTC";
        }else if(mrcFeatureCode.contains("MHO") || mrcFeatureCode.contains("CPROTECT") || mrcFeatureCode.contains("CPMYEXPRT") || mrcFeatureCode.equals("INT5RC") || mrcFeatureCode.equals("INT15MRC")){

        }else{
            // Any other code is one-time only; clearing the monthly code makes later cart logic
            // work from the one-time code.
            this.otcFeatureCode = featureCode;
            this.mrcFeatureCode = "";

        }

        Log.d(TAG, "getFeatureInformation: " + featureCode );

        view.startLoading();
        // The whole addOnFeatures map is fetched through the inherited transformer and cached in
        // tempDataRepository, then the entry is read back by the original featureCode, not by the
        // derived codes. The subscription joins the inherited subscriptions container.
        subscriptions.add(
                cmsService.getFeatureDetails("addOnFeatures")
                        .compose(transformer)
                        .subscribe(
                                featureMap -> {
                                    tempDataRepository.setFeatureStore(featureMap);
                                    feature = tempDataRepository.getFeatureStore().get(featureCode);

                                    // Quota comes from the group: INT and ILD read minutes, so a
                                    // feature with minutes "300" gives quota 300 and a total
                                    // allowance of 600 at two units.
                                    if(feature.getGroupId() != null) {
                                        if (feature.getGroupId().equals("INT") || feature.getGroupId().equals("ILD")) {
                                            quota = Integer.parseInt(feature.getMinutes());
                                            view.featureTypeLogic(feature.getGroupId());

                                        }
                                        // && binds tighter than ||, so GIG always reads gigs,
                                        // while MHT reads gigs only when the sku is not MHOTSPOT;
                                        // an MHT feature with sku MHOTSPOT keeps quota 1.
                                        if(feature.getGroupId().equals("GIG") || feature.getGroupId().equals("MHT") && !feature.getSku().equals("MHOTSPOT")){
                                                quota = Integer.parseInt(feature.getGigs());
                                                view.featureTypeLogic(feature.getGroupId());
                                        }
                                    }


                                    // The image URL is the cmsUrl string resource with the
                                    // feature's relative image path appended.
                                    view.populateInitialFeatureInfo(price,quota,feature.getName(),stringsRepository.getStringById(R.string.cmsUrl) + feature.getFeatureImage(), feature.getDescription());


                                    view.finishedLoading();
                                },
                                throwable -> {
                                    throwable.printStackTrace();
                                    // A numeric error message is treated as a response code and
                                    // handled with the catalogue path; any other message, null
                                    // included, makes parseInt throw and shows the connectivity
                                    // error. Loading ends on both paths.
                                    try {
                                        int responseCode = Integer.parseInt(throwable.getMessage());
                                        displayErrorFromResponseCode(responseCode, "/cloudassets/cms/productCatalog/features/addOnFeatures");
                                    } catch (Exception e) {
                                        view.displayConnectivityError();
                                    }
                                    view.finishedLoading();
                                }

                        )
        );
    }

    @Override
    public void getStatusFeatures(){

        // Reached only when getFeatureInformation was given CPROTECT, which keeps it as the
        // monthly code.
        if (mrcFeatureCode.equals("CPROTECT")){
            boolean currentProtectFound = false;
            boolean currentExpertFound = false;
            boolean cricketProtectInCart = false;
            boolean cricketProtectPlusInCart = false;
            boolean cricketProtectRemovalInCart = false;
            boolean cricketProtectPlusRemovalInCart = false;

            // ctn is the inherited current line; this pass records which of the two protection
            // codes the line already has.
            PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(ctn);
            if(plansAndServices != null){
                List<Service> services =  plansAndServices.getAddedServices();
                if(services != null) {

                    for (Service service1 : services) {
                        if (service1.getServiceId().equals("CPROTECT")) {
                            currentProtectFound = true;
                        }
                        if (service1.getServiceId().equals("CPMYEXPRT")) {
                            currentExpertFound = true;
                        }
                    }

                }
            }

            // Read each flag by the code and mode it tests: CPROTECT in mode "I" sets
            // cricketProtectPlusInCart, CPMYEXPRT in mode "I" sets cricketProtectInCart, and the
            // two "U" checks follow the same pairing.
            if(tempDataRepository.hasProductsInCart(ctn)) {
                for (PricingLineInfo pricingLineInfo : tempDataRepository.getProductsInCart(ctn)) {

                    if(pricingLineInfo.getPricePlanSocCode().equals("CPROTECT") && pricingLineInfo.getServiceMode().equals("I")){
                        cricketProtectPlusInCart = true;
                    }

                    if(pricingLineInfo.getPricePlanSocCode().equals("CPMYEXPRT") && pricingLineInfo.getServiceMode().equals("I")){
                        cricketProtectInCart = true;
                    }

                    if(pricingLineInfo.getPricePlanSocCode().equals("CPROTECT") && pricingLineInfo.getServiceMode().equals("U")){
                        cricketProtectRemovalInCart = true;
                    }

                    if(pricingLineInfo.getPricePlanSocCode().equals("CPMYEXPRT") && pricingLineInfo.getServiceMode().equals("U")){
                        cricketProtectPlusRemovalInCart = true;
                    }

                }
            }

            // Monthly shows as selected in two cases: the only pending change is a CPMYEXPRT "U"
            // entry while the line has both codes, or nothing is pending and the line has CPROTECT
            // but not CPMYEXPRT.
            if(!cricketProtectInCart && !cricketProtectPlusInCart && !cricketProtectRemovalInCart && cricketProtectPlusRemovalInCart){
                if(currentProtectFound && currentExpertFound){
                    view.displaySelectedMrcFeature();

                }
            }else if(!cricketProtectInCart && !cricketProtectPlusInCart && !cricketProtectRemovalInCart && !cricketProtectPlusRemovalInCart){
                if(currentProtectFound && !currentExpertFound){
                    view.displaySelectedMrcFeature();

                }
            }


        }else {

            // Every other feature: report matching line services, then mirror pending cart entries
            // into the view.
            Log.d(TAG, "getStatusFeatures: " + ctn);

            if (tempDataRepository.getPlansAndServices(ctn) != null) {
                PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(ctn);
                if(plansAndServices.getAddedServices() != null) {
                    for (Service service : plansAndServices.getAddedServices()) {

                        // Each line service matching either code is reported, together with
                        // whether its monthly code is pending removal.
                        if (service.getServiceId().equals(otcFeatureCode) || service.getServiceId().equals(mrcFeatureCode)) {
                            // A monthly feature already marked for removal ("U") in the cart
                            if (tempDataRepository.hasProductsInCart(ctn)) {
                                for (PricingLineInfo pricingLineInfo : tempDataRepository.getProductsInCart(ctn)) {
                                    if (pricingLineInfo.getPricePlanSocCode().equals(mrcFeatureCode) && pricingLineInfo.getServiceMode().equals("U")) {
                                        isBeingRemoved = true;
                                    }
                                }
                            }
                            view.displayCurrentFeature(service.getServiceId(), isBeingRemoved);
                        }
                    }
                }
            }

            if (tempDataRepository.hasProductsInCart(ctn)) {

                int otcCounter = 0;
                for (PricingLineInfo pricingLineInfo : tempDataRepository.getProductsInCart(ctn)) {

                    // Only mode "I" entries count as selections here.
                    if (pricingLineInfo.getServiceMode().equals("I")) {
                        if (pricingLineInfo.getServiceType().equals("O") && pricingLineInfo.getPricePlanSocCode().equals(otcFeatureCode)) {
                            view.displaySelectedOtcFeature();
                            otcCounter++;
                        }
                        if (pricingLineInfo.getServiceType().equals("R") && pricingLineInfo.getPricePlanSocCode().equals(mrcFeatureCode)) {
                            view.displaySelectedMrcFeature();
                            if (mrcFeatureCode.equals("MHOTSPOT")) {
                                isMobileHotspotExist = true;
                            }
                        }
                        // Any mode "I" entry whose code contains MHS marks child hotspot add-ons,
                        // whichever feature is on screen.
                        if (pricingLineInfo.getPricePlanSocCode().contains("MHS")) {
                            childMobilehotspotAddonsExist = true;
                        }
                    }
                    // INT5RC and INT15MRC exclude each other: either one in the cart, in any mode,
                    // while the other is on screen disables the monthly choice.
                    if (pricingLineInfo.getPricePlanSocCode().equals("INT5RC") && mrcFeatureCode.equals("INT15MRC")) {
                        view.disableMonthlyCheckbox();
                    }
                    if (pricingLineInfo.getPricePlanSocCode().equals("INT15MRC") && mrcFeatureCode.equals("INT5RC")) {
                        view.disableMonthlyCheckbox();
                    }
                }
                // Runs otcCounter minus one times: three matching one-time entries give two calls,
                // raising otcQuantity by two; zero or one entries give none.
                for (int j = 1; j < otcCounter; j++) {
                    addOtcFeature();
                }
            }
        }

    }

    @Override
    public void addOtcFeature() {

        // Subtract becomes usable on the step from one unit to two.
        if (otcQuantity == 1) {
            view.enableSubtractButton();
        }

        otcQuantity++;

        // Price counts both quantities but allowance counts only one-time units: price 10, two
        // one-time units and the monthly one give 30, and quota 5 gives 10.
        view.updateFeatureAmounts(price * (otcQuantity + mrcQuantity), quota * otcQuantity);
    }

    @Override
    public void subtractOtcFeature() {

        // Subtract is disabled on the step from two units to one, so it is usable only while two
        // or more are selected.
        if (otcQuantity == 2) {
            view.disableSubtractButton();
        }
        otcQuantity--;

        view.updateFeatureAmounts(price * (otcQuantity+mrcQuantity), quota *otcQuantity);
    }

    @Override
    public void resetOtcFeature(){
        otcQuantity = 0;
        view.updateFeatureAmounts(price * (otcQuantity+mrcQuantity), quota *otcQuantity);
        // The count is now zero, so subtract is disabled as well.
        view.disableSubtractButton();
    }

    @Override
    public void addMrcFeature(){
        // Assigned rather than incremented, so repeated calls never stack; adds one price unit to
        // the total but no allowance.
        mrcQuantity = 1;
        view.updateFeatureAmounts(price * (otcQuantity+mrcQuantity), quota *otcQuantity);
    }

    @Override
    public void resetMrcFeature(){
        mrcQuantity = 0;
        view.updateFeatureAmounts(price * (otcQuantity+mrcQuantity), quota *otcQuantity);
    }


    @Override
    public void processFeatureSelection(boolean isMonthlySelected) {


        // Protection codes take their own handlers and return early, skipping the analytics and
        // the plan entry added below.
        if (mrcFeatureCode.equals("CPROTECT")) {
            addCricketProtect(isMonthlySelected);
            return;
        } else if (mrcFeatureCode.equals("CPMYEXPRT")) {
            addMyExpert(isMonthlySelected);
            return;
        }

        List<String> featureCodes = new ArrayList<>();
        // trackSelectedFeature must run before the second call because it writes lineNumber, which
        // the second one sends.
        if (ctn != null) {
            trackSelectedFeature(ctn);
            trackOnceMonthlyFeatureSelection();
        }

        // The last PricePlanSocInfo whose code matches wins; with no match featureCodes stays an
        // empty list.
        if (tempDataRepository.getServiceDetailsInfoPerLineFromMap(ctn) != null) {
            for (PricePlanSocInfo pricePlanSocInfo : tempDataRepository.getServiceDetailsInfoPerLineFromMap(ctn).getPricePlanSocInfo()) {
                if (mrcFeatureCode.isEmpty()) {
                    if (pricePlanSocInfo.getSocCode().equals(otcFeatureCode)) {
                        featureCodes = pricePlanSocInfo.getFeatureCode();
                    }
                } else {
                    if (pricePlanSocInfo.getSocCode().equals(mrcFeatureCode)) {
                        featureCodes = pricePlanSocInfo.getFeatureCode();
                    }
                }
            }
        }

        // Counts every cart entry with the one-time code, whatever its type or mode.
        int otcInCart = 0;
        if (tempDataRepository.hasProductsInCart(ctn)) {
            for (PricingLineInfo pricingLineInfo : tempDataRepository.getProductsInCart(ctn)) {
                if (pricingLineInfo.getPricePlanSocCode().equals(otcFeatureCode)) {
                    otcInCart++;
                }
            }
            // More in the cart than selected: clear them all and re-add below
            if (otcInCart > otcQuantity) {
                // Removal goes through the iterator, which avoids the
                // ConcurrentModificationException that removing inside a for-each loop raises.
                Iterator iter = tempDataRepository.getProductsInCart(ctn).iterator();
                Log.d(TAG, "processFeatureSelection Before: " + tempDataRepository.getProductsInCart(ctn).size());
                while (iter.hasNext()) {
                    PricingLineInfo pricingLineInfo = (PricingLineInfo) iter.next();
                    if (pricingLineInfo.getPricePlanSocCode().equals(otcFeatureCode)) {
                        iter.remove();
                    }
                }
                Log.d(TAG, "processFeatureSelection After: " + tempDataRepository.getProductsInCart(ctn).size());
            }
        }

        // Worked cases: three in the cart with one selected are all removed above and one is
        // re-added; one in the cart with three selected adds two; equal counts add nothing.
        if (otcInCart != otcQuantity) {
            int additionalAmountNeeded = 0;
            if (otcInCart > otcQuantity) {
                additionalAmountNeeded = otcQuantity;
            }
            if (otcInCart < otcQuantity) {
                additionalAmountNeeded = otcQuantity - otcInCart;
            }

            for (int j = 0; j < additionalAmountNeeded; j++) {
                // Each unit is its own entry of type "O", at price, in mode "I".
                PricingLineInfo pricingLineInfo = new PricingLineInfo(otcFeatureCode, "O", price, "I", featureCodes);
                Log.d(TAG, "processFeatureSelection Added To Cart: " + otcFeatureCode);
                tempDataRepository.addProductToCart(ctn, pricingLineInfo);
            }
        }

        if (isMonthlySelected) {

            // The monthly choice was flagged while mrcQuantity is 0, so a mode "U" entry for the
            // monthly code is queued.
            if (mrcQuantity == 0) {
                PricingLineInfo pricingLineInfo = new PricingLineInfo(mrcFeatureCode, "R", price, "U", featureCodes);
                tempDataRepository.addProductToCart(ctn, pricingLineInfo);
            } else if (isBeingRemoved) {
                for (int k = 0; k < tempDataRepository.getProductsInCart(ctn).size(); k++) {
                    if (tempDataRepository.getProductsInCart(ctn).get(k).getPricePlanSocCode().equals(mrcFeatureCode) && tempDataRepository.getProductsInCart(ctn).get(k).getServiceMode().equals("U")) {
                        tempDataRepository.removeSingleProductFromLine(ctn, k);
                        k--;
                    }
                }
            } else {
                // Otherwise exactly one mode "N" entry for the monthly code is kept, never a
                // duplicate.
                boolean alreadyAdded = false;
                if (tempDataRepository.hasProductsInCart(ctn)) {
                    for (PricingLineInfo pricingLineInfo : tempDataRepository.getProductsInCart(ctn)) {
                        if (pricingLineInfo.getPricePlanSocCode().equals(mrcFeatureCode) && pricingLineInfo.getServiceMode().equals("N")) {
                            alreadyAdded = true;
                        }
                    }
                }
                if (!alreadyAdded) {
                    PricingLineInfo pricingLineInfo = new PricingLineInfo(mrcFeatureCode, "R", price, "N", featureCodes);
                    tempDataRepository.addProductToCart(ctn, pricingLineInfo);
                }
            }
        } else {

            // Same trim-and-refill as the one-time code; with mrcQuantity at most 1, a cart
            // holding two monthly entries is emptied of them and one mode "I" entry is re-added.
            int mrcInCart = 0;
            if (tempDataRepository.hasProductsInCart(ctn)) {
                for (PricingLineInfo pricingLineInfo : tempDataRepository.getProductsInCart(ctn)) {
                    if (pricingLineInfo.getPricePlanSocCode().equals(mrcFeatureCode)) {
                        mrcInCart++;
                    }
                }
                if (mrcInCart > mrcQuantity) {
                    Iterator iter = tempDataRepository.getProductsInCart(ctn).iterator();
                    Log.d(TAG, "processFeatureSelection Before: " + tempDataRepository.getProductsInCart(ctn).size());
                    while (iter.hasNext()) {
                        PricingLineInfo pricingLineInfo = (PricingLineInfo) iter.next();
                        if (pricingLineInfo.getPricePlanSocCode().equals(mrcFeatureCode)) {
                            iter.remove();
                        }
                    }
                    Log.d(TAG, "processFeatureSelection After: " + tempDataRepository.getProductsInCart(ctn).size());
                    mrcInCart = 0;
                }
            }
            for (int k = 0; k < (mrcQuantity - mrcInCart); k++) {
                PricingLineInfo pricingLineInfo = new PricingLineInfo(mrcFeatureCode, "R", price, "I", featureCodes);
                Log.d(TAG, "processFeatureSelection Added To Cart: CTN: " + ctn + " - " + mrcFeatureCode);
                tempDataRepository.addProductToCart(ctn, pricingLineInfo);
            }

            // Queues removal of the international code already on the line, reusing this feature's
            // price and feature codes.
            if (isConflicting) {
                PricingLineInfo pricingLineInfo = new PricingLineInfo(currentConflictingSoc, "R", price, "U", featureCodes);
                tempDataRepository.addProductToCart(ctn, pricingLineInfo);
            }


        }
        for (PricingLineInfo pricingLineInfo : tempDataRepository.getProductsInCart(ctn)) {
            Log.d(TAG, "processFeatureSelection: " + pricingLineInfo.getPricePlanSocCode());
        }

        // getPlansAndServices(ctn) is dereferenced without a check here, so this point needs plan
        // data for the line.
        boolean planInCart = false;
        Plan currentPlan = tempDataRepository.getPlansAndServices(ctn).getPlan();
        if (currentPlan != null) {
            for (PricingLineInfo pricingLineInfo : tempDataRepository.getProductsInCart(ctn)) {
                if (pricingLineInfo.getPricePlanSocCode().equals(currentPlan.getPlanId())) {
                    planInCart = true;
                }
            }
            if (!planInCart) {
                // The plan is added as type "P" in mode "N" unless an entry already carries its
                // id; the cast truncates the monthly charge, so 40.99 becomes 40.
                PricingLineInfo pricingLineInfo = new PricingLineInfo(currentPlan.getPlanId(), "P", (int) currentPlan.getPlanMRC(), "N", currentPlan.getFeaturesList());
                tempDataRepository.addProductToCart(ctn, pricingLineInfo);
            }
        }

        view.launchManageFeaturesActivity();


    }

    /**
     * Finds the subscriber whose ctn matches and sends its one-based position; the second
     * subscriber gives "2". With no match nothing is sent and lineNumber keeps its value.
     */
    public void trackSelectedFeature(String ctn) {
        List<Subscriber> subscribers = tempDataRepository.getAccountDetails().getSubscribers();
        for (Subscriber subscriber : subscribers) {
            if (ctn != null && ctn.equals(subscriber.getCtn())) {
                // indexOf returns the first element equal to the subscriber, which is the loop
                // position unless an earlier element compares equal.
                int lineIndex = subscribers.indexOf(subscriber);
                lineIndex++;
                lineNumber = String.valueOf(lineIndex);
                Bundle bundle = new Bundle();
                bundle.putString("content_type", "Feature Change");
                bundle.putString("line_number", lineNumber);
                view.trackBundleParameters("plans_and_features", bundle);
                break;
            }
        }
    }

    public void trackOnceMonthlyFeatureSelection() {
        String onceMonthlySelected = null;
        // When both quantities are zero no branch matches and click_text is sent as null.
        if (otcQuantity > 0 && mrcQuantity == 0) {
            onceMonthlySelected = "Once";
        } else if (mrcQuantity > 0 && otcQuantity == 0) {
            onceMonthlySelected = "Monthly";
        } else if (otcQuantity > 0 && mrcQuantity > 0) {
            onceMonthlySelected = "Both";
        }
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "How Often");
        bundle.putString("click_text", onceMonthlySelected);
        bundle.putString("line_number", lineNumber);
        view.trackBundleParameters("plans_and_features", bundle);
    }


    @Override
    public void checkForConflictingInternational(final boolean isMonthlySelected) {
        // Gathers conflicts from the line's services and the cart, then shows at most one warning;
        // only when none applies does it go on to processFeatureSelection.
        boolean mobileHotspot5MRC = false;
        boolean mobileHotspot5OTC = false;
        boolean mobileHotspot10MRC = false;
        boolean mobileHotspot10OTC = false;
        boolean cricketProtectFound = false;
        boolean cricketProtectPlusFound = false;

        if (tempDataRepository.getPlansAndServices(ctn) != null) {
            PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(ctn);
            if(plansAndServices.getAddedServices() != null) {
                for (Service service : plansAndServices.getAddedServices()) {
                    // An international code on the line that differs from the viewed code marks a
                    // conflict; the last one found becomes currentConflictingSoc.
                    if ((service.getServiceId().equals("INT5RC") || service.getServiceId().equals("INT15MRC")) && !service.getServiceId().equals(mrcFeatureCode)) {
                        isConflicting = true;
                        currentConflictingSoc = service.getServiceId();
                    }
                    // contains, not equals, so longer codes holding these strings also match.
                    if (service.getServiceId().contains("CPMYEXPRT")) {
                        cricketProtectPlusFound = true;
                    }
                    if (service.getServiceId().contains("CPROTECT")) {
                        cricketProtectFound = true;
                    }
                    // Writes the field, so the result also reaches the hotspot warning check
                    // below.
                    if (service.getServiceId().contains("MHO")) {
                        isMobileHotspotExist = true;
                    }
                    if (service.getServiceId().equals("5MHSOTC")) {
                        mobileHotspot5OTC = true;
                    }
                    if (service.getServiceId().equals("5MHSOTCL")) {
                        mobileHotspot5MRC = true;
                    }
                    if (service.getServiceId().equals("10MHSOTC")) {
                        mobileHotspot10OTC = true;
                    }
                    if (service.getServiceId().equals("10MHSOTCL")) {
                        mobileHotspot10MRC = true;
                    }
                }
            }
        }
        // A pending cart entry in any mode counts the same as an active service for the two
        // protection flags.
        if (tempDataRepository.hasProductsInCart(ctn)) {
            for (PricingLineInfo pricingLineInfo : tempDataRepository.getProductsInCart(ctn)) {
                if (pricingLineInfo.getPricePlanSocCode().equals("CPMYEXPRT")) {
                    cricketProtectPlusFound = true;
                }
                if (pricingLineInfo.getPricePlanSocCode().equals("CPROTECT")) {
                    cricketProtectFound = true;
                }
            }
        }

        // Any of the four hotspot child codes on the line counts as a child add-on.
        if(mobileHotspot5MRC || mobileHotspot5OTC || mobileHotspot10MRC || mobileHotspot10OTC){
            childMobilehotspotAddonsExist = true;
        }

        // A conflict holds only when the viewed code is itself international: INT5RC on the line
        // while INT15MRC is viewed keeps it, but the same line viewing a GIG add-on clears it.
        if(isConflicting){
            if (mrcFeatureCode.equals("INT5RC") || mrcFeatureCode.equals("INT15MRC")){
                isConflicting = true;
                newConflictingSoc = mrcFeatureCode;
            }else{
                isConflicting = false;
            }
        }

        if(isConflicting){
            // The warning names the feature being chosen, and the method returns without touching
            // the cart.
            String newName = "Cricket International Extra";
            if(mrcFeatureCode.equals("INT5RC")){
                newName = "Cricket International";
            }

            view.displayCricketInternationalMonthlyFeatureWarning(newName);
        }else{
            // Protection warnings need the monthly choice; the first matching branch wins, and the
            // hotspot warning needs an active hotspot, a child add-on and an MHO code on screen.
            if(cricketProtectFound && mrcFeatureCode.equalsIgnoreCase("CPMYEXPRT") && mrcQuantity ==1){
                view.displayCricketProtectWarning("Cricket Protect","Cricket Protect Plus");
            }else if(cricketProtectPlusFound && mrcFeatureCode.equalsIgnoreCase("CPROTECT") && mrcQuantity ==1){
                view.displayCricketProtectWarning("Cricket Protect Plus","Cricket Protect");
            }else if(isMobileHotspotExist && childMobilehotspotAddonsExist && mrcFeatureCode.contains("MHO")){
                view.displayMobileHotspotWarning();
            } else {
                processFeatureSelection(isMonthlySelected);
            }
        }
    }

    @Override
    public void addCricketProtect(boolean isMonthlySelected) {

        List<String> featureCodesCprotect = new ArrayList<>();
        List<String> featureCodesMyExpert = new ArrayList<>();
        boolean cricketProtectAdded = false;
        boolean myExpertAdded = false;
        boolean shouldItBeUpdated = false;


        if(tempDataRepository.hasProductsInCart(ctn)) {
            // The loop runs over a copy, so removing from the real cart does not disturb the
            // iteration. count is the matching index in the real cart.
            List<PricingLineInfo> productsToRemove = new ArrayList<>(tempDataRepository.getProductsInCart(ctn));
            int count = 0;
            for (PricingLineInfo pricingLineInfo : productsToRemove) {
                if(pricingLineInfo.getPricePlanSocCode().equals("CPMYEXPRT") && pricingLineInfo.getServiceMode().equals("I")){
                    tempDataRepository.removeSingleProductFromLine(ctn,count);
                    // Decrementing after a removal and incrementing at the loop end keeps count on
                    // the next item: for a copy [A, CPMYEXPRT "I", B], count goes 1, 0, 1, and B
                    // now sits at index 1 in the real cart.
                    count--;
                    myExpertAdded = true;
                }

                if(pricingLineInfo.getPricePlanSocCode().equals("CPMYEXPRT") && pricingLineInfo.getServiceMode().equals("U")){
                    // A CPMYEXPRT removal is already queued, so the fallback below must not queue
                    // a second one.
                    shouldItBeUpdated = true;
                }

                if(pricingLineInfo.getPricePlanSocCode().equals("CPROTECT") && pricingLineInfo.getServiceMode().equals("U")){
                    tempDataRepository.removeSingleProductFromLine(ctn,count);
                    count--;
                    cricketProtectAdded = true;
                }

                count++;
            }

            // Second pass over a fresh copy: any CPROTECT entry is dropped when monthly is not
            // chosen, and noted as present either way.
            List<PricingLineInfo> productsToRemove2 = new ArrayList<>(tempDataRepository.getProductsInCart(ctn));
            count = 0;
            for (PricingLineInfo pricingLineInfo : productsToRemove2) {
                if(pricingLineInfo.getPricePlanSocCode().equals("CPROTECT")){
                    if(mrcQuantity == 0) {
                        tempDataRepository.removeSingleProductFromLine(ctn, count);
                    }
                    cricketProtectAdded = true;
                }
                count++;
            }
        }

        // Runs unless both codes were already seen in the cart;
        // getServiceDetailsInfoPerLineFromMap(ctn) and the plan data must both be present here.
        if(!myExpertAdded || !cricketProtectAdded){
            tempDataRepository.getFeatureStore();
            PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(ctn);

            for(PricePlanSocInfo pricePlanSocInfo : tempDataRepository.getServiceDetailsInfoPerLineFromMap(ctn).getPricePlanSocInfo()) {
                if (pricePlanSocInfo.getSocCode().equals("CPMYEXPRT")) {
                    featureCodesMyExpert = pricePlanSocInfo.getFeatureCode();
                }
                if (pricePlanSocInfo.getSocCode().equals("CPROTECT")) {
                    featureCodesCprotect = pricePlanSocInfo.getFeatureCode();
                }
            }

            for (Service service1 : plansAndServices.getAddedServices()) {

                // The line has CPMYEXPRT and no removal is pending, so one is queued at the fixed
                // amount 3.
                if(service1.getServiceId().equals("CPMYEXPRT") && !shouldItBeUpdated){
                    PricingLineInfo pricingLineInfo = new PricingLineInfo("CPMYEXPRT", "R", 3, "U", featureCodesMyExpert);
                    tempDataRepository.addProductToCart(ctn, pricingLineInfo);
                }

                // CPROTECT already on the line: queued for removal only when monthly is not
                // chosen, and marked present so no new entry is added below.
                if(service1.getServiceId().equals("CPROTECT")){
                    if(mrcQuantity == 0) {
                        PricingLineInfo pricingLineInfo = new PricingLineInfo("CPROTECT", "R", 7, "U", featureCodesCprotect);
                        tempDataRepository.addProductToCart(ctn, pricingLineInfo);
                    }
                    cricketProtectAdded = true;
                }
            }
        }

        // Adds CPROTECT at the fixed amount 7 only when monthly is chosen and it is neither on the
        // line nor in the cart.
        if(!cricketProtectAdded && mrcQuantity > 0){
            PricingLineInfo pricingLineInfo = new PricingLineInfo("CPROTECT", "R", 7, "I", featureCodesCprotect);
            Log.d(TAG, "processFeatureSelection Added To Cart: CTN: " + ctn + " - " + mrcFeatureCode);
            tempDataRepository.addProductToCart(ctn, pricingLineInfo);
        }

        view.launchManageFeaturesActivity();
    }

    @Override
    public void addMyExpert(boolean isMonthlySelected) {

        List<String> featureCodesCprotect = new ArrayList<>();
        List<String> featureCodesMyExpert = new ArrayList<>();
        boolean cricketProtectAdded = false;
        boolean myExpertAdded = false;

        if(tempDataRepository.hasProductsInCart(ctn)) {
            int count = 0;
            List<PricingLineInfo> productsToRemove = new ArrayList<>(tempDataRepository.getProductsInCart(ctn));
            for (PricingLineInfo pricingLineInfo : productsToRemove) {
                // A pending CPMYEXPRT addition is dropped when monthly is not chosen, and marked
                // present either way.
                if(pricingLineInfo.getPricePlanSocCode().equals("CPMYEXPRT") && pricingLineInfo.getServiceMode().equals("I")){
                    if(mrcQuantity == 0) {
                        tempDataRepository.removeSingleProductFromLine(ctn, count);
                    }
                    myExpertAdded = true;
                }

                count++;
            }

            List<PricingLineInfo> productsToRemove2 = new ArrayList<>(tempDataRepository.getProductsInCart(ctn));
            count = 0;
            for (PricingLineInfo pricingLineInfo : productsToRemove2) {
                // Pending CPROTECT additions are dropped only when monthly is off, while pending
                // "U" entries for either code are always dropped; each case counts as CPROTECT
                // being present.
                if(pricingLineInfo.getPricePlanSocCode().equals("CPROTECT") && pricingLineInfo.getServiceMode().equals("I")) {
                    if (mrcQuantity == 0) {
                        tempDataRepository.removeSingleProductFromLine(ctn, count);
                        count--;
                    }
                    cricketProtectAdded = true;
                }

                if(pricingLineInfo.getPricePlanSocCode().equals("CPROTECT") && pricingLineInfo.getServiceMode().equals("U")){
                    tempDataRepository.removeSingleProductFromLine(ctn,count);
                    count--;
                    cricketProtectAdded = true;
                }

                if(pricingLineInfo.getPricePlanSocCode().equals("CPMYEXPRT") && pricingLineInfo.getServiceMode().equals("U")){
                    tempDataRepository.removeSingleProductFromLine(ctn,count);
                    count--;
                    cricketProtectAdded = true;
                }

                count++;
            }
        }

        // Same fallback as the CPROTECT handler; it needs per-line service details and plan data.
        if(!myExpertAdded || !cricketProtectAdded){
            tempDataRepository.getFeatureStore();
            PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(ctn);

            for(PricePlanSocInfo pricePlanSocInfo : tempDataRepository.getServiceDetailsInfoPerLineFromMap(ctn).getPricePlanSocInfo()) {
                if (pricePlanSocInfo.getSocCode().equals("CPMYEXPRT")) {
                    featureCodesMyExpert = pricePlanSocInfo.getFeatureCode();
                }
                if (pricePlanSocInfo.getSocCode().equals("CPROTECT")) {
                    featureCodesCprotect = pricePlanSocInfo.getFeatureCode();
                }
            }

            for (Service service1 : plansAndServices.getAddedServices()) {

                // CPMYEXPRT on the line is queued for removal only when monthly is not chosen, and
                // marked present so it is not re-added.
                if(service1.getServiceId().equals("CPMYEXPRT")){
                    if(mrcQuantity == 0) {
                        PricingLineInfo pricingLineInfo = new PricingLineInfo("CPMYEXPRT", "R", 3, "U", featureCodesMyExpert);
                        tempDataRepository.addProductToCart(ctn, pricingLineInfo);
                    }
                    myExpertAdded = true;
                }

                if(service1.getServiceId().equals("CPROTECT")){
                    if(mrcQuantity == 0) {
                        PricingLineInfo pricingLineInfo = new PricingLineInfo("CPROTECT", "R", 7, "U", featureCodesCprotect);
                        tempDataRepository.addProductToCart(ctn, pricingLineInfo);
                    }
                    cricketProtectAdded = true;
                }
            }
        }

        // These two additions run independently, so one or both codes can be added depending on
        // what the line and cart already hold.
        if(!cricketProtectAdded && mrcQuantity > 0){
            PricingLineInfo pricingLineInfo = new PricingLineInfo("CPROTECT", "R", 7, "I", featureCodesCprotect);
            Log.d(TAG, "processFeatureSelection Added To Cart: CTN: " + ctn + " - " + mrcFeatureCode);
            tempDataRepository.addProductToCart(ctn, pricingLineInfo);
        }

        if(!myExpertAdded && mrcQuantity > 0){
            PricingLineInfo pricingLineInfo = new PricingLineInfo("CPMYEXPRT", "R", 3, "I", featureCodesMyExpert);
            Log.d(TAG, "processFeatureSelection Added To Cart: CTN: " + ctn + " - " + mrcFeatureCode);
            tempDataRepository.addProductToCart(ctn, pricingLineInfo);
        }

        view.launchManageFeaturesActivity();
    }
}
