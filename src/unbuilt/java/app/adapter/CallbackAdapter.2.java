package app.adapter;

import mac.AesCmacKey;
import mac.AesCmacParameters;
import mac.KeyVariant;
import errors.ErrorInfo;
import app.signals.ErrorConsumer;
import app.util.taskqueue.Task;
import rpc.Deadline;
import rpc.MethodType;
import rpc.Metadata2;
import rpc.Status2;
import rpc.StatusCode;
import transport.CallContext;
import transport.ClientCallListener;
import transport.ClientStream;
import transport.CloseTask;
import transport.HalfCloseTask;
import transport.Headers2;
import transport.HeadersTask;
import checks.Preconditions2;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import tracing.TraceSpan;
import tracing.Tracer;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.ApiRequest;
import com.att.halox.common.utils.MyError;
import com.att.halox.common.utils.ResponseLogger;
import com.att.halox.common.utils.TaggedHolder;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.i_2;
import com.fullstory.FS;
import com.google.android.gms.internal.gtm.W0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.J6;
import com.dorrira.MyDroidLib.orm.core.AnnotationStructureStrategy;
import com.dorrira.MyDroidLib.orm.core.InstanceBuilder;
import com.dorrira.MyDroidLib.orm.core.RowMapper;
import com.dalvarel.IProtocol.log.UniversalLogHolder;
import app.auth2.AuthCallback;
import app.auth2.AuthConfig;
import app.auth2.AuthError;
import app.auth2.AuthManager;
import app.auth2.UserSession;
import app.auth.model.AuthMethod;
import app.auth.model.UserType;
import app.auth3.ApiClient;
import app.auth3.HttpRequest;
import app.auth3.RequestCallback;
import app.auth3.RequestTask;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import imaging.MarkableStream;
import imaging.ResourceHandle;
import org.json.JSONObject;
import analytics.AppController;
import analytics.InvokeHandler;
import validation.InputValidator;
import media.source.TaskExecutor;
import mobile.operators.OperatorTable;
import memory.BytePool;
import crypto.KeyBytes;
import events.Subscriber2;
import registry.SubscriberRegistry;
import threads.ThreadChecks;

// Piece of CallbackAdapter: the first commit's cases and members that the built CallbackAdapter leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 128-128
public final class CallbackAdapter implements RowMapper, AccessTokenResponse, ClientStream, Task, ResourceHandle, InvokeHandler {
// first commit lines 148-516
    /**
     * Starts with an empty list in contextRef, and stores the length and callback that
     * createResult later requires to be non-null.
     */
    public CallbackAdapter(int expectedLength, Object callback) {
        this.contextRef = new ArrayList();
        this.primaryRef = expectedLength;
        this.secondaryRef = callback;
    }

    public static String buildUrl(String url, HashMap formParams) throws UnsupportedEncodingException {
        if (formParams.isEmpty()) {
            return url;
        }
        StringBuilder postParams = new StringBuilder();
        Iterator it = formParams.entrySet().iterator();
        // The first pair goes in without a leading "&". The map is known to be non-empty here, so
        // next() cannot fail.
        Map.Entry en = (Map.Entry) it.next();
        postParams.append((String) en.getKey()).append("=");
        String value = en.getValue() != null ? URLEncoder.encode((String) en.getValue(), "UTF-8") : "";
        postParams.append(value);
        while (it.hasNext()) {
            en = (Map.Entry) it.next();
            postParams.append("&").append((String) en.getKey()).append("=");
            String value1 = en.getValue() != null ? URLEncoder.encode((String) en.getValue(), "UTF-8") : "";
            postParams.append(value1);
        }
        String params = postParams.toString();
        if (!params.isEmpty()) {
            // A URL that already has a query gets "&" before the new pairs, unless it already ends
            // with "&".
            if (url.contains("?")) {
                url = !url.endsWith("&") ? url + "&" + params : url + params;
            } else {
                url = url + "?" + params;
            }
        }

        return url;
    }

