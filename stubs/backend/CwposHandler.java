// Part of the backend stand-in (see BackendServer): answers CwposService's customer details of the
// signed-in account (GET /restservices/jwt-myaccount/cwpos/v1/customerDetails/ban).
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class CwposHandler extends ServiceHandler {
    static final String CUSTOMER_DETAILS = "/restservices/jwt-myaccount/cwpos/v1/customerDetails/ban";

    public CwposHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method) || !path.equals(CUSTOMER_DETAILS)) {
            return null;
        }
        if (!state().isCsrfToken(header(request, "account-csrf-token"))) {
            return microServiceError(401, "401", "Session expired");
        }
        AccountState state = state();
        synchronized (state) {
            JsonObject name = new JsonObject();
            name.addProperty("firstName", state.firstName);
            name.addProperty("lastName", state.lastName);
            JsonObject details = new JsonObject();
            details.addProperty("customerId", state.accountNumber);
            details.add("customerName", name);
            return ok(details);
        }
    }
}
