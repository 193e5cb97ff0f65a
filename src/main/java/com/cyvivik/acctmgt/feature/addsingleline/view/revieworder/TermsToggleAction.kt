/*
 * When invoked, sends the callback the opposite of the captured termsAccepted value.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

class TermsToggleAction(
    private val onTermsCheckedChange: (Boolean) -> Unit,
    private val termsAccepted: Boolean
) : Function0<Unit> {
    override fun invoke() {
        onTermsCheckedChange(!termsAccepted)
    }
}
