// Part of the backend stand-in (see BackendServer): answers ApplicationIdentifierService:
// POST /restservices/applicationidentifier/v1/identifiers {name, version, uniqueId, deviceInfo,
// externalApplicationIds, applicationEvents} -> IdentifierResponse {success, data: {uniqueId}}.
// The device keeps the id it sent (a new one is given when it sent none); the reported events are
// kept in AccountState.applicationEvents.
package backend;

import com.cyvivik.acctmgt.data.network.applicationidentifier.model.ApplicationIdentifierData;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.IdentifierResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class ApplicationIdentifierHandler extends ServiceHandler {
    static final String IDENTIFIERS = "/restservices/applicationidentifier/v1/identifiers";

    public ApplicationIdentifierHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !path.equals(IDENTIFIERS)) {
            return null;
        }
        JsonObject body = jsonBody(request);
        String uniqueId = string(body, "uniqueId");
        synchronized (state()) {
            if (uniqueId == null || uniqueId.isEmpty()) {
                uniqueId = state().deviceUniqueId != null ? state().deviceUniqueId : "device-" + UUID.randomUUID();
            }
            state().deviceUniqueId = uniqueId;
        }
        JsonElement events = body.get("applicationEvents");
        if (events != null && events.isJsonObject()) {
            Map<String, String> event = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : events.getAsJsonObject().entrySet()) {
                event.put(entry.getKey(), entry.getValue().isJsonNull() ? null : entry.getValue().getAsString());
            }
            state().applicationEvents.add(event);
        }
        return ok(new IdentifierResponse(true, new ApplicationIdentifierData(uniqueId)));
    }
}
