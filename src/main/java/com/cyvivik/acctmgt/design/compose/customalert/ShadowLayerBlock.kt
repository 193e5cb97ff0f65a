/*
 * Provides one shared graphics-layer block that draws an unclipped, black, rectangular shadow
 * shifted downward.
 */
package com.cyvivik.acctmgt.design.compose.customalert

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

internal class ShadowLayerBlock private constructor() {
    // Instance of the shadow layer block:
    internal companion object {
        /**
         * The same lambda instance is reused on every call. translationY is half the 4.dp
         * elevation, so it is 2.dp converted to pixels at the layer's density.
         */
        internal val Instance: GraphicsLayerScope.() -> Unit = {
            shadowElevation = 4.dp.toPx()
            shape = RectangleShape
            clip = false
            translationY = 4.dp.toPx() / 2
            ambientShadowColor = Color.Black
            spotShadowColor = Color.Black
        }
    }
}
