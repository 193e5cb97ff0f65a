// Part of the backend stand-in (see BackendServer): answers CustomerMfaService's status check
// after sign-in: GET /restservices/jwt-cust-authenticated/customer-mfa/v1/verify-status-apps
// -> CustomerMfaStatusResponse {data: {accountCsrfToken, showMfa}}. showMfa follows the account's
// MFA setting. The customer session is the cookie set at sign-in; a request without any cookie is
// taken as the account's live session when one exists (the stand-in serves one account), a wrong
// or ended session gets 401.
// The one-time code: POST .../send-code and .../resend-code {hashedCtn, mfaFlowId, application}
// (header cust-auth-csrf-token) send a new code to the account's line with that hash (kept as the
// account's "mfa" code) -> {data: true}; POST .../verify-code-apps {hashedCtn, mfaFlowId, passcode,
// rememberMe, deviceInfo} -> the code last sent: {data: {accountCsrfToken}}; another code -> 400.
package backend;

import com.cyvivik.acctmgt.data.network.customermfa.model.CustomerMfaStatus;
import com.cyvivik.acctmgt.data.network.customermfa.model.MfaPasscodeVerification;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class CustomerMfaHandler extends ServiceHandler {
    static final String SEND_CODE = "/restservices/jwt-cust-authenticated/customer-mfa/v1/send-code";
    static final String RESEND_CODE = "/restservices/jwt-cust-authenticated/customer-mfa/v1/resend-code";
    static final String VERIFY_CODE = "/restservices/jwt-cust-authenticated/customer-mfa/v1/verify-code-apps";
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
        if (!"POST".equals(method)) {
            return null;
        }
        switch (path) {
            case SEND_CODE:
            case RESEND_CODE:
                if (!state().isCsrfToken(header(request, "cust-auth-csrf-token"))) {
                    return microServiceError(401, "0001", "The session has ended");
                }
                if (line(jsonBody(request)) == null) {
                    return microServiceError(400, "MFA_INVALID_CTN", "No line of the account has that number");
                }
                state().issueCode("mfa");
                return ok(envelope(true));
            case VERIFY_CODE:
                if (!state().isCsrfToken(header(request, "cust-auth-csrf-token"))) {
                    return microServiceError(401, "0001", "The session has ended");
                }
                JsonObject body = jsonBody(request);
                if (line(body) == null || !state().codeMatches("mfa", string(body, "passcode"))) {
                    return microServiceError(400, "MFA_INVALID_PASSCODE", "The code is not valid");
                }
                return ok(envelope(new MfaPasscodeVerification(state().issueCsrfToken())));
            default:
                return null;
        }
    }

    /** The account's line whose number hashes to the request's hashedCtn. */
    private AccountState.Line line(JsonObject body) {
        String hashed = string(body, "hashedCtn");
        for (AccountState.Line line : state().lines) {
            if (String.valueOf(line.ctn.hashCode()).equals(hashed)) {
                return line;
            }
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
