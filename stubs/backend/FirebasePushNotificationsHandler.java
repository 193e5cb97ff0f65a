// Part of the backend stand-in (see BackendServer): answers FirebasePushNotificationsService:
// POST /restservices/jwt-cust-authenticated/firebasepushnotifications/v1/token-collector
// (header cust-auth-csrf-token: a token the sign-in issued; body {token}) -> 200 with no body.
// The device's push token is kept in AccountState.pushTokens (once per token).
package backend;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class FirebasePushNotificationsHandler extends ServiceHandler {
    static final String TOKEN_COLLECTOR =
            "/restservices/jwt-cust-authenticated/firebasepushnotifications/v1/token-collector";

    public FirebasePushNotificationsHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !path.equals(TOKEN_COLLECTOR)) {
            return null;
        }
        if (!state().isCsrfToken(header(request, "cust-auth-csrf-token"))) {
            return microServiceError(401, "401", "Not signed in");
        }
        String token = string(jsonBody(request), "token");
        if (token == null || token.isEmpty()) {
            return microServiceError(400, "400", "No push token");
        }
        if (!state().pushTokens.contains(token)) {
            state().pushTokens.add(token);
        }
        return new MockResponse().setResponseCode(200);
    }
}
