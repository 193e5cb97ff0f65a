/*
 * Wraps TermsSection as a composable function object, passing the captured accepted and error
 * flags and forwarding each toggle to the given callback.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.runtime.Composable

class TermsCheckboxContent(
    private val termsAccepted: Boolean,
    private val showTermsError: Boolean,
    private val onTermsCheckedChange: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TermsSection(
            termsChecked = termsAccepted,
            showTermsError = showTermsError,
            onTermsToggled = onTermsCheckedChange
        )
    }
}
