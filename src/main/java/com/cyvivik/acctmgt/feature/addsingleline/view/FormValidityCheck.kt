/*
 * Decides whether the add-line form can proceed, using the selected number option and four
 * validity flags read at call time.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class FormValidityCheck(
    private val selectedOption: String,
    private val isImeiNumberLengthValid: MutableState<Boolean>,
    private val isZipCodeLengthValid: MutableState<Boolean>,
    private val isPhoneNumberLengthValid: MutableState<Boolean>,
    private val isChecked: MutableState<Boolean>
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // && binds tighter than ||. IMEI and zip must always be valid. After that,
        // "GET_NEW_NUMBER" passes on its own, while "BRING_YOUR_OWN_NUMBER" also needs a valid
        // phone length and the checkbox. Any other option string yields false.
        return isImeiNumberLengthValid.value &&
            isZipCodeLengthValid.value &&
            (selectedOption == "BRING_YOUR_OWN_NUMBER" &&
                isPhoneNumberLengthValid.value &&
                isChecked.value ||
                selectedOption == "GET_NEW_NUMBER")
    }
}
