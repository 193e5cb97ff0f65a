/*
 * Builds two OkHttp clients that share one cookie jar, event listener and timeouts and differ in
 * their header interceptor: the plain client sets a custom User-Agent, while the secure client
 * also adds an Akamai sensor-data header and a FullStory session URL header. Interceptors run in
 * the order they are added, so a request passes whatever FS.okhttp_addInterceptors registers, then
 * the header interceptor, then the Bugsnag span interceptor, then, in non-production builds, body
 * logging and for some flavors a mock interceptor that answers from bundled JSON. Both clients are
 * built once in init and exposed as fields.
 */
package com.cyvivik.acctmgt.data.network.util.base.service

import android.content.Context
import android.content.pm.PackageManager
import config.AppConfig
import com.akamai.botman.CYFMonitor
import com.fullstory.FS
import com.google.android.gms.internal.mlkit_vision_barcode.BuildEnvironment
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.util.BugsnagNetworkInterceptor
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.data.services.EncryptionService
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.CookieJar

open class BaseNetworkServiceImplementation(
        @JvmField protected var context: Context,
        encryptionService: EncryptionService,
        private val tempDataRepository: TempDataRepository, appFlavor: AppConfig, socketFactory: CookieJar) {

    /**
     * Client whose requests get only the User-Agent header from this class.
     */
    @JvmField
    var httpClient: OkHttpClient
    /**
     * Client whose requests also carry the Akamai sensor-data and FullStory session headers.
     */
    @JvmField
    var secureHttpClient: OkHttpClient

    // region build fields
    init {

        val mConnInterceptor = generateHeaderInterceptor(context, encryptionService)
        val mSecureConnInterceptor = generateSecureHeaderInterceptor(context, encryptionService)
        val httpClientBuilder = OkHttpClient.Builder()
        FS.okhttp_addInterceptors(httpClientBuilder)
        val secureHttpClientBuilder = OkHttpClient.Builder()
        FS.okhttp_addInterceptors(secureHttpClientBuilder)
        httpClientBuilder.addInterceptor(mConnInterceptor)
        secureHttpClientBuilder.addInterceptor(mSecureConnInterceptor)
        httpClientBuilder.addInterceptor(BugsnagNetworkInterceptor())
        secureHttpClientBuilder.addInterceptor(BugsnagNetworkInterceptor())
        // eventListener takes an okhttp3 EventListener, so appFlavor serves as one, and the same
        // instance observes events from both clients.
        httpClientBuilder.eventListener(appFlavor)
        secureHttpClientBuilder.eventListener(appFlavor)

        if (!BuildEnvironment.isProduction(BuildEnvironment.current())) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            httpClientBuilder.addInterceptor(loggingInterceptor)
            // One logging interceptor instance is shared by both clients; at BODY level it logs
            // full request and response bodies.
            secureHttpClientBuilder.addInterceptor(loggingInterceptor)

            //mock interceptors are enabled for the remaining flavors
            val flavor = BuildEnvironment.current()
            // Mocks are added only when the flavor is not the live environment and its name
            // contains none of "dev", "e2e" or "production"; e.g. a flavor "qa" is mocked, "dev2"
            // is not.
            if (!flavor.equals(BuildEnvironment.liveEnvironment()) && !flavor.contains("dev") && !flavor.contains("e2e") && !flavor.contains("production")) {
                // Added last and never calls proceed, so the logging and Bugsnag interceptors see
                // its canned response and no real request is sent.
                val mMockServerInterceptor = generateMockServerInterceptor(context)
                httpClientBuilder.addInterceptor(mMockServerInterceptor)
                secureHttpClientBuilder.addInterceptor(mMockServerInterceptor)
            }


        }

        httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
        httpClientBuilder.readTimeout(60, TimeUnit.SECONDS)
        // Both clients save and load cookies through the same CookieJar instance.
        httpClientBuilder.cookieJar(socketFactory)
        httpClient = httpClientBuilder.build()

        secureHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
        secureHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS)
        secureHttpClientBuilder.cookieJar(socketFactory)
        secureHttpClient = secureHttpClientBuilder.build()
    }

    // endregion
    open fun getCmsBaseUrlIdByDeviceLanguage(appendSlash: Boolean): Int {
        val config = context.resources.configuration
        val language: String = config.locales[0].language
        // Returns a string resource id, not the URL; the Spanish id is chosen only when the first
        // device locale's language is "es" and appendSlash is true, so "es" with false still gives
        // R.string.cms_base_url.
        return if (language.equals("es") && appendSlash) {
            R.string.cms_base_url_spanish
        } else {
            R.string.cms_base_url
        }
    }

    // region interceptor generation
    private fun generateHeaderInterceptor(context: Context, encryptionService: EncryptionService): Interceptor {
        return Interceptor { chain: Interceptor.Chain -> interceptWithHeaders(context, encryptionService, chain) }
    }

    private fun generateMockServerInterceptor(context: Context): Interceptor {
        return Interceptor { chain: Interceptor.Chain -> interceptWithMockServer(context, chain) }
    }

    private fun generateSecureHeaderInterceptor(context: Context, encryptionService: EncryptionService): Interceptor {
        return Interceptor { chain: Interceptor.Chain ->
            val originalRequest = chain.request()
            var versionName: String? = ""
            var versionCode = 0
            // If the package lookup fails, versionName stays empty and versionCode 0, and the
            // request is still sent.
            try {
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                versionName = pInfo.versionName
                versionCode = pInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            // generate user agent
            val version = "myCarrierApp/" + versionName + " " + encryptionService.getUserAgentToken(versionCode.toString()) + " " + System.getProperty("http.agent")

            // generate headers
            val akamaiToken = CYFMonitor.getSensorData()

            // grab FS session URL
            var fullStorySessionUrl = "FULLSTORY_SESSION_NOT_INITIALIZED"
            // When the repository has no value, the header carries the placeholder text rather
            // than being left off.
            if (tempDataRepository.getString("fullstorySessionUrl") != null) {
                fullStorySessionUrl = tempDataRepository.getString("fullstorySessionUrl")
            }

            // append headers
            val request = originalRequest.newBuilder()
            // header() replaces any value of the same name already on the request, so caller-set
            // values for these three headers are overwritten.
            request.header(HEADER_AKAMAI_BOT_MANAGER, akamaiToken)
            request.header(HEADER_USER_AGENT, version)
            request.header(HEADER_FULLSTORY_SESSION_URL, fullStorySessionUrl)
            val requestBuilder = request
            requestBuilder.method(originalRequest.method, originalRequest.body)
            chain.proceed(requestBuilder.build())
        }
    }

    // endregion
    companion object {
        // region constants
        private const val HEADER_AKAMAI_BOT_MANAGER = "X-acf-sensor-data"
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val HEADER_FULLSTORY_SESSION_URL = "fs-session-url"
        private const val JSON_MOCK_RESOURCE_BASE_PATH = "network"

        // endregion

        @JvmStatic
        fun interceptWithHeaders(context: Context, encryptionService: EncryptionService, chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            var versionName: String? = ""
            var versionCode = 0
            try {
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                versionName = pInfo.versionName
                versionCode = pInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            // generate user agent
            val version = "myCarrierApp/" + versionName + " " + encryptionService.getUserAgentToken(versionCode.toString()) + " " + System.getProperty("http.agent")

            // append headers
            val request = originalRequest.newBuilder()
            // The User-Agent has the form "myCarrierApp/<versionName> <token> <http.agent>", where
            // the token comes from EncryptionService given the version code as text, e.g. code 52
            // is passed as "52".
            request.header(HEADER_USER_AGENT, version)
            val requestBuilder = request

            requestBuilder.method(originalRequest.method, originalRequest.body)
            return chain.proceed(requestBuilder.build())
        }

        // region interceptor call-backs
        private fun interceptWithMockServer(context: Context, chain: Interceptor.Chain): Response {
            val url: String = chain.request().url.encodedPath
            val body = try {
                val mediaType = "application/json; charset=utf-8".toMediaType()
                // The resource path is the prefix, the encoded URL path and "/200.json", e.g.
                // /api/user reads network/api/user/200.json, whatever the method or query.
                val response = getStringFromResourceFile(context, "$JSON_MOCK_RESOURCE_BASE_PATH$url/200.json")
                response.toResponseBody(mediaType)
            } catch (e: Exception) {
                // Any load or read failure, including a file that cannot be found, is rethrown as
                // a RuntimeException, so the call fails rather than reaching the network.
                throw RuntimeException(e)
            }
            val headersBuilder = Headers.Builder()
            val request = chain.request()
            headersBuilder.add("content-type", "application/json")
            headersBuilder.add("source", "local-mock-response")
            val headers = headersBuilder.build()
            // The built response always reports status 200 over HTTP/1.0 with an empty message and
            // zero timestamps, and its "source" header marks it as a local mock.
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_0).message("").code(200)
                    .headers(headers)
                    .body(body)
                    .sentRequestAtMillis(0)
                    .receivedResponseAtMillis(0)
                    .build()
        }

        // endregion
        // region util methods
        private fun convertStreamToString(inputStream: InputStream): String {
            val reader = BufferedReader(InputStreamReader(inputStream))
            val sb = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                sb.append(line).append("\n")
            }
            reader.close()
            return sb.toString()
        }

        private fun getStringFromResourceFile(context: Context?, fileName: String): String {
            // Reads from the class loader's resources rather than Android assets, so the mock JSON
            // must be on the classpath.
            val classLoader = BaseNetworkServiceImplementation::class.java.classLoader
            val inputStream = classLoader.getResourceAsStream(fileName)
            val text = convertStreamToString(inputStream)
            inputStream.close()
            return text
        }
        // endregion
    }
}
