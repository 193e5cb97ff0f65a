/*
 * Times every OkHttp call as a Bugsnag performance span and, for 4xx and 5xx responses, tags that
 * span with request and response details before ending it. The span opens before the request goes
 * down the chain and is ended on every path, and the response is passed back unchanged.
 */
package com.cyvivik.acctmgt.data.network.util

import android.os.SystemClock
import com.bugsnag.android.performance.BugsnagPerformance
import com.bugsnag.android.performance.SpanOptions
import com.google.gson.Gson
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BugsnagNetworkInterceptor : Interceptor {

    /**
     * Only 4xx and 5xx responses get attributes on the handle; any other status ends the handle
     * without attributes and is returned untouched, and an exception from proceed ends the handle
     * without attributes and propagates.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val url: String = request.url.encodedPath
        // Named by the full URL including its query, and started before proceed so the span covers
        // the rest of the chain and the network.
        val phasedWorkTaskHandle = BugsnagPerformance.startSpan(request.url.toString(), SpanOptions.DEFAULTS)

        val response: Response = try {
            chain.proceed(request)
        } catch (e: Throwable) {
            phasedWorkTaskHandle.end(SystemClock.elapsedRealtimeNanos())
            throw e
        }
        val statusCode: Int = response.code
        if (statusCode in 400..599) {
            // peek so the body stays readable for the caller
            val responseBodyText = response.peekBody(Long.MAX_VALUE).string()

            // Kept for paths without "restservices/", e.g. a 503 gives "HTTP_503".
            var errorCode = "HTTP_${response.code}"
            try{
                if (url.contains("restservices/")) {
                    val microServiceResponse = Gson().fromJson(responseBodyText, MicroServiceResponse::class.java) as MicroServiceResponse
                    if (microServiceResponse.notifications != null) {
                        // Takes only the first error's code; an empty errors list throws here, so
                        // the catch branch records the exception message instead.
                        errorCode = microServiceResponse.notifications.errors[0].code
                    } else {
                        errorCode = "Unknown Error"
                    }
                }
                phasedWorkTaskHandle.setAttribute("http.url", request.url.toString())
                phasedWorkTaskHandle.setAttribute("http.method", request.method)
                phasedWorkTaskHandle.setAttribute("http.status_code", response.code.toString())
                phasedWorkTaskHandle.setAttribute("http.error_code", errorCode)
                // Uses only the first header value; a missing header throws, which leaves the
                // attributes above on the span while the catch branch adds http.error.
                phasedWorkTaskHandle.setAttribute("http.conversation_id", response.headers("x-att-conversationid")[0])
                phasedWorkTaskHandle.setAttribute("http.response_body", responseBodyText)
                phasedWorkTaskHandle.end(SystemClock.elapsedRealtimeNanos())
            }catch (e: Exception){
                phasedWorkTaskHandle.setAttribute("http.url", request.url.toString())
                phasedWorkTaskHandle.setAttribute("http.method", request.method)
                phasedWorkTaskHandle.setAttribute("http.error", e.message ?: "Unknown error")
                phasedWorkTaskHandle.end(SystemClock.elapsedRealtimeNanos())
            }
        } else {
            phasedWorkTaskHandle.end(SystemClock.elapsedRealtimeNanos())
        }
        return response

    }

}
