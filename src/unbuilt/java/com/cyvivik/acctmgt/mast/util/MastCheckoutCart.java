/*
 * Process-wide singleton that collects a plan-change order. init() reads the subscribers from
 * TempDataRepository: every subscriber goes into a map keyed by CTN, and an OrderInfo holding the
 * current plan goes into a second map keyed by subscriber id. setSelectedCTN must come before
 * setSelectedPlan or removeNewPlan, because both find the subscriber through selectedCTN.
 * addPricingDetails and addEffectiveDate fill in the entries, and getOrderRequest puts all entries
 * into the request. resetInstance throws the whole cart away.
 */
package com.cyvivik.acctmgt.mast.util;

import androidx.core.util.Pair;

import com.cyvivik.acctmgt.data.models.request.CreateOrderRequest;
import com.cyvivik.acctmgt.data.models.request.util.OrderInfo;
import com.cyvivik.acctmgt.data.models.response.PricingDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.PricingDetails;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.mast.pojo.PricePlanSocInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class MastCheckoutCart {

    /**
     * volatile makes an instance replaced by resetInstance visible to threads that read
     * ourInstance later.
     */
    private static volatile MastCheckoutCart ourInstance = new MastCheckoutCart();

    private CreateOrderRequest orderRequest;
    private String selectedCTN;
    private String selectedPlanId;
    private String selectedPlanName;
    private PricePlanSocInfo selectedPlan;
    /**
     * Keyed by subscriber id, while msubMap below is keyed by CTN; a lookup by CTN therefore goes
     * through msubMap to get the id.
     */
    private HashMap<String,OrderInfo> mOrderMap;
    private HashMap<String,Subscriber> msubMap;
    private boolean isFuture = false;
    private String date="";
    /**
     * Holds the CTN and SOC code of the last selected plan, and is ("1","1") until setSelectedPlan
     * receives a non-null plan.
     */
    private Pair<String,String> selectPlanPair;



    public static MastCheckoutCart getInstance() {
        return ourInstance;
    }

    public static void resetInstance() {
        ourInstance = new MastCheckoutCart();
    }
    private MastCheckoutCart() {
        selectPlanPair = new Pair<>("1","1");
        mOrderMap = new HashMap<>();
        msubMap = new HashMap<>();

    }

    /**
     * orderRequest stays null until this method or setOrderRequest runs, so addEffectiveDate and
     * getOrderRequest depend on one of them running first. A repeat call replaces the request but
     * only overwrites map entries for the subscribers listed now.
     */
    public void init(TempDataRepository tempDataRepository) {
        orderRequest = new CreateOrderRequest();

        if(tempDataRepository.getSubscriberList() != null){
            for (Subscriber subscriber : tempDataRepository.getSubscriberList()){
                // A subscriber gets "S" when it is lost or stolen or its line is suspended, and
                // "A" otherwise.
                String subStatus = "A";
                if(subscriber.isLostOrStolen() || subscriber.getLineStatus().isSuspended()){
                    subStatus = "S";
                }
                OrderInfo orderInfo = new OrderInfo(subStatus);

                // Every subscriber goes into msubMap, but only one with a non-null CTN and a
                // current plan gets an order entry. A subscriber without a plan is found by CTN
                // yet has no OrderInfo to change.
                msubMap.put(subscriber.getCtn(),subscriber);
                orderInfo.setSubscriberNo(subscriber.getSubscriberId());

                // The order request uses its own price plan type, not the pojo one
                com.cyvivik.acctmgt.data.models.request.util.PricePlanSocInfo oldPricePlanSocInfo = new com.cyvivik.acctmgt.data.models.request.util.PricePlanSocInfo();
                if(subscriber.getCtn() != null && tempDataRepository.getPlansAndServices(subscriber.getCtn()).getPlan() != null){
                    Plan plan = tempDataRepository.getPlansAndServices(subscriber.getCtn()).getPlan();
                    oldPricePlanSocInfo.setPricePlanOrSocCode(plan.getPlanId());
                    // The current plan starts with service mode "N"; setSelectedPlan changes it to
                    // "U" and removeNewPlan sets it back to "N".
                    oldPricePlanSocInfo.setServiceType("P");
                    oldPricePlanSocInfo.setRate(plan.getPlanMRC());
                    oldPricePlanSocInfo.setServiceMode("N");
                    orderInfo.setOldPricePlanInfo(oldPricePlanSocInfo);
                    orderInfo.setLineInd("N");
                    mOrderMap.put(subscriber.getSubscriberId(), orderInfo);
                }
            }

        }

    }

    public Pair<String, String> getSelectPlanPair() {
        return selectPlanPair;
    }

    public void setSelectPlanPair(Pair<String, String> selectPlanPair) {
        this.selectPlanPair = selectPlanPair;
    }

    public HashMap<String, OrderInfo> getmOrderMap() {
        return mOrderMap;
    }

    public HashMap<String, Subscriber> getMsubMap() {
        return msubMap;
    }

    /**
     * Dates only the new-plan entries and clears the date on the old ones. The isFuture argument
     * goes to the request alone; the isFuture field changes only through setFuture.
     */
    public void addEffectiveDate(String date, boolean isFuture){
        this.date = date;
        orderRequest.setFutureActInd(isFuture);
        for(OrderInfo orderInfo: mOrderMap.values()){
            if(orderInfo.getNewPricePlanInfo() != null){
                orderInfo.getNewPricePlanInfo().setEffectiveDate(date);
            }
            if(orderInfo.getOldPricePlanInfo() != null){
                orderInfo.getOldPricePlanInfo().setEffectiveDate(null);
            }

        }
        
    }

    /**
     * Matches pricing rows by subscriber number against the subscriber-id keys, and drops rows for
     * subscribers that have no order entry.
     */
    public void addPricingDetails(PricingDetailsResponse pricingDetailsResponse){
        for (PricingDetails pricingDetail : pricingDetailsResponse.getPricingDetails()) {
            OrderInfo orderInfo;
            if(mOrderMap.get(pricingDetail.getSubscriberNumber()) != null){
                 orderInfo = mOrderMap.get(pricingDetail.getSubscriberNumber());
                 orderInfo.setCurrentPlanPricingDetails(pricingDetail.getCurrentPlanPricingDetails());
                orderInfo.setCurrentServicePricingDetails(pricingDetail.getCurrentServicePricingDetails());
                orderInfo.setNextPlanPricingDetails(pricingDetail.getNextPlanPricingDetails());
                orderInfo.setNextServicePricingDetails(pricingDetail.getNextServicePricingDetails());
                mOrderMap.put(pricingDetail.getSubscriberNumber(), orderInfo);
             }
        }
    }

    /**
     * Undoes setSelectedPlan for the current selectedCTN by clearing the new plan and setting the
     * old plan back to "N". selectedPlan, its name, its id and selectPlanPair keep their values.
     */
    public void removeNewPlan(){
        if(msubMap.get(selectedCTN) != null) {
            Subscriber subscriber = msubMap.get(selectedCTN);
            if (mOrderMap.get(subscriber.getSubscriberId()) != null) {

                OrderInfo orderInfo = mOrderMap.get(subscriber.getSubscriberId());
                orderInfo.setNewPricePlanInfo(null);
                orderInfo.getOldPricePlanInfo().setServiceMode("N");
                mOrderMap.put(subscriber.getSubscriberId(), orderInfo);
            }
        }
    }

    public String getDate() {
        return date;
    }

    public PricePlanSocInfo getSelectedPlan() {
        return selectedPlan;
    }

    public boolean isFuture() {
        return isFuture;
    }

    public void setFuture(boolean future) {
        isFuture = future;
    }

    public String getSelectedCTN() {
        return selectedCTN;
    }

    public void setSelectedCTN(String selectedCTN) {
        this.selectedCTN = selectedCTN;
    }


    public String getSelectedPlanId() {
        return selectedPlanId;
    }

    public void setSelectedPlanId(String selectedPlanId) {
        this.selectedPlanId = selectedPlanId;
    }

    /**
     * Builds the order list anew from the current map on each call, so changes made after an
     * earlier call show up.
     */
    public CreateOrderRequest getOrderRequest() {

        for (OrderInfo orderInfo:mOrderMap.values()) {
            orderInfo.getActivityCode();
            orderInfo.getLineInd();

            // Puts each entry back under its subscriber number, which init set to the same id used
            // as the key. A key that differs would change the map structure during iteration and
            // throw ConcurrentModificationException.
            mOrderMap.put(orderInfo.getSubscriberNo(),orderInfo);

        }

        // The list follows HashMap iteration order, not the order of the subscriber list.
        ArrayList<OrderInfo> orderInfoList = new ArrayList<>(mOrderMap.values());

        orderRequest.setOrderInfo(orderInfoList);
        return orderRequest;
    }

    public void setOrderRequest(CreateOrderRequest orderRequest) {
        this.orderRequest = orderRequest;
    }

    /**
     * A null plan only clears selectedPlan and leaves the pair, name and id as they were. A
     * non-null plan is attached only if selectedCTN maps to a subscriber that has an order entry.
     */
    public void setSelectedPlan(PricePlanSocInfo selectedPlan) {
        this.selectedPlan = selectedPlan;
        if(this.selectedPlan != null){
            selectPlanPair = new Pair<>(selectedCTN,selectedPlan.getSocCode());
            setSelectedPlanName(selectedPlan.getSocDescription());
            setSelectedPlanId(selectedPlan.getSocCode());
            com.cyvivik.acctmgt.data.models.request.util.PricePlanSocInfo newPricePlanSocInfo = new com.cyvivik.acctmgt.data.models.request.util.PricePlanSocInfo();

            newPricePlanSocInfo.setPricePlanOrSocCode(selectedPlan.getSocCode());
            newPricePlanSocInfo.setServiceMode("I");
            newPricePlanSocInfo.setServiceType("P");
            // intValue drops any fraction of the recurring rate, so a rate of 39.99 would be sent
            // as 39.
            newPricePlanSocInfo.setRate(selectedPlan.getPpRcRate().intValue());
            selectedPlanName = selectedPlan.getSocDescription();

            if(msubMap.get(selectedCTN) != null) {
                Subscriber subscriber = msubMap.get(selectedCTN);
                if (mOrderMap.get(subscriber.getSubscriberId()) != null) {
                    OrderInfo orderInfo = mOrderMap.get(subscriber.getSubscriberId());

                    orderInfo.setNewPricePlanInfo(newPricePlanSocInfo);
                    // Works out the status again with the same rule init uses, so a line suspended
                    // since init is sent as "S".
                    if(subscriber.getLineStatus().isSuspended() || subscriber.isLostOrStolen()){

                        orderInfo.setSubStatus("S");
                    }else{
                        orderInfo.setSubStatus("A");
                    }
                    // The old plan is marked "U" while a new plan is attached.
                    orderInfo.getOldPricePlanInfo().setServiceMode("U");
                    mOrderMap.put(subscriber.getSubscriberId(), orderInfo);
                 }
            }
        }
    }

    public String getSelectedPlanName() {
        return selectedPlanName;
    }

    public void setSelectedPlanName(String selectedPlanName) {
        this.selectedPlanName = selectedPlanName;
    }
}
