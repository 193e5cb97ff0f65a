// Part of the backend stand-in (see BackendServer): answers the self-service plans-and-services
// and payment calls of a service change (the MAST screens), each with the session token in its body:
//   POST /selfservice/rest/planandservices/getpricingdetails/ {pricingInfo [{subscriberNumber,
//        newSubPricingInfo, currentSubPricingInfo}], futureActInd} -> each line's new monthly charge
//        (nextTotalEffecPlanMRC) with its plan and services priced (current and next), their sum
//        (nextMonthDueAmount) and what is due today (dueAmount):
//        for a change made now, what a line's new plan costs more than its plan; at the next bill
//        cycle, nothing
//   POST /selfservice/rest/planandservices/getservicetaxdetails/ -> no taxes (an empty list)
//   POST /selfservice/rest/planandservices/ {ctn} -> the line's plan {planId, planName, planMRC,
//        effecPlanMRC, totalAmount} and its add-ons (addedServices, "REC")
//   POST /selfservice/rest/planandservices/getavailableservicedetails/ {ctn, planOrSocInd, selectedPlan}
//        -> serviceDetailsInfo [{subscriberNumber, pricePlanSocInfo}]: with planOrSocInd, every plan of
//        the catalog (serviceType "P", the line's own marked currentPlanInd); else the monthly add-ons
//        (serviceType "R") the line does not have
//   POST /selfservice/rest/planandservices/createorder/ {futureActInd, orderInfo [{subscriberNo,
//        newPricePlanInfo {pricePlanOrSocCode}, nextServicePricingDetails / currentServicePricingDetails
//        [{pricePlanOrSocCode, srvMode}]}]} changes each line's plan and add-ons (srvMode "I" added,
//        "U" removed) now, or schedules them for the next bill cycle (futureActInd) -> {status, orderId}
//   POST /selfservice/rest/planandservices/cancelorder/ {orderId} puts the lines of that order back
//   POST /selfservice/rest/payment/onetime/ {amount, ctn (the order's id), creditCard} pays an
//        order -> {confirmationId, amountReceived}, with a card number passing the Luhn check or the
//        paymentProfileId of the account's AutoPay card; a refused payment puts the order's lines back
// (AutoPay's create and details calls are SelfServicePaymentsHandler's.)
// The subscriber number of a line is its phone number (as the home answer gives it). An unknown
// session token gets {status "failure", messages [{code "0001"}]}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class ServiceOrderHandler extends ServiceHandler {
    static final String PRICING = "/selfservice/rest/planandservices/getpricingdetails/";
    static final String TAX = "/selfservice/rest/planandservices/getservicetaxdetails/";
    static final String CREATE = "/selfservice/rest/planandservices/createorder/";
    static final String CANCEL = "/selfservice/rest/planandservices/cancelorder/";
    static final String PAY = "/selfservice/rest/payment/onetime/";
    static final String AVAILABLE = "/selfservice/rest/planandservices/getavailableservicedetails/";
    static final String PLANS = "/selfservice/rest/planandservices/";

    /** A placed order: each line's plan and scheduled plan before it, to put back on a cancel. */
    private static final class Order {
        final Map<String, String[]> before = new LinkedHashMap<>();
        /** Each line's add-ons, scheduled add-ons and scheduled removals before it. */
        final Map<String, List<List<String>>> addOnsBefore = new LinkedHashMap<>();
        boolean paid;
    }

    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextOrderId = 5100001;
    private int nextPaymentId = 8200001;

    public ServiceOrderHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !List.of(PRICING, TAX, CREATE, CANCEL, PAY, AVAILABLE, PLANS).contains(path)) {
            return null;
        }
        AccountState state = state();
        JsonObject body = jsonBody(request);
        if (!state.isCsrfToken(string(body, "sessionToken"))) {
            return ok(SelfServiceAuthenticationHandler.status("0001"));
        }
        synchronized (state) {
            switch (path) {
                case PRICING:
                    return ok(pricing(state, body));
                case TAX: {
                    JsonObject response = SelfServiceAuthenticationHandler.status(null);
                    response.add("priceServiceTaxResponse", new JsonArray());
                    return ok(response);
                }
                case CREATE:
                    return ok(create(state, body));
                case CANCEL:
                    return ok(cancel(state, string(body, "orderId")));
                case AVAILABLE:
                    return ok(available(state, body));
                case PLANS:
                    return ok(plansAndServices(state, string(body, "ctn")));
                default:
                    return ok(pay(state, body));
            }
        }
    }

    private static JsonObject pricing(AccountState state, JsonObject body) {
        boolean nextBillCycle = body.has("futureActInd") && body.get("futureActInd").getAsBoolean();
        double dueToday = 0;
        double nextMonth = 0;
        JsonArray details = new JsonArray();
        for (JsonElement element : array(body, "pricingInfo")) {
            JsonObject info = element.getAsJsonObject();
            AccountState.Line line = state.line(string(info, "subscriberNumber"));
            if (line == null) {
                continue;
            }
            double monthly = 0;
            double newPlanPrice = -1;
            JsonObject detail = new JsonObject();
            JsonArray currentServices = new JsonArray();
            JsonArray nextServices = new JsonArray();
            for (String list : new String[]{"newSubPricingInfo", "currentSubPricingInfo"}) {
                for (JsonElement item : array(info, list)) {
                    JsonObject product = item.getAsJsonObject();
                    String mode = string(product, "serviceMode");
                    String code = string(product, "pricePlanSocCode");
                    double rate = price(code, product.get("rate").getAsDouble());
                    boolean plan = "P".equals(string(product, "serviceType"));
                    JsonObject priced = new JsonObject();
                    priced.addProperty("pricePlanOrSocCode", code);
                    priced.addProperty("serviceType", string(product, "serviceType"));
                    priced.addProperty("srvMode", mode);
                    priced.addProperty("effecPlanMRC", rate);
                    if (plan) {
                        detail.add("I".equals(mode) ? "nextPlanPricingDetails" : "currentPlanPricingDetails", priced);
                    } else {
                        ("I".equals(mode) ? nextServices : currentServices).add(priced);
                    }
                    if ("U".equals(mode)) {
                        continue;
                    }
                    monthly += rate;
                    if (plan && "I".equals(mode)) {
                        newPlanPrice = rate;
                    }
                }
            }
            detail.add("currentServicePricingDetails", currentServices);
            detail.add("nextServicePricingDetails", nextServices);
            if (!nextBillCycle && newPlanPrice > line.planPrice) {
                dueToday += newPlanPrice - line.planPrice;
            }
            nextMonth += monthly;
            detail.addProperty("subscriberNumber", line.ctn);
            detail.addProperty("nextTotalEffecPlanMRC", monthly);
            details.add(detail);
        }
        JsonObject response = new JsonObject();
        response.addProperty("banId", state.accountNumber);
        response.addProperty("dueAmount", dueToday);
        response.addProperty("nextMonthDueAmount", nextMonth);
        response.addProperty("totalMRCharge", nextMonth);
        response.add("pricingDetails", details);
        return response;
    }

    /** The catalog's price of a plan or add-on; a code the catalog lacks keeps the rate sent. */
    private static double price(String code, double rate) {
        ServiceCatalog.Plan plan = ServiceCatalog.plan(code);
        if (plan != null) {
            return plan.price;
        }
        ServiceCatalog.AddOn addOn = ServiceCatalog.addOn(code);
        return addOn != null ? addOn.price : rate;
    }

    private JsonObject create(AccountState state, JsonObject body) {
        boolean nextBillCycle = body.has("futureActInd") && body.get("futureActInd").getAsBoolean();
        Order order = new Order();
        for (JsonElement element : array(body, "orderInfo")) {
            JsonObject info = element.getAsJsonObject();
            AccountState.Line line = state.line(string(info, "subscriberNo"));
            if (line != null && changeAddOns(order, line, info, nextBillCycle)) {
                order.before.putIfAbsent(line.ctn, new String[]{line.planSku, line.scheduledPlanSku});
            }
            if (line == null || !info.has("newPricePlanInfo") || info.get("newPricePlanInfo").isJsonNull()) {
                continue;
            }
            ServiceCatalog.Plan plan = ServiceCatalog.plan(string(info.getAsJsonObject("newPricePlanInfo"), "pricePlanOrSocCode"));
            if (plan == null) {
                return SelfServiceAuthenticationHandler.status("PLAN");
            }
            order.before.put(line.ctn, new String[]{line.planSku, line.scheduledPlanSku});
            if (nextBillCycle) {
                line.scheduledPlanSku = plan.sku;
            } else {
                setPlan(line, plan);
            }
        }
        if (order.before.isEmpty()) {
            return SelfServiceAuthenticationHandler.status("NOCHANGE");
        }
        String orderId = String.valueOf(nextOrderId++);
        orders.put(orderId, order);
        JsonObject response = SelfServiceAuthenticationHandler.status(null);
        response.addProperty("orderId", orderId);
        return response;
    }

    private static JsonObject available(AccountState state, JsonObject body) {
        AccountState.Line line = state.line(string(body, "ctn"));
        if (line == null) {
            return SelfServiceAuthenticationHandler.status("LINE");
        }
        JsonArray offered = new JsonArray();
        if (body.has("planOrSocInd") && body.get("planOrSocInd").getAsBoolean()) {
            for (ServiceCatalog.Plan plan : ServiceCatalog.PLANS) {
                JsonObject info = socInfo(plan.sku, plan.name, "P", plan.price);
                info.addProperty("currentPlanInd", plan.sku.equals(line.planSku));
                offered.add(info);
            }
        } else {
            for (ServiceCatalog.AddOn addOn : ServiceCatalog.ADD_ONS) {
                if (!line.addOns.contains(addOn.sku)) {
                    JsonObject info = socInfo(addOn.sku, addOn.name, "R", addOn.price);
                    info.addProperty("socLongDescription", addOn.description);
                    info.addProperty("displayGroupName", addOn.group);
                    offered.add(info);
                }
            }
        }
        JsonObject details = new JsonObject();
        details.addProperty("subscriberNumber", line.ctn);
        details.add("pricePlanSocInfo", offered);
        details.add("removedSocList", new JsonArray());
        JsonArray list = new JsonArray();
        list.add(details);
        JsonObject response = SelfServiceAuthenticationHandler.status(null);
        response.add("serviceDetailsInfo", list);
        return response;
    }

    private static JsonObject plansAndServices(AccountState state, String ctn) {
        AccountState.Line line = state.line(ctn);
        if (line == null) {
            return SelfServiceAuthenticationHandler.status("LINE");
        }
        double total = line.planPrice;
        JsonArray services = new JsonArray();
        for (String sku : line.addOns) {
            ServiceCatalog.AddOn addOn = ServiceCatalog.addOn(sku);
            if (addOn == null) {
                continue;
            }
            JsonObject service = new JsonObject();
            service.addProperty("typeIndicator", "REC");
            service.addProperty("numberOfInstances", 1);
            service.addProperty("serviceId", addOn.sku);
            service.addProperty("serviceName", addOn.name);
            service.addProperty("amount", addOn.price);
            services.add(service);
            total += addOn.price;
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("planId", line.planSku);
        plan.addProperty("planName", line.planName);
        plan.addProperty("planDescription", line.planName);
        plan.addProperty("planMRC", line.planPrice);
        plan.addProperty("effecPlanMRC", line.planPrice);
        plan.addProperty("totalAmount", total);
        JsonObject response = SelfServiceAuthenticationHandler.status(null);
        response.add("plan", plan);
        response.add("addedServices", services);
        response.add("includedServices", new JsonArray());
        return response;
    }

    private static JsonObject socInfo(String code, String name, String serviceType, double price) {
        JsonObject info = new JsonObject();
        info.addProperty("socCode", code);
        info.addProperty("socDescription", name);
        info.addProperty("serviceType", serviceType);
        info.addProperty("ppRcRate", (int) price);
        info.addProperty("effecPlanMRC", (int) price);
        return info;
    }

    private static void setPlan(AccountState.Line line, ServiceCatalog.Plan plan) {
        line.planSku = plan.sku;
        line.planName = plan.name;
        line.planPrice = plan.price;
        line.dataLimitGb = plan.dataGb;
    }

    private JsonObject cancel(AccountState state, String orderId) {
        Order order = orders.remove(orderId);
        if (order == null || order.paid) {
            return SelfServiceAuthenticationHandler.status("ORDER");
        }
        for (Map.Entry<String, String[]> entry : order.before.entrySet()) {
            AccountState.Line line = state.line(entry.getKey());
            ServiceCatalog.Plan plan = ServiceCatalog.plan(entry.getValue()[0]);
            if (plan != null) {
                setPlan(line, plan);
            }
            line.scheduledPlanSku = entry.getValue()[1];
            List<List<String>> addOns = order.addOnsBefore.get(entry.getKey());
            if (addOns != null) {
                List<List<String>> now = List.of(line.addOns, line.scheduledAddOns, line.scheduledRemovals);
                for (int i = 0; i < now.size(); i++) {
                    now.get(i).clear();
                    now.get(i).addAll(addOns.get(i));
                }
            }
        }
        return SelfServiceAuthenticationHandler.status(null);
    }

    /**
     * The add-ons of the catalog that the order adds to a line (srvMode "I") or removes from it
     * ("U"): changed now, or kept as scheduled for the next bill cycle. True when one changed.
     */
    private static boolean changeAddOns(Order order, AccountState.Line line, JsonObject info, boolean nextBillCycle) {
        List<List<String>> before = List.of(new ArrayList<>(line.addOns), new ArrayList<>(line.scheduledAddOns),
                new ArrayList<>(line.scheduledRemovals));
        boolean changed = false;
        for (String list : new String[]{"nextServicePricingDetails", "currentServicePricingDetails"}) {
            for (JsonElement element : array(info, list)) {
                JsonObject service = element.getAsJsonObject();
                String sku = string(service, "pricePlanOrSocCode");
                String mode = string(service, "srvMode");
                if (ServiceCatalog.addOn(sku) == null || !("I".equals(mode) || "U".equals(mode))) {
                    continue;
                }
                boolean add = "I".equals(mode);
                if (add == line.addOns.contains(sku)) {
                    continue;
                }
                if (nextBillCycle) {
                    (add ? line.scheduledAddOns : line.scheduledRemovals).add(sku);
                } else if (add) {
                    line.addOns.add(sku);
                } else {
                    line.addOns.remove(sku);
                }
                changed = true;
            }
        }
        if (changed) {
            order.addOnsBefore.putIfAbsent(line.ctn, before);
        }
        return changed;
    }

    private JsonObject pay(AccountState state, JsonObject body) {
        Order order = orders.get(string(body, "ctn"));
        JsonObject card = body.has("creditCard") && body.get("creditCard").isJsonObject() ? body.getAsJsonObject("creditCard") : null;
        boolean autoPayCard = card != null && state.autoPayEnabled && state.autoPayCardLast4 != null
                && ("AP" + state.autoPayCardLast4).equals(string(card, "paymentProfileId"));
        if (order == null || order.paid || card == null || !autoPayCard
                && (string(card, "cardNumber") == null || !AutoPayHandler.luhn(string(card, "cardNumber")))) {
            if (order != null && !order.paid) {
                cancel(state, string(body, "ctn"));
            }
            return SelfServiceAuthenticationHandler.status("PAYMENT");
        }
        order.paid = true;
        JsonObject response = SelfServiceAuthenticationHandler.status(null);
        response.addProperty("confirmationId", "MP" + (nextPaymentId++));
        response.addProperty("amountReceived", Double.parseDouble(string(body, "amount")));
        return response;
    }

    private static List<JsonElement> array(JsonObject object, String name) {
        List<JsonElement> items = new ArrayList<>();
        if (object.has(name) && object.get(name).isJsonArray()) {
            object.getAsJsonArray(name).forEach(items::add);
        }
        return items;
    }

}
