/*
 * Logs a close-button click event for the check-your-email screen with an empty property map, then
 * runs the supplied close callback.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import app.analytics.EventLogger

class CheckEmailCloseClickHandler(private val onCloseClicked: () -> Unit) : () -> Unit {
    
    override fun invoke() {
        val navData = HashMap<String, Any>()
        EventLogger.defaultMetricsSink.eventLogger().logEvent("check_your_email_screen_close_button_click", navData)
        onCloseClicked()
    }
}
