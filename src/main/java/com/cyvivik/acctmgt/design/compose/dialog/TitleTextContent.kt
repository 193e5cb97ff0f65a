/*
 * Holds a dialog title's text and styling and draws it as a Text flagged as a heading.
 */
package com.cyvivik.acctmgt.design.compose.dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class TitleTextContent(
    private val title: String,
    private val titleTextColor: Color,
    private val titleFontSize: Int,
    private val titleFontWeight: FontWeight,
) {
    @Composable
    operator fun invoke() {
        // HeadingSemantics lets accessibility services treat this text as the dialog's heading,
        // unlike the message text.
        Text(
            text = title,
            modifier = Modifier.semantics(properties = HeadingSemantics),
            color = titleTextColor,
            fontSize = titleFontSize.sp,
            fontWeight = titleFontWeight,
        )
    }
}
