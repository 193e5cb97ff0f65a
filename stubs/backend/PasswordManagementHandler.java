// Part of the backend stand-in (see BackendServer): answers PasswordManagementService, the
// forgot-password flow:
// POST /restservices/passwordmanagement/v1/passwords/reset {username, ctn}: the account's user name
// with one of its lines -> a verification code is sent (kept as the account's "reset" code) and
// {data: {}}; anything else -> 404.
// POST .../passwords/validate {temporaryPassword, username, ctn}: the code last sent -> 200; another
// -> 400 INVALID_VERIFICATION_CODE.
// POST .../passwords/forgot {ctn, password, temporaryPassword, userName}: with that code the
// account's password becomes the new one (the next sign-in takes it) and the code is used up -> 200.
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class PasswordManagementHandler extends ServiceHandler {
    static final String RESET = "/restservices/passwordmanagement/v1/passwords/reset";
    static final String VALIDATE = "/restservices/passwordmanagement/v1/passwords/validate";
    static final String FORGOT = "/restservices/passwordmanagement/v1/passwords/forgot";

    public PasswordManagementHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method)) {
            return null;
        }
        JsonObject body = jsonBody(request);
        switch (path) {
            case RESET:
                if (!accountUser(string(body, "username"), string(body, "ctn"))) {
                    return microServiceError(404, "USER_NOT_FOUND", "No account has that user name and number");
                }
                state().issueCode("reset");
                return ok(envelope(new JsonObject()));
            case VALIDATE:
                if (!accountUser(string(body, "username"), string(body, "ctn"))
                        || !state().codeMatches("reset", string(body, "temporaryPassword"))) {
                    return microServiceError(400, "INVALID_VERIFICATION_CODE", "The verification code is not valid");
                }
                return ok(envelope(new JsonObject()));
            case FORGOT:
                String password = string(body, "password");
                if (!accountUser(string(body, "userName"), string(body, "ctn"))
                        || !state().codeMatches("reset", string(body, "temporaryPassword"))) {
                    return microServiceError(400, "INVALID_VERIFICATION_CODE", "The verification code is not valid");
                }
                if (password == null || password.isEmpty()) {
                    return microServiceError(400, "INCORRECT_NEW_PASSWORD", "The new password is not valid");
                }
                state().password = password;
                state().issueCode("reset");
                return new MockResponse().setResponseCode(200);
            default:
                return null;
        }
    }

    /** The account's user name (any case) together with one of its lines. */
    private boolean accountUser(String username, String ctn) {
        if (username == null || !username.equalsIgnoreCase(state().username)) {
            return false;
        }
        for (AccountState.Line line : state().lines) {
            if (line.ctn.equals(ctn)) {
                return true;
            }
        }
        return false;
    }
}
