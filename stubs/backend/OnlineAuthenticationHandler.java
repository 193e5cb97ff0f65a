// Part of the backend stand-in (see BackendServer): answers OnlineAuthenticationService's
// sign-out: POST /restservices/jwt-myaccount/accountlogout/v1/logout (header account-csrf-token)
// ends every session of the account -> GetResponse {notifications, success}.
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class OnlineAuthenticationHandler extends ServiceHandler {
    static final String LOGOUT = "/restservices/jwt-myaccount/accountlogout/v1/logout";

    public OnlineAuthenticationHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !path.equals(LOGOUT)) {
            return null;
        }
        if (!state().isCsrfToken(header(request, "account-csrf-token"))) {
            return microServiceError(401, "0001", "The session has ended");
        }
        state().revokeAll();
        JsonObject body = envelope(new JsonObject());
        body.remove("data");
        return ok(body);
    }
}