    /**
     * Walks up the superclass chain until it reaches a public class, and returns null if there is
     * none or the method is missing. A bit value of 1 is the public modifier.
     */
    public static Method findPublicMethod(Class clazz, String methodName, Class[] parameterTypes) {
        if (clazz == null) {
            return null;
        } else {
            try {
                int mod = clazz.getModifiers();
                if ((mod & 1) == 0) {
                    // Non-public class: look the method up on the superclass instead
                    return findPublicMethod(clazz.getSuperclass(), methodName, parameterTypes);
                } else {
                    Method method = clazz.getMethod(methodName, parameterTypes);
                    int m = method.getModifiers();
                    return (m & 1) == 0 ? null : method;
                }
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
    }

    /**
     * secondaryRef is only checked for its length against the parameters' key size. contextRef
     * holds the ID requirement, which must be non-null for every variant except NO_PREFIX and null
     * for NO_PREFIX.
     */
    public AesCmacKey createKey() throws GeneralSecurityException {
        if (primaryRef != null && secondaryRef != null) {
            int keySizeBytes = ((KeyBytes) ((TaggedHolder) secondaryRef).payload).data.length;
            if (((AesCmacParameters) (Object) primaryRef).keySizeBytes != keySizeBytes) {
                throw new GeneralSecurityException("Key size mismatch");
            } else {
                KeyBytes outputPrefixKeyBytes;
                if (((AesCmacParameters) (Object) primaryRef).variant != KeyVariant.NO_PREFIX && (Integer) contextRef == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                } else if (((AesCmacParameters) (Object) primaryRef).variant == KeyVariant.NO_PREFIX && (Integer) contextRef != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                } else {
                    if (((AesCmacParameters) (Object) primaryRef).variant == KeyVariant.NO_PREFIX) {
                        outputPrefixKeyBytes = KeyBytes.copyFrom(new byte[0]);
                    } else if (((AesCmacParameters) (Object) primaryRef).variant != KeyVariant.LEGACY && ((AesCmacParameters) (Object) primaryRef).variant != KeyVariant.CRUNCHY) {
                        if (((AesCmacParameters) (Object) primaryRef).variant == KeyVariant.TINK) {
                            // The prefix is 5 bytes: a version byte followed by the ID as a
                            // big-endian int. For example, ID 42 gives 01 00 00 00 2A.
                            outputPrefixKeyBytes = KeyBytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt((Integer) contextRef).array());
                        } else {
                            throw new IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + ((AesCmacParameters) (Object) primaryRef).variant);
                        }
                    } else {
                        // LEGACY and CRUNCHY share the same layout as TINK but start with a 0 byte
                        // instead of 1.
                        outputPrefixKeyBytes = KeyBytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt((Integer) contextRef).array());
                    }

                    return new AesCmacKey((AesCmacParameters) (Object) primaryRef, outputPrefixKeyBytes);
                }
            }
        } else {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
    }

    @Override
    public void halfClose() {
        CallContext call = (CallContext) contextRef;
        // getClass() forces a NullPointerException here if the method type is missing, before any
        // tracing starts.
        MethodType methodType = (MethodType) call.method.type;
        methodType.getClass();
        // Unary and server-streaming calls send a single message, so there is nothing to signal
        if (methodType != MethodType.UNARY && methodType != MethodType.SERVER_STREAMING) {
            // If scheduling fails, the trace is still ended, any error from ending it is attached
            // as suppressed, and the original exception is rethrown.
            Tracer.startTask();
            try {
                Tracer.attachTag();
                Tracer.linkOut();
                call.callExecutor.execute(new HalfCloseTask(this));
            } catch (Throwable e) {
                try {
                    Tracer.impl.getClass();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }

                throw e;
            }

            Tracer.impl.getClass();
        }
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        // reset() rewinds to the mark, so each decode or header read starts from the beginning of
        // the same stream.
        MarkableStream is = (MarkableStream) ((i_2) primaryRef).b;
        is.reset();
        return BitmapFactory.decodeStream(is, null, options);
    }

