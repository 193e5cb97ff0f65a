/*
 * Checkbox callback that stores the new terms choice and clears the terms error when checked, but
 * leaves the error untouched when unchecked.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.runtime.MutableState

class TermsCheckedChangeListener(
    private val termsAccepted: MutableState<Boolean>,
    private val showTermsError: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        termsAccepted.value = checked
        if (checked) showTermsError.value = false
    }
}
