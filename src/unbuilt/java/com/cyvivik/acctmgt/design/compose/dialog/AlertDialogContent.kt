/*
 * Captures every input for an alert dialog: texts, colours, font sizes and weights, a confirm and
 * a dismiss callback, and an icon flag. When invoked from composition, it passes each one
 * unchanged to AlertDialogComponent. The class itself adds no logic or defaults, so any behaviour
 * comes from that component.
 */
package com.cyvivik.acctmgt.design.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal class AlertDialogContent(
    private val title: String,
    private val message: String,
    private val confirmText: String,
    private val dismissText: String,
    private val titleTextColor: Color,
    private val messageTextColor: Color,
    private val confirmTextColor: Color,
    private val dismissTextColor: Color,
    private val titleFontSize: Int,
    private val titleFontWeight: FontWeight,
    private val messageFontSize: Int,
    private val messageFontWeight: FontWeight,
    private val onConfirm: () -> Unit,
    private val onDismiiss: () -> Unit,
    private val showIcon: Boolean,

    ) {
    @Composable
    operator fun invoke() {
        // Named arguments keep the four Strings, four Colors and two Ints from being swapped
        // silently by position.
        AlertDialogComponent(
            title = title,
            message = message,
            confirmText = confirmText,
            dismissText = dismissText,
            titleTextColor = titleTextColor,
            messageTextColor = messageTextColor,
            confirmTextColor = confirmTextColor,
            dismissTextColor = dismissTextColor,
            titleFontSize = titleFontSize,
            titleFontWeight = titleFontWeight,
            messageFontSize = messageFontSize,
            messageFontWeight = messageFontWeight,
            onConfirm = onConfirm,
            onDismiiss = onDismiiss,
            showIcon = showIcon,
        )
    }
}
