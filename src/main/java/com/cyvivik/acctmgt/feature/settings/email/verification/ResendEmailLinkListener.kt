/*
 * Handles taps on the resend-email link. isResendEnabled is read at tap time; when it is true, the
 * tap logs an analytics event with empty parameters and then calls onResendEmail. When it is
 * false, the tap does nothing.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.runtime.State
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import app.analytics.EventLogger

internal class ResendEmailLinkListener(
    val onResendEmail: () -> Unit,
    private val isResendEnabled: State<Boolean>
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        if (isResendEnabled.value) {
            EventLogger.getInstance().logEvent(
                "check_your_email_screen_resend_email_click",
                HashMap()
            )
            onResendEmail()
        }
    }
}
