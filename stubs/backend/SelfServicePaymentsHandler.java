// Part of the backend stand-in (see BackendServer): answers the self-service AutoPay calls of
// PaymentsService (the older payment paths) from the account's AutoPay (AccountState.autoPayEnabled,
// BillingState's AutoPay card), each with the session token in its body:
//   POST /selfservice/rest/payment/auto/details/ {sessionToken} -> {status, autoPayExists and, while
//        AutoPay is on, cardNumber (masked), cardName, cardType, cardExpirationDate "MMYY", postalCode,
//        paymentProfileId}
//   POST /selfservice/rest/payment/auto/create/ {sessionToken, creditCard {cardNumber, cardName,
//        cardExpirationDate "MM/YY" or "MMYY", securityCode}, postalCode, ctn} turns AutoPay on with
//        the card (notices to ctn); a number failing the Luhn check, a security code of the wrong
//        length for the card's type, a past expiry or AutoPay already on -> status "failure"
//   POST /selfservice/rest/payment/auto/delete/ {sessionToken} turns AutoPay off ("failure" when it
//        is not on)
// An unknown session token gets {status "failure", messages [{code "0001"}]}.
package backend;

import com.google.gson.JsonObject;

import java.time.YearMonth;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class SelfServicePaymentsHandler extends ServiceHandler {
    static final String DETAILS = "/selfservice/rest/payment/auto/details/";
    static final String CREATE = "/selfservice/rest/payment/auto/create/";
    static final String DELETE = "/selfservice/rest/payment/auto/delete/";

    public SelfServicePaymentsHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !(path.equals(DETAILS) || path.equals(CREATE) || path.equals(DELETE))) {
            return null;
        }
        AccountState account = state();
        JsonObject body = jsonBody(request);
        if (!account.isCsrfToken(string(body, "sessionToken"))) {
            return ok(SelfServiceAuthenticationHandler.status("0001"));
        }
        BillingState billing = account.billing;
        synchronized (account) {
            if (path.equals(DETAILS)) {
                JsonObject details = SelfServiceAuthenticationHandler.status(null);
                details.addProperty("autoPayExists", account.autoPayEnabled);
                if (account.autoPayEnabled && account.autoPayCardLast4 != null) {
                    details.addProperty("cardNumber", "************" + account.autoPayCardLast4);
                    details.addProperty("cardName", billing.autoPayCardHolder);
                    details.addProperty("cardType", billing.autoPayCardType);
                    // kept as MM/yyyy
                    String expiry = billing.autoPayCardExpiry;
                    details.addProperty("cardExpirationDate", expiry.substring(0, 2) + expiry.substring(expiry.length() - 2));
                    details.addProperty("postalCode", account.billingZip);
                    details.addProperty("paymentProfileId", "AP" + account.autoPayCardLast4);
                }
                return ok(details);
            }
            if (path.equals(DELETE)) {
                if (!account.autoPayEnabled) {
                    return ok(SelfServiceAuthenticationHandler.status("AUTOPAY_NOT_ENROLLED"));
                }
                billing.deleteAutoPay();
                return ok(SelfServiceAuthenticationHandler.status(null));
            }
            if (account.autoPayEnabled) {
                return ok(SelfServiceAuthenticationHandler.status("AUTOPAY_STATE"));
            }
            JsonObject card = body.has("creditCard") && body.get("creditCard").isJsonObject()
                    ? body.getAsJsonObject("creditCard") : new JsonObject();
            String number = string(card, "cardNumber");
            String code = string(card, "securityCode");
            String expiry = string(card, "cardExpirationDate");
            expiry = expiry == null ? "" : expiry.replaceAll("[^0-9]", "");
            if (number == null || !AutoPayHandler.luhn(number)) {
                return ok(SelfServiceAuthenticationHandler.status("CARD_INVALID"));
            }
            String type = BillingState.cardType(number);
            if (code == null || code.length() != ("AE".equals(type) ? 4 : 3)) {
                return ok(SelfServiceAuthenticationHandler.status("CARD_CVV_INVALID"));
            }
            int month = expiry.length() == 4 ? Integer.parseInt(expiry.substring(0, 2)) : 0;
            int year = expiry.length() == 4 ? 2000 + Integer.parseInt(expiry.substring(2)) : 0;
            if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())) {
                return ok(SelfServiceAuthenticationHandler.status("CARD_EXPIRED"));
            }
            billing.enrollAutoPay(number, string(card, "cardName"), type, month, year, string(body, "ctn"));
            return ok(SelfServiceAuthenticationHandler.status(null));
        }
    }

}
