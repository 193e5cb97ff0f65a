package media.source;

import android.net.Uri;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.utils.ApiResponseHandler;
import com.att.halox.common.utils.TaggedHolder;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.util.taskqueue.Task;
import network.BaseRequest;
import network.HttpMethod;

/**
 * Two roles merged into one class (written from the callers); kind picks the role:
 * 0: a MediaDataSource (sensor/PluginHost) with a map of entries: keeps the bytes written, the
 *    headers and the URI;
 * 6: the sign-in SDK's JSON web key set task (JalleFenCommonPlatform.getJsonWebKeySetProperties):
 *    on the SDK worker it sends a GET to the provider URL with the caller's extra headers; the key
 *    set goes to the listener's onSuccess (ApiResponseHandler), a failure to its onFailed
 *    (TaggedHolder).
 */
public final class FileCache implements MediaDataSource, Task {
    public final int kind;
    public HashMap entries;
    /** kind 6: the provider URL, the JwksPublicKeyResponseListener and the extra headers. */
    public final Object url;
    public final Object source;
    public final Object listener;
    public final Object extraHeaders;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public HashMap headers;
    public Uri uri;

    public FileCache(int kind) {
        this(kind, null, null, null);
    }

    public FileCache(int kind, Object url, Object listener, Object extraHeaders) {
        this.kind = kind;
        this.url = url;
        this.source = listener;
        this.listener = listener;
        this.extraHeaders = extraHeaders;
    }

    @Override
    public void execute2() {
        final FileCache task = this;
        BaseRequest request = new BaseRequest(HttpMethod.GET, (String) url, new ApiResponseHandler(this, 20),
                new TaggedHolder(this, 20), JalleFenCommonCore.yeslog, (short) 2) {
            @Override
            public void addHeaders(HashMap headers) {
                headers.put("Accept", "application/json");
                if (task.extraHeaders != null) {
                    headers.putAll((Map) task.extraHeaders);
                }
            }
        };
        new TaskExecutor(2).enqueue(request);
    }

    /** Appends the bytes and returns how many were written. */
    @Override
    public int write(byte[] bytes) {
        data.write(bytes, 0, bytes.length);
        return bytes.length;
    }

    @Override
    public byte[] getBytes() {
        return data.toByteArray();
    }

    @Override
    public void setHeaders(HashMap headers) {
        this.headers = headers;
    }

    @Override
    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
