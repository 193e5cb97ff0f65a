// Part of the backend stand-in (see BackendServer): the carrier's plan and add-on catalog (what the
// catalog, plan and add-on services offer a line) and the service-change carts and orders built
// from it. A cart is priced from the catalog and the line it changes; an order submitted with an
// effective date is scheduled for the next bill cycle, one without is applied to the line now (a
// one-time pass is bought, by its quantity, for this bill cycle: AccountState.Line.passes).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ServiceCatalog {

    /** A rate plan a line can be on. */
    public static final class Plan {
        public final String sku;
        public final String name;
        public final double price;
        public final int dataGb;

        Plan(String sku, String name, double price, int dataGb) {
            this.sku = sku;
            this.name = name;
            this.price = price;
            this.dataGb = dataGb;
        }
    }

    /** An add-on, in a group (the parent feature the app shows it under); the Data group's is sold in gigabytes. */
    public static final class AddOn {
        public final String sku;
        public final String name;
        public final String group;
        public final double price;
        public final String description;

        AddOn(String sku, String name, String group, double price, String description) {
            this.sku = sku;
            this.name = name;
            this.group = group;
            this.price = price;
            this.description = description;
        }
    }

    /** One line of a cart: a plan change, or add-ons to add or remove, for one number. */
    public static final class CartLine {
        public String type;
        public String ctn;
        public String planSku;
        /** Add-on code -> "ADD" or "REMOVE". */
        public final Map<String, String> addOns = new LinkedHashMap<>();
        /** Add-on code -> how many are added (a one-time pass may be bought several at once). */
        public final Map<String, Integer> quantities = new LinkedHashMap<>();
        /** Empty for a change made now, else the day the next bill cycle starts. */
        public String effectiveDate;
    }

    /** A cart, and once previewed, the order made from it. */
    public static final class Cart {
        public final String id;
        public final List<CartLine> lines = new ArrayList<>();
        public String status = "ACTIVE";
        public String orderId;
        /** Due with the order (changes made now) and the lines' monthly charges after it. */
        public double dueNow;
        public double dueNextMonth;
        /** The amount due today was paid by card. */
        public boolean paid;

        Cart(String id) {
            this.id = id;
        }
    }

    public static final List<Plan> PLANS = List.of(
            new Plan("35CAPPP1", "Capped Data", 35.00, 10),
            new Plan("40UNLPP1", "Unlimited", 40.00, 0),
            new Plan("60UNLMORE", "Unlimited More", 55.00, 0),
            new Plan("60UNLPP1", "Unlimited Plus", 60.00, 0));

    public static final List<AddOn> ADD_ONS = List.of(
            new AddOn("INT5RC", "International Calling", "International", 5.00,
                    "Unlimited calls to landlines in more than 35 countries."),
            new AddOn("MHOTSPOT", "Mobile Hotspot 15GB", "Mobile Hotspot", 10.00,
                    "Share 15GB of high-speed data with your other devices."),
            new AddOn("CPROTECT", "Device Protection", "Device Protection", 7.00,
                    "Cover for loss, theft and damage of the phone."),
            new AddOn("INT15MRC", "International Calling Max", "International Max", 15.00,
                    "Unlimited calls to landlines and mobiles in more than 50 countries."),
            new AddOn("5MHSOTC", "Mobile Hotspot 5GB", "Mobile Hotspot Data", 5.00,
                    "Share 5GB of high-speed data with your other devices."),
            new AddOn("DATA5GB", "5GB data pass", "Data", 10.00,
                    "5GB of high-speed data for the rest of this bill cycle."));

    /** The one-time passes (bought once, for this bill cycle, not monthly) and the gigabytes of one pass. */
    public static final Map<String, Integer> ONE_TIME_GB = Map.of("DATA5GB", 5, "5MHSOTC", 5);

    private ServiceCatalog() {
    }

    public static Plan plan(String sku) {
        for (Plan plan : PLANS) {
            if (plan.sku.equals(sku)) {
                return plan;
            }
        }
        return null;
    }

    public static AddOn addOn(String sku) {
        for (AddOn addOn : ADD_ONS) {
            if (addOn.sku.equals(sku)) {
                return addOn;
            }
        }
        return null;
    }

    /** The data the line's passes of the Data group add to its allowance this bill cycle. */
    public static double passDataGb(AccountState.Line line) {
        double gb = 0;
        for (Map.Entry<String, Integer> pass : line.passes.entrySet()) {
            if ("Data".equals(addOn(pass.getKey()).group)) {
                gb += ONE_TIME_GB.get(pass.getKey()) * pass.getValue();
            }
        }
        return gb;
    }

    /** The plans a line may move to: every plan but its own. */
    public static List<Plan> eligiblePlans(AccountState.Line line) {
        List<Plan> plans = new ArrayList<>();
        for (Plan plan : PLANS) {
            if (!plan.sku.equals(line.planSku)) {
                plans.add(plan);
            }
        }
        return plans;
    }

    /** The line's monthly charge: its plan plus its add-ons. */
    public static double monthly(String planSku, double planPrice, List<String> addOns) {
        Plan plan = plan(planSku);
        double total = plan == null ? planPrice : plan.price;
        for (String sku : addOns) {
            AddOn addOn = addOn(sku);
            if (addOn != null) {
                total += addOn.price;
            }
        }
        return total;
    }

    /**
     * Prices a cart against the account: a change made now costs the difference of the new plan
     * over the old one and the price of each added add-on times its quantity; a change for the next
     * bill cycle costs nothing now. The monthly charge after the order is that of each changed line
     * (one-time passes are not part of it).
     */
    public static void price(Cart cart, AccountState state) {
        double dueNow = 0;
        Map<String, List<String>> addOnsAfter = new LinkedHashMap<>();
        Map<String, String> planAfter = new LinkedHashMap<>();
        for (CartLine cartLine : cart.lines) {
            AccountState.Line line = state.line(cartLine.ctn);
            if (line == null) {
                continue;
            }
            boolean now = cartLine.effectiveDate == null || cartLine.effectiveDate.isEmpty();
            List<String> addOns = addOnsAfter.computeIfAbsent(line.ctn, k -> new ArrayList<>(line.addOns));
            if (cartLine.planSku != null) {
                Plan plan = plan(cartLine.planSku);
                if (plan != null) {
                    planAfter.put(line.ctn, plan.sku);
                    if (now) {
                        dueNow += Math.max(0, plan.price - line.planPrice);
                    }
                }
            }
            for (Map.Entry<String, String> entry : cartLine.addOns.entrySet()) {
                AddOn addOn = addOn(entry.getKey());
                if ("ADD".equals(entry.getValue())) {
                    if (!addOns.contains(entry.getKey()) && !ONE_TIME_GB.containsKey(entry.getKey())) {
                        addOns.add(entry.getKey());
                    }
                    if (now && addOn != null) {
                        dueNow += addOn.price * cartLine.quantities.getOrDefault(entry.getKey(), 1);
                    }
                } else {
                    addOns.remove(entry.getKey());
                }
            }
        }
        double nextMonth = 0;
        for (Map.Entry<String, List<String>> entry : addOnsAfter.entrySet()) {
            AccountState.Line line = state.line(entry.getKey());
            nextMonth += monthly(planAfter.getOrDefault(line.ctn, line.planSku), line.planPrice, entry.getValue());
        }
        cart.dueNow = dueNow;
        cart.dueNextMonth = nextMonth;
    }

    /** Applies a submitted order: now, or as the lines' scheduled changes for the next bill cycle. */
    public static void apply(Cart order, AccountState state) {
        for (CartLine cartLine : order.lines) {
            AccountState.Line line = state.line(cartLine.ctn);
            if (line == null) {
                continue;
            }
            boolean now = cartLine.effectiveDate == null || cartLine.effectiveDate.isEmpty();
            if (cartLine.planSku != null && plan(cartLine.planSku) != null) {
                if (now) {
                    Plan plan = plan(cartLine.planSku);
                    line.planSku = plan.sku;
                    line.planName = plan.name;
                    line.planPrice = plan.price;
                    line.dataLimitGb = plan.dataGb;
                } else {
                    line.scheduledPlanSku = cartLine.planSku;
                }
            }
            for (Map.Entry<String, String> entry : cartLine.addOns.entrySet()) {
                String sku = entry.getKey();
                boolean add = "ADD".equals(entry.getValue());
                if (now && add && ONE_TIME_GB.containsKey(sku)) {
                    line.passes.merge(sku, cartLine.quantities.getOrDefault(sku, 1), Integer::sum);
                } else if (now && add) {
                    if (!line.addOns.contains(sku)) {
                        line.addOns.add(sku);
                    }
                } else if (now) {
                    line.addOns.remove(sku);
                } else if (add) {
                    line.scheduledAddOns.add(sku);
                } else {
                    line.scheduledRemovals.add(sku);
                }
            }
        }
    }

    /**
     * A line's part of the account summary that the service-change screens read: its
     * ineligible-activities map and the changes scheduled for the next bill cycle
     * (futureActivityInfo), for the account-summary answer to add to the line.
     */
    public static void addServiceChangeFields(JsonObject subscriber, AccountState.Line line) {
        JsonObject ineligible = new JsonObject();
        for (Map.Entry<String, String> entry : line.ineligibleActivities.entrySet()) {
            ineligible.addProperty(entry.getKey(), entry.getValue());
        }
        subscriber.add("inEligibleActivities", ineligible);
        JsonObject services = new JsonObject();
        if (line.scheduledPlanSku != null) {
            Plan plan = plan(line.scheduledPlanSku);
            JsonObject ratePlan = new JsonObject();
            ratePlan.addProperty("pricePlanSocCode", plan.sku);
            ratePlan.addProperty("pricePlanSocCodeDescription", plan.name);
            ratePlan.addProperty("price", (int) Math.round(plan.price));
            ratePlan.addProperty("quantity", 1);
            services.add("ratePlan", ratePlan);
        }
        services.add("newFutureDatedAddOnSocs", futureAddOns(line.scheduledAddOns));
        services.add("removeFutureDatedAddOnSocs", futureAddOns(line.scheduledRemovals));
        JsonObject future = new JsonObject();
        future.addProperty("futureActivityIndicator", line.hasScheduledChanges());
        if (line.hasScheduledChanges()) {
            future.add("services", services);
        }
        subscriber.add("futureActivityInfo", future);
    }

    private static JsonArray futureAddOns(List<String> skus) {
        JsonArray addOns = new JsonArray();
        for (String sku : skus) {
            AddOn addOn = addOn(sku);
            JsonObject soc = new JsonObject();
            soc.addProperty("pricePlanSocCode", sku);
            soc.addProperty("pricePlanSocCodeDescription", addOn == null ? sku : addOn.name);
            soc.addProperty("price", addOn == null ? 0 : (int) Math.round(addOn.price));
            soc.addProperty("quantity", 1);
            soc.addProperty("addOnType", "MRC");
            addOns.add(soc);
        }
        return addOns;
    }
}
