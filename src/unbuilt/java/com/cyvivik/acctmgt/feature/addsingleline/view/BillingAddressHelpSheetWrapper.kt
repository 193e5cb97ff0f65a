/*
 * Callable wrapper that holds a sheet state and a dismiss callback and, when invoked during
 * composition, passes both to BillingAddressHelpSheet.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/**
 * Wrapper to provide dependencies to the BillingAddressHelpSheet
 */
internal class BillingAddressHelpSheetWrapper(
  private val sheetState: SheetState,
  private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        BillingAddressHelpSheet(sheetState, onDismiss)
    }
}
