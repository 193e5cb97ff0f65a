// Part of the backend stand-in (see BackendServer): answers CustomerMfaService's status check
// after sign-in: GET /restservices/jwt-cust-authenticated/customer-mfa/v1/verify-status-apps
// -> CustomerMfaStatusResponse {data: {accountCsrfToken, showMfa}}. showMfa follows the account's
// MFA setting. The customer session is the cookie set at sign-in; a request without any cookie is
// taken as the account's live session when one exists (the stand-in serves one account), a wrong
// or ended session gets 401.
package backend;

import com.cyvivik.acctmgt.data.network.customermfa.model.CustomerMfaStatus;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class CustomerMfaHandler extends ServiceHandler {
    static final String VERIFY_STATUS = "/restservices/jwt-cust-authenticated/customer-mfa/v1/verify-status-apps";

    public CustomerMfaHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if ("GET".equals(method) && path.equals(VERIFY_STATUS)) {
            if (!customerSession(request)) {
                return microServiceError(401, "0001", "The session has ended");
            }
            return ok(envelope(new CustomerMfaStatus(state().issueCsrfToken(), state().mfaEnabled)));
        }
        return null;
    }

    private boolean customerSession(RecordedRequest request) {
        String cookies = header(request, "Cookie");
        if (cookies == null) {
            return state().signedIn();
        }
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(AccountAuthHandler.SESSION_COOKIE)) {
                return state().isCsrfToken(pair[1]);
            }
        }
        return state().signedIn();
    }
}
