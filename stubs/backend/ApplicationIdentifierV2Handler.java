// Part of the backend stand-in (see BackendServer): answers ApplicationIdentifierV2Service:
// POST /restservices/applicationidentifier/v1/experiences/events [ExperienceEventRequest...]
// -> [{traceId}] one per event (the event's own traceId, or a new one). Each event is kept in
// AccountState.experienceEvents as "journey/eventName".
package backend;

import com.cyvivik.acctmgt.data.network.applicationidentifier.model.ExperienceEventResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class ApplicationIdentifierV2Handler extends ServiceHandler {
    static final String EXPERIENCE_EVENTS = "/restservices/applicationidentifier/v1/experiences/events";

    public ApplicationIdentifierV2Handler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !path.equals(EXPERIENCE_EVENTS)) {
            return null;
        }
        JsonArray events;
        try {
            JsonElement parsed = JsonParser.parseString(bodyText(request));
            events = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return microServiceError(400, "400", "The events are not a JSON list");
        }
        List<ExperienceEventResponse> traces = new ArrayList<>();
        for (JsonElement element : events) {
            if (!element.isJsonObject()) {
                continue;
            }
            String traceId = string(element.getAsJsonObject(), "traceId");
            state().experienceEvents.add(string(element.getAsJsonObject(), "journey") + "/"
                    + string(element.getAsJsonObject(), "eventName"));
            traces.add(new ExperienceEventResponse(traceId != null ? traceId : "trace-" + UUID.randomUUID()));
        }
        return ok(traces);
    }
}
