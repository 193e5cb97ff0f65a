/*
 * Draws a ShimmerPill, passing the optional width fraction and the modifier through unchanged.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun WidthFractionModifierContent(
    widthFraction: Float?,
    modifier: Modifier
) {
    ShimmerPill(widthFraction = widthFraction, modifier = modifier)
}
