/*
 * Function object that passes each call straight to the stored call-to-action callback.
 */
package com.cyvivik.acctmgt.design.compose.customalert

class CallToActionAction(
    private val onCallToActionClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCallToActionClick()
    }
}
