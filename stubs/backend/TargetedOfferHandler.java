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
        answerAfterTheAccountSummary();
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

    /**
     * The offers service is the slower one: its answer comes after the account summary's (the
     * app builds Home from the offers' answer and reads the account details the summary stored).
     * Waits until the summary has been answered once, at most two seconds.
     */
    private void answerAfterTheAccountSummary() {
        long end = System.currentTimeMillis() + 2000;
        try {
            while (!backend.wasServed("GET", AppAccountSummaryHandler.ACCOUNT_SUMMARY)) {
                if (System.currentTimeMillis() > end) {
                    return;
                }
                Thread.sleep(20);
            }
            Thread.sleep(200); // the summary's answer reaches the app first
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
