/*
 * Loads http(s) data through the OkHttpClient in a's payload. c maps the policy bits to a
 * Cache-Control header, rewrites ws/wss URLs to http/https, runs the request and records whether
 * the bytes came from the network or disk. A failed response, or a disk hit of zero length, closes
 * the body and throws. A network download of known size sends its byte count through b.b.
 */
package com.squareup.picasso

import android.net.NetworkInfo
import com.att.jallefen.common.utils.TaggedHolder
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.core.TaskHolder
import loading.Result
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** Fetches image data from the network. */
internal class r_2(
    val a: TaggedHolder,
    val b: z_2,
) : y_2() {
    /**
     * Only http and https are accepted; any other scheme, null included, gives false.
     */
    override fun a(data: w_2): Boolean {
        val scheme = data.a.scheme
        return "http" == scheme || "https" == scheme
    }

    override fun b(): Int = 2

    /**
     * A null NetworkInfo counts as usable, so loading goes ahead when connectivity is unknown.
     */
    override fun d(info: NetworkInfo?): Boolean = info == null || info.isConnected

    override fun c(
        data: w_2,
        networkPolicy: Int,
    ): Result {
        // Policy 0 adds no header, and a set OFFLINE bit forces the cache whatever else is set.
        // Otherwise, setting both NO_CACHE and NO_STORE gives "no-cache, no-store".
        val cacheControl =
            if (networkPolicy != 0) {
                if ((networkPolicy and o_2.OFFLINE.index) != 0) {
                    CacheControl.FORCE_CACHE
                } else {
                    val noCache = (networkPolicy and o_2.NO_CACHE.index) != 0
                    val noStore = (networkPolicy and o_2.NO_STORE.index) != 0
                    CacheControl.Builder().apply { if (noCache) noCache(); if (noStore) noStore() }.build()
                }
            } else {
                null
            }
        val builder = TaskHolder(15)
        // Web socket schemes are requested over plain HTTP(S).
        var url = data.a.toString()
        if (url.startsWith("ws:", ignoreCase = true)) {
            url = "http:" + url.substring(3)
        } else if (url.startsWith("wss:", ignoreCase = true)) {
            url = "https:" + url.substring(4)
        }
        builder.url = url.toHttpUrl()
        if (cacheControl != null) {
            val value = cacheControl.toString()
            // A nonzero policy with neither cache bit set renders an empty directive, which takes
            // this branch instead of setting a blank header.
            if (value.isEmpty()) {
                (builder.headers as io.grpc.okhttp.internal.e_2).j("Cache-Control")
            } else {
                builder.header("Cache-Control", value)
            }
        }
        val request: Request = builder.buildRequest()
        val client = a.payload as OkHttpClient
        val response = FirebasePerfOkHttpClient.execute(okhttp3.internal.connection.h(client, request))
        val responseBody = response.body()
        // The body is closed before q_2 is thrown with the HTTP code, so the connection is
        // released.
        if (!response.f()) {
            responseBody.close()
            throw q_2(response.code())
        }

        // Cache response is only null when the response comes fully from the network. Both completely
        // cached and conditionally cached responses will have a non-null cache response.
        val loadedFrom = if (response.cacheResponse() == null) s_2.NETWORK else s_2.DISK

        if (loadedFrom == s_2.DISK &&
            responseBody.contentLength() == 0L
        ) {
            responseBody.close()
            throw p_2("Received response with 0 content-length header.")
        }
        // contentLength is -1 when the size is unknown, so only positive sizes are reported.
        if (loadedFrom == s_2.NETWORK && responseBody.contentLength() > 0) {
            val contentLength = responseBody.contentLength()
            // notify the handler of the downloaded byte count
            b.b.apply {
                sendMessage(obtainMessage(4, contentLength))
            }
        }
        return Result(responseBody.f(), loadedFrom)
    }
}
