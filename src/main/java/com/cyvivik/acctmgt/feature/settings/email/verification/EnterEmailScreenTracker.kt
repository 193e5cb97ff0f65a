/*
 * Logs a view event for the enter-email screen through the default metrics sink, with no
 * properties.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import app.analytics.EventLogger

class EnterEmailScreenTracker {
    operator fun invoke() {
        val navData = HashMap<String, Any>()
        EventLogger.defaultMetricsSink.eventLogger().logEvent("enter_email_screen_view", navData)
    }
}
