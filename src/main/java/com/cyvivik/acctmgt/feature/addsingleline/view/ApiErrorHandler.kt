/*
 * Receives an API failure as code, message, conversation id and endpoint. It copies the code and
 * message into two Compose states for the screen, and reports any non-blank code to analytics.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState
import com.att.jallefen.common.utils.AnalyticsTracker
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel

internal class ApiErrorHandler(
    private val viewmodel: CustomerOrderViewModel,
    private val linkName: String,
    private val apiErrorCode: MutableState<String>,
    private val apiErrorMessage: MutableState<String>,
) : Function4<String, String, String, String, Unit> {
    override fun invoke(
        code: String,
        message: String,
        conversationId: String,
        endpoint: String,
    ) {
        // Both states are written before the blank check, so a blank code still replaces whatever
        // error the screen was showing.
        apiErrorCode.value = code
        apiErrorMessage.value = message
        if (code.isNotBlank()) {
            AnalyticsTracker.trackError(
                viewmodel.experienceEventHelper,
                errorId = code,
                message = message,
                linkName = linkName,
            )
            // This second event also carries the conversation id, and the endpoint as its context;
            // trackError receives neither.
            AnalyticsTracker.logApiError(
                viewmodel.experienceEventHelper,
                eventName = "CUSTOMER_DETAILS_ERROR",
                code = code,
                message = message,
                conversationId = conversationId,
                context = endpoint,
            )
        }
    }
}
