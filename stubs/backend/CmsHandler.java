// Part of the backend stand-in (see BackendServer): answers CmsService (the CMS content API,
// /cloudassets/cms/dalviZo/...) from CmsContent, plus the CMS media the content links to
// (/cloudassets/media/<name>.png, a small solid picture per name), and the app's UI pictures
// (/uiassets/<name>, the files in stubs/backend/uiassets: each plan's header, a solid rectangle).
package backend;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPersonalizationTutorialProperty;
import com.cyvivik.acctmgt.data.model.response.util.TutorialSlide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class CmsHandler extends ServiceHandler {
    static final String SERVER_ERRORS = "/cloudassets/cms/dalviZo/serverErrors";
    static final String PERSONALIZATION_TUTORIAL = "/cloudassets/cms/dalviZo/personalization/tutorial";
    static final String MEDIA = "/cloudassets/media/{name}";
    static final String UI_ASSET = "/uiassets/{name}";
    static final Path UI_ASSETS = Paths.get("stubs", "backend", "uiassets");

    public CmsHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method)) {
            return null;
        }
        if (path.equals(SERVER_ERRORS)) {
            return ok(content().serverErrorTable());
        }
        if (path.equals(PERSONALIZATION_TUTORIAL)) {
            return tutorial(header(request, "x-path"));
        }
        Map<String, String> media = match(MEDIA, path);
        if (media != null) {
            return png(media.get("name"));
        }
        Map<String, String> asset = match(UI_ASSET, path);
        if (asset != null) {
            return uiAsset(asset.get("name"));
        }
        return null;
    }

    /** The picture file of that name, or none (a 404) when there is no such file. */
    private static MockResponse uiAsset(String name) {
        Path file = UI_ASSETS.resolve(name);
        if (name.contains("/") || !Files.isRegularFile(file)) {
            return null;
        }
        try {
            return new MockResponse().setHeader("Content-Type", "image/png")
                    .setBody(new Buffer().write(Files.readAllBytes(file)));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    /** The tutorial named by the x-path header, under the key "tutorial". */
    private MockResponse tutorial(String name) {
        List<TutorialSlide> slides = content().tutorials.get(name);
        if (slides == null) {
            return json(404, new LinkedHashMap<>());
        }
        Map<String, CloudCmsPersonalizationTutorialProperty> body = new LinkedHashMap<>();
        body.put("tutorial", new CloudCmsPersonalizationTutorialProperty(
                "Tour".equals(name) ? content().tourTitle : name, new ArrayList<>(slides)));
        return ok(body);
    }

    /** A 32x32 picture in one colour taken from the name, so different media look different. */
    private static MockResponse png(String name) {
        int rgb = name.hashCode() & 0xffffff | 0x404040;
        int size = 32;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        while (!deflater.finished()) {
            packed.write(chunk, 0, deflater.deflate(chunk));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        pngChunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        pngChunk(out, "IDAT", packed.toByteArray());
        pngChunk(out, "IEND", new byte[0]);
        return new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(out.toByteArray()));
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
