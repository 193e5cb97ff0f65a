// Part of the backend stand-in (see BackendServer): CustomerPlanService's plan and add-ons summary
// of one line, from the line's plan and add-ons in the account state.
//   POST /restservices/jwt-myaccount/customerplanservice/v1/ctn/plan-addons-summary body {ctn}
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class CustomerPlanAddonsHandler extends HomeServiceHandler {
    static final String PLAN_ADDONS = "/restservices/jwt-myaccount/customerplanservice/v1/ctn/plan-addons-summary";

    public CustomerPlanAddonsHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !path.equals(PLAN_ADDONS)) {
            return null;
        }
        MockResponse refused = refuseWithoutSession(request);
        if (refused != null) {
            return refused;
        }
        AccountState.Line line = state().line(string(jsonBody(request), "ctn"));
        if (line == null) {
            return microServiceError(404, "404", "No such line");
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("pricePlanSocCode", line.planSku);
        plan.addProperty("pricePlanSocCodeDescription", line.planName);
        plan.addProperty("price", line.planPrice);
        plan.addProperty("actualPrice", line.planPrice);
        plan.addProperty("discountAmount", 0);
        plan.addProperty("addOnType", "REGULAR");
        JsonObject services = new JsonObject();
        services.add("ratePlan", plan);
        JsonArray addonSocs = new JsonArray();
        for (String sku : line.addOns) {
            ServiceCatalog.AddOn addOn = ServiceCatalog.addOn(sku);
            JsonObject soc = new JsonObject();
            soc.addProperty("pricePlanSocCode", sku);
            soc.addProperty("pricePlanSocCodeDescription", addOn == null ? sku : addOn.name);
            soc.addProperty("price", addOn == null ? 0 : addOn.price);
            soc.addProperty("actualPrice", addOn == null ? 0 : addOn.price);
            soc.addProperty("discountAmount", 0);
            addonSocs.add(soc);
        }
        services.add("addonSocs", addonSocs);
        JsonObject data = new JsonObject();
        data.addProperty("ctn", line.ctn);
        data.addProperty("billingAccountNumber", state().accountNumber);
        data.addProperty("ctnStatus", "A");
        data.add("services", services);
        return ok(envelope(data));
    }
}
