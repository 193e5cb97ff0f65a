/*
 * When the flag is true, waits 300 ms and then animates the list to the second-to-last item.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun BroadbandFactsScrollEffect(
    broadbandFactsVisible: MutableState<Boolean>,
    listState: LazyListState
) {
    if (broadbandFactsVisible.value) {
        delay(300)
        // For example, 10 items scroll to index 8 with no extra offset.
        listState.animateScrollToItem(
            listState.layoutInfo.totalItemsCount - 2, 0
        )
    }
}
