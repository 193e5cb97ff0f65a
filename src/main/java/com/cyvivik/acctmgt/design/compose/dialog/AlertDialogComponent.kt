/*
 * Shows a Material alert dialog with a title, a message and confirm and dismiss buttons. Each slot
 * builds a content object from its matching parameters and calls it at once, so all four slots are
 * always passed, even when a text is left at its empty-string default. Colours default to app
 * colour resources, and sizes are plain Ints that the content classes receive.
 */
package com.cyvivik.acctmgt.design.compose.dialog

import com.cyvivik.acctmgt.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsUnmask

/**
 * Hosts a two-button dialog. Back presses and taps outside call onDismiss only when cancelable is
 * true; otherwise only the buttons reach onConfirm or onDismiss.
 */
@Composable
fun AlertDialogComponent(
    title: String = "",
    message: String,
    confirmText: String = "",
    dismissText: String = "",
    titleColor: Color = colorResource(id = R.color.gotham_black),
    messageColor: Color = colorResource(id = R.color.dark_grey),
    confirmColor: Color = colorResource(id = R.color.magenta),
    dismissColor: Color = colorResource(id = R.color.magenta),
    titleSize: Int = 23,
    titleWeight: FontWeight = FontWeight.Bold,
    messageSize: Int = 14,
    messageWeight: FontWeight = FontWeight.Normal,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    cancelable: Boolean = false
) {
    // The 20dp start and end padding keeps the dialog off the screen edges, and fsUnmask is
    // chained after it on the same modifier. The dismiss button calls onDismiss directly, so it
    // runs whatever cancelable is.
    AlertDialog(
        onDismissRequest = { if (cancelable) onDismiss() },
        confirmButton = { ConfirmButtonContent(confirmText, confirmColor, onConfirm)() },
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 0.dp, top = 0.dp).fsUnmask(),
        dismissButton = { DismissButtonContent(dismissText, dismissColor, onDismiss)() },
        title = { TitleTextContent(title, titleColor, titleSize, titleWeight)() },
        text = { MessageTextContent(message, messageColor, messageSize, messageWeight)() },
    )
}
