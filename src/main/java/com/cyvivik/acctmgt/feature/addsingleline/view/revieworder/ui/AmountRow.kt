/*
 * Lays out one full-width line of a summary, with the label at the start edge and the value at the
 * end edge, both centred vertically. Only the label reacts to isSelected, by switching its weight
 * and font family. The value keeps a fixed 16sp semibold style and takes only its colour from the
 * caller.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.design.compose.utils.AppFonts
import com.cyvivik.acctmgt.design.compose.utils.FontWeights

/**
 * Summary row with label on left and value on right.
 */
@Composable
fun AmountRow(
    label: String,
    value: String,
    isSelected: Boolean = false,
    modifier: Modifier = Modifier,
    labelFontSize: TextUnit = 14.sp,
    labelLineHeight: TextUnit = 20.sp,
    valueColor: Color = Color.Black
) {
    // The caller's modifier comes first and fillMaxWidth is chained after it, so the row always
    // stretches; SpaceBetween then pushes the two texts to opposite edges whatever their widths.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label stays black whatever valueColor is; isSelected true gives semibold in the
        // secondary font, false gives regular in the accent font, and size and line height default
        // to 14sp and 20sp.
        Text(
            text = label,
            style = TextStyle(
                color = Color.Black,
                fontSize = labelFontSize,
                fontWeight = if (isSelected) FontWeights.semiBoldWeight else FontWeights.regularWeight,
                fontFamily = if (isSelected) AppFonts.secondaryFont else AppFonts.accentFont,
                lineHeight = labelLineHeight
            )
        )
        // Everything here except the colour is fixed, so valueColor is the only thing callers can
        // change.
        Text(
            text = value,
            style = TextStyle(
                color = valueColor,
                fontSize = 16.sp,
                fontWeight = FontWeights.semiBoldWeight,
                fontFamily = AppFonts.secondaryFont,
                lineHeight = 22.sp
            )
        )
    }
}
