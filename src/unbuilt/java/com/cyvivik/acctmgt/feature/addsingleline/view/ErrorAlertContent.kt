/*
 * Composable content that draws a TopAlertBanner with the captured title and message. It skips
 * work when the change flags allow it and wraps the drawing in trace events only while tracing is
 * active.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.design.compose.customalert.TopAlertBanner
import kotlin.jvm.internal.Lambda

class ErrorAlertContent(
    private val title: String,
    private val message: String
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The mask keeps bits 0, 1 and 3. For example, changed 2 gives 2, so the banner is skipped
        // if the composer is skipping, while changed 3 gives 3 and the banner is drawn.
        val changed = (p2 as Number).toInt()
        // Skip when the inputs are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end are both guarded by the same check, so a trace section is opened and
            // closed only while tracing is in progress.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1364084113, changed, -1,
                    "com.cyvivik.acctmgt.feature.addsingleline.view.ErrorAlert.<anonymous> (ByodSelectPlanScreen.kt:633)"
                )
            }
            val color = Color(4292030255L)
            // Adds 10 dp below the banner to separate it from the content that follows.
            val modifier = Modifier.padding(bottom = 10.dp)
            TopAlertBanner(
                title, message, color, 0, false, null, null, null,
                modifier, composer, 100691328, 224
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
