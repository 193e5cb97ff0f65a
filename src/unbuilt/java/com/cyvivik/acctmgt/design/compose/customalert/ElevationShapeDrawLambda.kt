/*
 * Builds a cached draw step that clips content to the given shape. The shape is stretched downward
 * so the shadow below stays visible, turned into a path and handed to ClipPathDrawLambda.
 */
package com.cyvivik.acctmgt.design.compose.customalert

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.unit.Dp

class ElevationShapeDrawLambda(
    private val elevation: Dp,
    private val shape: Shape
) : CacheDrawScope.() -> DrawResult {
    override fun invoke(drawBlock: CacheDrawScope): DrawResult {
        val yOffset = drawBlock.run {
            elevation.toPx()
        }
        val adjustedHeight = drawBlock.run {
            // For example, 4 dp at density 2 is 8 px, so a 100 px tall box is clipped at 100 +
            // 17.6 = 117.6 px.
            size.height + yOffset * 2.2F // bottom shadow - gives 2.2 times elevation
        }
        val adjustedSize = Size(drawBlock.run { size }.width, adjustedHeight)

        val outline = shape.createOutline(
            adjustedSize,
            drawBlock.layoutDirection,
            drawBlock
        )

        val path = Path().apply {
            addOutline(outline)
        }
        return drawBlock.onDrawWithContent(ClipPathDrawLambda(path))
    }
}
