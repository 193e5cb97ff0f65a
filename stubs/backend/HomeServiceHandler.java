// Part of the backend stand-in (see BackendServer): shared by the services Home calls. They all
// take the session's CSRF token (header "account-csrf-token", issued by the account auth service)
// and refuse a call without a live one.
package backend;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

abstract class HomeServiceHandler extends ServiceHandler {
    protected HomeServiceHandler(BackendServer backend) {
        super(backend);
    }

    /** The 401 answer when the request carries no live session token, else null. */
    protected MockResponse refuseWithoutSession(RecordedRequest request) {
        String token = header(request, "account-csrf-token");
        if (token == null) {
            token = header(request, "x-csrf-token");
        }
        if (state().isCsrfToken(token) || state().isAccessToken(token)) {
            return null;
        }
        return microServiceError(401, "401", "Session expired");
    }
}
