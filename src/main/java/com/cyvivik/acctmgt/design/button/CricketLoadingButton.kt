/*
 * Renders a fixed-height, full-width rounded button whose background and text colors come only
 * from the ComposeClickHandler state passed in. While loading, a small progress spinner is pushed
 * to the right edge while the label stays centered. Clicks are accepted only when enabled is true
 * and loading is false. The enabled flag does not change the button's look; a disabled appearance
 * needs the DISABLED state.
 */
package com.cyvivik.acctmgt.design.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

/**
 * A loading button component that displays the button text and, while loading, a loading indicator.
 *
 * @param text The button text
 * @param loading Whether the button is in loading state
 * @param enabled Whether the button is enabled
 * @param modifier Modifier for customizing the button
 * @param onClick Callback when button is clicked
 * @param state Button style variant
 */
@Composable
fun CricketLoadingButton(
    text: String,
    loading: Boolean = false,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    state: ComposeClickHandler = ComposeClickHandler.NORMAL
) {
    // Both whens are used as values with no else branch, so every ComposeClickHandler value must
    // appear in each; adding a value fails to compile until both are updated.
    val backgroundColor = when (state) {
        ComposeClickHandler.NORMAL -> colorResource(R.color.black_new)
        ComposeClickHandler.INVERSE -> Color.White
        ComposeClickHandler.INVERSE_WITH_BORDER -> Color.White
        ComposeClickHandler.DISABLED -> colorResource(R.color.loading_button_disabled_background)
        ComposeClickHandler.INVERSE_BLACK -> Color.Black
        ComposeClickHandler.INVERSE_BLACK_GRAY -> Color.Gray
    }
    
    val textColor = when (state) {
        ComposeClickHandler.NORMAL -> Color.White
        ComposeClickHandler.INVERSE -> Color(0xFF43B02A)
        ComposeClickHandler.INVERSE_WITH_BORDER -> Color(0xFF43B02A)
        ComposeClickHandler.DISABLED -> colorResource(R.color.loading_button_disabled_text)
        ComposeClickHandler.INVERSE_BLACK -> Color.White
        ComposeClickHandler.INVERSE_BLACK_GRAY -> Color.White
    }

    // The caller's modifier is applied first, so padding or size set by the caller sits outside
    // the 48dp height, the background and the click area that follow.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(
                enabled = enabled && !loading,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The Box centers and overlays its children, so the spinner row is laid out behind the
        // label without shifting it; the label is drawn after the row and sits on top.
        if (loading) {
            // Loading indicator on the right side
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted spacer takes all free width in the row, pushing the 24dp spinner
                // against the right padding.
                Spacer(modifier = Modifier.weight(1f))
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = textColor,
                    strokeWidth = 2.dp
                )
            }
        }
        
        // Button text
        Text(
            text = text,
            style = TextStyle(
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(
                    Font(R.font.opensans_bold)
                ),
                lineHeight = 18.sp
            )
        )
    }
}