    @Override
    public void reportFailure(String url, int responseCode, IOException exception, byte[] errorResponse, Map headers) {
        ErrorInfo errorInfo = (ErrorInfo) secondaryRef;
        ((AppController) contextRef).onRequestFailed((String) primaryRef, responseCode, exception, errorResponse, errorInfo);
    }

    @Override
    public void onHeaders(Headers2 headers) {
        CallContext call = (CallContext) contextRef;
        Tracer.startTask();
        try {
            TraceSpan tag = call.tag;
            Tracer.attachTag();
            Tracer.linkOut();
            call.callExecutor.execute(new HeadersTask(this, headers));
        } catch (Throwable e) {
            try {
                Tracer.impl.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }

            throw e;
        }

        Tracer.impl.getClass();
    }

    @Override
    public void markBuffer() {
        MarkableStream is = (MarkableStream) ((i_2) primaryRef).b;
        synchronized (is) {
            // Extends the mark to the whole buffer so that later reset() calls can rewind over
            // everything read so far.
            is.markLimit = is.buffer.length;
        }
    }

    @Override
    public int readOrientation() throws IOException {
        MarkableStream is = (MarkableStream) ((i_2) primaryRef).b;
        is.reset();
        return J6.a((ArrayList) contextRef, is, (BytePool) secondaryRef);
    }

    @Override
    public ImageHeaderParser.ImageType readImageType() throws IOException {
        MarkableStream is = (MarkableStream) ((i_2) primaryRef).b;
        is.reset();
        return J6.b((ArrayList) contextRef, is, (BytePool) secondaryRef);
    }

    @Override
    public void execute2() {
        ApiRequest apiRequest = new ApiRequest(this, (String) primaryRef, new ResponseLogger(5), new ErrorConsumer(6), JalleFenCommonCore.yeslog);
        TaskExecutor worker = new TaskExecutor(2);
        worker.submit(apiRequest);
    }

    public void addSubscriber() {
        // A null subscriber or an empty topic is ignored. A topic's set is created on its first
        // subscriber, and the registry lock covers both the lookup and the insert.
        if ((Subscriber2) primaryRef != null && !TextUtils.isEmpty((String) secondaryRef)) {
            Set<Subscriber2> subs = null;
            synchronized (((SubscriberRegistry) contextRef).subscribers) {
                if (((SubscriberRegistry) contextRef).subscribers.containsKey((String) secondaryRef)) {
                    subs = (Set) ((SubscriberRegistry) contextRef).subscribers.get((String) secondaryRef);
                } else {
                    subs = new HashSet();
                    ((SubscriberRegistry) contextRef).subscribers.put((String) secondaryRef, (Set<Subscriber2>) subs);
                }

                if (!subs.contains((Subscriber2) primaryRef)) {
                    subs.add((Subscriber2) primaryRef);
                }
            }

        }
    }

    @Override
    public void finishCall(Status2 status, ClientCallListener progress, Metadata2 trailers) {
        Tracer.startTask();

        try {
            TraceSpan tag = ((CallContext) contextRef).tag;
            Tracer.attachTag();
            // Unlike onHeaders and onTrailers, this runs closeCall on the calling thread.
            // closeCall itself hands the close to the call executor.
            closeCall(status, trailers);
        } catch (Throwable e) {
            try {
                Tracer.impl.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }

            throw e;
        }

        Tracer.impl.getClass();
    }

    @Override
    public void onTrailers(Metadata2 trailers) {
        CallContext call = (CallContext) contextRef;
        Tracer.startTask();

        try {
            TraceSpan tag = call.tag;
            Tracer.attachTag();
            Tracer.linkOut();
            call.callExecutor.execute(new HeadersTask(this, trailers));
        } catch (Throwable e) {
            try {
                Tracer.impl.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }

            throw e;
        }

        Tracer.impl.getClass();
    }

