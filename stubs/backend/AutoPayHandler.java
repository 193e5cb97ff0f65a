// Part of the backend stand-in (see BackendServer): answers AutoPayManagementService from the
// account's AutoPay enrollment (AccountState.autoPayEnabled, BillingState's AutoPay card):
//   GET    /restservices/jwt-myaccount/autopay/v2/accounts/enrollments/status -> autoPayExists and,
//          while AutoPay is on, the masked card, its holder, type and expiry
//   POST   /restservices/jwt-myaccount/autopay/v2/accounts/enrollments {cardInformation, notificationCtn}
//          enrolls (PUT: changes the card of an enrollment); a card number that fails the Luhn
//          check, a past expiry or a security code of the wrong length gets 400
//   DELETE /restservices/jwt-myaccount/autopay/v2/accounts/enrollments  turns AutoPay off
//   POST   /restservices/jwt-myaccount/autopay/v2/accounts/payments/onetime/apps {amount}
//          pays with the AutoPay card: the balance drops
// and the legacy payments calls on the same enrollment (the AutoPay host's screens):
//   GET    /restservices/jwt-myaccount/payments/v1/accounts/automaticpayment -> {status, autoPayExists,
//          cardNumber (masked), cardName, cardType, cardExpirationDate}
//   POST   the same path {sessionToken, creditCard{cardNumber, cardName, cardExpirationDate MM/YY,
//          securityCode}, ctn, postalCode} enrolls; a refused card gets status "failure" and a message
//   DELETE the same path turns AutoPay off
// The account-csrf-token header must the session token the account service issued, else 401.
package backend;

import com.google.gson.JsonObject;

