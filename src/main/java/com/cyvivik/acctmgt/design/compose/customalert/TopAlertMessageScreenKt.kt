/*
 * Draws an alert banner whose text colour and icon are chosen from an integer alert type, inside a
 * shadowed, rectangular Card. The chosen colour and icon go to TopAlertMessageContentLambda
 * together with the caller's texts, close-button flag and callbacks. The object it returns is
 * invoked at once to emit the content.
 */
package com.cyvivik.acctmgt.design.compose.customalert

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.cyvivik.acctmgt.R

@Composable
fun TopAlertMessage(
    title: String? = null,
    alertText: String,
    alertType: Int,
    showCloseButton: Boolean = false,
    actionText: String? = null,
    onActionClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // Types 0 to 3 each map to a colour resource, and any other value, such as 7 or -1, falls back
    // to white.
    val textColor: Color = when (alertType) {
        0 -> colorResource(R.color.cyan10)
        1 -> colorResource(R.color.yellow40)
        2 -> colorResource(R.color.green40)
        3 -> colorResource(R.color.red40)
        else -> Color.White
    }
    // Matches the same four cases as the colour, so adding a type means updating both blocks;
    // unknown types get the unknown-device icon.
    val icon: Int = when (alertType) {
        0 -> R.drawable.ic_commonui_info
        1 -> R.drawable.ic_commonui_error_triangle
        2 -> R.drawable.ic_commonui_check
        3 -> R.drawable.ic_commonui_error
        else -> R.drawable.ic_unknown_device
    }
    // IntrinsicSize.Max bounds the height to the content's tallest intrinsic height, which gives
    // the Card's fillMaxSize a finite height to fill. The 4dp shadow is converted to pixels inside
    // the layer scope.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .graphicsLayer { shadowElevation = 4.dp.toPx() },
        contentAlignment = Alignment.TopStart,
    ) {
        // Zero elevation here leaves only the outer Box's shadow visible.
        Card(
            shape = RectangleShape,
            modifier = Modifier
                .fillMaxSize()
                .clip(RectangleShape),
            elevation = 0.dp,
        ) {
            // The trailing () calls the constructed object inside the Card's content scope.
            TopAlertMessageContentLambda(
                textColor,
                showCloseButton,
                onCloseClick,
                icon,
                title,
                alertText,
                actionText,
                onActionClick,
            )()
        }
    }
}
