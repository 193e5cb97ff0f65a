/*
 * Error callback that takes a code, message, conversation id and endpoint. It writes the code into
 * the shared state and, only for non-blank codes, reports an error and a COMPATIBILITY_ERROR event
 * through the view model's tracker.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

class CompatibilityErrorReporter(
    private val viewmodel: ByodViewModel,
    private val linkName: String,
    private val errorCode: MutableState<String>
) : (String, String, String, String) -> Unit {
    override fun invoke(code: String, message: String, conversationId: String, endpoint: String) {
        // The code is stored before the blank check, so a blank code also replaces any previous
        // error in the state.
        errorCode.value = code
        if (code.isNotBlank()) {
            viewmodel.eventTracker.trackError(code, message, linkName = linkName)
            viewmodel.eventTracker.trackEvent(
                eventType = "COMPATIBILITY_ERROR",
                eventStatus = code,
                description = message,
                pageType = conversationId,
                action = endpoint
            )
        }
    }
}
