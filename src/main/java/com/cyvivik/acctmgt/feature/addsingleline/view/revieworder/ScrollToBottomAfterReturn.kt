/*
 * Suspend block that waits 500 ms, then animates scrollState to its maxValue as read after the
 * wait; CardDetailsConfirmedHandler launches it once the payment sheet is closed.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ScrollToBottomAfterReturn(
    private val scrollState: ScrollState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}
