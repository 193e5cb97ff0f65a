/*
 * Layers a loading state over any screen content by stacking a dimmed overlay and spinner above
 * it.
 */
package com.cyvivik.acctmgt.design.compose.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Shows the content and, while loading, a dimmed overlay with a centered spinner on top of it
@Composable
fun LoadingIndicator(isLoading: Boolean, content: @Composable () -> Unit) {
    // Box children draw in order, so content is drawn first and the overlay, emitted later, lies
    // on top of it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        content()

        // When isLoading is false, only content is emitted; content stays in composition either
        // way.
        if (isLoading) {
            // Black at alpha 0.3 is 30% opaque, so the content dims but stays visible.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color.Black.copy(alpha = 0.3f)
                    ),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}
