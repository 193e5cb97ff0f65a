// Part of the backend stand-in (see BackendServer): answers UsageService's call defense (robocall
// blocking) calls per line from the account state (header account-csrf-token, body {mdn}):
//   POST /restservices/jwt-myaccount/robocalling/v1/subscribers/eligibility -> data {eligible, enrolled}
//   POST .../v1/subscribers/optin and PUT .../v1/subscribers/optout enrol or leave -> data true.
// The service reports refusals in the body (success false, one error code), as the app reads them:
// a number not on the account or a line that is not eligible.
// GET /legal-info/robocall-blocking.html is the carrier's page on call blocking, which the call
// defense details link to.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class RobocallingHandler extends ServiceHandler {
    static final String ELIGIBILITY = "/restservices/jwt-myaccount/robocalling/v1/subscribers/eligibility";
    static final String OPT_IN = "/restservices/jwt-myaccount/robocalling/v1/subscribers/optin";
    static final String OPT_OUT = "/restservices/jwt-myaccount/robocalling/v1/subscribers/optout";
    static final String PAGE = "/legal-info/robocall-blocking.html";

    public RobocallingHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        boolean eligibility = "POST".equals(method) && path.equals(ELIGIBILITY);
        boolean optIn = "POST".equals(method) && path.equals(OPT_IN);
        boolean optOut = "PUT".equals(method) && path.equals(OPT_OUT);
        if ("GET".equals(method) && path.equals(PAGE)) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<!DOCTYPE html><html><head><title>Call Defense</title></head><body><h1>Call Defense</h1>"
                            + "<p>Call Defense screens the calls your lines receive. Calls that look like spam are labelled; "
                            + "calls that look like fraud are blocked before your phone rings.</p>"
                            + "<p>Turn it on or off for each line in the app under Settings.</p></body></html>");
        }
        if (!eligibility && !optIn && !optOut) {
            return null;
        }
        AccountState state = state();
        if (!state.isCsrfToken(header(request, "account-csrf-token"))) {
            return microServiceError(401, "0001", "The session has ended");
        }
        synchronized (state) {
            AccountState.LineOptions options = state.lineOptions(string(jsonBody(request), "mdn"));
            if (options == null) {
                return refused("ONL-ROBO-400-001", "The number is not on this account");
            }
            if (eligibility) {
                JsonObject data = new JsonObject();
                data.addProperty("eligible", options.callDefenseEligible);
                data.addProperty("enrolled", options.callDefenseEnrolled);
                return ok(envelope(data));
            }
            if (!options.callDefenseEligible) {
                return refused("ONL-ROBO-400-002", "The line is not eligible for call defense");
            }
            options.callDefenseEnrolled = optIn;
            return ok(envelope(new JsonPrimitive(true)));
        }
    }

    private static MockResponse refused(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = envelope(new JsonObject());
        body.getAsJsonObject("notifications").add("errors", errors);
        body.addProperty("success", false);
        body.remove("data");
        return ok(body);
    }
}
