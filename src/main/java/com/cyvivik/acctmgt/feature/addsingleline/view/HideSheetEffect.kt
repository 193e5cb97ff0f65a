/*
 * Suspends until the given bottom sheet state finishes hiding the sheet.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.SheetState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun HideSheetEffect(
    state: SheetState
) {
    state.hide()
}
