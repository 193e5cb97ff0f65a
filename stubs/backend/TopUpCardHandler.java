// Part of the backend stand-in (see BackendServer): answers TopUpCardService (refill cards) from
// the account's refill cards (BillingState):
//   POST /restservices/jwt-myaccount/topupcard/v2/validate {sequence} -> RefillCardValidateResponseInfo
//        (card number and its credit; an unknown or used card gets 400)
//   POST /restservices/jwt-myaccount/topupcard/v2/redeem {cardNumber, minimumBalance}
//        -> RedeemRefillCardResponseInfo (a valid card adds its credit once: the balance drops)
// The account-csrf-token header must be the session token the account service issued, else 401.
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class TopUpCardHandler extends ServiceHandler {
    static final String VALIDATE = "/restservices/jwt-myaccount/topupcard/v2/validate";
    static final String REDEEM = "/restservices/jwt-myaccount/topupcard/v2/redeem";

    public TopUpCardHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !(path.equals(VALIDATE) || path.equals(REDEEM))) {
            return null;
        }
        if (!BillingState.authorized(state(), header(request, "account-csrf-token"))) {
            return microServiceError(401, "0001", "The session has ended");
        }
        BillingState billing = state().billing;
        JsonObject body = jsonBody(request);
        synchronized (state()) {
            if (path.equals(VALIDATE)) {
                String number = string(body, "sequence");
                Double credit = billing.refillCredit(number);
                if (credit == null) {
                    return microServiceError(400, "TOPUP_INVALID_CARD", "The refill card number is not valid or was used");
                }
                JsonObject data = new JsonObject();
                data.addProperty("cardNumber", number);
                data.addProperty("availableAmount", credit);
                return ok(envelope(data));
            }
            String number = string(body, "cardNumber");
            BillingState.Payment payment = billing.redeemRefillCard(number);
            if (payment == null) {
                return microServiceError(400, "TOPUP_INVALID_CARD", "The refill card number is not valid or was used");
            }
            JsonObject data = new JsonObject();
            data.addProperty("pinCardNumber", number);
            data.addProperty("confirmationNumber", payment.confirmation);
            data.addProperty("redeemedPinCardAmount", payment.amount);
            data.addProperty("accountBalance", state().balanceDue);
            return ok(envelope(data));
        }
    }
}
