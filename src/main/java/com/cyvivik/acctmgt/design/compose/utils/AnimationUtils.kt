/*
 * Wraps caller content in AnimatedVisibility so it slides down into view from above and slides
 * back up when hidden, both using the same tween duration.
 */
package com.cyvivik.acctmgt.design.compose.utils

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable

/**
 * Shows [content] with a slide transition while [isVisible] is true.
 */
@Composable
fun SlideTransitionExample(
    isVisible: Boolean,
    durationMillis: Int = 300,
    content: @Composable () -> Unit
) {
    // An offset of -it is the content's full height, so the content travels its whole height past
    // the top edge.
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInVertically(animationSpec = tween(durationMillis), initialOffsetY = { -it }),
        exit = slideOutVertically(animationSpec = tween(durationMillis), targetOffsetY = { -it })
    ) {
        content()
    }
}
