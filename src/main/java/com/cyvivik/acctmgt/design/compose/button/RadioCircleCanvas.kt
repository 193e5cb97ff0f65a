/*
 * Draws a radio indicator into a DrawScope: a stroked ring, coloured selectedColor or borderColor,
 * and, only when selected, a filled centre dot.
 */
package com.cyvivik.acctmgt.design.compose.button

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class RadioCircleCanvas(
    private val selected: Boolean,
    private val selectedColor: Color,
    private val borderColor: Color,
    private val circleSize: Dp,
    private val borderWidth: Dp,
    private val innerCircleSizeFraction: Float,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Half of circleSize, not of the canvas, so the ring can differ from the drawing area.
            val centerRadius = circleSize.toPx() / 2
            drawCircle(
                color = if (selected) selectedColor else borderColor,
                radius = centerRadius,
                style = Stroke(width = borderWidth.toPx())
            )
            if (selected) {
                // The dot scales the ring radius: circleSize 20dp with fraction 0.5 gives a 5dp
                // dot.
                drawCircle(
                    color = selectedColor,
                    radius = innerCircleSizeFraction * centerRadius,
                    center = Offset(size.width / 2, size.height / 2)
                )
            }
        }
    }
}
