// Part of the backend stand-in (see BackendServer): answers AutoPayManagementService's status
// call from the account's AutoPay setting.
//   GET /restservices/jwt-myaccount/autopay/v2/accounts/enrollments/status -> autoPayExists, the card
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AutoPayStatusHandler extends HomeServiceHandler {
    static final String STATUS = "/restservices/jwt-myaccount/autopay/v2/accounts/enrollments/status";

    public AutoPayStatusHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method) || !path.equals(STATUS)) {
            return null;
        }
        MockResponse refused = refuseWithoutSession(request);
        if (refused != null) {
            return refused;
        }
        AccountState state = state();
        JsonObject data = new JsonObject();
        synchronized (state) {
            data.addProperty("autoPayExists", state.autoPayEnabled);
            if (state.autoPayEnabled && state.autoPayCardLast4 != null) {
                data.addProperty("maskedCardNumber", "************" + state.autoPayCardLast4);
                data.addProperty("cardHolderName", state.firstName + " " + state.lastName);
            }
        }
        return ok(envelope(data));
    }
}
