/*
 * Drives the checkout confirmation screen after a payment. It reads the line cart, feature data
 * and plan data held in the temp data repository, together with the order request and subscriber
 * map held by the MastCheckoutCart singleton. From these it builds one detail item per matched
 * line and sends an analytics event for each plan or feature row as it goes. setView must be
 * called first, because loadLineDetailData and trackChangesForLines both report through the stored
 * view. clearCart wipes the singleton cart and the repository data, so it has to come after any
 * call that still reads them.
 */
package com.cyvivik.acctmgt.mast.checkout.confirmation;

import android.os.Bundle;
import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.CreateOrderRequest;
import com.cyvivik.acctmgt.data.models.request.util.OrderInfo;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.adapter.MastLineDetailAdapter;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MastCheckoutConfirmationPresenter extends BasePresenter implements MastCheckoutConfirmationContract.Actions {
    private static final String TAG = MastCheckoutConfirmationPresenter.class.getSimpleName();

    /**
     * Held here as well as passed to the base constructor; clearCart, loadLineDetailData,
     * retrieveLineNumber and the eligibility check all read this field.
     */
    TempDataRepository tempDataRepository;
    CmsService cmsService;

    @Inject
    public MastCheckoutConfirmationPresenter(AuthService authService,
                                             EncryptionService encryptionService,
                                             SharedPreferencesRepository sharedPreferencesRepository,
                                             SchedulerHelper schedulerHelper,
                                             CmsService cmsService,
                                             TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.tempDataRepository = tempDataRepository;
        this.cmsService = cmsService;
    }

    /**
     * Typed view stored by setView; it is null until then, and every method that reports to the
     * screen dereferences it.
     */
    private MastCheckoutConfirmationContract.View mView;


    /**
     * The cast requires a MastCheckoutConfirmationContract.View; any other view type fails with
     * ClassCastException before the base class receives it.
     */
    @Override
    public void setView(BaseContract.View mView) {
        this.mView = (MastCheckoutConfirmationContract.View) mView;
        super.setView(mView);
    }

    /**
     * Resets the singleton cart, then empties the repository's cart and all stored temp data;
     * loadLineDetailData reads the same data, so it must run before this.
     */
    @Override
    public void clearCart() {
        MastCheckoutCart.getInstance();
        MastCheckoutCart.resetInstance();
        tempDataRepository.resetMastCart();
        tempDataRepository.clearAll();
    }

    /**
     * Builds the list shown on the screen: one item per line-cart key for which both the cart
     * order request and a subscriber under that key exist. Keys lacking either are skipped
     * entirely, and the list is delivered to the view once at the end, even when it is empty.
     */
    @Override
    public void loadLineDetailData() {


        /**
         * The following are used to get currently selected Plans and Features
         */
        HashMap<String, List<PricingLineInfo>> lineInfoHashMap = tempDataRepository.getLineCart();
        HashMap<String, CloudCmsFeatureProperty> cloudCmsFeatureMap = tempDataRepository.getFeatureStore();
        HashMap<String, CloudCmsPlanDetailsProperty> cmsPlanDetailsPropertyHashMap = tempDataRepository.getCMSPlansDetails();

        List<MastLineDetailAdapter.MastLineDetailItem> mastLineDetailItemList = new ArrayList<>();
        for (Map.Entry<String, List<PricingLineInfo>> entry : lineInfoHashMap.entrySet()) {

            MastLineDetailAdapter.MastLineDetailItem mastLineDetailItem = new MastLineDetailAdapter.MastLineDetailItem();
            mastLineDetailItem.setmNumber(entry.getKey());

            // Looked up inside the loop, so each line sees the singleton cart as it is at that
            // moment; the subscriber map is indexed by the same key as the line cart.
            CreateOrderRequest currentCartOrderRequest = MastCheckoutCart.getInstance().getOrderRequest();
            Subscriber subscriberForPhone = MastCheckoutCart.getInstance().getMsubMap().get(entry.getKey());

            if (currentCartOrderRequest != null && subscriberForPhone != null) {
                // featureName starts empty for each line and collects only that line's newly added
                // feature names.
                String featureName = "";
                String subscrNo1 = subscriberForPhone.getSubscriberId();

                // Only order entries whose subscriber number equals this line's subscriber id are
                // used; if several match, each one adds tracking events, and a later one can
                // overwrite the plan name.
                for (OrderInfo ordInfo : currentCartOrderRequest.getOrderInfo()) {
                    if (ordInfo.getSubscriberNo().equals(subscrNo1)) {

                        // The line's 1-based position in the account's subscriber list, used only
                        // as the line_number analytics value; it may be null.
                        String lineNumber = retrieveLineNumber(subscriberForPhone.getCtn());

                        // The plan name comes from the new price plan when the order has one, else
                        // from the old plan, and it is set only if the CMS plan map knows that
                        // code; otherwise the item keeps no plan name.
                        if (ordInfo.getNewPricePlanInfo() != null) {
                            String pricePlanCode = ordInfo.getNewPricePlanInfo().getPricePlanOrSocCode();
                            if (cmsPlanDetailsPropertyHashMap.get(pricePlanCode) != null) {
                                mastLineDetailItem.setmPlanName(cmsPlanDetailsPropertyHashMap.get(pricePlanCode).getName());
                            }
                        } else {
                            String pricePlanCode = ordInfo.getOldPricePlanInfo().getPricePlanOrSocCode();
                            if (cmsPlanDetailsPropertyHashMap.get(pricePlanCode) != null) {
                                mastLineDetailItem.setmPlanName(cmsPlanDetailsPropertyHashMap.get(pricePlanCode).getName());

                            }
                        }
                        // Walks every pricing row for this line key; a single row can send both a
                        // plan event and a feature event in one pass if its code is in both CMS
                        // maps.
                        for (PricingLineInfo priceInfo : lineInfoHashMap.get(entry.getKey())) {

                            String socCode = priceInfo.getPricePlanSocCode();
                            if (priceInfo.getServiceType().equals("P") && priceInfo.getServiceMode().equals("U")) {

                                Log.d("TEST", "processcurrentplan:  changed plan initial plan and rate = " + priceInfo.getPricePlanSocCode()
                                        + " - " + priceInfo.getRate() + "line Number:" + lineNumber);
                                if (cmsPlanDetailsPropertyHashMap.get(priceInfo.getPricePlanSocCode()) != null) {
                                    CloudCmsPlanDetailsProperty planDetailsProperty = cmsPlanDetailsPropertyHashMap.get(priceInfo.getPricePlanSocCode());
                                    //Changed Plan
                                    trackChangesForLines("Plan Change Old", priceInfo.getPricePlanSocCode(), planDetailsProperty.getName(), priceInfo.getRate(), lineNumber, "plans_features_payment_events");
                                }

                            }
                            if (priceInfo.getServiceType().equals("P") && priceInfo.getServiceMode().equals("I")) {

                                Log.d("TEST", "processcurrentplan: changed Plan = " + priceInfo.getPricePlanSocCode()
                                        + " - " + priceInfo.getRate() + "line Number:" + lineNumber);
                                if (cmsPlanDetailsPropertyHashMap.get(priceInfo.getPricePlanSocCode()) != null) {
                                    CloudCmsPlanDetailsProperty planDetailsProperty = cmsPlanDetailsPropertyHashMap.get(priceInfo.getPricePlanSocCode());
                                    //Changed Plan
                                    trackChangesForLines("Plan Change New", priceInfo.getPricePlanSocCode(), planDetailsProperty.getName(), priceInfo.getRate(), lineNumber,
                                            "plans_features_payment_events");
                                }

                            }
                            if (cloudCmsFeatureMap.get(socCode) != null && priceInfo.getServiceMode().equals("I")) {
                                CloudCmsFeatureProperty cloudCmsFeatureProperty = cloudCmsFeatureMap.get(socCode);

                                StringBuilder stringBuilder = new StringBuilder();
                                // Each added feature contributes a newline followed by its name,
                                // so features A then B give a newline, A, a newline, B: the text
                                // always starts with a newline.
                                String newfeature = "\n" + cloudCmsFeatureProperty.getName();
                                stringBuilder.insert(0, newfeature);
                                featureName = featureName + stringBuilder.toString();
                                //Newly Added
                                trackChangesForLines("Feature Change New", priceInfo.getPricePlanSocCode(), cloudCmsFeatureProperty.getName(), priceInfo.getRate(),
                                        lineNumber, "plans_features_payment_events");
                                Log.d("TEST", "processFeatures: Added Features = " + priceInfo.getPricePlanSocCode()
                                        + " - " + priceInfo.getRate());
                            } else if (cloudCmsFeatureMap.get(socCode) != null && priceInfo.getServiceMode().equals("U")) {
                                CloudCmsFeatureProperty cloudCmsFeatureProperty = cloudCmsFeatureMap.get(socCode);
                                //Old Feature
                                trackChangesForLines("Feature Change Old", priceInfo.getPricePlanSocCode(), cloudCmsFeatureProperty.getName(), priceInfo.getRate(),
                                        lineNumber, "plans_features_payment_events");
                                Log.d("TEST", "processFeatures: Old Features = " + priceInfo.getPricePlanSocCode()
                                        + " - " + priceInfo.getRate());
                            }

                        }
                    }
                }

                mastLineDetailItem.setmFeatures(featureName);

                // Items are added in the line cart's iteration order, which for a HashMap is not
                // the insertion order.
                mastLineDetailItemList.add(mastLineDetailItem);
            }

        }
        mView.updateLineDetailList(mastLineDetailItemList);
    }

    /**
     * Returns, as a string, the 1-based position of the first subscriber whose CTN equals the
     * argument, taken with indexOf: a match at index 2 gives "3". Returns null when the argument
     * is null or no subscriber matches.
     */
    public String retrieveLineNumber(String subscriberCTN) {
        String msisdn = null;
        List<Subscriber> listSubscribers = tempDataRepository.getAccountDetails().getSubscribers();

        for (Subscriber subscriber : listSubscribers) {

            if (subscriberCTN != null) {
                if (subscriberCTN.equals(subscriber.getCtn())) {

                    int position = listSubscribers.indexOf(subscriber) + 1;
                    System.out.println("line number:::" + position);
                    msisdn = String.valueOf(position);
                    break;
                }
            }
        }
        return msisdn;
    }

    /**
     * Packs one plan or feature change into an analytics bundle and hands it to the view under the
     * given event name; currency is always USD.
     */
    public void trackChangesForLines(String contentType, String itemId, String itemName, Double msrpPrice, String lineNumber, String evntName) {
        Log.d(TAG, "track plan lines:" + lineNumber);
        // The pattern keeps at least one integer digit and exactly two decimals: 5.5 becomes
        // "5.50" and 12.0 becomes "12.00".
        String msrpPriceValue = "" + new DecimalFormat("#0.00").format(msrpPrice);
        Bundle params = new Bundle();
        params.putString("content_type", contentType);
        params.putString("item_id", itemId);
        params.putString("item_name", itemName);
        params.putString("price", msrpPriceValue);
        params.putString("currency", "USD");
        params.putString("line_number", lineNumber);
        mView.trackBundleParameters(evntName, params);

    }

    /**
     * Eligible only when the bill run indicator, bridge pay and account-level suspension are all
     * false; for example, bridge pay true with the other two false returns false.
     */
    @Override
    public boolean isAccountEligibleForRating() {
        boolean isAccountEligibilityForRating = true;
        boolean billRunInd = tempDataRepository.getBillRunInd();
        boolean isInBridgePay = tempDataRepository.getIsInBridgePay();
        boolean isAccountLevelSuspended = sharedPreferencesRepository.getAccountLevelSuspended();


        if (billRunInd == true || isInBridgePay == true || isAccountLevelSuspended == true)
        {
            Log.d(TAG, "isAccountEligibleForRating".concat(String.valueOf(isAccountEligibilityForRating)));
            isAccountEligibilityForRating = false;
        }
        else
        {
            isAccountEligibilityForRating = true;
        }

        return isAccountEligibilityForRating;

    }

}
