// Part of the backend stand-in (see BackendServer): stands in for Firebase Remote Config's fetch
// call, POST /v1/projects/{project}/namespaces/{namespace}:fetch (body: appId, appInstanceId, ...)
// -> {"entries": {key: value}, "state": "UPDATE"} with the values held in
// BackendServer.remoteConfig() ("NO_TEMPLATE" and no entries while none are set). Flipping a
// value there is what changing the console does: the app sees it at its next fetch.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class RemoteConfigHandler extends ServiceHandler {
    static final String FETCH = "/v1/projects/{project}/namespaces/{namespace}";

    public RemoteConfigHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !path.endsWith(":fetch")) {
            return null;
        }
        if (match(FETCH, path.substring(0, path.length() - ":fetch".length())) == null) {
            return null;
        }
        JsonObject entries = new JsonObject();
        for (Map.Entry<String, String> entry : backend.remoteConfig().entrySet()) {
            entries.addProperty(entry.getKey(), entry.getValue());
        }
        JsonObject body = new JsonObject();
        if (entries.size() > 0) {
            body.add("entries", entries);
            body.addProperty("state", "UPDATE");
        } else {
            body.addProperty("state", "NO_TEMPLATE");
        }
        return ok(body);
    }
}
