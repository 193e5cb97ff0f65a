package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

/**
 * Draws value in black 14sp text; weight 600 matches the semibold font file. The composer and
 * changed arguments are passed on to the text content.
 */
class LabeledValueTextContent(
    private val value: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        val content: @Composable () -> Unit = {
        Text(
            text = value,
            style = TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.source_sans_pro_semibold)),
            ),
        )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1, p2)
    }
}
