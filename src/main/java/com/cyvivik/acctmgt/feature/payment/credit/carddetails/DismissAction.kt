/*
 * Wraps a dismiss callback in a function object that forwards each call to it.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

internal class DismissAction(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
