package com.cyvivik.acctmgt.design.custom

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Outlined call-to-action: text on backgroundColor inside a borderWidth borderColor outline. The
 * text uses colorfulTextStyle while the button is enabled and normalTextStyle while not; hasIcon
 * adds a trailing arrow.
 */
@Composable
fun CTAOutlined(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Transparent,
    borderColor: Color = Color.Unspecified,
    borderWidth: Dp = 1.dp,
    shape: Shape = RoundedCornerShape(8.dp),
    hasIcon: Boolean = false,
    isButtonEnabled: Boolean = true,
    normalTextStyle: TextStyle = TextStyle.Default,
    colorfulTextStyle: TextStyle = TextStyle.Default,
    onButtonClick: () -> Unit
) {
    OutlinedButton(
        onClick = onButtonClick,
        enabled = isButtonEnabled,
        modifier = modifier,
        shape = shape,
        border = BorderStroke(borderWidth, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = backgroundColor,
            contentColor = textColor,
            disabledContainerColor = backgroundColor,
            disabledContentColor = textColor
        )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text, style = if (isButtonEnabled) colorfulTextStyle else normalTextStyle)
            if (hasIcon) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, modifier = Modifier.padding(start = 4.dp))
            }
        }
    }
}
