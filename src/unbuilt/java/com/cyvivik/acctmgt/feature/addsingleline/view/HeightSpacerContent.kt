/*
 * Draws a ShimmerBlock of the given height and nothing else.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable

@Composable
private fun HeightSpacerContent(
    height: Float
) {
    ShimmerBlock(height)
}
