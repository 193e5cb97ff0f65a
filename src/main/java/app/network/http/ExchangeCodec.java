/*
 * Declares the steps of one HTTP exchange: writing request headers and body, flushing and
 * finishing the request, reading response headers and body, reporting content length and
 * cancelling, all tied to one connection.
 */
package app.network.http;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

public interface ExchangeCodec {
    RealConnection connection();
    Sink createRequestBody(Request request, long contentLength);
    void finishRequest();
    void flushRequest();
    Source openResponseBody(Response response);
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;
    long reportedContentLength(Response response);
    void writeRequestHeaders(Request request) throws IOException;
    void cancel();
}
