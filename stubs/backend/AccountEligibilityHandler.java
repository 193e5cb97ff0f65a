// Part of the backend stand-in (see BackendServer): UsageService's account eligibility: what the
// account and each line may do now. An active account may do everything, so nothing is listed as
// ineligible; a suspended one may not change plans or features.
//   GET /restservices/jwt-myaccount/billingaccountmanagement/v1/actions/eligibility
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AccountEligibilityHandler extends HomeServiceHandler {
    static final String ELIGIBILITY = "/restservices/jwt-myaccount/billingaccountmanagement/v1/actions/eligibility";

    public AccountEligibilityHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method) || !path.equals(ELIGIBILITY)) {
            return null;
        }
        MockResponse refused = refuseWithoutSession(request);
        if (refused != null) {
            return refused;
        }
        AccountState state = state();
        JsonObject data = new JsonObject();
        synchronized (state) {
            JsonObject ineligible = new JsonObject();
            if (state.accountStatus.contains("uspended")) {
                ineligible.addProperty("CHANGEPLAN", "Account suspended");
                ineligible.addProperty("ADDFEATURES", "Account suspended");
            }
            JsonArray lines = new JsonArray();
            for (AccountState.Line line : state.lines) {
                JsonObject entry = new JsonObject();
                entry.addProperty("ctn", line.ctn);
                entry.add("inEligibleActivities", ineligible.deepCopy());
                lines.add(entry);
            }
            data.addProperty("accountStatus", state.accountStatus);
            data.add("lines", lines);
            data.add("inEligibleActivities", ineligible);
        }
        return ok(envelope(data));
    }
}
