// Part of the backend stand-in (see BackendServer): answers ShopService, the shop of the app (a
// new line with its device, SIM, plan and number).
//   GET /restservices/jwt-myaccount/realtimeordermgmt/v1/equipment/catalog?type=ESIM (account-csrf-token)
//       -> the SIM products the shop sells (ShopState.SIMS)
//   GET /restservices/onlineadapter/v1/devices/{imei}   (the legacy shop's IMEI check)
//       -> an IMEI of another length than fifteen digits is refused (ONL-IMEI-400-01); one whose last
//          digit is not its Luhn check digit is no known device (not authorized); else the device is
//          authorized, not blocked, and takes a physical SIM or an eSIM
//   GET /restservices/onlinecatalog/v1/plans/channels/ONL -> the catalog's plans (ServiceCatalog.PLANS)
//   POST /restservices/onlineauthentication/v1/tokens {sessionToken} -> a shop token (csrfToken),
//       which opens the plan comparison chart:
//   GET /shop/plans/compare?token= -> the chart page, one column per plan; picking a plan calls
//       ComparisonChartWebViewInterface.selectPlan(sku). A token the stand-in did not issue is refused.
//   POST /restservices/processportin/v1/ports/eligibility {ctn} -> a number can be brought when it is
//       ten digits (area code not starting with 0 or 1), not already one of the account's lines, and
//       held at another carrier (ShopState.OTHER_CARRIER); else not eligible
//   PUT /restservices/processportin/v1/orders/{orderId}/ports {ctn, accountNumber, accountPin, ssn,
//       zipCode} -> the port details of one of the shop's orders (placed, or in checkout): taken
//       (recorded in ShopState.ports) when the number is held at another carrier with that account number and PIN, the SSN is four
//       digits and the ZIP five; an unknown order is refused (PORT-404-01), other details too (PORT-400-01)
//   POST /restservices/onlineshipment/v1/addresses?channel=ONL&cartid= {firstName, lastName, emailAddress,
//       contactNumber, address{line1, line2, city, state, zipCode, countryCode}} -> the legacy checkout's
//       address check: a street line that starts with a house number, a city, a two-letter state and a
//       five-digit ZIP (not 00000) pass; else refused (SHIP-400-01)
//   POST /restservices/onlinepayment/v2/cardpayments/profiles {orderId, autoPay, card{cardNumber,
//       expirationMonth, expirationYear, holderName, billingPostcode, CVV}, billingAddress} -> a payment
//       profile for the card (recorded in ShopState.paymentProfiles) when its number passes the Luhn
//       check, it has not expired, its security code is 3 or 4 digits and it has a holder; else refused
//       (PAY-400-01)
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class ShopHandler extends HomeServiceHandler {
    static final String EQUIPMENT = "/restservices/jwt-myaccount/realtimeordermgmt/v1/equipment/catalog";
    static final String LEGACY_IMEI = "/restservices/onlineadapter/v1/devices/{imei}";
    static final String LEGACY_PLANS = "/restservices/onlinecatalog/v1/plans/channels/ONL";
    static final String LEGACY_TOKEN = "/restservices/onlineauthentication/v1/tokens";
    static final String LEGACY_COMPARE = "/shop/plans/compare";
    static final String PORT_ELIGIBILITY = "/restservices/processportin/v1/ports/eligibility";
    static final String PORT_DETAILS = "/restservices/processportin/v1/orders/{orderId}/ports";
    static final String SHIPMENT_ADDRESS = "/restservices/onlineshipment/v1/addresses";
    static final String PAYMENT_PROFILES = "/restservices/onlinepayment/v2/cardpayments/profiles";

    public ShopHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if ("GET".equals(method) && path.equals(EQUIPMENT)) {
            return equipment(request);
        }
        MockResponse legacy = legacyShop(method, path, request);
        if (legacy != null) {
            return legacy;
        }
        return null;
    }

    private MockResponse equipment(RecordedRequest request) {
        MockResponse refused = refuseWithoutSession(request);
        if (refused != null) {
            return refused;
        }
        String type = query(request, "type");
        JsonArray products = new JsonArray();
        for (String[] sim : ShopState.SIMS) {
            if (type != null && !type.equals(sim[1])) {
                continue;
            }
            JsonObject product = new JsonObject();
            product.addProperty("sku", sim[0]);
            product.addProperty("equipmentType", sim[1]);
            product.addProperty("price", Double.parseDouble(sim[2]));
            product.addProperty("esim", "ESIM".equals(sim[1]));
            product.addProperty("active", true);
            product.addProperty("name", sim[3]);
            products.add(product);
        }
        JsonObject body = new JsonObject();
        body.add("data", products);
        body.addProperty("success", true);
        return ok(body);
    }

    /** The legacy shop screens' calls (IMEI check, plans, numbers, porting, checkout). */
    private MockResponse legacyShop(String method, String path, RecordedRequest request) {
        java.util.Map<String, String> imei = "GET".equals(method) ? match(LEGACY_IMEI, path) : null;
        if (imei != null) {
            return legacyImei(imei.get("imei"));
        }
        if ("GET".equals(method) && path.equals(LEGACY_PLANS)) {
            return legacyPlans();
        }
        if ("POST".equals(method) && path.equals(LEGACY_TOKEN)) {
            JsonObject data = new JsonObject();
            data.addProperty("csrfToken", state().shop.issueChartToken());
            return ok(envelope(data));
        }
        if ("GET".equals(method) && path.equals(LEGACY_COMPARE)) {
            return legacyCompareChart(query(request, "token"));
        }
        if ("POST".equals(method) && path.equals(PORT_ELIGIBILITY)) {
            return portEligibility(string(jsonBody(request), "ctn"));
        }
        java.util.Map<String, String> port = "PUT".equals(method) ? match(PORT_DETAILS, path) : null;
        if (port != null) {
            return portDetails(port.get("orderId"), jsonBody(request));
        }
        if ("POST".equals(method) && path.equals(SHIPMENT_ADDRESS)) {
            return shipmentAddress(jsonBody(request));
        }
        if ("POST".equals(method) && path.equals(PAYMENT_PROFILES)) {
            return paymentProfile(jsonBody(request));
        }
        return null;
    }

    private MockResponse shipmentAddress(JsonObject request) {
        JsonObject address = request.has("address") && request.get("address").isJsonObject() ? request.getAsJsonObject("address") : new JsonObject();
        String line1 = string(address, "line1");
        String city = string(address, "city");
        String stateCode = string(address, "state");
        String zip = string(address, "zipCode");
        if (line1 == null || !line1.trim().matches("[0-9]+[A-Za-z]? +\\S.*") || city == null || city.trim().isEmpty()
                || stateCode == null || !stateCode.matches("[A-Z]{2}") || zip == null || !zip.matches("[0-9]{5}") || zip.equals("00000")) {
            return microServiceError(400, "SHIP-400-01", "We couldn't find this address.");
        }
        return ok(envelope("VALID"));
    }

    private MockResponse paymentProfile(JsonObject request) {
        JsonObject card = request.has("card") && request.get("card").isJsonObject() ? request.getAsJsonObject("card") : new JsonObject();
        String number = string(card, "cardNumber");
        String month = string(card, "expirationMonth");
        String year = string(card, "expirationYear");
        String cvv = string(card, "CVV");
        String holder = string(card, "holderName");
        boolean valid = number != null && number.matches("[0-9]{15,16}") && ByodEligibilityHandler.luhn(number)
                && month != null && month.matches("0[1-9]|1[0-2]") && year != null && year.matches("[0-9]{2}")
                && cvv != null && cvv.matches("[0-9]{3,4}") && holder != null && !holder.trim().isEmpty();
        if (valid) {
            java.time.YearMonth now = java.time.YearMonth.now();
            valid = java.time.YearMonth.of(2000 + Integer.parseInt(year), Integer.parseInt(month)).compareTo(now) >= 0;
        }
        if (!valid) {
            return microServiceError(400, "PAY-400-01", "The card was declined.");
        }
        ShopState.PaymentProfile profile = state().shop.addPaymentProfile(string(request, "orderId"), number.substring(number.length() - 4),
                holder, string(card, "billingPostcode"));
        JsonObject data = new JsonObject();
        data.addProperty("autopayEligable", true);
        data.addProperty("availableAmount", 0);
        data.addProperty("type", "CREDIT_CARD");
        data.addProperty("profileId", profile.profileId);
        return ok(envelope(data));
    }

    private MockResponse portEligibility(String ctn) {
        String[] held = ShopState.otherCarrierAccount(ctn);
        boolean eligible = ctn != null && ctn.matches("[2-9][0-9]{9}") && state().lines.stream().noneMatch(line -> line.ctn.equals(ctn))
                && held != null;
        JsonObject data = new JsonObject();
        data.addProperty("portEligible", eligible);
        data.addProperty("ctn", ctn);
        data.addProperty("portDiscountEligible", false);
        data.addProperty("portServiceProviderName", held == null ? "" : held[3]);
        data.addProperty("portServiceProviderIsMvno", false);
        return ok(envelope(data));
    }

    private MockResponse portDetails(String orderId, JsonObject details) {
        if (!state().shop.orders.containsKey(orderId) && !state().shop.checkoutOrders.containsKey(orderId)) {
            return microServiceError(404, "PORT-404-01", "No such order.");
        }
        String ctn = string(details, "ctn");
        String[] held = ShopState.otherCarrierAccount(ctn);
        String ssn = string(details, "ssn");
        String zip = string(details, "zipCode");
        if (held == null || !held[1].equals(string(details, "accountNumber")) || !held[2].equals(string(details, "accountPin"))
                || ssn == null || !ssn.matches("[0-9]{4}") || zip == null || !zip.matches("[0-9]{5}")) {
            return microServiceError(400, "PORT-400-01", "The account number or PIN does not match the current carrier's.");
        }
        state().shop.ports.put(ctn, orderId);
        JsonObject status = new JsonObject();
        status.addProperty("ctn", ctn);
        status.addProperty("status", "SUBMITTED");
        JsonArray statuses = new JsonArray();
        statuses.add(status);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", orderId);
        data.add("portStatus", statuses);
        return ok(envelope(data));
    }

    private MockResponse legacyImei(String imei) {
        if (imei == null || !imei.matches("[0-9]{15}")) {
            return microServiceError(400, "ONL-IMEI-400-01", "Enter the device's 15-digit IMEI.");
        }
        boolean known = ByodEligibilityHandler.luhn(imei);
        JsonObject data = new JsonObject();
        data.addProperty("authorized", known);
        data.addProperty("blockedDevice", false);
        data.addProperty("dataOnly", false);
        data.addProperty("esimSupport", known ? "ESIM_AND_PSIM" : "");
        data.addProperty("lte", known);
        data.addProperty("volte", known);
        data.addProperty("make", known ? "Google" : "");
        data.addProperty("model", known ? "Pixel 8" : "");
        return ok(envelope(data));
    }

    private MockResponse legacyPlans() {
        JsonArray plans = new JsonArray();
        for (ServiceCatalog.Plan plan : ServiceCatalog.PLANS) {
            JsonObject item = new JsonObject();
            item.addProperty("skuId", plan.sku);
            item.addProperty("price", plan.price);
            item.addProperty("shortDescription", plan.name);
            item.addProperty("longDescription", plan.dataGb == 0 ? "Unlimited high-speed data" : plan.dataGb + "GB of high-speed data");
            item.addProperty("dataPlanInd", false);
            plans.add(item);
        }
        return ok(envelope(plans));
    }

    private MockResponse legacyCompareChart(String token) {
        if (!state().shop.isChartToken(token)) {
            return new MockResponse().setResponseCode(403).setBody("Forbidden");
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><body><table><tr>");
        for (ServiceCatalog.Plan plan : ServiceCatalog.PLANS) {
            html.append("<td><h3>").append(plan.name).append("</h3><p>$").append(String.format(java.util.Locale.US, "%.2f", plan.price))
                    .append("/mo</p><button onclick=\"ComparisonChartWebViewInterface.selectPlan('").append(plan.sku)
                    .append("')\">Select</button></td>");
        }
        html.append("</tr></table></body></html>");
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(html.toString());
    }
}
