/*
 * Renders an inline error row: an 18dp icon, then a gap, then start-aligned message text. The icon
 * and text colors are passed as color resource IDs and resolved during composition.
 */
package com.cyvivik.acctmgt.design.compose.customalert

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

/**
 * iconTintColor and tintColor take resource IDs, not Color values, and both default to the same
 * resource. The icon and text therefore match unless one of them is overridden.
 */
@Composable
fun CricketInlineErrorLabel(
    errorMessage: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 12.sp,
    @ColorRes iconTintColor: Int = R.color.crick_icon_color_primary_default,
    @ColorRes tintColor: Int = R.color.crick_icon_color_primary_default,
    backGroundColor: Color = Color.White,
    @DrawableRes painter: Int = R.drawable.crk_error_info_24,
    lineHeight: TextUnit = 18.sp // Customizable line height
) {
    // The caller's modifier is extended with fillMaxWidth, so the row always spans its container.
    // Alignment.Top keeps the icon beside the first line when a long message wraps. spacedBy(0.dp)
    // leaves all horizontal spacing to the Spacer.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        // Start align the icon and text horizontally

        verticalAlignment = Alignment.Top // Align icon with first line of text
    ) {
        // Icon
        Icon(
            painter = painterResource(id = painter),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = colorResource(id = iconTintColor)
        )

        // The gap width is read from a dimension resource rather than a dp literal, so it follows
        // whatever value that resource defines.
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.sixTeen)))

        // Text
        Text(
            text = errorMessage,
            color = colorResource(id = tintColor),
            fontSize = fontSize,
            fontFamily = FontFamily(Font(R.font.relative_medium)),
            textAlign = TextAlign.Start,
            lineHeight = lineHeight
        )
    }
}
