// Part of the backend stand-in (see BackendServer): answers OnlineAvailableService's add-ons of a
// line (POST /restservices/jwt-myaccount/appservicechange/v1/subscribers/addons, body {ctn,
// pricePlan}): the catalog's add-ons the line can have, marked current where the line has them
// (a one-time pass with the quantity the line bought this bill cycle),
// and for a new plan (pricePlan) the line's add-ons that plan does not allow (removeAddOns).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class OnlineAvailableHandler extends ServiceHandler {
    static final String AVAILABLE_ADD_ONS = "/restservices/jwt-myaccount/appservicechange/v1/subscribers/addons";

    public OnlineAvailableHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !path.equals(AVAILABLE_ADD_ONS)) {
            return null;
        }
        if (!state().isCsrfToken(header(request, "account-csrf-token"))) {
            return microServiceError(401, "401", "Session expired");
        }
        JsonObject body = jsonBody(request);
        AccountState state = state();
        synchronized (state) {
            AccountState.Line line = state.line(string(body, "ctn"));
            if (line == null) {
                return microServiceError(404, "CTN_NOT_FOUND", "No such line on the account");
            }
            String newPlan = string(body, "pricePlan");
            JsonArray socs = new JsonArray();
            for (ServiceCatalog.AddOn addOn : ServiceCatalog.ADD_ONS) {
                JsonObject soc = new JsonObject();
                soc.addProperty("socCode", addOn.sku);
                soc.addProperty("socDescription", addOn.name);
                soc.addProperty("socLongDescription", addOn.description);
                soc.addProperty("serviceType", "R");
                soc.addProperty("socType", "MRC");
                soc.addProperty("ppRcRate", (int) Math.round(addOn.price));
                int passes = line.passes.getOrDefault(addOn.sku, 0);
                soc.addProperty("quantity", passes > 0 ? passes : 1);
                soc.addProperty("topDisplayGroupName", addOn.group);
                soc.addProperty("displayGroupName", addOn.name);
                soc.addProperty("currentPlanInd", line.addOns.contains(addOn.sku) || passes > 0);
                socs.add(soc);
            }
            JsonArray removeAddOns = new JsonArray();
            for (String sku : line.addOns) {
                if (!allowedOn(newPlan, sku)) {
                    removeAddOns.add(sku);
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("subscriberNumber", line.ctn);
            info.add("removedSocList", removeAddOns.deepCopy());
            info.add("pricePlanSocInfo", socs);
            JsonArray infos = new JsonArray();
            infos.add(info);
            JsonObject response = new JsonObject();
            response.addProperty("status", "SUCCESS");
            response.add("messages", new JsonArray());
            response.add("serviceDetailsInfo", infos);
            response.add("removeAddOns", removeAddOns);
            return ok(response);
        }
    }

    /** A plan with unlimited data carries its own hotspot, so the hotspot add-on goes with it. */
    private static boolean allowedOn(String planSku, String addOnSku) {
        ServiceCatalog.Plan plan = ServiceCatalog.plan(planSku);
        return plan == null || plan.dataGb > 0 || !"MHOTSPOT".equals(addOnSku);
    }
}
