// Part of the backend stand-in (see BackendServer): answers CustomerPlanService (the customer
// plan service) from the account state and the catalog: the plans a line may move to (none while
// the line's ineligible-activities map names CHANGEPLAN), and deleting the changes scheduled for
// the next bill cycle. (A line's plan and add-ons: CustomerPlanAddonsHandler.)
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class CustomerPlanHandler extends ServiceHandler {
    static final String BASE = "/restservices/jwt-myaccount/customerplanservice/v1";
    static final String ELIGIBLE_PLANS = BASE + "/ctns/eligible-plans";
    static final String SCHEDULED_CHANGES = BASE + "/scheduled-changes";

    public CustomerPlanHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!path.equals(ELIGIBLE_PLANS) && !path.equals(SCHEDULED_CHANGES)) {
            return null;
        }
        if (!state().isCsrfToken(header(request, "account-csrf-token"))) {
            return microServiceError(401, "401", "Session expired");
        }
        if ("POST".equals(method) && path.equals(ELIGIBLE_PLANS)) {
            return eligiblePlans(string(jsonBody(request), "ctn"));
        }
        if ("DELETE".equals(method) && path.equals(SCHEDULED_CHANGES)) {
            return deleteScheduledChanges();
        }
        return null;
    }

    private MockResponse eligiblePlans(String ctn) {
        AccountState state = state();
        synchronized (state) {
            AccountState.Line line = state.line(ctn);
            if (line == null) {
                return microServiceError(404, "CTN_NOT_FOUND", "No such line on the account");
            }
            if (line.ineligibleActivities.containsKey("CHANGEPLAN")) {
                return microServiceError(400, line.ineligibleActivities.get("CHANGEPLAN"),
                        "This line is not eligible for a plan change");
            }
            JsonArray offers = new JsonArray();
            for (ServiceCatalog.Plan plan : ServiceCatalog.eligiblePlans(line)) {
                JsonObject rate = new JsonObject();
                rate.addProperty("amount", plan.price);
                rate.addProperty("finalAmount", plan.price);
                JsonArray rates = new JsonArray();
                rates.add(rate);
                JsonObject price = new JsonObject();
                price.add("rate", rates);
                JsonObject period = new JsonObject();
                period.addProperty("value", 1);
                period.addProperty("uomOfServicePeriod", "MONTH");
                JsonArray quota = new JsonArray();
                if (plan.dataGb > 0) {
                    JsonObject limit = new JsonObject();
                    limit.addProperty("amountOfLimitQuota", plan.dataGb);
                    limit.addProperty("uomOfLimitQuota", "GB");
                    quota.add(limit);
                }
                JsonObject offer = new JsonObject();
                offer.addProperty("displayName", plan.name);
                offer.addProperty("longDescription", plan.dataGb > 0
                        ? plan.dataGb + "GB of high-speed data, unlimited talk and text"
                        : "Unlimited data, talk and text");
                offer.add("servicePeriod", period);
                offer.add("limitedQuota", quota);
                JsonObject details = new JsonObject();
                details.addProperty("serviceOfferCode", plan.sku);
                details.add("serviceOffer", offer);
                details.add("servicePrice", price);
                details.add("contentDetails", new JsonArray());
                details.addProperty("included", false);
                JsonObject item = new JsonObject();
                item.add("servicesOfferDetails", details);
                offers.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("serviceOffers", offers);
            return ok(envelope(data));
        }
    }

    /** The request names no line: every change scheduled on the account goes. */
    private MockResponse deleteScheduledChanges() {
        AccountState state = state();
        synchronized (state) {
            boolean any = false;
            for (AccountState.Line line : state.lines) {
                any |= line.hasScheduledChanges();
                line.scheduledPlanSku = null;
                line.scheduledAddOns.clear();
                line.scheduledRemovals.clear();
            }
            if (!any) {
                return microServiceError(404, "NO_SCHEDULED_CHANGES", "There are no scheduled changes");
            }
            return ok(envelope(true));
        }
    }
}
