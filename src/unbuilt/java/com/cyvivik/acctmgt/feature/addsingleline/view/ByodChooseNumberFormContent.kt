/*
 * A private composable that passes every field value, change callback and validity callback, along
 * with the selected option and the IMEI focus requester, straight to CompatibilityInputFields.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

@Composable
private fun ByodChooseNumberFormContent(
    imeiValue: String,
    zipValue: String,
    ctnValue: String,
    disableTextFields: Boolean,
    onImeiChanged: (String) -> Unit,
    onZipChanged: (String) -> Unit,
    onCtnChanged: (String) -> Unit,
    onImeiValidStateChanged: (Boolean) -> Unit,
    onZipCodeValidStateChanged: (Boolean) -> Unit,
    onPhoneNumberValidStateChanged: (Boolean) -> Unit,
    selectedOption: String,
    imeiFocusRequester: FocusRequester
) {
    // Values flow down and edits flow back up through the callbacks, so the caller owns the field
    // state. The three validity callbacks report the valid state of the IMEI, zip code and phone
    // number fields separately.
    CompatibilityInputFields(
        imeiValue = imeiValue,
        zipValue = zipValue,
        ctnValue = ctnValue,
        disableTextFields = disableTextFields,
        onImeiChanged = onImeiChanged,
        onZipChanged = onZipChanged,
        onCtnChanged = onCtnChanged,
        onImeiValidStateChanged = onImeiValidStateChanged,
        onZipCodeValidStateChanged = onZipCodeValidStateChanged,
        onPhoneNumberValidStateChanged = onPhoneNumberValidStateChanged,
        selectedOption = selectedOption,
        imeiFocusRequester = imeiFocusRequester
    )
}
