/*
 * Draws a full-width Material button whose colors, shape and enabled state come from its
 * parameters, with a loading indicator overlaid on the right while isLoading is true. A single
 * remembered interaction source is handed to the Button and also observed for press and focus, so
 * getBackgroundColor receives live state and the background changes on each recomposition. The
 * button body is a Box with one centered child, an image or styled text, plus the 24 dp indicator
 * pinned to the end edge when loading.
 */
package com.cyvivik.acctmgt.design.compose.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.utils.getBackgroundColor
import com.cyvivik.acctmgt.design.compose.utils.getTextColor

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CricketLoadingButtonCompose(
    text: String,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    buttonState: Int = 0,
    textSize: Int = 14,
    lineHeight: Int = 18,
    fontWeight: FontWeight = FontWeight(600),
    hasRoundedBackground: Boolean = true,
    cornerRadius: Int = 4,
    buttonType: Int = 0,
    borderType: Int = 0,
    modifier: Modifier,
    enabled: Boolean = true,
    height: Int = 48,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; a fresh instance on each pass would
    // lose the press and focus state the Button reports into it.
    val interactionSource = remember { MutableInteractionSource() }

    // Observe press & focus states
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Only the background color is overridden; the other colors keep ButtonDefaults values.
    // Because isPressed and isFocused are observed state, a press causes recomposition and a new
    // color from getBackgroundColor.
    val buttonColor = ButtonDefaults.buttonColors(
        backgroundColor = getBackgroundColor(
            buttonType,
            hasRoundedBackground,
            isPressed,
            isFocused
        )
    );
    val borderWidth = 1.dp
    // Corner radius applies only when hasRoundedBackground is true: cornerRadius 4 gives 4 dp
    // corners, while false gives square corners whatever cornerRadius holds.
    val shape = RoundedCornerShape(
        if (hasRoundedBackground) {
            cornerRadius.dp
        } else {
            0.dp
        }
    )
    // All three flags must allow it. isLoading true disables the button, so clicks cannot fire
    // again while loading, and either isEnabled or enabled being false also disables it.
    val buttonEnabled = !isLoading && isEnabled && enabled

    // Zero for the default, pressed and disabled elevation, so the button stays flat in every
    // state.
    val elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp)

    // fillMaxWidth and heightIn are chained after the caller's modifier, and heightIn sets only a
    // minimum, so a large textSize or lineHeight can make the button taller than height (48 dp by
    // default).
    Button(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = height.dp),
        enabled = buttonEnabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        colors = buttonColor,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Button text in the middle; button types 8 and 7 show an image instead
            if (buttonType == 8) {
                Image(
                    painter = painterResource(id = R.drawable.e3_logo_purple),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            } else if (buttonType == 7) {
                Image(
                    painter = painterResource(id = R.drawable.e3_logo_gold),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            } else {
                // Text color depends only on isEnabled and buttonType, not on isLoading or
                // enabled, so a loading button keeps its enabled text color.
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = getTextColor(isEnabled, buttonType),
                        fontSize = textSize.sp,
                        fontWeight = fontWeight,
                        fontFamily = FontFamily(Font(R.font.eszar)),
                        lineHeight = lineHeight.sp
                    )
                )
            }

            if (isLoading) {
                // Aligned to CenterEnd in the same Box as the label, so it overlaps the right side
                // of the content area instead of pushing the centered label aside.
                GlideImage(
                    model = R.drawable.baseline_loading,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterEnd)
                )
            }
        }
    }
}
