/*
 * Renders a full-width Material button whose background follows its press and focus state and
 * whose border and corners follow the rounded-background flag. One remembered interaction source
 * feeds both the Button and the pressed and focused flags, so colours recompose as the user
 * interacts. An optional link-out image is emitted after the button as a sibling, not inside it,
 * so the caller's layout places it.
 */
package com.cyvivik.acctmgt.design.compose.button

import com.cyvivik.acctmgt.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.design.compose.utils.getBackgroundColor
import com.cyvivik.acctmgt.design.compose.utils.getBorderColor

@Composable
fun CricketPrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    textSize: Int = 14,
    lineHeight: Int = 18,
    fonWeight: FontWeight = FontWeight(600),
    fontWeight: FontWeight = FontWeight(600),
    buttonType: Int = 0,
    hasRoundedBackground: Boolean = true,
    cornerRadius: Int = 4,
    enabled: Boolean = true,
    drawableId: Int = 0,
    showLinkOut: Boolean = false,
    imageContentDescription: String = "",
    height: Int = 48,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; the Button reports its interactions
    // into it.
    val interactionSource = remember { MutableInteractionSource() }
    // Track interaction states
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Determine button colors based on state
    val bgColor = getBackgroundColor(buttonType, hasRoundedBackground, isPressed, isFocused)
    // Only the background is overridden; other colours keep the Material defaults.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = bgColor
    )

    val borderWidth = 1.dp
    // Without a rounded background the corners are square whatever cornerRadius is.
    val shape = RoundedCornerShape(if (hasRoundedBackground) cornerRadius.dp else 0.dp)
    // The border colour depends on enabled, while the background depends on press and focus.
    val border = if (hasRoundedBackground) {
        val borderColor = getBorderColor(buttonType, enabled)
        BorderStroke(borderWidth, borderColor)
    } else {
        // A zero-width transparent stroke leaves no visible outline.
        BorderStroke(0.dp, Color.Transparent)
    }
    // Passed as the default, pressed and disabled elevations, so the button stays flat in those
    // states.
    val elevation = 0.dp

    // Main Button
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(height.dp),
        colors = buttonColors,
        shape = shape,
        border = border,
        elevation = ButtonDefaults.elevation(elevation, elevation, elevation),

        interactionSource = interactionSource,
        content = {
            CricketPrimaryButtonContent(buttonType,text,textSize,lineHeight,enabled, fontWeight)(this)
        }
    )
    // Link Out Icon (if enabled)
    if (showLinkOut) {
        // A non-zero drawableId wins even when disabled; otherwise drawableId 0 and enabled false
        // selects ic_link_out_disabled.
        val painterResource = if(drawableId != 0) drawableId else if (enabled) R.drawable.ic_link_out else R.drawable.ic_link_out_disabled
        // A non-empty description is used; otherwise the label falls back to "Link Out".
        Image(
            painter = painterResource(id = painterResource),
            contentDescription = if (imageContentDescription != "") imageContentDescription else "Link Out",
            modifier = Modifier.padding(start = 8.dp),
            contentScale = ContentScale.None,
        )
    }
}
