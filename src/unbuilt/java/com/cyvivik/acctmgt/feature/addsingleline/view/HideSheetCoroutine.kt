/*
 * Suspending block, meant to run inside a coroutine scope, that hides the held sheet state and
 * returns once the hide call completes.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class HideSheetCoroutine(private val sheetState: SheetState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        sheetState.hide()
    }
}
