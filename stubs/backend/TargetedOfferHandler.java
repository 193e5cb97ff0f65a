// Part of the backend stand-in (see BackendServer): answers TargetedOfferService. A line may
// upgrade its phone once it has no data limit left to worry about: here, the lines on a plan
// without a data limit are offered the upgrade.
//   GET /restservices/jwt-myaccount/targetedoffers/v1/bans/upgrade/eligible-ctns -> [{ctn, offerCode}]
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class TargetedOfferHandler extends HomeServiceHandler {
    static final String ELIGIBLE = "/restservices/jwt-myaccount/targetedoffers/v1/bans/upgrade/eligible-ctns";

    public TargetedOfferHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method) || !path.equals(ELIGIBLE)) {
            return null;
        }
        MockResponse refused = refuseWithoutSession(request);
        if (refused != null) {
            return refused;
        }
        JsonArray lines = new JsonArray();
        AccountState state = state();
        synchronized (state) {
            for (AccountState.Line line : state.lines) {
                if (line.dataLimitGb <= 0) {
                    JsonObject offer = new JsonObject();
                    offer.addProperty("ctn", line.ctn);
                    offer.addProperty("offerCode", "UPGRADE");
                    lines.add(offer);
                }
            }
        }
        return ok(envelope(lines));
    }
}
