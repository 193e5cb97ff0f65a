/*
 * Click callback that launches a coroutine in the given scope to animate the pager to a fixed
 * page. It returns without waiting, and each click starts a new scroll.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToPageClick(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            PagerScrollToPageCoroutine(pagerState, index).run()
        }
    }
}
