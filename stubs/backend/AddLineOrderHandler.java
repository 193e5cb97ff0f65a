// Part of the backend stand-in (see BackendServer): ByodService's plan and order calls of the
// add-a-line (bring your own phone) flow, answered from the catalog and the shop's orders
// (ShopState.addLineOrders).
//   POST /restservices/jwt-myaccount/customerplanservice/v1/bans/add-line/eligible-plans  {imei, ...}
//     The catalog's plans as service offers (code, display name, data allowance) for a 15-digit
//     IMEI; another IMEI is refused (ONL-IMEI-400-01).
//   POST /restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/addaline  {lines:[{sim, plan, device, byod, newCtnZip}], source}
//     Opens an order for one new line on a catalog plan; an unknown plan is refused (ONL-PLAN-400).
// Both need the session's token (account-csrf-token or x-csrf-token).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AddLineOrderHandler extends HomeServiceHandler {
    static final String ELIGIBLE_PLANS = "/restservices/jwt-myaccount/customerplanservice/v1/bans/add-line/eligible-plans";
    static final String CREATE_ORDER = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/addaline";

    public AddLineOrderHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !(path.equals(ELIGIBLE_PLANS) || path.equals(CREATE_ORDER))) {
            return null;
        }
        MockResponse refused = refuseWithoutSession(request);
        if (refused != null) {
            return refused;
        }
        JsonObject body = jsonBody(request);
        return path.equals(ELIGIBLE_PLANS) ? eligiblePlans(string(body, "imei")) : createOrder(body);
    }

    private MockResponse eligiblePlans(String imei) {
        if (imei == null || !imei.matches("[0-9]{15}")) {
            return microServiceError(400, "ONL-IMEI-400-01", "Enter the device's 15-digit IMEI.");
        }
        JsonArray offers = new JsonArray();
        for (ServiceCatalog.Plan plan : ServiceCatalog.PLANS) {
            JsonObject data = new JsonObject();
            data.addProperty("typeGroup", "PLAN_CONTENT_ATTRIBUTES");
            data.addProperty("metadataId", "DATA");
            data.addProperty("attributeCode", "DATA");
            JsonArray text = new JsonArray();
            text.add(plan.dataGb + "GB Data");
            data.add("text", text);
            JsonArray content = new JsonArray();
            content.add(data);
            JsonObject offer = new JsonObject();
            offer.addProperty("displayName", plan.name);
            offer.addProperty("longDescription", plan.name);
            JsonObject details = new JsonObject();
            details.addProperty("serviceOfferCode", plan.sku);
            details.add("serviceOffer", offer);
            details.add("contentDetails", content);
            details.addProperty("included", false);
            JsonObject item = new JsonObject();
            item.add("servicesOfferDetails", details);
            offers.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("serviceOffers", offers);
        return ok(envelope(data));
    }

    private MockResponse createOrder(JsonObject body) {
        JsonArray lines = body == null || !body.has("lines") ? null : body.getAsJsonArray("lines");
        if (lines == null || lines.size() != 1) {
            return microServiceError(400, "ONL-ORDER-400", "An add-a-line order takes one line.");
        }
        JsonObject line = lines.get(0).getAsJsonObject();
        String planSku = line.has("plan") ? string(line.getAsJsonObject("plan"), "sku") : null;
        if (planSku == null || ServiceCatalog.plan(planSku) == null) {
            return microServiceError(400, "ONL-PLAN-400", "Choose one of the plans offered.");
        }
        String imei = line.has("device") ? string(line.getAsJsonObject("device"), "imei") : null;
        ShopState.AddLineOrder order = state().shop.addLineOrder(planSku, imei, string(line, "newCtnZip"));
        JsonObject created = new JsonObject();
        created.addProperty("id", order.lineId);
        created.addProperty("byod", true);
        JsonArray createdLines = new JsonArray();
        createdLines.add(created);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.orderId);
        data.addProperty("status", "CREATED");
        data.add("lines", createdLines);
        return ok(envelope(data));
    }
}
