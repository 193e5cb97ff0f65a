// Part of the backend stand-in (see BackendServer): answers ActivationService, the eSIM activation
// code of an order (no session: it is asked from the sign-in screen).
//   POST /restservices/nativeappesiminitiator/v1/orders/ctns/activation-code  body {orderId, ctn}
//       -> {data: {activationCode}} for an order the shop took (ShopState.orders) with that line
//          number; 400 with the service's error for an unknown order (ONL-NAI-100) or another
//          number (ONL-NAI-102)
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class EsimActivationHandler extends ServiceHandler {
    static final String ACTIVATION_CODE = "/restservices/nativeappesiminitiator/v1/orders/ctns/activation-code";

    public EsimActivationHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !path.equals(ACTIVATION_CODE)) {
            return null;
        }
        JsonObject body = jsonBody(request);
        String orderId = string(body, "orderId");
        String ctn = string(body, "ctn");
        ShopState shop = state().shop;
        synchronized (shop) {
            ShopState.Order order = orderId == null ? null : shop.orders.get(orderId.trim());
            if (order == null) {
                return microServiceError(400, "ONL-NAI-100", "Order not found");
            }
            if (ctn == null || !order.ctn.equals(ctn.replaceAll("[^0-9]", ""))) {
                return microServiceError(400, "ONL-NAI-102", "Phone number does not match the order");
            }
            shop.activationCodesIssued.add(order.orderId);
            JsonObject code = new JsonObject();
            code.addProperty("activationCode", order.activationCode);
            JsonObject answer = new JsonObject();
            answer.add("data", code);
            answer.addProperty("success", true);
            return ok(answer);
        }
    }
}
