package app.tasks

import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telvovan.sdk.private_.b.q_2
import com.google.android.gms.internal.mlkit_vision_barcode.BotChallengePreferences
import com.google.gson.Gson
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.modal.WebWrapperActivity
import com.cyvivik.acctmgt.feature.settings.robocall.RoboCallActivity
import com.cyvivik.acctmgt.feature.support.articles.ArticlesActivity
import core.CoreHolder
import app.util.ViewUtils

/**
 * The mode picks each callback's behaviour, and target must be the type that mode casts it to or a
 * ClassCastException is thrown.
 */
class SwitchingWebViewClient(val target: Any, val mode: Int) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String
    ): Boolean {
        when (mode) {
            1 -> {
                // Local file links are rewritten onto the base URL string resource
                val startsWith = url.startsWith("file://")
                val roboCall = target as RoboCallActivity
                val resolvedUrl = if (startsWith && !url.contains(
                        roboCall.resources.getString(
                            R.string.web_base_url
                        )
                    )
                ) roboCall.resources.getString(R.string.web_base_url) + url.substring(
                    8
                ) else url
                val intent = Intent(
                    roboCall.activity,
                    WebWrapperActivity::class.java
                )
                intent.putExtra("webWrapperUrl", resolvedUrl)
                roboCall.startActivityWithTransition(
                    1,
                    intent
                )
                // Returning true stops the WebView from loading the URL itself.
                return true
            }
            2 -> {
                val startsWith = url.startsWith("file://")
                val articles = target as ArticlesActivity
                val resolvedUrl = if (startsWith && !url.contains(
                        articles.resources.getString(
                            R.string.web_base_url
                        )
                    )
                ) articles.resources.getString(R.string.web_base_url) + url.substring(
                    8
                ) else url
                articles.openUrl(resolvedUrl)
                return true
            }
            else -> {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    /**
     * WebView calls this off the main thread.
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        webResourceRequest: WebResourceRequest
    ): WebResourceResponse? {
        when (mode) {
            0 -> {
                val url = webResourceRequest.url.toString()
                // Cookies are copied only for https requests.
                if (url.startsWith("https") && view != null) {
                    ViewUtils::class.simpleName
                    val defaultCookieManager = CookieManager.getInstance()
                    val cookieString = defaultCookieManager.getCookie(url)
                    val sessionData = CoreHolder.dataForSession

                    if (cookieString != null) {
                        try {
                            // The cookie string is stored as a one-element JSON array, e.g. ["a=1;
                            // b=2"].
                            val cookies: MutableList<String> = ArrayList()
                            cookies.add(cookieString)
                            val json = Gson().toJson(cookies)
                            val editor = BotChallengePreferences.preferences.edit()
                            editor.putString("mobile_sdk__device_cookies", json)
                            editor.apply()
                            BotChallengePreferences.preferences.getString(
                                "mobile_sdk__device_cookies",
                                null
                            )
                        } catch (e: Exception) {
                            // A failure here is only logged, and the request still goes ahead.
                            e.printStackTrace()
                        }
                    }
                }
                // The response is never replaced, so the WebView always loads the request
                // normally.
                return super.shouldInterceptRequest(view, webResourceRequest)
            }
            else -> {
                return super.shouldInterceptRequest(view, webResourceRequest)
            }
        }
    }

    override fun onReceivedError(
        view: WebView,
        webResourceRequest: WebResourceRequest,
        webResourceError: WebResourceError?
    ) {
        when (mode) {
            0 -> {
                // In mode 0, super is never called and the failed load is rolled back before the
                // error is posted.
                val challenge = target as q_2
                try {
                    challenge.e.stopLoading()
                    if (challenge.e.canGoBack()) {
                        challenge.e.goBack()
                    }
                    challenge.K_3.post(DispatchRunnable(0, this, webResourceError))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                super.onReceivedError(view, webResourceRequest, webResourceError)
            }
        }
    }
}
