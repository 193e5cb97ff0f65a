// Part of the backend stand-in (see BackendServer): the shop token service and the add-a-line
// advisory. The shop token is a session token of the account; the advisory allows another line
// while the account holds fewer than MAX_LINES.
//   POST /restservices/jwt-myaccount/shoptoken/v1/tokens                       -> {shopCsrfToken, shopJwt}
//   POST /restservices/jwt-shop/dfflowadvisory/v1/order-flow/advisories/add-lines (x-csrf-token) -> allowed, lines
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class DfFlowAdvisoryHandler extends HomeServiceHandler {
    static final String SHOP_TOKEN = "/restservices/jwt-myaccount/shoptoken/v1/tokens";
    static final String ADD_LINES = "/restservices/jwt-shop/dfflowadvisory/v1/order-flow/advisories/add-lines";
    static final int MAX_LINES = 5;

    public DfFlowAdvisoryHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !(path.equals(SHOP_TOKEN) || path.equals(ADD_LINES))) {
            return null;
        }
        MockResponse refused = refuseWithoutSession(request);
        if (refused != null) {
            return refused;
        }
        if (path.equals(SHOP_TOKEN)) {
            JsonObject token = new JsonObject();
            token.addProperty("shopCsrfToken", state().issueCsrfToken());
            token.addProperty("shopJwt", state().issueCsrfToken());
            return ok(token);
        }
        JsonObject advisory = new JsonObject();
        JsonArray ctns = new JsonArray();
        AccountState state = state();
        synchronized (state) {
            for (AccountState.Line line : state.lines) {
                ctns.add(line.ctn);
            }
            advisory.addProperty("allowed", state.lines.size() < MAX_LINES);
            advisory.addProperty("numberOfLines", state.lines.size());
        }
        advisory.add("ctns", ctns);
        advisory.add("pendingActivity", new JsonArray());
        return ok(envelope(advisory));
    }
}
