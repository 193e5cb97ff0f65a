/*
 * Draws the body of a top alert as a composable function object: a coloured icon strip on the
 * left, a text column in the middle and an optional close icon on the right. The constructor
 * captures every value, and each invoke rebuilds the same layout from them. The title, the
 * call-to-action row and the close icon appear only when their inputs are present.
 */
package com.cyvivik.acctmgt.design.compose.customalert

import com.cyvivik.acctmgt.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TopAlertMessageContentLambda(
    private val backgroundColor: Color,
    private val isAlertDismissible: Boolean,
    private val onDismissClick: (() -> Unit)?,
    private val alertIcon: Int,
    private val alertTitle: String?,
    private val alertText: String,
    private val callToActionLabel: String?,
    private val onCallToActionClick: (() -> Unit)?,
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only this strip receives backgroundColor. The 10 dp horizontal padding sets the
            // strip's width around the icon, and the icon keeps its own colours because its tint
            // is Unspecified.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(backgroundColor)
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(alertIcon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
            // Weight 1 gives the column whatever width the strip and close icon leave, so long
            // text wraps instead of pushing the close icon off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Null and empty titles are both skipped, so an empty string never leaves a blank
                // line above the message.
                if (!alertTitle.isNullOrEmpty()) {
                    Text(
                        text = alertTitle,
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.lato_medium)),
                        letterSpacing = 0.25.sp,
                        lineHeight = 20.sp
                    )
                }
                // The message is always drawn and its text is also passed to
                // ErrorDescriptionSemantics. The 8 dp top gap applies even when no title is shown.
                Text(
                    text = alertText,
                    modifier = Modifier
                        .padding(
                            top = 8.dp
                        )
                        .semantics(
                            properties = ErrorDescriptionSemantics(alertText)
                        ),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.lato_regular)),
                    letterSpacing = 0.25.sp,
                    lineHeight = 20.sp
                )
                // The link needs both a non-empty label and a callback; either one alone draws
                // nothing.
                if (!callToActionLabel.isNullOrEmpty() && onCallToActionClick != null) {
                    // Clickable sits on the whole row, so taps on the label, spacer or arrow all
                    // reach CallToActionAction.
                    Row(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable(onClick = CallToActionAction(onCallToActionClick)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = callToActionLabel,
                            color = colorResource(R.color.colorPrimary),
                            fontFamily = FontFamily(Font(R.font.lato_bold))
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_blue),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                }
            }
            // Passing true with a null handler still hides the close icon.
            if (isAlertDismissible && onDismissClick != null) {
                Icon(
                    painter = painterResource(R.drawable.ic_close_grey),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .clickable(onClick = DismissAction(onDismissClick)),
                    tint = Color.Unspecified
                )
            }
        }
    }

}
