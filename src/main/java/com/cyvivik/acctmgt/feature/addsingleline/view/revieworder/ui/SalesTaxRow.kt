/*
 * Shows one full-width line with a label on the left and an amount on the right, both in black
 * text, pushed apart by SpaceBetween.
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
import androidx.compose.ui.unit.sp

import com.cyvivik.acctmgt.design.compose.utils.AppFonts
import com.cyvivik.acctmgt.design.compose.utils.FontWeights

/**
 * Both strings are shown as given and are not formatted here, so callers must pass an amount that
 * is already formatted.
 */
@Composable
fun SalesTaxRow(
    taxLabel: String,
    taxAmount: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label uses a smaller 14sp regular accent font, while the amount uses a 16sp semibold
        // secondary font, so the amount stands out.
        Text(
            text = taxLabel,
            style = TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeights.regularWeight,
                fontFamily = AppFonts.accentFont,
                lineHeight = 20.sp
            )
        )
        Text(
            text = taxAmount,
            style = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeights.semiBoldWeight,
                fontFamily = AppFonts.secondaryFont,
                lineHeight = 22.sp
            )
        )
    }
}
