/* Stand-in for the small HTTP request library that the sign-in SDK and the app share (R8 kept it under several names: network.*, http.*, httpcore.*, protocol.*); written from its callers. */
package network;

import com.dalvarel.YesHttp.core.YesHttpError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP call. Subclasses fill headers, parameters and body through the hooks; run() sends it on
 * the calling thread. A request with a ResponseHandler gets the raw connection and status code and
 * reads the answer itself; otherwise a 2xx body goes to the success listener (responseMe), a
 * 4xx/5xx answer or a failed connection to the error listener.
 */
public abstract class BaseRequest implements Runnable {
    public final HttpMethod method;
    public final String url;
    public final Object listener;
    public final Object errorListener;
    public final Logger2 logger;
    public final short retries;

    public BaseRequest(HttpMethod method, String url, Object listener, Object errorListener, Logger2 logger, short retries) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
        this.logger = logger;
        this.retries = retries;
    }

    /** Without a method the request is a POST when it has a body and a GET otherwise. */
    public BaseRequest(String url, Object listener, Object errorListener, Logger2 logger, short retries) {
        this(null, url, listener, errorListener, logger, retries);
    }

    public BaseRequest(String url, Object listener, Object errorListener, Logger2 logger) {
        this(null, url, listener, errorListener, logger, (short) 1);
    }

    public ResponseHandler getResponseHandler() {
        return null;
    }

    public void addHeaders(HashMap headers) {
    }

    public void addParams(HashMap params) {
    }

    public void addAuthorizeParams(HashMap params) {
    }

    public void handleResponseHeaders(Map headers) {
    }

    public void onResponse(Map headers) {
    }

    public String getBody() {
        return null;
    }

    /** Second name of the header hook; both are asked. */
    public void buildHeaders(HashMap headers) {
    }

    /** Second name of the body hook; asked when getBody gives none. */
    public String buildBody() {
        return null;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            HashMap params = new HashMap();
            addParams(params);
            addAuthorizeParams(params);
            String body = getBody();
            if (body == null) {
                body = buildBody();
            }
            HttpMethod m = method != null ? method : (body != null ? HttpMethod.POST : HttpMethod.GET);
            String query = encode(params);
            String target = url;
            boolean paramsInUrl = m == HttpMethod.GET || m == HttpMethod.DELETE || body != null;
            if (paramsInUrl && !query.isEmpty()) {
                target = url + (url.contains("?") ? "&" : "?") + query;
            }
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod(m.name());
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (getResponseHandler() != null) {
                // A request with its own handler reads a redirect itself (its Location header).
                connection.setInstanceFollowRedirects(false);
            }
            HashMap headers = new HashMap();
            addHeaders(headers);
            buildHeaders(headers);
            for (Object key : headers.keySet()) {
                Object value = headers.get(key);
                if (key != null && value != null) {
                    connection.setRequestProperty(key.toString(), value.toString());
                }
            }
            if (errorListener instanceof ConnectionConfigurer) {
                ((ConnectionConfigurer) errorListener).setJsonContentType(connection);
            }
            byte[] out = null;
            if (body != null) {
                out = body.getBytes(StandardCharsets.UTF_8);
                if (connection.getRequestProperty("Content-Type") == null) {
                    connection.setRequestProperty("Content-Type", "application/json");
                }
            } else if (!paramsInUrl && !query.isEmpty()) {
                out = query.getBytes(StandardCharsets.UTF_8);
                if (connection.getRequestProperty("Content-Type") == null) {
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                }
            }
            if (out != null) {
                connection.setDoOutput(true);
                OutputStream os = connection.getOutputStream();
                os.write(out);
                os.close();
            }
            int code = connection.getResponseCode();
            Map<String, List<String>> responseHeaders = connection.getHeaderFields();
            handleResponseHeaders(responseHeaders);
            ResponseHandler handler = getResponseHandler();
            if (handler != null) {
                // A request with its own handler reads the answer itself (status code, Location
                // header of a redirect, body); the listeners below are the default handling.
                handler.onResponseCode(connection, code);
                return;
            }
            if (code >= 300 && code < 400) {
                return;
            }
            boolean ok = code >= 200 && code < 300;
            String text = read(ok ? connection.getInputStream() : connection.getErrorStream());
            if (logger != null) {
                logger.d("response " + code + " from " + url);
            }
            if (ok) {
                onResponse(responseHeaders);
                if (listener instanceof ResponseListener2) {
                    ((ResponseListener2) listener).responseMe(text);
                }
            } else {
                fail(new YesHttpError(text != null && !text.isEmpty() ? text : "HTTP " + code));
            }
        } catch (IOException e) {
            if (logger != null) {
                logger.e("request to " + url + " failed: " + e.getMessage());
            }
            fail(new YesHttpError(String.valueOf(e.getMessage()), e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(YesHttpError error) {
        if (errorListener instanceof ErrorListener) {
            ((ErrorListener) errorListener).onErrorResponse(error);
        } else if (errorListener instanceof HttpErrorListener) {
            ((HttpErrorListener) errorListener).onError(error);
        }
    }

    private static String encode(Map params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Object key : params.keySet()) {
            Object value = params.get(key);
            if (key == null || value == null) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(key.toString(), "UTF-8")).append('=').append(URLEncoder.encode(value.toString(), "UTF-8"));
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
