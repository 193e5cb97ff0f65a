// Part of the backend stand-in (see BackendServer): answers AppAccountSecurityService from the
// account state (header account-csrf-token on each):
//   GET  /restservices/jwt-myaccount/appaccountsecurity/v1/locks/status -> data {simSwapLockStatus}
//   POST .../v1/simswap/lock {ctn} locks SIM swap for the account
//   POST .../v1/simswap/passcode {ctn} sends a new six-digit passcode to the line (kept in the state)
//   PUT  .../v1/simswap/lock {ctn, passcode} unlocks when the passcode is the one last sent;
//        a wrong or missing passcode is refused (400) and the lock stays.
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AppAccountSecurityHandler extends ServiceHandler {
    static final String STATUS = "/restservices/jwt-myaccount/appaccountsecurity/v1/locks/status";
    static final String LOCK = "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/lock";
    static final String PASSCODE = "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/passcode";

    public AppAccountSecurityHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        boolean status = "GET".equals(method) && path.equals(STATUS);
        boolean lock = "POST".equals(method) && path.equals(LOCK);
        boolean unlock = "PUT".equals(method) && path.equals(LOCK);
        boolean passcode = "POST".equals(method) && path.equals(PASSCODE);
        if (!status && !lock && !unlock && !passcode) {
            return null;
        }
        AccountState state = state();
        if (!state.isCsrfToken(header(request, "account-csrf-token"))) {
            return microServiceError(401, "0001", "The session has ended");
        }
        synchronized (state) {
            if (status) {
                JsonObject data = new JsonObject();
                data.addProperty("simSwapLockStatus", state.simSwapLocked);
                return ok(envelope(data));
            }
            JsonObject body = jsonBody(request);
            if (state.lineOptions(string(body, "ctn")) == null) {
                return microServiceError(400, "ASEC-400-001", "The number is not on this account");
            }
            if (lock) {
                state.simSwapLocked = true;
                state.simSwapPasscode = null;
            } else if (passcode) {
                if (!state.simSwapLocked) {
                    return microServiceError(400, "ASEC-400-002", "SIM swap is not locked");
                }
                state.sendSimSwapPasscode();
            } else {
                String given = string(body, "passcode");
                if (state.simSwapPasscode == null || !state.simSwapPasscode.equals(given)) {
                    return microServiceError(400, "ASEC-400-003", "The verification code is not valid");
                }
                state.simSwapLocked = false;
                state.simSwapPasscode = null;
            }
            return ok(envelope(new JsonObject()));
        }
    }
}
