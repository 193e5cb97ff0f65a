/*
 * Shows a top alert banner with the given title and message on a fully opaque background, with 30
 * dp of padding below it.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.design.compose.customalert.TopAlertBanner

class ErrorAlertThirtyDp(
    private val title: String,
    private val message: String,
) {
    @Composable
    operator fun invoke() = run {
        // The unnamed 0 and false fill TopAlertBanner's fourth and fifth parameters by position,
        // matching ErrorAlertTenDp apart from the padding.
        TopAlertBanner(
            title = title,
            message = message,
            backgroundColor = Color(0xFFD32F2F),
            0,
            false,
            modifier = Modifier.padding(bottom = 30.dp)
        )
    }
}
