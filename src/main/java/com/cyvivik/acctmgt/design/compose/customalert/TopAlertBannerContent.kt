/*
 * Lays out an alert banner's body inside a parent column: an icon beside an optional title and a
 * message. The spoken text is built first from the icon's alt text, the title and the message,
 * joined by periods, and is set on the merged row. Each visible Text clears its own semantics, so
 * nothing is announced twice. An empty title or message is neither drawn nor spoken.
 */
package com.cyvivik.acctmgt.design.compose.customalert

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

/**
 * As a ColumnScope extension, this must be called inside a Column. Example: icon text "Warning",
 * no title and message "Payment failed" give "Warning. Payment failed". Adding the title "Heads
 * up" gives "Warning. Heads up. Payment failed".
 */
@Composable
fun ColumnScope.TopAlertBannerContent(
    alertTitle: String? = null,
    alertIconText: String,
    alertText: String,
    @DrawableRes alertIcon: Int,
    iconTint: Color
) {
    // Create semantic description based on available content
    val contentDescriptionText = if (alertTitle.isNullOrEmpty()) {
        // Only icon description and main text
        listOfNotNull(
            alertIconText,
            alertText.takeIf { it.isNotEmpty() }
        ).joinToString(". ")
    } else {
        // Icon description, title, and main text (if not empty)
        listOfNotNull(
            alertIconText,   // Icon alt text
            alertTitle,
            if (alertText.isNotEmpty()) alertText else null // Only include if alertText is not empty
        ).joinToString(". ") // Periods create natural pauses for screen readers
    }

    // mergeDescendants together with the explicit contentDescription makes the whole row a single
    // accessibility focus that reads the combined string.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .semantics(mergeDescendants = true) {
                contentDescription = contentDescriptionText
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Icon at the top
        Icon(
            painter = painterResource(id = alertIcon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = iconTint
        )
        // This is a fixed 8dp gap after the 20dp icon. weight(1f) on the column then gives the
        // text all the remaining width, so long text wraps within the row.
        Spacer(modifier = Modifier.width(8.dp))
        // Text content
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title and an empty title are treated alike: neither the title Text nor its
            // spacer is drawn.
            alertTitle?.let { title ->
                if (title.isNotEmpty()) {
                    // The title and message share one style (12sp, weight 600, 16sp line height),
                    // so they differ only in position.
                    Text(
                        text = title,
                        modifier = Modifier.clearAndSetSemantics {
                            // clearAndSetSemantics replaces the text's semantics completely,
                            // preventing screen readers from announcing it as a separate node
                        },
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.relative_medium)),
                            letterSpacing = 0.25.sp,
                            lineHeight = 16.sp
                        )
                    )
                    // This spacer sits inside the title check, so it appears only when a title is
                    // drawn.
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
            // An empty message draws nothing; with no title either, only the icon remains.
            if (alertText.isNotEmpty()) {
                Text(
                    text = alertText,
                    modifier = Modifier.clearAndSetSemantics {
                        // Prevent individual announcement since parent has the full description
                    },
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.relative_medium)),
                        letterSpacing = 0.25.sp,
                        lineHeight = 16.sp
                    )
                )
            }
        }
    }
}
