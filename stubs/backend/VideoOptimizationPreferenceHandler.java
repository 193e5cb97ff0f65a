// Part of the backend stand-in (see BackendServer): answers VideoOptimizationPreferenceService,
// POST /restservices/jwt-myaccount/videooptimizationpreference/v1/accounts/ctns/abr-opt-status
// {ctn, abrOptInOptOutInd: OPTIN|OPTOUT} (header account-csrf-token): sets the line's video
// optimization on ("I") or off ("O") -> {notifications, success, data}. A line whose setting the
// plan fixes ("F") or a number not on the account is refused (400).
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class VideoOptimizationPreferenceHandler extends ServiceHandler {
    static final String ABR = "/restservices/jwt-myaccount/videooptimizationpreference/v1/accounts/ctns/abr-opt-status";

    public VideoOptimizationPreferenceHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !path.equals(ABR)) {
            return null;
        }
        AccountState state = state();
        if (!state.isCsrfToken(header(request, "account-csrf-token"))) {
            return microServiceError(401, "0001", "The session has ended");
        }
        JsonObject body = jsonBody(request);
        String indicator = string(body, "abrOptInOptOutInd");
        synchronized (state) {
            AccountState.LineOptions options = state.lineOptions(string(body, "ctn"));
            if (options == null) {
                return microServiceError(400, "ABR-400-001", "The number is not on this account");
            }
            if ("F".equals(options.abrStatus) || !("OPTIN".equals(indicator) || "OPTOUT".equals(indicator))) {
                return microServiceError(400, "ABR-400-002", "Video management cannot be changed for this line");
            }
            options.abrStatus = "OPTIN".equals(indicator) ? "I" : "O";
            return ok(envelope(new JsonPrimitive(options.abrStatus)));
        }
    }
}