    public void closeCall(Status2 status, Metadata2 trailers) {
        CallContext call = (CallContext) contextRef;
        Deadline deadline = call.callOptions.deadline;
        call.context.getClass();
        Deadline effectiveDeadline = deadline != null ? deadline : null;
        // A cancellation that happens at or after an expired deadline is reported as
        // DEADLINE_EXCEEDED, with fresh empty trailers replacing the received ones.
        if (status.code == StatusCode.CANCELLED && effectiveDeadline != null) {
            if (effectiveDeadline.isExpired()) {
                OperatorTable insight = new OperatorTable((byte) 0);
                call.stream.appendInsight(insight);
                status = Status2.DEADLINE_EXCEEDED.augmentDescription("ClientCall was cancelled at or after deadline. " + insight);
                trailers = new Metadata2();
            }
        }

        Tracer.linkOut();
        CloseTask closeTask;
        closeTask = new CloseTask(this, status, trailers);
        call.callExecutor.execute(closeTask);
    }

    @Override
    public Object mapRow(Cursor cursor, int rowNum) {
        try {
            Object t = ((Class) primaryRef).newInstance();
            InstanceBuilder.buildInstance(cursor, t, (Field[]) secondaryRef, ((AnnotationStructureStrategy) contextRef).getIdColumName());
            return t;
        } catch (InstantiationException e) {
            UniversalLogHolder.e(CallbackAdapter.class.getSimpleName(), e.getMessage());
            return null;
        } catch (IllegalAccessException e) {
            UniversalLogHolder.e(CallbackAdapter.class.getSimpleName(), e.getMessage());
            return null;
        }
    }

    public InputValidator httpGet() throws IOException {
        // Must run off the main thread, because it blocks on network I/O for up to 10 s to connect
        // plus 10 s per read.
        ThreadChecks.checkBackgroundThread();
        InputStream inputStream = null;
        HttpsURLConnection urlConnection = null;
        final int responseCode;

        String responseString = null;

        try {
            String getUrl = buildUrl((String) primaryRef, (HashMap) secondaryRef);
            URL url = new URL(getUrl);
            urlConnection = (HttpsURLConnection) FS.urlconnection_wrapInstance(url.openConnection());
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");
            // contextRef holds the request headers, and each entry is added as a request property.
            Iterator it = ((HashMap) contextRef).entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry) it.next();
                urlConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }

            urlConnection.connect();
            responseCode = urlConnection.getResponseCode();
            // For error status codes, HttpURLConnection throws here instead of returning a stream,
            // so the InputValidator is only built when the response has a readable body.
            inputStream = urlConnection.getInputStream();
            if (inputStream != null) {
                Reader in = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();

                for (int read; (read = in.read(buffer)) != -1; builder.append(buffer, 0, read)) {
                }

                responseString = builder.toString();
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }

