/*
 * Wraps an HTTP client response handler so each response completes a network metric before the
 * wrapped handler sees it. It records completion time and status code, adds length and content
 * type when present, builds the metric, and then hands the response to the delegate.
 */
package app.perf.network;

import app.perf.metrics.NetworkMetricBuilder;
import com.google.firebase.perf.util.Timer;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import java.io.IOException;

public final class InstrumentedResponseHandler implements ResponseHandler{
    public final ResponseHandler delegate;
    public final Timer timer;
    public final NetworkMetricBuilder metricBuilder;

    public InstrumentedResponseHandler(final ResponseHandler delegate, final Timer timer,
                                       final NetworkMetricBuilder builder) {
        this.delegate = delegate;
        this.timer = timer;
        this.metricBuilder = builder;
    }

    @Override
    public final Object handleResponse(final HttpResponse response) throws IOException {
        metricBuilder.setTimeToResponseCompletedMicros(timer.a());
        metricBuilder.setHttpResponseCode(response.getStatusLine().getStatusCode());
        final Long contentLength = BannerLambdas.getContentLength(response);
        // A null length or content type is skipped rather than recorded.
        if (contentLength != null) {
            metricBuilder.setResponsePayloadBytes(contentLength);
        }
        final String contentType =BannerLambdas.getContentType(response);
        if (contentType != null) {
            metricBuilder.setResponseContentType(contentType);
        }
        // The metric is built before the delegate runs, so an exception from the delegate leaves
        // the metric already built.
        metricBuilder.build();
        return delegate.handleResponse(response);
    }
}
