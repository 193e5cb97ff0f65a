/*
 * Paints a looping shimmer background: an infinite transition animates a float from 0 to 3 each
 * second, and every frame rebuilds a horizontal gradient from it.
 */
package com.cyvivik.acctmgt.design.compose.utils

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.cyvivik.acctmgt.R

fun Modifier.shimmerEffect(): Modifier = composed {
    val color = colorResource(R.color.color_F4F2EE)
    val transition = rememberInfiniteTransition(label = "")
    // Restart jumps straight back to 0 after reaching 3, so the sweep always moves in one
    // direction.
    val startOffsetX = transition.animateFloat(
        initialValue = 0f,
        targetValue = 3f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    // The gradient spans x = value to x = value × 1000, for example 1.5 to 1500 at value 1.5, so
    // the band stretches as the value grows.
    val brush = Brush.linearGradient(
        colors = listOf(
            color.copy(alpha = 0.6f),
            color.copy(alpha = 0.3f),
            color.copy(alpha = 0.6f)
        ),
        start = Offset(x = startOffsetX.value, 0f),
        end = Offset(x = startOffsetX.value * 1000, 0f)
    )
    background(brush)
}
