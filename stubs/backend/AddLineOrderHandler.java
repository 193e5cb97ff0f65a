// Part of the backend stand-in (see BackendServer): ByodService's plan and order calls of the
// add-a-line (bring your own phone) flow, answered from the catalog and the shop's orders
// (ShopState.addLineOrders).
//   POST /restservices/jwt-myaccount/customerplanservice/v1/bans/add-line/eligible-plans  {imei, ...}
//     The catalog's plans as service offers (code, display name, and the monthly price and data
//     allowance as attribute rows) for a 15-digit IMEI; another IMEI is refused (ONL-IMEI-400-01).
//   POST /restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/addaline  {lines:[{sim, plan, device, byod, newCtnZip}], source}
//     Opens an order for one new line on a catalog plan; an unknown plan is refused (ONL-PLAN-400).
//   PUT /restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/customers  {customerInfo, communicationPreferences, billingAddress}
//     Puts the customer's name, e-mail and billing address on an open order; an unknown order is
//     refused (ONL-ORDER-404), a missing name or e-mail too (ONL-CUST-400).
//   GET  /restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/price
//   POST /restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/preview
//     The open order priced from the catalog: the plan's monthly price, the SIM (the eSIM costs
//     nothing) and, in the preview, which needs the customer step done, the customer and the sales
//     tax (SALES_TAX_RATE of the service total).
//   POST /restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/submit  {tokenId}
//     Takes the order paid with the pre-auth token issued for it: the new line (a free 404-555
//     number) joins the account (AccountState.lines, its device's IMEI in the line's options) on the
//     order's plan, and the order is kept with its eSIM activation code (ShopState.add). A token
//     that is not the order's is refused (ONL-PAY-400), an order taken already too (ONL-ORDER-409).
//   PUT /restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/number-transfers  [{ctn, lineId}]
//     Puts a number held at another carrier (ShopState's OTHER_CARRIER) on the order's line: the
//     submitted line keeps that number. Another number is refused (ONL-PORTIN-110), an unknown
//     order too (ONL-ORDER-404).
// These need the session's token (account-csrf-token or x-csrf-token).
//   POST /restservices/purchasepayment/v1/credit-cards/orders/{orderId}/pre-auth
//     {cardNumber, expirationMonth, expirationYear, pin, ban, ...}: a card whose number passes the
//     Luhn check, with a 3- or 4-digit security code, not expired, for the account's own BAN,
//     gets a pre-auth token for the order.
//   POST .../credit-cards/orders/{orderId}/profile/pre-auth  {ban, profileIdentifier, ...}: the
//     account's AutoPay card pays; refused while AutoPay is off.
//   POST .../google-pays/orders/{orderId}/pre-auth  {paymentToken, ban, ...}
//   POST .../paypal-pays/orders/{orderId}/pre-auth  {nonce, ban, ...}: a wallet token or nonce pays.
//   POST /restservices/paymentclient/v1/clients/braintree/token
//     A Braintree client token for the PayPal checkout (granted by BraintreeGatewayHandler).
//   POST /restservices/cricket/apis/v1/accounts/billingaddress  {addressLine1, addressLine2, city, state, zip}
//     Validates a billing address (no token is sent): a street line, a city, a two-letter state
//     and a 5-digit ZIP; the answer is the address in capitals, or a 400 naming the field.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AddLineOrderHandler extends HomeServiceHandler {
    static final String ELIGIBLE_PLANS = "/restservices/jwt-myaccount/customerplanservice/v1/bans/add-line/eligible-plans";
    static final String CREATE_ORDER = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/addaline";
    static final String CUSTOMERS = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/customers";
    static final String BILLING_ADDRESS = "/restservices/cricket/apis/v1/accounts/billingaddress";
    static final String PRICE = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/price";
    static final String PREVIEW = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/preview";
    static final String SUBMIT = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/submit";
    static final String NUMBER_TRANSFERS = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/number-transfers";
    static final String PRE_AUTH = "/restservices/purchasepayment/v1/{wallet}/orders/{orderId}/pre-auth";
    static final String PROFILE_PRE_AUTH = "/restservices/purchasepayment/v1/credit-cards/orders/{orderId}/profile/pre-auth";
    static final String BRAINTREE_TOKEN = "/restservices/paymentclient/v1/clients/braintree/token";
    /** The sales tax on the monthly service, as the preview adds it. */
    static final double SALES_TAX_RATE = 0.07;

    public AddLineOrderHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if ("POST".equals(method) && path.equals(BILLING_ADDRESS)) {
            return billingAddress(jsonBody(request));
        }
        if ("POST".equals(method) && path.equals(BRAINTREE_TOKEN)) {
            JsonObject token = new JsonObject();
            token.addProperty("token", backend.braintree().clientToken());
            return ok(envelope(token));
        }
        Map<String, String> preAuth = "POST".equals(method) ? match(PRE_AUTH, path) : null;
        Map<String, String> profilePreAuth = "POST".equals(method) ? match(PROFILE_PRE_AUTH, path) : null;
        if (profilePreAuth != null || (preAuth != null && preAuth.get("wallet").matches("credit-cards|google-pays|paypal-pays"))) {
            String wallet = profilePreAuth != null ? "autopay" : preAuth.get("wallet");
            return preAuth(wallet, (profilePreAuth != null ? profilePreAuth : preAuth).get("orderId"), jsonBody(request));
        }
        Map<String, String> priced = "GET".equals(method) ? match(PRICE, path) : null;
        Map<String, String> previewed = "POST".equals(method) ? match(PREVIEW, path) : null;
        Map<String, String> submitted = "POST".equals(method) ? match(SUBMIT, path) : null;
        if (priced != null || previewed != null || submitted != null) {
            MockResponse refused = refuseWithoutSession(request);
            if (refused != null) {
                return refused;
            }
            if (submitted != null) {
                return submit(submitted.get("orderId"), jsonBody(request));
            }
            return priced != null ? price(priced.get("orderId"), false) : price(previewed.get("orderId"), true);
        }
        Map<String, String> transfers = "PUT".equals(method) ? match(NUMBER_TRANSFERS, path) : null;
        if (transfers != null) {
            MockResponse refused = refuseWithoutSession(request);
            return refused != null ? refused : numberTransfer(transfers.get("orderId"), JsonParser.parseString(bodyText(request)).getAsJsonArray());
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
            JsonArray content = new JsonArray();
            content.add(planAttribute("PRICE", String.format(java.util.Locale.US, "$%.2f/mo", plan.price)));
            content.add(planAttribute("DATA", plan.dataGb > 0 ? plan.dataGb + "GB Data" : "Unlimited Data"));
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

    /** One of a plan's attribute rows (its monthly price, its data) as the plan page draws them. */
    private static JsonObject planAttribute(String metadataId, String words) {
        JsonObject attribute = new JsonObject();
        attribute.addProperty("typeGroup", "PLAN_CONTENT_ATTRIBUTES");
        attribute.addProperty("metadataId", metadataId);
        attribute.addProperty("attributeCode", metadataId);
        JsonArray text = new JsonArray();
        text.add(words);
        attribute.add("text", text);
        attribute.add("links", new JsonArray());
        attribute.add("modals", new JsonArray());
        return attribute;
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
        order.simSku = line.has("sim") && line.get("sim").isJsonObject() ? string(line.getAsJsonObject("sim"), "sku") : null;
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

    /** The open order's line priced from the catalog (plan, eSIM, device), as the price, preview and submit answers show it. */
    private JsonObject pricedLine(ShopState.AddLineOrder order, double planPrice, boolean submitted) {
        JsonObject plan = new JsonObject();
        plan.addProperty("sku", order.planSku);
        plan.addProperty("price", planPrice);
        plan.add("promos", new JsonArray());
        if (!submitted) {
            plan.addProperty("prePromoPrice", planPrice);
        }
        JsonObject sim = new JsonObject();
        sim.addProperty("id", order.lineId + "-sim");
        sim.addProperty("sku", order.simSku == null ? "" : order.simSku);
        sim.addProperty("name", "eSIM");
        sim.addProperty("price", 0.0);
        if (!submitted) {
            sim.addProperty("prePromoPrice", 0.0);
        }
        sim.add("promos", new JsonArray());
        String imei = order.imei == null ? "" : order.imei;
        JsonObject device = new JsonObject();
        device.addProperty("id", order.lineId + "-device");
        device.addProperty("sku", imei.length() >= 8 ? "BYOD" + imei.substring(0, 8) : "BYOD");
        device.addProperty("imeiProvided", !imei.isEmpty());
        device.addProperty("imei", imei);
        device.addProperty("esim", true);
        device.addProperty("byod", true);
        JsonObject balance = new JsonObject();
        balance.addProperty("total", planPrice);
        JsonObject line = new JsonObject();
        line.addProperty("id", order.lineId);
        if (submitted) {
            line.addProperty("ctn", order.submittedCtn);
        }
        line.addProperty("byod", true);
        line.add("plan", plan);
        line.add("sim", sim);
        line.add("device", device);
        line.add("balance", balance);
        line.addProperty("newCtnZip", order.zip == null ? "" : order.zip);
        return line;
    }

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static JsonObject customerInfo(ShopState.AddLineOrder order, String language) {
        JsonObject info = new JsonObject();
        info.addProperty("firstName", order.firstName);
        info.addProperty("lastName", order.lastName);
        info.addProperty("preferredLanguage", language);
        return info;
    }

    /** The price (or, with preview, the preview with customer and tax) of an open order. */
    private MockResponse price(String orderId, boolean preview) {
        ShopState.AddLineOrder order = state().shop.addLineOrders.get(orderId);
        if (order == null || order.submittedCtn != null) {
            return microServiceError(404, "ONL-ORDER-404", "No open order " + orderId + ".");
        }
        if (preview && order.firstName == null) {
            return microServiceError(400, "ONL-CUST-400", "Enter the customer's name and e-mail address.");
        }
        double planPrice = ServiceCatalog.plan(order.planSku).price;
        JsonArray lines = new JsonArray();
        lines.add(pricedLine(order, planPrice, false));
        double tax = cents(planPrice * SALES_TAX_RATE);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.orderId);
        data.addProperty("status", preview ? "PREVIEWED" : "PRICED");
        data.add("lines", lines);
        data.addProperty("serviceTotal", planPrice);
        data.addProperty("equipmentTotal", 0.0);
        data.addProperty("totalDiscount", 0.0);
        if (!preview) {
            data.addProperty("totalAmount", planPrice);
            return ok(envelope(data));
        }
        data.add("customerInfo", customerInfo(order, state().preferredLanguage));
        data.addProperty("totalAmount", cents(planPrice + tax));
        data.addProperty("salesTax", tax);
        JsonObject breakdown = new JsonObject();
        breakdown.addProperty("totalTax", tax);
        breakdown.addProperty("displayText", "Sales tax");
        JsonArray breakdowns = new JsonArray();
        breakdowns.add(breakdown);
        JsonObject category = new JsonObject();
        category.addProperty("category", "SALES_TAX");
        category.addProperty("total", tax);
        category.add("breakdown", breakdowns);
        JsonArray categories = new JsonArray();
        categories.add(category);
        JsonObject serviceTax = new JsonObject();
        serviceTax.add("categories", categories);
        JsonObject taxes = new JsonObject();
        taxes.add("serviceTax", serviceTax);
        data.add("taxes", taxes);
        data.addProperty("ban", state().accountNumber);
        data.addProperty("serviceTotalwTax", cents(planPrice + tax));
        data.addProperty("equipmentTotalwTax", 0.0);
        return ok(envelope(data));
    }

    /** A payment's pre-auth for an open order: a token the submit takes, or a refusal naming what is wrong. */
    private MockResponse preAuth(String wallet, String orderId, JsonObject body) {
        AccountState account = state();
        ShopState.AddLineOrder order = account.shop.addLineOrders.get(orderId);
        if (order == null || order.submittedCtn != null) {
            return microServiceError(404, "ONL-ORDER-404", "No open order " + orderId + ".");
        }
        if (body == null || !account.accountNumber.equals(string(body, "ban"))) {
            return microServiceError(400, "PAY-400-BAN", "The payment is not for this account.");
        }
        String paidWith;
        switch (wallet) {
            case "credit-cards": {
                String number = string(body, "cardNumber");
                String code = string(body, "pin");
                int month = body.has("expirationMonth") ? body.get("expirationMonth").getAsInt() : 0;
                int year = body.has("expirationYear") ? body.get("expirationYear").getAsInt() : 0;
                year = year < 100 ? 2000 + year : year;
                java.time.YearMonth now = java.time.YearMonth.now();
                if (number == null || !AutoPayHandler.luhn(number)) {
                    return microServiceError(400, "CARD_INVALID", "The card number is not valid");
                }
                if (code == null || !code.matches("[0-9]{3,4}")) {
                    return microServiceError(400, "CARD_CVV_INVALID", "The card's security code is not valid");
                }
                if (month < 1 || month > 12 || java.time.YearMonth.of(year, month).isBefore(now)) {
                    return microServiceError(400, "CARD_EXPIRED", "The card has expired");
                }
                paidWith = BillingState.cardType(number) + " " + number.substring(number.length() - 4);
                break;
            }
            case "autopay":
                if (!account.autoPayEnabled || account.autoPayCardLast4 == null) {
                    return microServiceError(400, "AUTOPAY_NOT_ENROLLED", "The account has no AutoPay card");
                }
                paidWith = "AUTO_PAY_CARD " + account.autoPayCardLast4;
                break;
            case "google-pays": {
                String token = string(body, "paymentToken");
                if (token == null || token.isBlank()) {
                    return microServiceError(400, "GPAY_TOKEN_MISSING", "Google Pay gave no payment token");
                }
                paidWith = "GOOGLE_PAY";
                break;
            }
            default: {
                String nonce = string(body, "nonce");
                if (nonce == null || nonce.isBlank()) {
                    return microServiceError(400, "PAYPAL_NONCE_MISSING", "PayPal gave no payment nonce");
                }
                paidWith = "PAYPAL";
            }
        }
        String token;
        synchronized (account.shop) {
            token = "PA-" + order.orderId + "-" + Integer.toHexString(java.util.Objects.hash(paidWith, System.nanoTime())).toUpperCase();
            order.preAuthToken = token;
            order.paidWith = paidWith;
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("refillTotalAmount", 0.0);
        return ok(envelope(data));
    }

    /** Submits an open order paid with its pre-auth token: the new line joins the account. */
    private MockResponse numberTransfer(String orderId, JsonArray transfers) {
        ShopState.AddLineOrder order = state().shop.addLineOrders.get(orderId);
        if (order == null || order.submittedCtn != null) {
            return microServiceError(404, "ONL-ORDER-404", "No open order " + orderId + ".");
        }
        JsonObject transfer = transfers.size() == 0 ? new JsonObject() : transfers.get(0).getAsJsonObject();
        String ctn = string(transfer, "ctn");
        if (ShopState.otherCarrierAccount(ctn) == null || !order.lineId.equals(string(transfer, "lineId"))) {
            return microServiceError(400, "ONL-PORTIN-110", "This number can't be transferred.");
        }
        order.transferCtn = ctn;
        return ok(envelope(true));
    }

    private MockResponse submit(String orderId, JsonObject body) {
        AccountState account = state();
        ShopState.AddLineOrder order = account.shop.addLineOrders.get(orderId);
        if (order == null) {
            return microServiceError(404, "ONL-ORDER-404", "No open order " + orderId + ".");
        }
        if (order.submittedCtn != null) {
            return microServiceError(409, "ONL-ORDER-409", "Order " + orderId + " was submitted already.");
        }
        String tokenId = body == null ? null : string(body, "tokenId");
        if (order.preAuthToken == null || !order.preAuthToken.equals(tokenId)) {
            return microServiceError(400, "ONL-PAY-400", "The order's payment was not authorized.");
        }
        if (order.firstName == null) {
            return microServiceError(400, "ONL-CUST-400", "Enter the customer's name and e-mail address.");
        }
        ServiceCatalog.Plan plan = ServiceCatalog.plan(order.planSku);
        String ctn;
        ShopState.Order taken;
        synchronized (account) {
            int n = 200;
            while (account.line("404555" + String.format("%04d", n)) != null) {
                n++;
            }
            ctn = order.transferCtn != null ? order.transferCtn : "404555" + String.format("%04d", n);
            account.lines.add(new AccountState.Line(ctn, order.firstName, plan.sku, plan.name, plan.price, plan.dataGb, 0));
            AccountState.LineOptions options = account.lineOptions(ctn);
            options.imei = order.imei == null ? "" : order.imei;
            options.deviceMake = "";
            options.deviceModel = options.imei.length() >= 8 ? "BYOD" + options.imei.substring(0, 8) : "BYOD";
            order.submittedCtn = ctn;
            taken = account.shop.add(order.orderId, ctn);
        }
        double tax = cents(plan.price * SALES_TAX_RATE);
        JsonObject line = pricedLine(order, plan.price, true);
        line.addProperty("esimActivationCode", taken.activationCode);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.orderId);
        data.addProperty("status", "SUBMITTED");
        data.add("customerInfo", customerInfo(order, account.preferredLanguage));
        data.add("lines", lines);
        data.addProperty("totalAmount", cents(plan.price + tax));
        data.addProperty("serviceTotal", plan.price);
        data.addProperty("equipmentTotal", 0.0);
        data.addProperty("submittedDate", java.time.LocalDate.now().toString());
        data.addProperty("salesTax", tax);
        data.addProperty("numberTransferToken", "");
        return ok(envelope(data));
    }
}
