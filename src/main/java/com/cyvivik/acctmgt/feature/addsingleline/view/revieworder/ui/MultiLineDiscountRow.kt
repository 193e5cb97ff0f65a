/*
 * Draws one label and value line of a discount breakdown, with the label at the left, the value at
 * the right, both in black, and a fixed 6 dp gap after it so stacked rows stay apart.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

@Composable
fun MultiLineDiscountRow(label: String, value: String) {
    // SpaceBetween pushes the two texts to opposite edges of the full-width row, and vertical
    // centering lines them up despite their different line heights.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label uses the smaller, heavier style: 11 sp, weight 600, 16 sp line height.
        Text(
            text = label,
            style = TextStyle(
                color = Color.Black,
                fontSize = 11.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.font_bold)),
                lineHeight = 16.sp
            )
        )
        // The value uses the larger style: 14 sp, weight 500, 20 sp line height.
        Text(
            text = value,
            style = TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(R.font.font_medium)),
                lineHeight = 20.sp
            )
        )
    }
    // The spacer sits after the row, not inside it, so it adds the gap in the parent layout.
    Spacer(modifier = Modifier.height(6.dp))
}
