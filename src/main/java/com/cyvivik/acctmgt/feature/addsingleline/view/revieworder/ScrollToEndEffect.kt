/*
 * Waits 250 ms, then animates the scroll state to its current maximum offset.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

internal suspend fun ScrollToEndEffect(scrollState: ScrollState) {
    delay(250)
    scrollState.animateScrollTo(scrollState.maxValue)
}
