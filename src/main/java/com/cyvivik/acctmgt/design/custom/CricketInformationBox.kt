/*
 * Draws an information callout in Jetpack Compose: an info icon beside either a single message or
 * a bold title stacked over the message, all inside a rounded, bordered and filled box. The colors
 * default to app color resources, and the caller can override them along with the corner radius
 * and stroke width.
 */
package com.cyvivik.acctmgt.design.custom

import com.cyvivik.acctmgt.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CricketInformationBox(
    message: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    iconTint: Color = colorResource(id = R.color.line_of_text),
    borderColor: Color = colorResource(id = R.color.line_of_text),
    backgroundColor: Color = colorResource(id = R.color.bolt_background),
    textColor: Color = colorResource(id = R.color.base_background),
    cornerRadius: Dp = 8.dp,
    strokeWidth: Dp = 1.25.dp
) {
    // One shape is shared by the background and the border, so the fill and the outline follow the
    // same corners; with the default 8.dp, both are rounded by 8.dp.
    val shape = RoundedCornerShape(cornerRadius)

    // Modifier order matters here: the caller's modifier is applied first, then the fill and the
    // stroke. The 16.dp padding comes last, so the content sits inside the stroke rather than
    // under it.
    val boxModifier = modifier
        .fillMaxWidth()
        .background(backgroundColor, shape)
        .border(strokeWidth, borderColor, shape)
        .padding(16.dp)

    Row(
        modifier = boxModifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null content description marks the icon as decorative, so accessibility services do
        // not announce it.
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = iconTint
        )
        Spacer(modifier = Modifier.width(12.dp))

        // A null title selects the single-text branch. Any non-null title gets a column that
        // stacks the bold title, a 4.dp gap and the message.
        if (title != null) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = TextStyle(
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.manrope_bold))
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = message,
                    style = TextStyle(
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.manrope_medium))
                    )
                )
            }
        } else {
            // Filling the remaining row width lets a long message wrap beside the 20.dp icon and
            // the 12.dp spacer instead of overflowing.
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.manrope_medium))
                )
            )
        }
    }
}
