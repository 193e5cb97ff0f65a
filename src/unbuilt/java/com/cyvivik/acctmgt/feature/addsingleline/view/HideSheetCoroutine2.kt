/*
 * A suspending block that hides the given sheet and returns once hiding has finished.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class HideSheetCoroutine2(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
