package com.cyvivik.acctmgt.design.compose.customalert

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Graphics layer block that draws a black rectangular shadow shifted downward.
 */
class ErrorCardShadowLayer : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        // GraphicsLayerScope is a Density, so this uses the layer's density. For example, 4dp at
        // density 2.0 is 8px.
        scope.shadowElevation = 4.dp.toPx()
        scope.shape = RectangleShape // no rounded corners within the shadow

        // Skip clipping so the outer part of the shadow is visible
        scope.clip = false
        // Shift the layer down by half of the shadow elevation applied above
        scope.translationY = 4.dp.toPx() / 2
        scope.ambientShadowColor = Color.Black
        scope.spotShadowColor = Color.Black
    }

    companion object {
        /**
         * The class holds no state, so callers can share one instance as the same object across
         * recompositions.
         */
        val Instance = ErrorCardShadowLayer()
    }
}
