/*
 * Holds a composable body, run in an AnimatedVisibilityScope, that shows a full-width success
 * banner inside a Box carrying accessibility semantics. One resolved string is used twice: as the
 * banner's visible text and as the input to SuccessLiveRegionSemantics, whose invoke the Box's
 * semantics modifier calls through a method reference.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.customalert.AlertType
import com.cyvivik.acctmgt.design.compose.customalert.TopAlertBanner

internal object CheckYourEmailAlertLambda1 {
    val INSTANCE: @Composable AnimatedVisibilityScope.() -> Unit = {
        val checkYourEmailAlertContentDescription = stringResource(id = R.string.success_message_check_your_email_alert_content_description)
        val semanticsProperties = remember(checkYourEmailAlertContentDescription) {
            // remember, keyed on the resolved text, builds this semantics object once and builds a
            // new one only when that text changes. Recompositions with the same string reuse the
            // same instance.
            SuccessLiveRegionSemantics(checkYourEmailAlertContentDescription)
        }
        Box(
            modifier = Modifier.semantics(mergeDescendants = false, properties = semanticsProperties::invoke),
            contentAlignment = Alignment.TopStart,
            content = {
                TopAlertBanner(
                    alertText = checkYourEmailAlertContentDescription,
                    alertType = AlertType.success,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        )
    }
}
