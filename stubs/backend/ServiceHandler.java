// Part of the backend stand-in (see BackendServer): base of the per-service handlers. A handler
// answers the paths of its own service from the account state and returns null for any other.
// JSON is written with Gson from the app's own model classes where they are built, so field names
// (and @SerializedName names) match what the app reads.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public abstract class ServiceHandler {
    protected static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    protected final BackendServer backend;

    protected ServiceHandler(BackendServer backend) {
        this.backend = backend;
    }

    protected AccountState state() {
        return backend.state();
    }

    protected CmsContent content() {
        return backend.content();
    }

    /** The response for this request, or null when the path is not this service's. */
    public abstract MockResponse handle(String method, String path, RecordedRequest request);

    static String pathOf(RecordedRequest request) {
        String path = request.getPath();
        int query = path.indexOf('?');
        return query < 0 ? path : path.substring(0, query);
    }

    /**
     * Matches a path against a template with {name} segments; returns the segment values by
     * name, or null when it does not match.
     */
    protected static Map<String, String> match(String template, String path) {
        String[] want = template.split("/");
        String[] got = path.split("/");
        if (want.length != got.length) {
            return null;
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{") && want[i].endsWith("}")) {
                values.put(want[i].substring(1, want[i].length() - 1), decode(got[i]));
            } else if (!want[i].equals(got[i])) {
                return null;
            }
        }
        return values;
    }

    protected static String query(RecordedRequest request, String name) {
        return request.getRequestUrl() == null ? null : request.getRequestUrl().queryParameter(name);
    }

    protected static String header(RecordedRequest request, String name) {
        return request.getHeader(name);
    }

    protected static String bodyText(RecordedRequest request) {
        return request.getBody().clone().readUtf8();
    }

    /** Fields of a form-encoded body. */
    protected static Map<String, String> form(RecordedRequest request) {
        Map<String, String> fields = new LinkedHashMap<>();
        String body = bodyText(request);
        if (body.isEmpty()) {
            return fields;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                fields.put(decode(pair), "");
            } else {
                fields.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return fields;
    }

    /** The JSON body, or an empty object when there is none or it is not JSON. */
    protected static JsonObject jsonBody(RecordedRequest request) {
        try {
            JsonElement element = JsonParser.parseString(bodyText(request));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    protected static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    protected static MockResponse json(int code, Object body) {
        String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(text);
    }

    protected static MockResponse ok(Object body) {
        return json(200, body);
    }

    /** The microservices' envelope: notifications, success, data. */
    protected static JsonObject envelope(Object data) {
        JsonObject notifications = new JsonObject();
        notifications.add("errors", new JsonArray());
        notifications.add("warnings", new JsonArray());
        JsonObject envelope = new JsonObject();
        envelope.add("notifications", notifications);
        envelope.addProperty("success", true);
        envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return envelope;
    }

    /** A failed microservice call: HTTP status plus one notification error (code, message). */
    static MockResponse microServiceError(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject notifications = new JsonObject();
        notifications.add("errors", errors);
        notifications.add("warnings", new JsonArray());
        JsonObject envelope = new JsonObject();
        envelope.add("notifications", notifications);
        envelope.addProperty("success", false);
        return json(status, envelope).setHeader("x-att-conversationid", "stub-" + System.nanoTime());
    }
}
