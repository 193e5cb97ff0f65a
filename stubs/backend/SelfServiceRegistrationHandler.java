// Part of the backend stand-in (see BackendServer): answers SelfServiceRegistrationService, the
// online-account registration:
// POST /restservices/selfserviceregistration/v2/accounts/passcodes {ctn}: a line of the account that
// has no online account yet -> a passcode is texted to it (kept as the account's "registration"
// code), 200; a line of a registered account -> 409; another number -> 404.
// POST .../v1/accounts/passcodes/validate {ctn, passcode}: the passcode last sent -> 200; another
// -> 400 INVALID_PASSCODE.
// POST .../v2/accounts/register {ctn, password, passcode}: with that passcode the online account is
// made with the password (sign-in then takes the line's number and that password) -> {data: true}.
// POST .../v1/accounts/register {ctn, userName, passcode, password} (the quick-registration link's
// user name and temporary passcode, which the store gave out: the account's "quickRegistration"
// code): that passcode for a line of an account with no online account -> the online account is
// made with that user name and password -> {data: true}; another passcode -> 400 INVALID_PASSCODE.
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class SelfServiceRegistrationHandler extends ServiceHandler {
    static final String PASSCODES = "/restservices/selfserviceregistration/v2/accounts/passcodes";
    static final String VALIDATE = "/restservices/selfserviceregistration/v1/accounts/passcodes/validate";
    static final String REGISTER = "/restservices/selfserviceregistration/v2/accounts/register";
    static final String REGISTER_V1 = "/restservices/selfserviceregistration/v1/accounts/register";

    public SelfServiceRegistrationHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method)) {
            return null;
        }
        JsonObject body = jsonBody(request);
        switch (path) {
            case PASSCODES:
                if (!accountLine(string(body, "ctn"))) {
                    return microServiceError(404, "CTN_NOT_FOUND", "No account has that number");
                }
                if (state().onlineAccountRegistered) {
                    return microServiceError(409, "ACCOUNT_EXISTS", "The number already has an online account");
                }
                state().issueCode("registration");
                return new MockResponse().setResponseCode(200);
            case VALIDATE:
                if (!accountLine(string(body, "ctn"))
                        || !state().codeMatches("registration", string(body, "passcode"))) {
                    return microServiceError(400, "INVALID_PASSCODE", "The passcode is not valid");
                }
                return new MockResponse().setResponseCode(200);
            case REGISTER:
                String password = string(body, "password");
                if (!accountLine(string(body, "ctn")) || state().onlineAccountRegistered
                        || !state().codeMatches("registration", string(body, "passcode"))) {
                    return microServiceError(400, "INVALID_PASSCODE", "The passcode is not valid");
                }
                if (password == null || password.isEmpty()) {
                    return microServiceError(400, "INVALID_PASSWORD", "The password is not valid");
                }
                state().password = password;
                state().onlineAccountRegistered = true;
                return ok(envelope(true));
            case REGISTER_V1:
                if (!accountLine(string(body, "ctn")) || state().onlineAccountRegistered
                        || !state().codeMatches("quickRegistration", string(body, "passcode"))) {
                    return microServiceError(400, "INVALID_PASSCODE", "The passcode is not valid");
                }
                if (string(body, "password") == null || string(body, "password").isEmpty()
                        || string(body, "userName") == null || string(body, "userName").isEmpty()) {
                    return microServiceError(400, "INVALID_PASSWORD", "The password is not valid");
                }
                state().username = string(body, "userName");
                state().password = string(body, "password");
                state().onlineAccountRegistered = true;
                return ok(envelope(true));
            default:
                return null;
        }
    }

    private boolean accountLine(String ctn) {
        for (AccountState.Line line : state().lines) {
            if (line.ctn.equals(ctn)) {
                return true;
            }
        }
        return false;
    }
}
