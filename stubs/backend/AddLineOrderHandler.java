// Part of the backend stand-in (see BackendServer): ByodService's plan and order calls of the
// add-a-line (bring your own phone) flow, answered from the catalog and the shop's orders
// (ShopState.addLineOrders).
//   POST /restservices/jwt-myaccount/customerplanservice/v1/bans/add-line/eligible-plans  {imei, ...}
//     The catalog's plans as service offers (code, display name, data allowance) for a 15-digit
//     IMEI; another IMEI is refused (ONL-IMEI-400-01).
//   POST /restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/addaline  {lines:[{sim, plan, device, byod, newCtnZip}], source}
//     Opens an order for one new line on a catalog plan; an unknown plan is refused (ONL-PLAN-400).
//   PUT /restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/customers  {customerInfo, communicationPreferences, billingAddress}
//     Puts the customer's name, e-mail and billing address on an open order; an unknown order is
//     refused (ONL-ORDER-404), a missing name or e-mail too (ONL-CUST-400).
// These need the session's token (account-csrf-token or x-csrf-token).
//   POST /restservices/cricket/apis/v1/accounts/billingaddress  {addressLine1, addressLine2, city, state, zip}
//     Validates a billing address (no token is sent): a street line, a city, a two-letter state
//     and a 5-digit ZIP; the answer is the address in capitals, or a 400 naming the field.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AddLineOrderHandler extends HomeServiceHandler {
    static final String ELIGIBLE_PLANS = "/restservices/jwt-myaccount/customerplanservice/v1/bans/add-line/eligible-plans";
    static final String CREATE_ORDER = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/addaline";
    static final String CUSTOMERS = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/customers";
    static final String BILLING_ADDRESS = "/restservices/cricket/apis/v1/accounts/billingaddress";

    public AddLineOrderHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if ("POST".equals(method) && path.equals(BILLING_ADDRESS)) {
            return billingAddress(jsonBody(request));
        }
        Map<String, String> customers = "PUT".equals(method) ? match(CUSTOMERS, path) : null;
        if (customers != null) {
            MockResponse refused = refuseWithoutSession(request);
            return refused != null ? refused : putCustomer(customers.get("orderId"), jsonBody(request));
        }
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

    private MockResponse billingAddress(JsonObject body) {
        String line1 = body == null ? null : string(body, "addressLine1");
        String city = body == null ? null : string(body, "city");
        String stateCode = body == null ? null : string(body, "state");
        String zip = body == null ? null : string(body, "zip");
        String field = line1 == null || line1.isBlank() ? "addressLine1"
                : city == null || city.isBlank() ? "city"
                : stateCode == null || !stateCode.trim().matches("[A-Za-z]{2}") ? "state"
                : zip == null || !zip.trim().matches("[0-9]{5}") ? "zip" : null;
        if (field != null) {
            return microServiceError(400, "BA-400-" + field, "The billing address's " + field + " is not valid.");
        }
        JsonObject address = new JsonObject();
        address.addProperty("addressLine1", line1.trim().toUpperCase());
        address.addProperty("city", city.trim().toUpperCase());
        address.addProperty("state", stateCode.trim().toUpperCase());
        address.addProperty("zip", zip.trim());
        address.addProperty("zip4", "");
        address.add("validationMessages", new JsonArray());
        return ok(address);
    }

    private MockResponse putCustomer(String orderId, JsonObject body) {
        ShopState.AddLineOrder order = state().shop.addLineOrders.get(orderId);
        if (order == null) {
            return microServiceError(404, "ONL-ORDER-404", "No open order " + orderId + ".");
        }
        JsonObject customer = body == null || !body.has("customerInfo") ? null : body.getAsJsonObject("customerInfo");
        JsonObject preferences = body == null || !body.has("communicationPreferences") ? null : body.getAsJsonObject("communicationPreferences");
        String firstName = customer == null ? null : string(customer, "firstName");
        String lastName = customer == null ? null : string(customer, "lastName");
        String email = preferences == null ? null : string(preferences, "emailAddress");
        if (firstName == null || firstName.isBlank() || lastName == null || lastName.isBlank() || email == null || !email.contains("@")) {
            return microServiceError(400, "ONL-CUST-400", "Enter the customer's name and e-mail address.");
        }
        JsonObject billing = body.has("billingAddress") && body.get("billingAddress").isJsonObject() ? body.getAsJsonObject("billingAddress") : null;
        synchronized (state().shop) {
            order.firstName = firstName;
            order.lastName = lastName;
            order.email = email;
            order.billingAddress = billing == null ? null
                    : string(billing, "addressLine1") + ", " + string(billing, "city") + ", " + string(billing, "state") + " " + string(billing, "zip");
        }
        JsonObject info = new JsonObject();
        info.addProperty("firstName", firstName);
        info.addProperty("lastName", lastName);
        info.addProperty("preferredLanguage", string(customer, "preferredLanguage"));
        JsonObject line = new JsonObject();
        line.addProperty("id", order.lineId);
        line.addProperty("byod", true);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.orderId);
        data.addProperty("status", "CUSTOMER_ADDED");
        data.add("customerInfo", info);
        data.add("lines", lines);
        return ok(envelope(data));
    }
}
