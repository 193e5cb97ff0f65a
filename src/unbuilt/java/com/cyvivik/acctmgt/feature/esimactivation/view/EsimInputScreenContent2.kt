/*
 * Lays out the eSIM input form and, while the bottom-sheet flag is set, an error sheet as well.
 * All state is hoisted: the caller owns the order id, ctn, validity flags and sheet flags, and
 * this composable reads them and hands remembered updater objects to ContentDetails to write them
 * back. A set showUrl flag forces the sheet flag off during composition.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

@Composable
fun EsimInputScreenContent2(
    sheetState: SheetState,
    showBottomSheet: MutableState<Boolean>,
    errorCode: MutableState<String>,
    viewmodel: ActivationViewModel,
    showUrl: MutableState<Boolean>,
    orderId: MutableState<(String)>,
    ctn: MutableState<String>,
    isOrderNumberValid: MutableState<Boolean>,
    isCricketPhoneNumberValid: MutableState<Boolean>,
    disableTextFields: State<Boolean>,
    padding: PaddingValues
) {
    // Reading the values here subscribes this composable to them, so any change recomposes it.
    val orderNumber = orderId.value
    val cricketPhoneNumber = ctn.value

    if (showBottomSheet.value) {
        Spacer(modifier = Modifier.height(200.dp))
        // The sheet's dismiss request clears the same flag that shows it.
        CwModalBottomSheet(
            sheetState = sheetState,
            onDismissRequest = remember { HideBottomSheetAction(showBottomSheet) },
            modifier = Modifier
                .systemBarsPadding(),
            sheetContent = {
                ErrorSheetContent(errorCode, viewmodel)
            }
        )
    }

    // While showUrl is true the sheet flag is cleared, so the sheet disappears on the next
    // recomposition.
    if (showUrl.value) {
        showBottomSheet.value = false
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The updaters are remembered without keys, so the same instances, holding the state
        // objects from the first composition, are kept across recompositions.
        ContentDetails(
            orderNumber,
            cricketPhoneNumber,
            padding,
            remember { OrderNumberValidityUpdater(isOrderNumberValid) },
            remember { CricketPhoneValidityUpdater(isCricketPhoneNumberValid) },
            remember { OrderIdUpdater(orderId) },
            remember { CtnUpdater(ctn) },
            disableTextFields.value
        )
    }
}
