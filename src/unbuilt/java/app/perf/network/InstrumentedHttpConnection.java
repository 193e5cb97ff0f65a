/*
 * Wraps an HttpURLConnection so each call is passed to it while one network metric builder is
 * filled in. The first call that needs it stamps the request start, and the first response read
 * stamps the time to response initiated; each is guarded by a -1 sentinel so later calls don't
 * overwrite it. Response reads record method, status code and content type. An IOException from
 * the connection is handed to ComposeNodeHelper.recordError and rethrown. Stream results are
 * wrapped in instrumented streams sharing the builder and timer, while non-stream content builds
 * the metric at once.
 */
package app.perf.network;

import app.codec.PerfLogger;
import app.compose.ComposeNodeHelper;
import app.perf.metrics.NetworkMetricBuilder;
import app.perf.model.AppInfo;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Instrumentation code to measure the metrics related to HTTP requests sent from an HttpURLConnection object. This
 * class wraps the connection and records the performance data.
 */
public final class InstrumentedHttpConnection {
    /** Logger used when the response code can't be read. */
    public static final PerfLogger LOGGER = PerfLogger.getInstance();

    public final HttpURLConnection connection;
    public final NetworkMetricBuilder metricBuilder;
    public final Timer timer;
    /**
     * Stays -1 until connect or recordRequestMethod stamps the request start; after that neither
     * changes it.
     */
    public long connectStart = -1;
    /**
     * Stays -1 until the first getResponseCode or getResponseMessage stamps it.
     */
    public long responseStart = -1;

