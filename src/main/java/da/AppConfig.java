package da;

import com.cyvivik.acctmgt.data.model.request.CreateOrderRequest;
import com.cyvivik.acctmgt.data.model.request.util.OrderInfo;
import com.cyvivik.acctmgt.data.model.request.util.PricePlanSocInfo;
import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.PlansAndServices;
import com.cyvivik.acctmgt.data.model.response.PricingDetailsResponse;
import com.cyvivik.acctmgt.data.model.response.util.PricingDetails;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The service change in progress (plan and feature changes of the account's lines): the order
 * entry of each subscriber, the lines by number, the effective date and the payment due.
 * One instance at a time; reset and clear start an empty one.
 */
public final class AppConfig {
    public static AppConfig instance = new AppConfig();

    /** Subscribers of the account by line number. */
    public final HashMap<String, Subscriber> subscribersByLine = new HashMap<>();
    /** Order entries by subscriber id. */
    public final HashMap<String, OrderInfo> orderInfoBySubscriber = new HashMap<>();
    public String activityCode = "PLANFEATURECHANGE";
    public boolean futureActInd;
    public String paymentDueDate = "";
    public String paymentReference;
    /** When the change takes effect ("MM/dd/yyyy HH:mm:ss" today, else the next bill cycle's date). */
    public String effectiveDate;
    /** The line whose plan is being changed, and its working plan (the current one when none is picked). */
    public String ctn;
    public String planId;
    public String planName;
    /** The plan picked on the plan details screen. */
    public String selectedPlanId;
    public String selectedPlanName;
    public com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo selectedPlan;

    public void setSelectedPlan(com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo selectedPlan) {
        this.selectedPlan = selectedPlan;
    }

    /**
     * The order entries of the lines whose cart changes something: the new plan ("I") against the
     * old one ("U"; "N" when the plan stays). The activity code is CPP for a plan change, CCD for
     * a feature change, SCH for both; the order's is SCH when any line changes its plan.
     */
    public void init(TempDataRepository repository) {
        subscribersByLine.clear();
        orderInfoBySubscriber.clear();
        activityCode = "CCD";
        for (Subscriber subscriber : repository.getAccountDetails().getSubscribers()) {
            subscribersByLine.put(subscriber.getCtn(), subscriber);
            List<PricingLineInfo> products = repository.getProductsInCart(subscriber.getCtn());
            if (products == null) {
                continue;
            }
            PricingLineInfo newPlan = null;
            int serviceChanges = 0;
            for (PricingLineInfo product : products) {
                if (product.getServiceType().equals("P") && product.getServiceMode().equals("I")) {
                    newPlan = product;
                } else if (!product.getServiceType().equals("P") && !product.getServiceMode().equals("N")) {
                    serviceChanges++;
                }
            }
            if (newPlan == null && serviceChanges == 0) {
                continue;
            }
            boolean suspended = subscriber.isLostOrStolen()
                    || (subscriber.getLineStatus() != null && subscriber.getLineStatus().isSuspended());
            OrderInfo orderInfo = new OrderInfo(suspended ? "S" : "A");
            orderInfo.setSubscriberNo(subscriber.getSubscriberId());
            orderInfo.setLineInd("I");
            orderInfo.setActivityCode(newPlan == null ? "CCD" : serviceChanges == 0 ? "CPP" : "SCH");
            PlansAndServices plansAndServices = repository.getPlansAndServices(subscriber.getCtn());
            if (plansAndServices != null && plansAndServices.getPlan() != null) {
                orderInfo.setOldPricePlanInfo(new PricePlanSocInfo(plansAndServices.getPlan().getPlanId(), null, null, "P",
                        plansAndServices.getPlan().getPlanMRC(), newPlan == null ? "N" : "U"));
            }
            if (newPlan != null) {
                orderInfo.setNewPricePlanInfo(new PricePlanSocInfo(newPlan.getPricePlanSocCode(), null, effectiveDate, "P",
                        newPlan.getRate(), "I"));
                activityCode = "SCH";
            }
            orderInfoBySubscriber.put(subscriber.getSubscriberId(), orderInfo);
        }
    }

    /** The prices the server gave, on the order entry of each subscriber priced. */
    public void addPricingDetails(PricingDetailsResponse response) {
        if (response.getPricingDetails() == null) {
            return;
        }
        for (PricingDetails details : response.getPricingDetails()) {
            OrderInfo orderInfo = orderInfoBySubscriber.get(details.getSubscriberNumber());
            if (orderInfo != null) {
                orderInfo.setCurrentPlanPricingDetails(details.getCurrentPlanPricingDetails());
                orderInfo.setCurrentServicePricingDetails(details.getCurrentServicePricingDetails());
                orderInfo.setNextPlanPricingDetails(details.getNextPlanPricingDetails());
                orderInfo.setNextServicePricingDetails(details.getNextServicePricingDetails());
            }
        }
    }

    /** The date the change takes effect, and whether that is the next bill cycle. */
    public void saveEffectiveDate(String date, boolean future) {
        effectiveDate = date;
        futureActInd = future;
        for (OrderInfo orderInfo : orderInfoBySubscriber.values()) {
            if (orderInfo.getNewPricePlanInfo() != null) {
                orderInfo.getNewPricePlanInfo().setEffectiveDate(date);
            }
        }
    }

    public static void reset() {
        instance = new AppConfig();
    }

    public static void clear() {
        reset();
    }

    /** The order as it stands, or null before any line has an order entry. */
    public CreateOrderRequest getCreateOrderRequest() {
        if (orderInfoBySubscriber.isEmpty()) {
            return null;
        }
        return buildCreateOrderRequest();
    }

    public CreateOrderRequest buildCreateOrderRequest() {
        CreateOrderRequest request = new CreateOrderRequest();
        request.setActivityCode(activityCode);
        request.setFutureActInd(futureActInd);
        request.setOrderInfo(new ArrayList<>(orderInfoBySubscriber.values()));
        return request;
    }
}
