/*
 * A suspend helper that hides the given sheet state, for callers' coroutines.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.SheetState

suspend fun SheetHideCoroutine(sheetState: SheetState) {
    sheetState.hide()
}
