/*
 * Renders one plain string in the app's accent font at regular weight, in black, at 14 sp on a 20
 * sp line height.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.design.compose.utils.AppFonts
import com.cyvivik.acctmgt.design.compose.utils.FontWeights

/**
 * There is no modifier parameter, so callers cannot add padding or semantics. Long text wraps
 * according to Text's default behaviour.
 */
@Composable
fun TextLine(text: String) {
    Text(
        text,
        style = TextStyle(
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeights.regularWeight,
            fontFamily = AppFonts.accentFont,
            lineHeight = 20.sp
        )
    )
}
