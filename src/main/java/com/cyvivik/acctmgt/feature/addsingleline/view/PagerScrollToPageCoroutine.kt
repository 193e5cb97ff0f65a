/*
 * Suspends while the pager animates to its fixed page index, so it must be called from a
 * coroutine.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.pager.PagerState

class PagerScrollToPageCoroutine(
    private val pagerState: PagerState,
    private val index: Int
) {
    suspend fun run() {
        pagerState.animateScrollToPage(index)
    }
}
