// Part of the backend stand-in (see BackendServer): the legacy shop's checkout, as ShopService
// calls it with a shop token (x-csrf-token; the bill payment's cart and order, on the same paths
// with the account's token, are PaymentOrderHandler's). The carts and orders are ShopState's.
//   POST /restservices/onlinecart/v2/carts/lines {lines:[{plan:{sku}, device:{imei}, sim:{sku},
//       serviceZipCode, porting, ctn}]} -> a cart for the new line (ShopState.carts); a plan not in
//       the catalog is refused (ONL-PLAN-400)
//   POST /restservices/onlineorder/v2/orders/{channelType}/{cartId} -> the cart's order, priced: the
//       plan, the SIM, a service tax of 6% on the plan and a sales tax of 8% on the SIM
//   POST /restservices/onlineorder/v2/orders/{orderId}/submit {payment:{cvv}} -> the order is placed:
//       the new line joins the account (the number brought in, else a new number) on the order's
//       plan and the order is recorded (ShopState.orders); an unknown or placed order is refused
//       (ONL-ORDER-404), a security code that is not 3 or 4 digits too (ONL-PAY-400)
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class ShopCheckoutHandler extends HomeServiceHandler {
    static final String CART_LINES = "/restservices/onlinecart/v2/carts/lines";
    static final String ORDER_PREVIEW = "/restservices/onlineorder/v2/orders/{channelType}/{cartId}";
    static final String ORDER_SUBMIT = "/restservices/onlineorder/v2/orders/{orderId}/submit";
    static final double SERVICE_TAX = 0.06;
    static final double SALES_TAX = 0.08;

    public ShopCheckoutHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        java.util.Map<String, String> submit = "POST".equals(method) ? match(ORDER_SUBMIT, path) : null;
        java.util.Map<String, String> preview = "POST".equals(method) && submit == null ? match(ORDER_PREVIEW, path) : null;
        if (header(request, "x-csrf-token") == null
                || submit == null && preview == null && !("POST".equals(method) && path.equals(CART_LINES))) {
            return null;
        }
        MockResponse refused = refuseWithoutSession(request);
        if (refused != null) {
            return refused;
        }
        synchronized (state()) {
            if (submit != null) {
                return orderSubmit(submit.get("orderId"), jsonBody(request));
            }
            if (preview != null) {
                return orderPreview(preview.get("cartId"));
            }
            return cartLines(jsonBody(request));
        }
    }

    private static ServiceCatalog.Plan catalogPlan(String sku) {
        for (ServiceCatalog.Plan plan : ServiceCatalog.PLANS) {
            if (plan.sku.equals(sku)) {
                return plan;
            }
        }
        return null;
    }

    private static String[] sim(String sku) {
        for (String[] sim : ShopState.SIMS) {
            if (sim[0].equals(sku)) {
                return sim;
            }
        }
        return ShopState.SIMS[1];
    }

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private MockResponse cartLines(JsonObject body) {
        JsonArray lines = body.has("lines") ? body.getAsJsonArray("lines") : new JsonArray();
        JsonObject line = lines.size() == 0 ? new JsonObject() : lines.get(0).getAsJsonObject();
        String planSku = line.has("plan") ? string(line.getAsJsonObject("plan"), "sku") : null;
        if (catalogPlan(planSku) == null) {
            return microServiceError(400, "ONL-PLAN-400", "Choose one of the shop's plans.");
        }
        String imei = line.has("device") ? string(line.getAsJsonObject("device"), "imei") : null;
        String simSku = line.has("sim") ? string(line.getAsJsonObject("sim"), "sku") : null;
        boolean porting = line.has("porting") && !line.get("porting").isJsonNull() && line.get("porting").getAsBoolean();
        ShopState.Cart cart = state().shop.cart(planSku, imei, sim(simSku)[0], string(line, "serviceZipCode"),
                porting ? string(line, "ctn") : null);
        JsonObject data = new JsonObject();
        data.addProperty("id", cart.cartId);
        data.addProperty("status", "ACTIVE");
        return ok(envelope(data));
    }

    private static JsonArray tax(String name, double amount) {
        JsonObject tax = new JsonObject();
        tax.addProperty("displayText", name);
        tax.addProperty("totalTax", amount);
        tax.addProperty("type", name);
        tax.addProperty("taxCategory", name);
        JsonArray list = new JsonArray();
        list.add(tax);
        return list;
    }

    private MockResponse orderPreview(String cartId) {
        ShopState.Cart cart = state().shop.carts.get(cartId);
        if (cart == null) {
            return microServiceError(404, "ONL-CART-404", "No such cart.");
        }
        state().shop.checkout(cart);
        ServiceCatalog.Plan plan = catalogPlan(cart.planSku);
        String[] sim = sim(cart.simSku);
        double simPrice = Double.parseDouble(sim[2]);
        double serviceTax = cents(plan.price * SERVICE_TAX);
        double salesTax = cents(simPrice * SALES_TAX);
        JsonObject planJson = new JsonObject();
        planJson.addProperty("sku", plan.sku);
        planJson.addProperty("name", plan.name);
        planJson.addProperty("price", plan.price);
        JsonObject device = new JsonObject();
        device.addProperty("imei", cart.imei);
        JsonObject line = new JsonObject();
        line.addProperty("type", "NEW");
        line.add("plan", planJson);
        line.add("device", device);
        line.addProperty("serviceZipCode", cart.serviceZipCode);
        line.addProperty("porting", cart.portingCtn != null);
        line.addProperty("ctn", cart.portingCtn);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject balance = new JsonObject();
        balance.addProperty("subTotal", cents(plan.price + simPrice));
        balance.addProperty("total", cents(plan.price + simPrice + serviceTax + salesTax));
        JsonObject taxes = new JsonObject();
        taxes.add("serviceTax", tax("Service tax", serviceTax));
        taxes.add("salesTax", tax("Sales tax", salesTax));
        JsonObject data = new JsonObject();
        data.addProperty("id", cart.orderId);
        data.addProperty("status", cart.ctn == null ? "PENDING" : "SUBMITTED");
        data.addProperty("orderDateString", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        data.add("lines", lines);
        data.add("balance", balance);
        data.add("orderTaxes", taxes);
        return ok(envelope(data));
    }

    private MockResponse orderSubmit(String orderId, JsonObject body) {
        ShopState.Cart order = state().shop.checkoutOrders.get(orderId);
        if (order == null || order.ctn != null) {
            return microServiceError(404, "ONL-ORDER-404", "No open order with this number.");
        }
        JsonObject payment = body.has("payment") && body.get("payment").isJsonObject() ? body.getAsJsonObject("payment") : new JsonObject();
        String cvv = string(payment, "cvv");
        if (cvv == null || !cvv.matches("[0-9]{3,4}")) {
            return microServiceError(400, "ONL-PAY-400", "Enter the card's security code.");
        }
        String ctn = order.portingCtn;
        for (int next = 200; ctn == null; next++) {
            String candidate = String.format(java.util.Locale.US, "404555%04d", next);
            if (state().lines.stream().noneMatch(line -> line.ctn.equals(candidate))) {
                ctn = candidate;
            }
        }
        ServiceCatalog.Plan plan = catalogPlan(order.planSku);
        state().lines.add(new AccountState.Line(ctn, "", plan.sku, plan.name, plan.price, plan.dataGb, 0));
        order.ctn = ctn;
        state().shop.add(orderId, ctn);
        JsonObject data = new JsonObject();
        return ok(envelope(data));
    }
}
