/*
 * Callable wrapper that invokes the given dismiss callback each time it is called.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

internal class DismissAction2(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
