/*
 * Suspend block that waits 250 ms, then animates scrollState to its maxValue as read after the
 * wait; PaymentSelectedHandler launches it after a method is chosen.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ScrollToBottomDelayed(
    private val scrollState: ScrollState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(250L)
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}
