/*
 * Holds a dialog message's text and styling and draws it as one Text when invoked from
 * composition.
 */
package com.cyvivik.acctmgt.design.compose.dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class MessageTextContent(
    private val message: String,
    private val messageTextColor: Color,
    private val messageFontSize: Int,
    private val messageFontWeight: FontWeight,
) {
    @Composable
    operator fun invoke() {
        // The Int size is read as sp, so 14 becomes 14.sp and scales with the user's font setting.
        Text(
            text = message,
            color = messageTextColor,
            fontSize = messageFontSize.sp,
            fontWeight = messageFontWeight,
        )
    }
}
