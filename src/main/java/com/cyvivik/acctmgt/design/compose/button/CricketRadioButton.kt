/*
 * Draws a circular radio button on a Canvas that is square at `size` and sends every tap to
 * `onClick`. The button keeps no state of its own, so the caller must pass the new `selected`
 * value back in. A selected button gets a ring in `selectedColor` at `alpha`, covered by an opaque
 * filled disc. An unselected button shows only the ring in `unselectedColor` at `alpha`.
 */
package com.cyvivik.acctmgt.design.compose.button

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * `alpha` tints only the ring. The fill is drawn in `selectedColor` unchanged, so it stays opaque.
 */
@Composable
fun CricketRadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 20.dp,
    unselectedColor: Color = Color.Gray,
    selectedColor: Color = Color.Blue,
    strokeWidth: Dp = 2.dp,
    alpha: Float = 0.5f
) {

    // Inside onDraw, `size` is this function's Dp parameter converted to pixels, so the circle
    // follows `size`. For example, 20.dp at density 2 gives 40px, a radius of 20 and a center at
    // (20, 20).
    Canvas(
        modifier = modifier
            .size(size)
            .clickable { onClick() },
        contentDescription = if (selected) "Radio Button selected" else "Radio Button unselected",
        onDraw = {
            val canvasSize = size.toPx()
            drawCircle(
                color = if (selected) selectedColor.copy(alpha = alpha) else unselectedColor.copy(
                    alpha = alpha
                ),
                radius = canvasSize / 2,
                center = Offset(x = canvasSize / 2, y = canvasSize / 2),
                style = Stroke(width = strokeWidth.toPx())
            )

            if (selected) {
                // The fill uses the ring's radius and is drawn after it, so it sits on top of the
                // ring's inner half.
                drawCircle(
                    color = selectedColor,
                    radius = canvasSize / 2,
                    center = Offset(x = canvasSize / 2, y = canvasSize / 2),
                    style = Fill
                )
            }
        }
    )
}