            if (urlConnection != null) {
                urlConnection.disconnect();
            }

        }

        return new InputValidator(responseCode, responseString);
    }

    @Override
    public void onTokenFailed(MyError error) {
        String errStr = "Unexpected system error";
        String errCode = "500";
        String description = "";
        try {
// first commit lines 527-527
                } else {
// first commit lines 535-553
                    }

                    errStr = errorJsonObj.optString("error");
                    errCode = errorCode;
                }
            }
        } catch (Exception e) {
        }

        AuthError authError = new AuthError(errCode, errStr, description);
        AuthCallback cb = (AuthCallback) contextRef;
        cb.onFailure(authError);
    }

    @Override
    public void onTokenSuccess(AuthsvcResponse authsvcResponse) {
        String repName = (String) primaryRef;
        AuthCallback cb = (AuthCallback) contextRef;
        try {
// first commit lines 572-700
        }

    }

    public Method findMethodWithReturnType(Class clazz) {
        Method method = findPublicMethod(clazz, (String) secondaryRef, (Class[]) contextRef);
        // A null primaryRef accepts any return type. Otherwise the method's return type must be
        // assignable to that class.
        if (method != null && primaryRef != null && !((Class) primaryRef).isAssignableFrom(method.getReturnType())) {
            method = null;
        }

        return method;
    }

    public Object invokeMethod(SSLSocket ssl, Object... args) throws InvocationTargetException {
        Method m = findMethodWithReturnType(ssl.getClass());
        if (m == null) {
            // A missing method is treated as a programming error, not a recoverable condition.
            throw new AssertionError("Method " + (String) secondaryRef + " not supported for object " + ssl);
        } else {
            try {
                return m.invoke(ssl, args);
            } catch (IllegalAccessException e) {
                AssertionError error = new AssertionError("Unexpectedly could not call: " + m);
                error.initCause(e);
                throw error;
            }
        }
    }

    /**
     * A missing method or an access failure is silently ignored. A runtime exception thrown by the
     * target is rethrown unwrapped, and a checked one is wrapped in an AssertionError.
     */
    public void invokeMethodQuietly(SSLSocket ssl, Object... args) {
        Method m = findMethodWithReturnType(ssl.getClass());
        if (m == null) {
            return;
        }

        try {
            m.invoke(ssl, args);
        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }

            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
        }
    }

    public Object invokeMethodOrRethrow(SSLSocket ssl, Object... args) {
        try {
            // Unwraps the target exception in the same way as invokeMethodQuietly, so callers
            // never see an InvocationTargetException.
            return invokeMethod(ssl, args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            } else {
                AssertionError error = new AssertionError("Unexpected exception");
                error.initCause(targetException);
                throw error;
            }
        }
    }


    public void enqueueRequest(HttpRequest request, int order, RequestCallback callback) {
        URL url = null;
        try {
            url = request.toUrl();
        } catch (MalformedURLException e) {

        } catch (URISyntaxException e) {

        }

        // A request whose URL cannot be built still runs; only the removal of its entry, keyed by
        // URL, is skipped.
        if (url != null) {
            ((HashMap) contextRef).remove(url);
        }
        RequestTask task = new RequestTask(this, request, callback, order);
        ((ExecutorService) ((ApiClient) primaryRef).executor).submit(task);
    }

    public W0_2 createResult() {
        // Both the length and the callback must be set; the list can be empty.
        Preconditions2.checkNotNull((Integer) primaryRef);
        Preconditions2.checkNotNull(secondaryRef);
        W0_2 holder = new W0_2((Integer) primaryRef, secondaryRef, (ArrayList) contextRef);
        return holder;
    }

    public long computeBackoffDelay(long minRetryWait, long maxRetryWait) {
        SharedPreferences prefs = getPreferences();
        // Negative stored counts are clamped to 0.
        long numberForbiddenResponses = Math.max(0L, prefs.getLong("FORBIDDEN_COUNT", 0L));
        long numberSuccessfulResponses = Math.max(0L, prefs.getLong("SUCCESSFUL_COUNT", 0L));
        // The more forbidden responses so far, the closer the delay gets to the maximum wait
        float weight = (float) numberForbiddenResponses / (float) (numberSuccessfulResponses + numberForbiddenResponses + 1L);
        // Example: min 1000, max 11000, 3 forbidden and 1 successful response gives a weight of
        // 3/5 = 0.6 and a delay of 7000. With no history the weight is 0 and the delay equals min.
        // The weight stays below 1, so the delay never quite reaches max.
        long delay = minRetryWait + (long) (weight * (float) (maxRetryWait - minRetryWait));
        // The jitter scales the whole delay, so the result is uniform in [0, delay) and can fall
        // below minRetryWait.
        return (long) (((Random) secondaryRef).nextFloat() * delay);
    }

    public SharedPreferences getPreferences() {
        final String SHARED_PREF_PREFIX = "v5_gtmContainerRefreshPolicy_";
        // String.valueOf turns a null id into "null", so a missing id still selects a fixed file
        // rather than throwing.
        String fullId = String.valueOf((String) contextRef);
        String sharedPrefName = fullId.length() != 0 ? SHARED_PREF_PREFIX.concat(fullId) : new String(SHARED_PREF_PREFIX);
        Context context = (Context) primaryRef;
        // Mode 0 is MODE_PRIVATE. Each container id gets its own preference file, so counters are
        // not shared between containers.
        return context.getSharedPreferences(sharedPrefName, 0);
    }
}
