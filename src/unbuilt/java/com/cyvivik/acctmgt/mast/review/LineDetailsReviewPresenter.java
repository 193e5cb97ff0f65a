/*
 * Builds the review of one subscriber line from TempDataRepository and pushes it to the view.
 * processProductsInLine first shows the current plan and its added services, merged into
 * ChargedFeature rows keyed by display name and service type. It then walks the cart's
 * PricingLineInfo entries and sorts them by service mode and type into new features, removed
 * features and a new plan. Each list folds a base feature name into its Plus variant, and later
 * steps reuse rows found in the first pass. removeLineFromCart clears the line's cart and picks
 * the next screen; setView must run before either action.
 */
package com.cyvivik.acctmgt.mast.review;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

public class LineDetailsReviewPresenter extends BasePresenter implements LineDetailsReviewContract.Actions {

    LineDetailsReviewContract.View view;
    private final TempDataRepository tempDataRepository;
    private final CmsService cmsService;
    private final PaymentsService paymentsService;
    private Context context;

    @Inject
    public LineDetailsReviewPresenter(AuthService authService, EncryptionService encryptionService,
                                      SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper,
                                      CmsService cmsService, TempDataRepository tempDataRepository, PaymentsService paymentsService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
        this.paymentsService = paymentsService;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException if the view is not a LineDetailsReviewContract.View;
        // the base class keeps the untyped reference as well.
        this.view = (LineDetailsReviewContract.View) view;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Pairs a feature name with boxed Double rates and its service mode and type, so any rate may
     * be null.
     */
    private class ReviewFeature {
        private String featureName;
        private Double featureMonthlyRate;
        private Double featureOnceRate;
        private Double planRate;
        private String serviceMode;
        private String serviceType;

        public ReviewFeature(String featureName, Double featureMonthlyRate, Double featureOnceRate, Double planRate, String serviceMode, String serviceType) {
            this.featureName = featureName;
            this.featureMonthlyRate = featureMonthlyRate;
            this.featureOnceRate = featureOnceRate;
            this.planRate = planRate;
            this.serviceMode = serviceMode;
            this.serviceType = serviceType;
        }

        public String getFeatureName() {
            return featureName;
        }

        public void setFeatureName(String featureName) {
            this.featureName = featureName;
        }

        public Double getFeatureMonthlyRate() {
            return featureMonthlyRate;
        }

        public void setFeatureMonthlyRate(Double featureMonthlyRate) {
            this.featureMonthlyRate = featureMonthlyRate;
        }

        public Double getFeatureOnceRate() {
            return featureOnceRate;
        }

        public void setFeatureOnceRate(Double featureOnceRate) {
            this.featureOnceRate = featureOnceRate;
        }

        public Double getPlanRate() {
            return planRate;
        }

        public void setPlanRate(Double planRate) {
            this.planRate = planRate;
        }

        public String getServiceMode() {
            return serviceMode;
        }

        public void setServiceMode(String serviceMode) {
            this.serviceMode = serviceMode;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }
    }

    /**
     * One display row: a feature name, a whole-number rate and a service type. Rows merge when
     * both name and type match, and the View interface takes lists of them.
     */
    class ChargedFeature {
        private String featureName;
        /**
         * An int, so each source amount loses its fractional part before it is added; see the
         * casts in processProductsInLine.
         */
        private int featureRate;
        private String serviceType;

        public ChargedFeature(String featureName, int featureRate, String serviceType) {
            this.featureName = featureName;
            this.featureRate = featureRate;
            this.serviceType = serviceType;
        }

        public String getFeatureName() {
            return featureName;
        }

        public void setFeatureName(String featureName) {
            this.featureName = featureName;
        }

        public int getFeatureRate() {
            return featureRate;
        }

        public void setFeatureRate(int featureRate) {
            this.featureRate = featureRate;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }
    }

    /**
     * Builds every list fresh on each call, so repeated calls redraw from the repository instead
     * of accumulating. The two nullable locals record the base and Plus rows found among current
     * features and steer the cart steps below.
     */
    @Override
    public void processProductsInLine(String ctn) {
        int currentRate;
        ChargedFeature currentFoundTheftCurrent = null;
        ChargedFeature currentFoundTheft = null;

        // Features are looked up by service id or price-plan SOC code, plans by price-plan SOC
        // code.
        HashMap<String, CloudCmsPlanDetailsProperty> plansDetails = tempDataRepository.getCMSPlansDetails();
        HashMap<String, CloudCmsFeatureProperty> featureStore = tempDataRepository.getFeatureStore();

        List<ChargedFeature> newFeatures = new ArrayList<>();
        List<ChargedFeature> removedFeatures = new ArrayList<>();

        List<Service> addedServices = new ArrayList<>();
        List<ChargedFeature> currentFeatures = new ArrayList<>();

        // Display the current plan and its features
        if (tempDataRepository.getPlansAndServices(ctn) != null) {
            Plan currentPlan = tempDataRepository.getPlansAndServices(ctn).getPlan();
            // Copied into a new list, so the loop below works on a snapshot and not on the
            // repository's list.
            addedServices = new ArrayList<>(tempDataRepository.getPlansAndServices(ctn).getAddedServices());

            String name = currentPlan.getPlanName();
            // The cast truncates: a plan charge of 39.99 is shown as 39.
            currentRate = (int) currentPlan.getEffecPlanMRC();
            view.displayCurrentPlan(name, currentRate);


            String currentfeatureName;

            for (Service s : addedServices) {
                currentfeatureName = s.getServiceName();
                // When the service id is known to the feature store, its name replaces the
                // service's own name.
                if (featureStore.get(s.getServiceId()) != null) {
                    currentfeatureName = featureStore.get(s.getServiceId()).getName();
                }

                // Each amount is truncated before summing, so services of 4.50 and 3.75 with the
                // same name and type give 4 + 3 = 7, not 8.
                currentRate = (int) s.getAmount();
                String currentType = s.getTypeIndicator();

                // Merge step: the first row with the same name and type absorbs this amount,
                // otherwise a new row is added, so each name/type pair appears once.
                if(!currentFeatures.isEmpty()) {
                    boolean indexHasBeenChanged = false;

                    ListIterator<ChargedFeature> iterator = currentFeatures.listIterator();
                    while (iterator.hasNext()) {
                        ChargedFeature currentFeatureName = iterator.next();
                        if (currentfeatureName.equals(currentFeatureName.getFeatureName()) &&
                                currentType.equals(currentFeatureName.getServiceType())) {

                            // indexOf finds this very object because ChargedFeature does not
                            // override equals, so this updates the row the iterator just returned.
                            currentFeatures.get(currentFeatures.indexOf(currentFeatureName)).setFeatureRate(currentFeatureName.getFeatureRate() + currentRate);
                            indexHasBeenChanged = true;
                            break;
                        }
                    }
                    if (!indexHasBeenChanged)
                        currentFeatures.add(new ChargedFeature(currentfeatureName, currentRate, currentType));

                }else{
                    currentFeatures.add(new ChargedFeature(currentfeatureName, currentRate, currentType));
                }
            }

            // The current-features section is shown only when at least one service was found.
            if(!currentFeatures.isEmpty()){
                for (ChargedFeature c : currentFeatures) {
                    if(c.getFeatureName().equals("Cricket Protect")){
                        currentFoundTheft = c;
                    }
                    if(c.getFeatureName().equals("Cricket Protect Plus")){
                        currentFoundTheftCurrent = c;
                    }
                }

                // With both the base and the Plus row present, the base row is dropped and only
                // the Plus row is shown; currentFoundTheft still points at the dropped row, which
                // the removal step further down can put back.
                if(currentFoundTheftCurrent != null && currentFoundTheft !=null ){
                    currentFeatures.remove(currentFoundTheft);
                    currentFoundTheftCurrent.setFeatureRate(10);
                }
                // Any Plus row is shown at a fixed rate of 10, whatever its summed amount.
                if(currentFoundTheftCurrent != null){
                    currentFoundTheftCurrent.setFeatureRate(10);
                }

                view.displayCurrentFeatures(currentFeatures);
            }

        }

        // Runs even when no current plan was found, in which case both current-row references stay
        // null.
        if (tempDataRepository.hasProductsInCart(ctn)) {

            List<PricingLineInfo> pricingLineInfo = tempDataRepository.getProductsInCart(ctn);

            String featureName;
            for (PricingLineInfo p : pricingLineInfo) {

                // Store new features
                if (featureStore.get(p.getPricePlanSocCode()) != null && featureStore.get(p.getPricePlanSocCode()).getName() != null) {
                    featureName = featureStore.get(p.getPricePlanSocCode()).getName();
                } else {
                    featureName = "";
                }
                currentRate = (int) p.getRate();
                String currentType = p.getServiceType();

                if (p.getServiceMode().equals("I") && (p.getServiceType().equals("O") || p.getServiceType().equals("R"))) {
                    if(!newFeatures.isEmpty()) {
                        boolean indexHasBeenChanged = false;

                        ListIterator<ChargedFeature> iterator = newFeatures.listIterator();
                        while (iterator.hasNext()) {
                            ChargedFeature currentFeatureName = iterator.next();
                            if (featureName.equals(currentFeatureName.getFeatureName()) &&
                                    currentType.equals(currentFeatureName.getServiceType())) {

                                newFeatures.get(newFeatures.indexOf(currentFeatureName)).setFeatureRate(currentFeatureName.getFeatureRate() + currentRate);
                                indexHasBeenChanged = true;
                            }
                        }
                        if(!indexHasBeenChanged)
                            newFeatures.add(new ChargedFeature(featureName, currentRate, currentType));
                    }else{
                        newFeatures.add(new ChargedFeature(featureName, currentRate, currentType));
                    }
                }

                // Store removed features
                if (p.getServiceMode().equals("U") && (p.getServiceType().equals("O") || p.getServiceType().equals("R"))) {
                    // Mode U entries of type O or R merge into the removed list by the same
                    // name-and-type rule as new features.
                    if(!removedFeatures.isEmpty()){
                        boolean indexHasBeenChanged = false;

                        ListIterator<ChargedFeature> iterator = removedFeatures.listIterator();
                        while (iterator.hasNext()) {
                            ChargedFeature currentFeatureName = iterator.next();
                            if (featureName.equals(currentFeatureName.getFeatureName()) &&
                                    currentType.equals(currentFeatureName.getServiceType())) {

                                removedFeatures.get(removedFeatures.indexOf(currentFeatureName)).setFeatureRate(currentFeatureName.getFeatureRate() + currentRate);
                                indexHasBeenChanged = true;
                            }
                        }
                        if(!indexHasBeenChanged)
                            removedFeatures.add(new ChargedFeature(featureName, currentRate, currentType));
                    }else{
                        removedFeatures.add(new ChargedFeature(featureName, currentRate, currentType));
                    }
                }

                // Display new plan
                if (p.getServiceMode().equals("I") && p.getServiceType().equals("P")) {

                    CloudCmsPlanDetailsProperty planDetails = plansDetails.get(p.getPricePlanSocCode());
                    String name = planDetails.getName();
                    currentRate = (int) p.getRate();
                    view.displayNewPlan(name, currentRate);
                }

                // Any inserted or updated entry enables undo, and the call repeats once for each
                // such entry.
                if (p.getServiceMode().equals("I") || p.getServiceMode().equals("U")) {
                    view.displayUndoButton();
                }

            }
            // Among new features, foundTheftHolder holds the base row and foundTheft the Plus row,
            // the reverse of the naming used for current features.
            ChargedFeature foundTheft = null;
            ChargedFeature foundTheftHolder = null;
            if (!newFeatures.isEmpty()) {
                for (ChargedFeature r : newFeatures) {
                    if(r.getFeatureName().equals("Cricket Protect")){
                        foundTheftHolder = r;
                    }
                    if(r.getFeatureName().equals("Cricket Protect Plus")){
                        foundTheft = r;
                    }
                }

                // Same fold as for current features: with both present, only the Plus row remains,
                // at a rate of 10.
                if(foundTheft != null && foundTheftHolder !=null ){
                    newFeatures.remove(foundTheftHolder);
                    foundTheft.setFeatureRate(10);
                }
                if(foundTheft != null){
                    foundTheft.setFeatureRate(10);
                }
                view.displayNewFeature(newFeatures);
            }

            // Upgrading to Protect Plus replaces the current Protect feature
            if(currentFoundTheftCurrent == null && currentFoundTheft != null && foundTheft != null && foundTheftHolder == null){
                // The line has only the base row and the cart adds only Plus, so the base row
                // moves from current to removed and the current list is redrawn. Example: current
                // {base} with cart insert {Plus} gives current {}, new {Plus}, removed {base}.
                removedFeatures.add(currentFoundTheft);
                currentFeatures.remove(currentFoundTheft);
                view.displayCurrentFeatures(currentFeatures);
            }

            // Runs after the step above, so a base row moved there is included in the fold below.
            if (!removedFeatures.isEmpty()) {

                ChargedFeature foundTheftRemove = null;
                ChargedFeature foundTheftRemoveHolder = null;
                for (ChargedFeature r : removedFeatures) {
                    if(r.getFeatureName().equals("Cricket Protect")){
                        foundTheftRemoveHolder = r;
                    }
                    if(r.getFeatureName().equals("Cricket Protect Plus")){
                        foundTheftRemove = r;
                    }
                }

                if(foundTheftRemove != null && foundTheftRemoveHolder !=null ){
                    removedFeatures.remove(foundTheftRemoveHolder);
                    foundTheftRemove.setFeatureRate(10);
                }
                if(foundTheftRemove != null){
                    foundTheftRemove.setFeatureRate(10);
                }

                // The cart removes Plus without the base while the line has Plus, so the current
                // Plus row is swapped for the base row recorded in the first pass, even if the
                // first fold dropped it from the list, and the current list is redrawn.
                if(foundTheftRemove != null && foundTheftRemoveHolder == null && currentFoundTheftCurrent != null) {
                    currentFeatures.remove(currentFoundTheftCurrent);
                    currentFeatures.add(currentFoundTheft);
                    view.displayCurrentFeatures(currentFeatures);
                }
                view.displayRemovedFeature(removedFeatures);

            }
        }
    }

    /**
     * Does nothing unless the line has cart products; otherwise it removes them, clears the
     * selected plan in the shared MastCheckoutCart instance and navigates.
     */
    @Override
    public void removeLineFromCart(String ctn) {

        if (tempDataRepository.hasProductsInCart(ctn)) {
            tempDataRepository.removeProductsFromLine(ctn);
            MastCheckoutCart.getInstance().setSelectedPlan(null);

            // With more than one subscriber it launches the MAST review screen; with one or none
            // it goes to the account summary.
            if(tempDataRepository.getSubscriberList().size() > 1) {
                view.launchMastReviewActivity();
            } else {
                view.launchAccountSummary();
            }
        }
    }
}
