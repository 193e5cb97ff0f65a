// Part of the backend stand-in (see BackendServer): answers CloudCmsService (plans, config and
// EULA content under /cloudassets/cms/dalviZo/...) from CmsContent and the account's plans.
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class CloudCmsHandler extends ServiceHandler {
    static final String EULA = "/cloudassets/cms/dalviZo/content/eula";

    public CloudCmsHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if ("GET".equals(method) && path.equals(EULA)) {
            return eula();
        }
        return null;
    }

    /** {"eula": {title, eulaContent}} (CloudCmsEulaContentProperty under the key "eula"). */
    private MockResponse eula() {
        JsonObject eula = new JsonObject();
        eula.addProperty("title", content().eulaTitle);
        eula.addProperty("eulaContent", content().eulaText);
        JsonObject body = new JsonObject();
        body.add("eula", eula);
        return ok(body);
    }
}
