// Part of the backend stand-in (see BackendServer): the payment collector (PaymentCollectorService),
// which takes a payment by card for the Compose payment's service card:
//   POST /restservices/jwt-myaccount/paymentcollector/v1/payments/auth/services/dalvizo/tokens
//        (account-csrf-token header) -> {data {paymentToken}}, a token for one payment
//   POST /restservices/paymentcollector/v1/payments/servicecard/services/dalvizo/tokens/{paymentToken}
//        {amount, cardNumber, ctn, expirationMonth, expirationYear, pin} -> {data {outputCardNumber,
//        authorizationCode, requestedAmount, paidAmount}}; the card is checked as a card payment's
//        is (PaymentOrderHandler.cardRefused) and the balance drops by the amount; a token pays once
package backend;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class PaymentCollectorHandler extends ServiceHandler {
    static final String TOKENS = "/restservices/jwt-myaccount/paymentcollector/v1/payments/auth/services/dalvizo/tokens";
    static final String SERVICE_CARD = "/restservices/paymentcollector/v1/payments/servicecard/services/dalvizo/tokens/{paymentToken}";

    private final Set<String> tokens = new HashSet<>();
    private int issued;

    public PaymentCollectorHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method)) {
            return null;
        }
        Map<String, String> card = match(SERVICE_CARD, path);
        if (!path.equals(TOKENS) && card == null) {
            return null;
        }
        if (!state().isCsrfToken(header(request, "account-csrf-token"))) {
            return microServiceError(401, "401", "Not signed in");
        }
        synchronized (this) {
            if (path.equals(TOKENS)) {
                String token = "PCT" + (++issued);
                tokens.add(token);
                JsonObject data = new JsonObject();
                data.addProperty("paymentToken", token);
                JsonObject body = new JsonObject();
                body.add("data", data);
                return ok(body);
            }
            if (!tokens.remove(card.get("paymentToken"))) {
                return microServiceError(400, "TOKEN_INVALID", "The payment token is not valid");
            }
        }
        JsonObject request0 = jsonBody(request);
        MockResponse refused = PaymentOrderHandler.cardRefused(request0);
        if (refused != null) {
            return refused;
        }
        double amount = request0.get("amount").getAsDouble();
        String number = string(request0, "cardNumber");
        BillingState.Payment payment = state().billing.pay(amount, "Card", number.substring(number.length() - 4));
        JsonObject data = new JsonObject();
        data.addProperty("outputCardNumber", number.substring(number.length() - 4));
        data.addProperty("authorizationCode", payment.confirmation);
        data.addProperty("requestedAmount", amount);
        data.addProperty("paidAmount", amount);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return ok(body);
    }
}
