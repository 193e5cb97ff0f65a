/*
 * Holds a composable body that shows the same full-width success banner as
 * CheckYourEmailAlertLambda1. Here the Box's semantics come from SuccessLiveRegionSemantics2, so
 * accessibility services announce the banner politely, with a "Success: " prefix, when it is
 * shown.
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

internal object CheckYourEmailAlertLambda2 {
    val INSTANCE: @Composable AnimatedVisibilityScope.() -> Unit = {
        val checkYourEmailAlertContentDescription = stringResource(id = R.string.success_message_check_your_email_alert_content_description)
        val semanticsProperties = remember(checkYourEmailAlertContentDescription) {
            // SuccessLiveRegionSemantics2 is itself a function of SemanticsPropertyReceiver, so
            // the remembered instance is passed directly as the semantics properties block.
            SuccessLiveRegionSemantics2(checkYourEmailAlertContentDescription)
        }
        Box(
            modifier = Modifier.semantics(
                mergeDescendants = false,
                properties = semanticsProperties
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // The banner shows the plain text, while the live region reads the prefixed form. For
            // example, text "Check your inbox" is announced as "Success: Check your inbox". With
            // mergeDescendants false, the banner's own semantics are not folded into that node.
            TopAlertBanner(
                alertText = checkYourEmailAlertContentDescription,
                alertType = AlertType.success,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
