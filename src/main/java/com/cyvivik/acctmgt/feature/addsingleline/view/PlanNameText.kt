/*
 * Draws a plan name as centred 11 sp text inside a full-width box at least 35 dp tall, switching
 * font face and weight on selection. Selected names use the demi font at weight 600 and the
 * magenta style colour. Other names use the medium font at weight 500 and the black style colour.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

class PlanNameText(
    private val textColor: Color,
    private val planName: String?,
    private val isSelected: Boolean
) {
    @Composable
    fun Content() {
        // The height is a minimum, not a fixed value, so names that wrap onto more lines can make
        // the box taller than 35 dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 35.dp),
            contentAlignment = Alignment.Center
        ) {
            val fontFamily = if (isSelected) {
                FontFamily(Font(R.font.mm_business_display_demi))
            } else {
                FontFamily(Font(R.font.mm_business_display_medium))
            }
            val fontWeight = if (isSelected) FontWeight(600) else FontWeight(500)
            // The style colour follows the selection, the text colour comes from the caller.
            val textColorValue = if (isSelected) {
                colorResource(R.color.color_primary_magenta)
            } else {
                colorResource(R.color.color_mizmo_black)
            }
            // planName must be non-null here, because a null value throws NullPointerException
            // during composition. Text's color argument takes precedence over the style colour
            // unless textColor is Color.Unspecified.
            Text(
                text = planName!!,
                color = textColor,
                style = TextStyle(
                    color = textColorValue,
                    fontSize = 11.sp,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 12.sp
                )
            )
        }
    }
}
