// Part of the backend stand-in (see BackendServer): answers OnlineOrderService's service-change
// orders: preview (POST /restservices/jwt-myaccount/onlineorder/v2/orders/{channel}/{cartId}) makes
// the order of a cart, submit (POST .../serviceorders/{orderId}/submit) applies it to the account
// (ServiceCatalog.apply: now, or scheduled for the next bill cycle), and cancel
// (DELETE /restservices/onlineorder/v1/orders/{channel}/{orderId}) drops an order not yet submitted.
// An order with an amount due today is paid by card first
// (POST /restservices/onlinepayment/v2/onetimepayments/cardPay naming the order): a good card pays it,
// and the submit that follows applies it, once.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class OnlineOrderHandler extends ServiceHandler {
    static final String ORDER_PREVIEW = "/restservices/jwt-myaccount/onlineorder/v2/orders/{channel}/{cartId}";
    static final String ORDER_SUBMIT = "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit";
    static final String ORDER_CANCEL = "/restservices/onlineorder/v1/orders/{channel}/{orderId}";
    static final String CARD_PAY = "/restservices/onlinepayment/v2/onetimepayments/cardPay";

    public OnlineOrderHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        Map<String, String> preview = "POST".equals(method) ? match(ORDER_PREVIEW, path) : null;
        Map<String, String> submit = "POST".equals(method) ? match(ORDER_SUBMIT, path) : null;
        Map<String, String> cancel = "DELETE".equals(method) ? match(ORDER_CANCEL, path) : null;
        JsonObject cardPay = "POST".equals(method) && path.equals(CARD_PAY) ? jsonBody(request) : null;
        if (cardPay != null && !state().orders.containsKey(string(cardPay, "orderid"))) {
            return null; // a bill payment's order is PaymentOrderHandler's
        }
        if (preview == null && submit == null && cancel == null && cardPay == null) {
            return null;
        }
        if (!state().isCsrfToken(header(request, "account-csrf-token"))) {
            return microServiceError(401, "401", "Session expired");
        }
        AccountState state = state();
        synchronized (state) {
            if (preview != null) {
                ServiceCatalog.Cart cart = state.carts.get(preview.get("cartId"));
                if (cart == null || !"ACTIVE".equals(cart.status)) {
                    return microServiceError(404, "CART_NOT_FOUND", "No such cart");
                }
                ServiceCatalog.price(cart, state);
                if (cart.orderId == null) {
                    cart.orderId = "SO" + (700100 + state.orders.size() + 1);
                    state.orders.put(cart.orderId, cart);
                }
                return ok(envelope(OnlineCartHandler.cartJson(cart, true)));
            }
            if (cardPay != null) {
                ServiceCatalog.Cart order = state.orders.get(string(cardPay, "orderid"));
                if (!"ACTIVE".equals(order.status) || order.paid) {
                    return microServiceError(409, "ORDER_CLOSED", "The order was already " + (order.paid ? "paid" : order.status.toLowerCase()));
                }
                MockResponse refused = PaymentOrderHandler.cardRefused(cardPay);
                if (refused != null) {
                    return refused;
                }
                order.paid = true;
                JsonObject data = new JsonObject();
                data.addProperty("auth_code", "SC" + order.orderId);
                return ok(envelope(data));
            }
            String orderId = submit != null ? submit.get("orderId") : cancel.get("orderId");
            ServiceCatalog.Cart order = state.orders.get(orderId);
            if (order == null && submit != null) {
                return null; // not a service-change order: a bill payment's order is PaymentOrderHandler's
            }
            if (order == null) {
                return microServiceError(404, "ORDER_NOT_FOUND", "No such order");
            }
            if (submit != null) {
                if (!"ACTIVE".equals(order.status)) {
                    return microServiceError(409, "ORDER_CLOSED", "The order was already " + order.status.toLowerCase());
                }
                if (order.dueNow > 0 && !order.paid) {
                    return microServiceError(402, "ORDER_NOT_PAID", "The amount due today is not paid");
                }
                ServiceCatalog.apply(order, state);
                order.status = "SUBMITTED";
            } else {
                if ("SUBMITTED".equals(order.status)) {
                    return microServiceError(409, "ORDER_CLOSED", "A submitted order cannot be cancelled");
                }
                order.status = "CANCELLED";
            }
            return ok(envelope(OnlineCartHandler.cartJson(order, true)));
        }
    }
}
