// Part of the backend stand-in (see BackendServer): answers the self-service authentication calls
// of AuthService from the account state, each with the session token in its body:
//   POST /selfservice/rest/authentication/home/ {sessionToken} -> the account's details
//        {accountNumber, firstName, lastName, emailAddress, pinSecurity "1"|"0", togglePinAuth,
//        accountId, accountStatus, billCycleDate "MM/dd/yyyy HH:mm:ss", totalMRC (the lines' plans and
//        add-ons), subscribers [{ctn, subscriberId (the line's number), status, planName, futureDatedInd
//        (a change scheduled for the next bill cycle), lineStatus}]}
//   POST /selfservice/rest/authentication/verifypin/ {sessionToken, pin} -> {status "success"} when
//        the pin is the account PIN, else {status "failure", messages [{code "8000"}]}
//   POST /selfservice/rest/authentication/togglePinAuth/ {sessionToken, pinSecurityOn} turns the
//        account's PIN security on or off -> {status "success"}
//   POST /restservices/jwt-myaccount/price/v1/activityfee {hotlineDaysRemaining, numberOfLines} (the
//        account-csrf-token header): the fee of a payment by phone -> {success, data {activityCode,
//        activityFee, taxComponents [{taxCategory, taxCatAmount}], totalTax}}, the tax per line
// An unknown session token gets {status "failure", messages [{code "0001"}]}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class SelfServiceAuthenticationHandler extends ServiceHandler {
    static final String HOME = "/selfservice/rest/authentication/home/";
    static final String VERIFY_PIN = "/selfservice/rest/authentication/verifypin/";
    static final String TOGGLE_PIN = "/selfservice/rest/authentication/togglePinAuth/";
    static final String ACTIVITY_FEE = "/restservices/jwt-myaccount/price/v1/activityfee";

    public SelfServiceAuthenticationHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if ("POST".equals(method) && path.equals(ACTIVITY_FEE)) {
            return activityFee(request);
        }
        if (!"POST".equals(method) || !(path.equals(HOME) || path.equals(VERIFY_PIN) || path.equals(TOGGLE_PIN))) {
            return null;
        }
        AccountState state = state();
        JsonObject body = jsonBody(request);
        if (!state.isCsrfToken(string(body, "sessionToken"))) {
            return ok(status("0001"));
        }
        synchronized (state) {
            if (path.equals(HOME)) {
                JsonObject details = new JsonObject();
                details.addProperty("accountNumber", state.accountNumber);
                details.addProperty("firstName", state.firstName);
                details.addProperty("lastName", state.lastName);
                details.addProperty("emailAddress", state.email);
                details.addProperty("pinSecurity", state.pinSecurityOn ? "1" : "0");
                details.addProperty("togglePinAuth", state.pinSecurityOn);
                details.addProperty("accountId", state.accountNumber);
                details.addProperty("accountStatus", state.accountStatus);
                details.addProperty("billCycleDate", state.billCycleDate.substring(4, 6) + "/"
                        + state.billCycleDate.substring(6) + "/" + state.billCycleDate.substring(0, 4) + " 00:00:00");
                JsonArray subscribers = new JsonArray();
                double totalMrc = 0;
                for (AccountState.Line line : state.lines) {
                    JsonObject subscriber = new JsonObject();
                    subscriber.addProperty("ctn", line.ctn);
                    subscriber.addProperty("subscriberId", line.ctn);
                    subscriber.addProperty("status", "A");
                    subscriber.addProperty("planName", line.planName);
                    subscriber.addProperty("futureDatedInd", line.hasScheduledChanges());
                    JsonObject lineStatus = new JsonObject();
                    lineStatus.addProperty("code", "A");
                    lineStatus.addProperty("active", true);
                    subscriber.add("lineStatus", lineStatus);
                    subscribers.add(subscriber);
                    totalMrc += ServiceCatalog.monthly(line.planSku, line.planPrice, line.addOns);
                }
                details.add("subscribers", subscribers);
                details.addProperty("totalMRC", totalMrc);
                return ok(details);
            }
            if (path.equals(VERIFY_PIN)) {
                return ok(status(state.accountPin.equals(string(body, "pin")) ? null : "8000"));
            }
            state.pinSecurityOn = body.has("pinSecurityOn") && body.get("pinSecurityOn").getAsBoolean();
            return ok(status(null));
        }
    }

    /** {status "success"}, or "failure" with the error code. */
    static JsonObject status(String errorCode) {
        JsonObject response = new JsonObject();
        response.addProperty("status", errorCode == null ? "success" : "failure");
        JsonArray messages = new JsonArray();
        if (errorCode != null) {
            JsonObject message = new JsonObject();
            message.addProperty("code", errorCode);
            messages.add(message);
        }
        response.add("messages", messages);
        return response;
    }

    private MockResponse activityFee(RecordedRequest request) {
        AccountState state = state();
        if (!state.isCsrfToken(header(request, "account-csrf-token"))) {
            return microServiceError(401, "401", "Not signed in");
        }
        int lines = Math.max(1, jsonBody(request).get("numberOfLines").getAsInt());
        double tax = Math.round(state.billing.payByPhoneTaxPerLine * lines * 100) / 100.0;
        JsonObject component = new JsonObject();
        component.addProperty("taxCategory", "Taxes and fees");
        component.addProperty("taxCatAmount", tax);
        JsonArray components = new JsonArray();
        components.add(component);
        JsonObject fee = new JsonObject();
        fee.addProperty("activityCode", "PAYBYPHONE");
        fee.addProperty("activityFee", state.billing.payByPhoneFee);
        fee.addProperty("isDetailedTaxDisplayRequired", false);
        fee.add("taxComponents", components);
        fee.addProperty("totalTax", tax);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", fee);
        return ok(body);
    }
}
