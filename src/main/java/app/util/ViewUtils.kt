/*
 * Puts device cookies, saved as a JSON list of strings, back into the WebView cookie store for one
 * host, and lists a view group's direct children.
 */
package app.util

import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import app.reflect.TypeToken
import com.google.android.gms.internal.mlkit_vision_barcode.BotChallengePreferences
import com.google.gson.JsonSyntaxException
import com.google.gson.Gson
import logging.LogTrees

object ViewUtils {
  fun restoreCookies(hostURL: String) {
    val cookies = BotChallengePreferences.preferences.getString("mobile_sdk__device_cookies", null)
    try {
      BotChallengePreferences.preferences.getString("mobile_sdk__device_cookies", null)
      // reads the shared logger list; the value is not used
      LogTrees.trees
      // When no cookies are saved, the method returns without touching the cookie manager.
      cookies?.run {
        val cookieType = object : TypeToken<List<String>>() {}.type
        val cookieList = Gson().fromJson<Any>(this, cookieType) as List<String>
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        for (cookie in cookieList) {
          LogTrees.trees
          cookieManager.setCookie(hostURL, cookie);
          // Flushing after each cookie writes it to persistent storage straight away, not only
          // after the loop ends.
          cookieManager.flush()
        }
      }
    } catch (e: JsonSyntaxException) {
      // A malformed stored value surfaces as an unchecked RuntimeException wrapping the parse
      // error.
      throw RuntimeException(e)
    }
  }

  fun childrenOf(viewGroup: ViewGroup): ArrayList<View> {
    return (0 until viewGroup.childCount).mapTo(ArrayList(viewGroup.childCount)) { i -> viewGroup.getChildAt(i) }
  }
}