    public InstrumentedHttpConnection(final HttpURLConnection connection, final Timer timer, final NetworkMetricBuilder builder) {
        this.connection = connection;
        this.metricBuilder = builder;
        this.timer = timer;
        // The URL is recorded at construction, before any request work.
        builder.setUrl(connection.getURL().toString());
    }

    
    public final void connect() throws IOException {
        if (connectStart == -1) {
            timer.d();
            metricBuilder.setRequestStartTimeMicros(connectStart = timer.a);
        }
        try {
            connection.connect();
        } catch (final IOException e) {
            ComposeNodeHelper.recordError(timer, metricBuilder, metricBuilder);
            throw e;
        }
    }

    
    public final Object getContent() throws IOException {
        final Timer currentTimer = timer;

        // Method and request start are recorded before the status code is read.
        recordRequestMethod();

        final int code = connection.getResponseCode();
        metricBuilder.setHttpResponseCode(code);

        final Object content;

        try {
           content = connection.getContent();
        } catch (final IOException e) {
            ComposeNodeHelper.recordError(timer, metricBuilder, metricBuilder);
            throw e;
        }

        // A stream leaves completion to the InstrumentedInputStream, which gets the same builder
        // and timer. Other content is complete now, so its type, length and completion time are
        // recorded and the metric is built immediately.
        if(content instanceof InputStream) {
            metricBuilder.setResponseContentType(connection.getContentType());
            return new InstrumentedInputStream((InputStream) content, metricBuilder, currentTimer);
        } else {
            metricBuilder.setResponseContentType(connection.getContentType());
            metricBuilder.setResponsePayloadBytes(connection.getContentLength());
            metricBuilder.setTimeToResponseCompletedMicros(timer.a());
            metricBuilder.build();
            return content;
        }
    }

    
    /**
     * Same as getContent() but passes the accepted types to the connection.
     */
    public final Object getContent(final Class[] types) throws IOException {
        final Timer currentTimer = timer;

        recordRequestMethod();

        final int code = connection.getResponseCode();
        metricBuilder.setHttpResponseCode(code);

        final Object content;

        try {
            content = connection.getContent(types);
        } catch (final IOException e) {
            ComposeNodeHelper.recordError(timer, metricBuilder, metricBuilder);
            throw e;
        }

        if(content instanceof InputStream) {
            metricBuilder.setResponseContentType(connection.getContentType());
            return new InstrumentedInputStream((InputStream) content, metricBuilder, currentTimer);
        } else {
            metricBuilder.setResponseContentType(connection.getContentType());
            metricBuilder.setResponsePayloadBytes(connection.getContentLength());
            metricBuilder.setTimeToResponseCompletedMicros(timer.a());
            metricBuilder.build();
            return content;
        }
    }

    
    public final InputStream getErrorStream() {
        final HttpURLConnection connection = this.connection;
        final NetworkMetricBuilder builder = metricBuilder;

        recordRequestMethod();
        try {
            final int code = connection.getResponseCode();
            builder.setHttpResponseCode(code);
        } catch (final IOException e1) {
            LOGGER.flush();
        }
        final InputStream stream = connection.getErrorStream();
        // HttpURLConnection returns null when there is no error body, and that null is returned
        // unwrapped.
        if(stream != null) {
            return new InstrumentedInputStream(stream, builder, timer);
        } else {
            return stream;
        }
    }

    
    public final InputStream getInputStream() throws IOException {
        final Timer currentTimer = timer;

        recordRequestMethod();

        final int code = connection.getResponseCode();
        metricBuilder.setHttpResponseCode(code);
        // The content type is recorded before the stream is opened, so it is set even if opening
        // fails.
        metricBuilder.setResponseContentType(connection.getContentType());

        try {
            final InputStream stream = connection.getInputStream();
            if (stream != null) return new InstrumentedInputStream(stream, metricBuilder, currentTimer);
            else return stream;
        } catch (final IOException e) {
            ComposeNodeHelper.recordError(timer, metricBuilder, metricBuilder);
            throw e;
        }

    }

    
    public final OutputStream getOutputStream() throws IOException {
        final Timer currentTimer = timer;

        // No method or start time is recorded here; only the stream is wrapped.
        try {
            final OutputStream stream = connection.getOutputStream();
            if(stream != null) return new InstrumentedOutputStream(stream, metricBuilder, currentTimer);
            else return stream;
        } catch (final IOException e) {
            ComposeNodeHelper.recordError(timer, metricBuilder, metricBuilder);
            throw e;
        }
    }

    
    public final int getResponseCode() throws IOException {
        recordRequestMethod();

        // Only the first response read stamps responseStart; later calls leave it as is and only
        // record the code again.
        if (responseStart == -1) {
            responseStart = timer.a();
            metricBuilder.protoBuilder.k();
            final AppInfo networkRequestMetric = (AppInfo)metricBuilder.protoBuilder.b;
            AppInfo.setTimeToResponseInitiated(networkRequestMetric, responseStart);
        }

        try {
            final int code = connection.getResponseCode();
            metricBuilder.setHttpResponseCode(code);
            return code;
        } catch (final IOException e) {
            ComposeNodeHelper.recordError(timer, metricBuilder, metricBuilder);
            throw e;
        }
    }

    
    public final String getResponseMessage() throws IOException {
        final HttpURLConnection connection = this.connection;
        recordRequestMethod();

        if (responseStart == -1) {
            responseStart = timer.a();
            metricBuilder.protoBuilder.k();
            final AppInfo networkRequestMetric = (AppInfo)metricBuilder.protoBuilder.b;
            AppInfo.setTimeToResponseInitiated(networkRequestMetric, responseStart);
        }

        try {
            final String responseMessage = connection.getResponseMessage();
            // The code is read after the message, so this call records a status code as well.
            metricBuilder.setHttpResponseCode(connection.getResponseCode());
            return responseMessage;
        } catch (final IOException e) {
            ComposeNodeHelper.recordError(timer, metricBuilder, metricBuilder);
            throw e;
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        // Equality, hash code and text all come from the wrapped connection.
        return connection.equals(obj);
    }

    @Override
    public final int hashCode() {
        return connection.hashCode();
    }

    @Override
    public final String toString() {
        return connection.toString();
    }

    public final void recordRequestMethod() {
        if(connectStart == -1) {
            timer.d();
            metricBuilder.setRequestStartTimeMicros(connectStart = timer.a);
        }
        // When the connection reports no method, one is inferred: POST if output is enabled,
        // otherwise GET.
        final String requestMethod = connection.getRequestMethod();
        if (requestMethod != null) {
            metricBuilder.setHttpMethod(requestMethod);
        } else if (connection.getDoOutput()) {
            metricBuilder.setHttpMethod("POST");
        } else{
            metricBuilder.setHttpMethod("GET");
        }
    }

}