import java.time.YearMonth;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AutoPayHandler extends ServiceHandler {
    static final String ENROLLMENTS = "/restservices/jwt-myaccount/autopay/v2/accounts/enrollments";
    static final String PAY = "/restservices/jwt-myaccount/autopay/v2/accounts/payments/onetime/apps";
    static final String STATUS = "/restservices/jwt-myaccount/autopay/v2/accounts/enrollments/status";
    static final String LEGACY = "/restservices/jwt-myaccount/payments/v1/accounts/automaticpayment";

    public AutoPayHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!path.equals(ENROLLMENTS) && !path.equals(PAY) && !path.equals(STATUS) && !path.equals(LEGACY)) {
            return null;
        }
        if (!BillingState.authorized(state(), header(request, "account-csrf-token"))) {
            return microServiceError(401, "0001", "The session has ended");
        }
        AccountState account = state();
        BillingState billing = account.billing;
        synchronized (account) {
            if (path.equals(LEGACY)) {
                return legacy(method, request, account, billing);
            }
            if (path.equals(STATUS) && "GET".equals(method)) {
                JsonObject data = new JsonObject();
                data.addProperty("autoPayExists", account.autoPayEnabled);
                if (account.autoPayEnabled && account.autoPayCardLast4 != null) {
                    data.addProperty("maskedCardNumber", "************" + account.autoPayCardLast4);
                    data.addProperty("cardHolderName", billing.autoPayCardHolder);
                    data.addProperty("cardType", billing.autoPayCardType);
                    data.addProperty("cardExpirationDate", billing.autoPayCardExpiry);
                }
                return ok(envelope(data));
            }
            if (path.equals(PAY) && "POST".equals(method)) {
                if (!account.autoPayEnabled) {
                    return microServiceError(400, "AUTOPAY_NOT_ENROLLED", "AutoPay is not on");
                }
                JsonObject body = jsonBody(request);
                double amount = body.has("amount") ? body.get("amount").getAsDouble() : 0;
                if (amount <= 0) {
                    return microServiceError(400, "400", "The amount is not valid");
                }
                JsonObject data = new JsonObject();
                data.addProperty("confirmationNumber", billing.pay(amount, "AutoPay", account.autoPayCardLast4).confirmation);
                return ok(envelope(data));
            }
            if (path.equals(ENROLLMENTS) && "DELETE".equals(method)) {
                if (!account.autoPayEnabled) {
                    return microServiceError(404, "AUTOPAY_NOT_ENROLLED", "AutoPay is not on");
                }
                billing.deleteAutoPay();
                return new MockResponse().setResponseCode(204);
            }
            if (path.equals(ENROLLMENTS) && ("POST".equals(method) || "PUT".equals(method))) {
                if ("PUT".equals(method) != account.autoPayEnabled) {
                    return microServiceError(400, "AUTOPAY_STATE", account.autoPayEnabled
                            ? "AutoPay is already on" : "AutoPay is not on");
                }
                JsonObject body = jsonBody(request);
                JsonObject card = body.has("cardInformation") && body.get("cardInformation").isJsonObject()
                        ? body.getAsJsonObject("cardInformation") : new JsonObject();
                String number = string(card, "cardNumber");
                String code = string(card, "cardSecurityCode");
                int month = card.has("cardExpirationMonth") ? card.get("cardExpirationMonth").getAsInt() : 0;
                int year = card.has("cardExpirationYear") ? card.get("cardExpirationYear").getAsInt() : 0;
                year = year < 100 ? 2000 + year : year;
                if (number == null || !luhn(number)) {
                    return microServiceError(400, "CARD_INVALID", "The card number is not valid");
                }
                String type = BillingState.cardType(number);
                if (code == null || code.length() != ("AE".equals(type) ? 4 : 3)) {
                    return microServiceError(400, "CARD_CVV_INVALID", "The security code is not valid");
                }
                if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())) {
                    return microServiceError(400, "CARD_EXPIRED", "The card has expired");
                }
                billing.enrollAutoPay(number, string(card, "cardHolderName"), type, month, year,
                        string(body, "notificationCtn"));
                return ok(envelope(new JsonObject()));
            }
            return null;
        }
    }

    /** The card number's check digit (Luhn), digits only, 13 to 19 of them. */
    static boolean luhn(String number) {
        if (!number.matches("[0-9]{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** The legacy automatic-payment calls: answers carry status "success" or "failure" and messages. */
    private MockResponse legacy(String method, RecordedRequest request, AccountState account, BillingState billing) {
        if ("GET".equals(method)) {
            JsonObject data = new JsonObject();
            data.addProperty("status", "success");
            data.addProperty("autoPayExists", account.autoPayEnabled);
            if (account.autoPayEnabled && account.autoPayCardLast4 != null) {
                data.addProperty("cardNumber", "************" + account.autoPayCardLast4);
                data.addProperty("cardName", billing.autoPayCardHolder);
                data.addProperty("cardType", billing.autoPayCardType);
                data.addProperty("cardExpirationDate", billing.autoPayCardExpiry);
            }
            return ok(data);
        }
        if ("DELETE".equals(method)) {
            if (!account.autoPayEnabled) {
                return ok(legacyFailure("AUTOPAY_NOT_ENROLLED"));
            }
            billing.deleteAutoPay();
            return ok(legacySuccess());
        }
        if (!"POST".equals(method)) {
            return null;
        }
        if (account.autoPayEnabled) {
            return ok(legacyFailure("AUTOPAY_STATE"));
        }
        JsonObject body = jsonBody(request);
        JsonObject card = body.has("creditCard") && body.get("creditCard").isJsonObject()
                ? body.getAsJsonObject("creditCard") : new JsonObject();
        String number = string(card, "cardNumber");
        number = number == null ? null : number.replaceAll("[^0-9]", "");
        String code = string(card, "securityCode");
        String expiry = string(card, "cardExpirationDate");
        if (number == null || !luhn(number)) {
            return ok(legacyFailure("CARD_INVALID"));
        }
        String type = BillingState.cardType(number);
        if (code == null || code.length() != ("AE".equals(type) ? 4 : 3)) {
            return ok(legacyFailure("CARD_CVV_INVALID"));
        }
        int month = 0;
        int year = 0;
        if (expiry != null && expiry.matches("[0-9]{2}/[0-9]{2}([0-9]{2})?")) {
            month = Integer.parseInt(expiry.substring(0, 2));
            year = Integer.parseInt(expiry.substring(3));
            year = year < 100 ? 2000 + year : year;
        }
        if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())) {
            return ok(legacyFailure("CARD_EXPIRED"));
        }
        billing.enrollAutoPay(number, string(card, "cardName"), type, month, year, string(body, "ctn"));
        return ok(legacySuccess());
    }

    private static JsonObject legacySuccess() {
        JsonObject data = new JsonObject();
        data.addProperty("status", "success");
        return data;
    }

    private static JsonObject legacyFailure(String code) {
        JsonObject data = new JsonObject();
        data.addProperty("status", "failure");
        com.google.gson.JsonArray messages = new com.google.gson.JsonArray();
        JsonObject message = new JsonObject();
        message.addProperty("code", code);
        message.addProperty("severity", "ERROR");
        messages.add(message);
        data.add("messages", messages);
        return data;
    }
}
