// Part of the backend stand-in (see BackendServer): the CMS content that Home loads (promotions,
// notices, general notification, alerts, refer-a-friend, add-more-data and hotspot modals, future
// dated changes, feature catalog), read from the data file stubs/backend/cms/home.json, which maps
// each CMS path to its body.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class HomeCmsHandler extends ServiceHandler {
    static final Path CONTENT = Paths.get("stubs", "backend", "cms", "home.json");

    private final JsonObject pages;

    public HomeCmsHandler(BackendServer backend) {
        super(backend);
        try {
            pages = JsonParser.parseString(new String(Files.readAllBytes(CONTENT), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("CMS content " + CONTENT.toAbsolutePath() + " cannot be read", e);
        }
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method)) {
            return null;
        }
        JsonElement page = pages.get(path);
        return page == null ? null : ok(page);
    }
}
