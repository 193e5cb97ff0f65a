/*
 * Logs a view event for the check-your-email screen through the default metrics sink, with no
 * properties.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import app.analytics.EventLogger

class CheckEmailScreenTracker {
    operator fun invoke() {
        val navData = HashMap<String, Any>()
        EventLogger.defaultMetricsSink.eventLogger().logEvent("check_your_email_screen_view", navData)
    }
}
