/*
 * Stacks five rounded placeholder boxes from top to bottom with fixed gaps and applies
 * shimmerEffect to each one. It takes no parameters and holds no state, so every call draws the
 * same layout.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import com.cyvivik.acctmgt.design.compose.utils.shimmerEffect
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun ReviewOrderShimmerLoading() {
    // Top arrangement and Start alignment keep the two 70%-width boxes flush left, and the column
    // takes its size from its children.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(18.dp))

        // Modifier order matters here. fillMaxWidth sets the outer width, padding then insets 24dp
        // on each side, and clip and shimmerEffect cover only that inset area. In a 400dp-wide
        // parent this box is 280dp wide, with a 232dp by 30dp shimmer area.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(0.7f)
                    .height(30.dp)
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmerEffect()
        )

        Spacer(modifier = Modifier.height(18.dp))

        Box(
            modifier =
                Modifier
                    .fillMaxWidth(0.7f)
                    .height(110.dp)
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .shimmerEffect()
        )

        Spacer(modifier = Modifier.height(18.dp))

        // This box fills the full width, so a 400dp parent leaves a 352dp-wide shimmer area after
        // the 24dp side insets.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(130.dp)
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .shimmerEffect()
        )

        Spacer(modifier = Modifier.height(18.dp))

        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(110.dp)
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .shimmerEffect()
        )

        // This last gap is 16dp rather than the 18dp used above.
        Spacer(modifier = Modifier.height(16.dp))

        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(90.dp)
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .shimmerEffect()
        )
    }
}
