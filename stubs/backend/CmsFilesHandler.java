// Part of the backend stand-in (see BackendServer): answers the CMS content calls of CmsService
// whose content lives in data files under stubs/cms (support home, topics, categories, articles,
// videos, modals, legal texts, support links), and the help-article search (Yext answers API).
// A GET of /cloudassets/cms/<path> is answered from stubs/cms/<path>.json. Calls that return a map
// keyed by what was asked get the file's content under that key: modals and legal texts by the
// last path segment, the support links by the x-path header. The search matches the words asked
// for against the titles and descriptions in the support metadata file and answers the matching
// articles; no match gives an empty result list.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class CmsFilesHandler extends ServiceHandler {
    static final String CMS = "/cloudassets/cms/";
    static final String SEARCH = "/accounts/me/answers/vertical/query";
    static final String METADATA = "cricket/url-and-metadata/support";
    static final String SITE = "https://www.carrier.example";

    private final Path root;

    public CmsFilesHandler(BackendServer backend) {
        super(backend);
        root = Paths.get(System.getProperty("backend.cms.dir", "stubs/cms"));
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method)) {
            return null;
        }
        if (path.equals(SEARCH)) {
            return search(query(request, "input"));
        }
        if (!path.startsWith(CMS) || path.contains("..")) {
            return null;
        }
        String name = path.substring(CMS.length());
        JsonElement content = read(name);
        if (content == null) {
            return null;
        }
        String key = null;
        if (name.startsWith("dalviZo/modals/") || name.startsWith("legal/content/")) {
            key = name.substring(name.lastIndexOf('/') + 1);
        } else if (name.equals("dalviZo/proactiveRatings/supportLinks")) {
            key = header(request, "x-path");
        }
        if (key == null) {
            return ok(content);
        }
        JsonObject keyed = new JsonObject();
        keyed.add(key, content);
        return ok(keyed);
    }

    private JsonElement read(String name) {
        Path file = root.resolve(name + ".json");
        if (!Files.isRegularFile(file)) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    /** Articles of the support metadata whose title or description holds every word asked for. */
    private MockResponse search(String input) {
        String[] words = input == null ? new String[0] : input.toLowerCase(Locale.ROOT).trim().split("\\s+");
        JsonArray results = new JsonArray();
        JsonElement metadata = read(METADATA);
        if (metadata != null && words.length > 0 && !words[0].isEmpty()) {
            for (JsonElement page : metadata.getAsJsonArray()) {
                String title = null;
                String canonical = null;
                StringBuilder text = new StringBuilder();
                for (JsonElement entry : page.getAsJsonObject().getAsJsonArray("metadata")) {
                    String type = string(entry.getAsJsonObject(), "type");
                    String value = string(entry.getAsJsonObject(), "value");
                    if ("title".equals(type)) {
                        title = value;
                    } else if ("canonical".equals(type)) {
                        canonical = value;
                    }
                    if ("title".equals(type) || "description".equals(type)) {
                        text.append(' ').append(value.toLowerCase(Locale.ROOT));
                    }
                }
                boolean all = canonical != null;
                for (String word : words) {
                    all &= text.indexOf(word) >= 0;
                }
                if (all) {
                    JsonObject data = new JsonObject();
                    data.addProperty("id", string(page.getAsJsonObject(), "pageID"));
                    data.addProperty("name", title);
                    data.addProperty("landingPageUrl", SITE + canonical);
                    data.addProperty("type", "help_article");
                    JsonObject result = new JsonObject();
                    result.add("data", data);
                    results.add(result);
                }
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("queryId", "q-" + System.nanoTime());
        response.addProperty("resultCount", results.size());
        response.add("results", results);
        JsonObject meta = new JsonObject();
        meta.addProperty("uuid", "u-" + System.nanoTime());
        meta.add("errors", new JsonArray());
        JsonObject body = new JsonObject();
        body.add("response", response);
        body.add("meta", meta);
        return ok(body);
    }
}
