/*
 * Wraps an edit-click callback as a no-argument function, forwarding each call unchanged.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

class OnEditClickAction(
    private val onEditClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onEditClick.invoke()
    }
}
