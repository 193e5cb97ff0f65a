/*
 * Lays out the compatibility check screen: an optional scan bottom sheet, a header, instructions,
 * the IMEI, zip and CTN input fields, and a consent checkbox for one option. Input values and
 * validity flags live in the caller's MutableState objects; this composable reads their values and
 * hands remembered updater objects to the children, which write user input back. Reading each
 * .value during composition is what makes the screen recompose when those states change.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompatibilityCheckContent2(
    paddingValues: PaddingValues,
    sheetState: SheetState,
    scope: CoroutineScope,
    openBottomSheet: MutableState<Boolean>,
    imeiValue: MutableState<String>,
    imeiScanned: MutableState<Boolean>,
    viewmodel: ByodViewModel,
    selectedOption: String,
    imeiFocusRequester: FocusRequester,
    zipValue: MutableState<String>,
    ctnValue: MutableState<String>,
    disableTextFields: State<Boolean>,
    isImeiNumberLengthValid: MutableState<Boolean>,
    isZipCodeLengthValid: MutableState<Boolean>,
    isPhoneNumberLengthValid: MutableState<Boolean>,
    isChecked: MutableState<Boolean>
) {

    // The sheet is composed only while openBottomSheet is true. The close action and scan handler
    // are remembered without keys, so they keep the MutableState objects passed at first
    // composition. The manual-entry handler is rebuilt on every recomposition with the current
    // string resource.
    if (openBottomSheet.value) {
        ScanImeiSheetContent(
            sheetState = sheetState,
            onClose = remember { CloseBottomSheetAction(openBottomSheet) },
            scope = scope,
            onScanResult = remember { ImeiScanResultHandler(imeiValue, imeiScanned) },
            onEnterManualClick = EnterManuallyClickHandler(
                viewmodel,
                stringResource(R.string.manual_entry)
            )
        )
    }
    // The outer column fills the screen, applies the caller's padding and scrolls vertically, so
    // the header, fields and checkbox scroll together.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CompatibilityHeader()

        // The context is read here so that OpenBottomSheetClick, rebuilt on each recomposition,
        // gets the current one.
        val context = LocalContext.current

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.grey_55))
                .padding(horizontal = 32.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ImeiInstructions(
                onOpenBottomSheetClick = OpenBottomSheetClick(viewmodel, context, openBottomSheet)
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Arguments are positional, so their order must match the parameters of
            // CompatibilityInputFields. The four .value reads subscribe this composable to those
            // states, and each of the six remembered updaters is bound to the MutableState it
            // writes.
            CompatibilityInputFields(
                imeiValue.value,
                zipValue.value,
                ctnValue.value,
                disableTextFields.value,
                remember { ImeiValueChanged(imeiValue) },
                remember { ZipValueUpdater(zipValue) },
                remember { CtnValueUpdater(ctnValue) },
                remember { ImeiLengthValidUpdater(isImeiNumberLengthValid) },
                remember { ZipCodeValidityUpdater(isZipCodeLengthValid) },
                remember { PhoneNumberValidityUpdater(isPhoneNumberLengthValid) },
                selectedOption,
                imeiFocusRequester
            )
        }
        // The checkbox appears only when selectedOption equals exactly BRING_YOUR_OWN_NUMBER; any
        // other value, including a different case, leaves it out and leaves isChecked untouched.
        if (selectedOption == "BRING_YOUR_OWN_NUMBER") {
            ConsentCheckbox(
                isChecked = isChecked.value,
                onCheckedChange = remember { CheckedStateUpdater(isChecked) }
            )
        }
    }
}
