/*
 * Logs the result screen-view event with empty parameters; run is suspending, so it needs a
 * coroutine.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import app.analytics.EventLogger

class ScreenViewTrackingCoroutine {
  suspend fun run() {
    val eventParams: HashMap<String, Any> = HashMap()
    EventLogger.defaultMetricsSink.getInstance().logEvent("email_verification_result_screen_view", eventParams)
  }
}
