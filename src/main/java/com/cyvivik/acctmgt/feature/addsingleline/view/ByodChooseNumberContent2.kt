/*
 * Renders the choose-number screen body and, while openBottomSheet holds true, an info bottom
 * sheet drawn before it. State is shared through the MutableState holders passed in. The info
 * click runs OpenBottomSheetAction, which sets openBottomSheet to true. The sheet's dismiss action
 * is built from that same holder, and option picks go to selectedOption. Because invoke reads each
 * holder's value, changing a holder makes this composition run again.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.analytics.EventLogger
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class ByodChooseNumberContent2(
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
    private val analyticsManager: EventLogger,
    private val esimPrice: String,
    private val interactionSource: MutableInteractionSource,
    private val openBottomSheet: MutableState<Boolean>,
    private val selectedOption: MutableState<AddSingleLineSelectionType>,
    private val enableNativeTransferMyNumber: MutableState<Boolean>,
    private val viewModel: ByodViewModel,
    private val context: Context,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) = run {
        if (openBottomSheet.value) {
            BottomSheetContent(
                sheetState = sheetState,
                onDismiss = remember { CloseBottomSheetAction(openBottomSheet) },
                scope = scope,
                analyticsManager = analyticsManager
            )
        }
        Content(
            padding = paddingValues,
            selectedOption = selectedOption.value,
            isTransferAvailable = enableNativeTransferMyNumber.value,
            esimPrice = esimPrice,
            onOptionSelected = remember { SetSelectedOptionAction(selectedOption) },
            onInfoClicked = OpenBottomSheetAction(viewModel, context, openBottomSheet),
            interactionSource = interactionSource
        )
    }
}
