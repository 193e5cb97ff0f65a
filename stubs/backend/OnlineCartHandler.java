// Part of the backend stand-in (see BackendServer): answers OnlineCartService's service-change cart
// (POST /restservices/jwt-myaccount/onlinecart/v2/carts/lines, GET .../carts/{cartId}/price):
// builds a cart from the lines the app sends (plan change, add-ons to add or remove, a one-time
// pass with its quantity, each with its effective date) and prices it from the catalog
// (ServiceCatalog.price). A change the line's or the
// account's ineligible-activities map forbids is refused.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class OnlineCartHandler extends ServiceHandler {
    static final String CREATE_CART = "/restservices/jwt-myaccount/onlinecart/v2/carts/lines";
    static final String CART_PRICE = "/restservices/jwt-myaccount/onlinecart/v2/carts/{cartId}/price";

    public OnlineCartHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        Map<String, String> price = match(CART_PRICE, path);
        if (!path.equals(CREATE_CART) && price == null) {
            return null;
        }
        if (!state().isCsrfToken(header(request, "account-csrf-token"))) {
            return microServiceError(401, "401", "Session expired");
        }
        AccountState state = state();
        synchronized (state) {
            if ("POST".equals(method) && path.equals(CREATE_CART)) {
                return createCart(jsonBody(request));
            }
            if ("GET".equals(method) && price != null) {
                ServiceCatalog.Cart cart = state.carts.get(price.get("cartId"));
                if (cart == null) {
                    return microServiceError(404, "CART_NOT_FOUND", "No such cart");
                }
                ServiceCatalog.price(cart, state);
                return ok(envelope(cartJson(cart, false)));
            }
        }
        return null;
    }

    private MockResponse createCart(JsonObject body) {
        AccountState state = state();
        JsonArray lines = body.has("lines") && body.get("lines").isJsonArray() ? body.getAsJsonArray("lines") : new JsonArray();
        if (lines.isEmpty()) {
            return microServiceError(400, "EMPTY_CART", "The cart has no lines");
        }
        ServiceCatalog.Cart cart = new ServiceCatalog.Cart("cart-" + (state.carts.size() + 1));
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            ServiceCatalog.CartLine cartLine = new ServiceCatalog.CartLine();
            cartLine.type = string(line, "type");
            cartLine.ctn = string(line, "ctn");
            cartLine.effectiveDate = string(line, "effectiveDate");
            AccountState.Line accountLine = state.line(cartLine.ctn);
            if (accountLine == null) {
                return microServiceError(400, "CTN_NOT_FOUND", "No such line on the account");
            }
            if (line.has("plan") && line.get("plan").isJsonObject()) {
                cartLine.planSku = string(line.getAsJsonObject("plan"), "sku");
                if (ServiceCatalog.plan(cartLine.planSku) == null) {
                    return microServiceError(400, "INVALID_SKU", "Unknown plan " + cartLine.planSku);
                }
                if (accountLine.ineligibleActivities.containsKey("CHANGEPLAN")
                        || "990008395".equals(state.accountIneligibleActivities.get("CHANGESERVICES"))) {
                    return microServiceError(400, "990008395", "This line is not eligible for a plan change");
                }
            }
            if (line.has("addons") && line.get("addons").isJsonArray()) {
                for (JsonElement addOnElement : line.getAsJsonArray("addons")) {
                    JsonObject addOn = addOnElement.getAsJsonObject();
                    String sku = string(addOn, "sku");
                    String action = string(addOn, "action");
                    if (ServiceCatalog.addOn(sku) == null) {
                        return microServiceError(400, "INVALID_SKU", "Unknown add-on " + sku);
                    }
                    String activity = "ADD".equals(action) ? "ADDFEATURES" : "REMOVEFEATURES";
                    if (accountLine.ineligibleActivities.containsKey(activity)) {
                        return microServiceError(400, accountLine.ineligibleActivities.get(activity),
                                "This line is not eligible for this feature change");
                    }
                    if ("REMOVE".equals(action) && !accountLine.addOns.contains(sku)) {
                        return microServiceError(400, "FEATURE_NOT_ON_LINE", "The line does not have " + sku);
                    }
                    cartLine.addOns.put(sku, "ADD".equals(action) ? "ADD" : "REMOVE");
                    cartLine.quantities.put(sku, addOn.has("quantity") ? addOn.get("quantity").getAsInt() : 1);
                }
            }
            cart.lines.add(cartLine);
        }
        ServiceCatalog.price(cart, state);
        state.carts.put(cart.id, cart);
        return ok(envelope(cartJson(cart, false)));
    }

    /** The cart (or, with asOrder, the order made from it) as the app's OnlineCart / OnlineOrder. */
    static JsonObject cartJson(ServiceCatalog.Cart cart, boolean asOrder) {
        JsonArray lines = new JsonArray();
        for (ServiceCatalog.CartLine cartLine : cart.lines) {
            JsonObject line = new JsonObject();
            line.addProperty("type", cartLine.type);
            line.addProperty("porting", false);
            line.addProperty("ctn", cartLine.ctn);
            line.addProperty("effectiveDate", cartLine.effectiveDate);
            if (cartLine.planSku != null) {
                ServiceCatalog.Plan plan = ServiceCatalog.plan(cartLine.planSku);
                JsonObject planJson = new JsonObject();
                planJson.addProperty("sku", plan.sku);
                planJson.addProperty("quantity", 1);
                planJson.addProperty("price", (int) Math.round(plan.price));
                line.add("plan", planJson);
            }
            if (!cartLine.addOns.isEmpty()) {
                JsonArray addOns = new JsonArray();
                for (Map.Entry<String, String> entry : cartLine.addOns.entrySet()) {
                    ServiceCatalog.AddOn addOn = ServiceCatalog.addOn(entry.getKey());
                    JsonObject addOnJson = new JsonObject();
                    addOnJson.addProperty("action", entry.getValue());
                    addOnJson.addProperty("sku", addOn.sku);
                    int quantity = cartLine.quantities.getOrDefault(entry.getKey(), 1);
                    addOnJson.addProperty("quantity", quantity);
                    if ("ADD".equals(entry.getValue())) {
                        addOnJson.addProperty("price", (int) Math.round(addOn.price * quantity));
                    }
                    addOns.add(addOnJson);
                }
                line.add("addons", addOns);
            }
            line.add("taxes", new JsonArray());
            lines.add(line);
        }
        JsonObject balance = new JsonObject();
        balance.addProperty("subTotal", cart.dueNow);
        balance.addProperty("total", cart.dueNow);
        balance.addProperty("sTotal", String.format(java.util.Locale.US, "%.2f", cart.dueNow));
        balance.addProperty("promoTotal", 0);
        balance.addProperty("discountTotal", 0);
        JsonObject json = new JsonObject();
        json.addProperty("id", asOrder ? cart.orderId : cart.id);
        json.add("lines", lines);
        json.add("balance", balance);
        json.addProperty("status", cart.status);
        json.add("taxes", new JsonArray());
        if (asOrder) {
            JsonObject summary = new JsonObject();
            summary.addProperty("dueAmount", cart.dueNow);
            summary.addProperty("dueAmountNextMonth", cart.dueNextMonth);
            summary.addProperty("totalDiscount", 0);
            summary.addProperty("totalDiscountNextMonth", 0);
            json.add("priceSummary", summary);
        }
        return json;
    }
}
