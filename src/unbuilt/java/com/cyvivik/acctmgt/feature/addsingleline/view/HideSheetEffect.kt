package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.SheetState

suspend fun HideSheetEffect(
    state: SheetState
) {
    // Suspends until the sheet's hide animation ends.
    state.hide()
}
