// Part of the backend stand-in (see BackendServer): stands in for Braintree's client API, the
// payment gateway a PayPal checkout runs through. It grants the client tokens the carrier's
// payment-client service hands the app (AddLineOrderHandler's braintree token call) and answers
// the calls Braintree's own Android client makes with one.
//   A client token is base64 of {version, authorizationFingerprint, configUrl, merchantId,
//   environment}: the fingerprint is a fresh one granted here, the configuration address this
//   server's.
//   GET  /merchants/{merchantId}/client_api/v1/configuration?configVersion=3&authorizationFingerprint=...
//     The merchant's configuration: its client API address (this server) and PayPal, in USD, on
//     PayPal's offline environment.
//   POST /merchants/{merchantId}/client_api/v1/paypal_hermes/create_payment_resource
//     {authorization_fingerprint, amount, currency_iso_code, intent, return_url, cancel_url, ...}
//     A PayPal one-time payment. An amount that is not a positive sum of money, another currency
//     or no return address is refused by field (422); a well-formed one PayPal declines, as a
//     billing stand-in answers unpaid (422), and nothing is paid.
// A fingerprint this server did not grant, or another merchant, is refused (401).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class BraintreeGatewayHandler extends ServiceHandler {
    static final String MERCHANT_ID = "standinmerchant";
    static final String CONFIGURATION = "/merchants/{merchantId}/client_api/v1/configuration";
    static final String CREATE_PAYMENT_RESOURCE = "/merchants/{merchantId}/client_api/v1/paypal_hermes/create_payment_resource";
    static final String DECLINED = "PayPal declined this payment. No payment was made.";

    private final Set<String> fingerprints = ConcurrentHashMap.newKeySet();

    public BraintreeGatewayHandler(BackendServer backend) {
        super(backend);
    }

    /** A client token in the form Braintree's client reads, with a fingerprint granted here. */
    String clientToken() {
        String fingerprint = UUID.randomUUID().toString().replace("-", "");
        fingerprints.add(fingerprint);
        JsonObject token = new JsonObject();
        token.addProperty("version", 2);
        token.addProperty("authorizationFingerprint", fingerprint);
        token.addProperty("configUrl", clientApiUrl() + "/v1/configuration");
        token.addProperty("merchantId", MERCHANT_ID);
        token.addProperty("environment", "development");
        return Base64.getEncoder().encodeToString(GSON.toJson(token).getBytes(StandardCharsets.UTF_8));
    }

    private static String clientApiUrl() {
        return "http://" + BackendServer.HOST + ":" + BackendServer.PORT + "/merchants/" + MERCHANT_ID + "/client_api";
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        Map<String, String> configuration = "GET".equals(method) ? match(CONFIGURATION, path) : null;
        Map<String, String> payment = "POST".equals(method) ? match(CREATE_PAYMENT_RESOURCE, path) : null;
        if (configuration == null && payment == null) {
            return null;
        }
        JsonObject body = payment == null ? null : jsonBody(request);
        String fingerprint = body == null ? query(request, "authorizationFingerprint") : string(body, "authorization_fingerprint");
        String merchant = (configuration != null ? configuration : payment).get("merchantId");
        if (fingerprint == null || !fingerprints.contains(fingerprint) || !MERCHANT_ID.equals(merchant)) {
            return error(401, "Authorization fingerprint is invalid", null);
        }
        return body == null ? configuration() : createPaymentResource(body);
    }

    private MockResponse configuration() {
        JsonObject paypal = new JsonObject();
        paypal.addProperty("displayName", "Bill payment");
        paypal.addProperty("clientId", "standin-paypal-client");
        paypal.addProperty("currencyIsoCode", "USD");
        paypal.addProperty("environment", "offline");
        paypal.addProperty("privacyUrl", BackendServer.BASE_URL + "privacy");
        paypal.addProperty("userAgreementUrl", BackendServer.BASE_URL + "terms");
        JsonObject config = new JsonObject();
        config.addProperty("clientApiUrl", clientApiUrl());
        config.addProperty("assetsUrl", "");
        config.addProperty("environment", "development");
        config.addProperty("merchantId", MERCHANT_ID);
        config.add("challenges", new JsonArray());
        config.addProperty("paypalEnabled", true);
        config.add("paypal", paypal);
        config.addProperty("threeDSecureEnabled", false);
        return ok(config);
    }

    private MockResponse createPaymentResource(JsonObject body) {
        String amount = string(body, "amount");
        if (amount == null || !amount.matches("[0-9]+(\\.[0-9]{1,2})?") || Double.parseDouble(amount) <= 0) {
            return error(422, "The amount is not valid", "amount");
        }
        if (!"USD".equals(string(body, "currency_iso_code"))) {
            return error(422, "The currency is not accepted", "currencyIsoCode");
        }
        if (string(body, "return_url") == null || string(body, "cancel_url") == null) {
            return error(422, "A return address is required", "returnUrl");
        }
        return error(422, DECLINED, null);
    }

    /** Braintree's error answer: {error: {message}, fieldErrors: [{field, message}]}. */
    private static MockResponse error(int status, String message, String field) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray fieldErrors = new JsonArray();
        if (field != null) {
            JsonObject fieldError = new JsonObject();
            fieldError.addProperty("field", field);
            fieldError.addProperty("message", message);
            fieldErrors.add(fieldError);
        }
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        answer.add("fieldErrors", fieldErrors);
        return json(status, answer);
    }
}
