/*
 * Holds a title and message and, when invoked from composable code, shows them in the design
 * system's top alert banner.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ErrorAlertContent(
    private val title: String,
    private val message: String
) {
    @Composable
    operator fun invoke() {
        // The colour and the two positional arguments after it are fixed, so instances differ only
        // in their text.
        com.cyvivik.acctmgt.design.compose.customalert.TopAlertBanner(
            title,
            message,
            Color(0xFFD32F2F),
            0,
            false,
            modifier = Modifier.padding(bottom = 10.dp)
        )
    }
}
