package media.source;

import android.text.TextUtils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.att.halox.common.X509CertUtils.WebResponseCallBack;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.jallefen.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.CertEapErrorResponseBean;
import com.att.halox.common.beans.CertOAuthInfoBean;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.core.WebViewResponseListener;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.CertOAuthLoginTask;
import com.att.halox.common.utils.JalleFenPluginRouter;
import com.att.halox.common.utils.MultiModeTaskHandler;
import com.att.halox.common.utils.MyError;
import com.att.jallefen.common.utils.EnvSelector;
import com.dalvarel.YesHttp.core.YesHttpError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.util.taskqueue.Task;
import network.BaseRequest;
import network.ErrorListener;
import network.HttpMethod;
import network.ResponseListener2;

import com.google.android.gms.internal.mlkit_vision_barcode.BackgroundTaskRunner;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * The sign-in SDK's request worker and a small in-memory data source, merged into one class (written
 * from the callers); kind picks the role:
 * 0: a MediaDataSource (sensor/PluginHost): keeps the bytes written, the headers and the URI;
 * 2: the SDK's request worker: submit, enqueue and execute run a request (a network.BaseRequest, any
 *    other Runnable, or an app.util.taskqueue.Task) off the calling thread, on the SDK's worker thread;
 * 11: runPlugin task (JalleFenCommonPlatform): invokes the plugin through the plugin router;
 * 12: loadAccessTokenByCode task: posts the authorization code to the token endpoint and reports the
 *     tokens (read into an AuthsvcResponse) or the failure to the AccessTokenResponse through a
 *     MultiModeTaskHandler (mode 7) that attaches the response headers;
 * 13: loadAccessTokenByCodeCertOAuth task: runs the certificate sign-in (CertOAuthLoginTask) and
 *     hands its answer to the WebViewResponseListener.
 */
public final class TaskExecutor implements MediaDataSource, Task {
    public final int kind;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public HashMap headers;
    public Uri uri;

    /** The task's arguments (kinds 11 to 13), in the order of the constructor. */
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    public TaskExecutor(Context context, String pluginID, String event, Object eventData, int kind, boolean flag) {
        this(kind, context, pluginID, event, eventData);
    }

    public TaskExecutor(ClientAppInforBean appInfor, AccessTokenResponse listener, String code, Map extraHeaders, int kind, boolean flag) {
        this(kind, appInfor, listener, code, extraHeaders);
    }

    public TaskExecutor(CertOAuthInfoBean certOAuthInfo, Activity activity, String tokenUrl, WebViewResponseListener listener, int kind, boolean flag) {
        this(kind, certOAuthInfo, activity, tokenUrl, listener);
    }

    private TaskExecutor(int kind, Object a, Object b, Object c, Object d) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void execute2() {
        switch (kind) {
            case 11: {
                Context context = (Context) a;
                ((JalleFenPluginRouter) JalleFenPluginRouter.getInstance(context)).invokePlugin(context, (String) b, (String) c, d);
                return;
            }
            case 12: {
                final ClientAppInforBean appInfor = (ClientAppInforBean) a;
                final String code = (String) c;
                final Map extraHeaders = (Map) d;
                final HashMap responseHeaders = new HashMap();
                // mode 7: target the response headers, state the caller's listener
                final MultiModeTaskHandler callback = new MultiModeTaskHandler(7, responseHeaders, b);
                // The token URL the caller set on the bean; an empty one falls back to the default
                // endpoint, as for the other requests.
                String url = appInfor.getRequestUrl();
                if (TextUtils.isEmpty(url)) {
                    url = EnvSelector.endPoint.Endpoint4RequestToken();
                }
                submit(new BaseRequest(HttpMethod.POST, url, new ResponseListener2() {
                    @Override
                    public void responseMe(String response) {
                        AuthsvcResponse tokens = new AuthsvcResponse();
                        try {
                            JSONObject json = new JSONObject(response);
                            tokens.setAccess_token(json.optString("access_token", null));
                            tokens.setRefresh_token(json.optString("refresh_token", null));
                            tokens.setId_token(json.optString("id_token", null));
                            tokens.setToken_type(json.optString("token_type", null));
                            tokens.setExpires_in(json.optLong("expires_in"));
                            tokens.setScope(json.optString("scope", null));
                            tokens.setCode(code);
                        } catch (JSONException e) {
                            callback.OnFailed(new MyError(null, "invalid token response: " + e.getMessage(), responseHeaders));
                            return;
                        }
                        callback.onSuccess(tokens);
                    }
                }, new ErrorListener() {
                    @Override
                    public void onErrorResponse(YesHttpError error) {
                        JalleFenCommonCore.yeslog.e("error in loadAccessTokenByCode: " + error.getMessage());
                        callback.OnFailed(new MyError(null, error.getMessage(), responseHeaders));
                    }
                }, JalleFenCommonCore.yeslog, (short) 2) {
                    @Override
                    public void addHeaders(HashMap headers) {
                        if (extraHeaders != null) {
                            headers.putAll(extraHeaders);
                        }
                    }

                    @Override
                    public void addParams(HashMap params) {
                        params.put("grant_type", "authorization_code");
                        params.put("code", code);
                        params.put("client_id", appInfor.getClient_id());
                        params.put("redirect_uri", appInfor.getRedirect_uri());
                        if (appInfor.getClient_secret() != null && !appInfor.getClient_secret().isEmpty()) {
                            params.put("client_secret", appInfor.getClient_secret());
                        }
                    }

                    @Override
                    public void handleResponseHeaders(Map headers) {
                        if (headers == null) {
                            return;
                        }
                        for (Object key : headers.keySet()) {
                            Object values = headers.get(key);
                            if (key != null && values instanceof java.util.List && !((java.util.List) values).isEmpty()) {
                                responseHeaders.put(key, ((java.util.List) values).get(0));
                            }
                        }
                    }
                });
                return;
            }
            case 13: {
                final WebViewResponseListener listener = (WebViewResponseListener) d;
                BackgroundTaskRunner.execute(new CertOAuthLoginTask((String) c, (CertOAuthInfoBean) a, (Activity) b, new WebResponseCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        listener.onSuccess(String.valueOf(response));
                    }

                    @Override
                    public void onFailure(CertEapErrorResponseBean error) {
                        listener.onFailure(String.valueOf(error));
                    }
                }, null));
                return;
            }
            default:
                throw new IllegalStateException("not a task kind: " + kind);
        }
    }

    public void submit(Object request) {
        BackgroundTaskRunner.execute(request);
    }

    public void enqueue(Object request) {
        BackgroundTaskRunner.execute(request);
    }

    public void execute(Object request) {
        BackgroundTaskRunner.execute(request);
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
