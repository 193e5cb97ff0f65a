/*
 * Draws a full-width, rounded, light grey notice panel that places an error-outline icon to the
 * left of a message supplied by the caller.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

/**
 * The message is shown exactly as given, and an empty string still draws the panel and icon with a
 * blank text area. There is no click or dismiss callback, so the banner stays on screen for as
 * long as the caller keeps composing it.
 */
@Composable
fun AlertBanner(
    message: String
) {
    // Background comes before padding, so the grey fill and 8 dp corners cover the padded area.
    // The content then sits 16 dp in from the sides and 12 dp from the top and bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color(0xFFF0F2F7),
                RoundedCornerShape(8.dp)
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null content description makes screen readers skip the icon and read only the message.
        // ContentScale.None draws the drawable at its own size instead of scaling it to the row.
        Image(
            painter = painterResource(R.drawable.ic_error_outline),
            contentDescription = null,
            contentScale = ContentScale.None
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Because the row uses top alignment, the icon stays level with the first line when the
        // message wraps onto several lines.
        Text(
            message,
            style = TextStyle(
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.open_sans)),
                lineHeight = 16.sp
            )
        )
    }
}
