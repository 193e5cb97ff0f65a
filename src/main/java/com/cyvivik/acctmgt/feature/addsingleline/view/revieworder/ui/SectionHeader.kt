/*
 * Draws a section title row with a tappable edit label at the opposite edge, and leaves what
 * editing means to the callback the caller passes in.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.utils.AppFonts
import com.cyvivik.acctmgt.design.compose.utils.FontWeights

/**
 * onEditClicked runs on every tap of the edit label and at no other time. The title itself does
 * not respond to taps.
 */
@Composable
fun SectionHeader(title: String, onEditClicked: () -> Unit) {
    // SpaceBetween pushes the title to the start and the edit label to the end, with any free
    // width left between them. The 24 dp horizontal padding insets both of them from the row's
    // edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 24.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Marking the title as a heading lets accessibility services jump from section to section
        // by heading.
        Text(
            title,
            modifier = Modifier
                .semantics { heading() },
            style = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeights.semiBoldWeight,
                fontFamily = AppFonts.secondaryFont,
                lineHeight = 22.sp
            )
        )
        // Only this label is clickable, so the touch target is the bounds of the text and not the
        // whole row. Its colour comes from resources, while the title uses fixed black.
        Text(
            stringResource(R.string.review_order_edit_button_text),
            modifier = Modifier
                .clickable { onEditClicked() },
            style = TextStyle(
                color = colorResource(R.color.compose_blue),
                fontSize = 14.sp,
                fontWeight = FontWeights.semiBoldWeight,
                fontFamily = AppFonts.secondaryFont,
                lineHeight = 20.sp
            )
        )
    }
}
