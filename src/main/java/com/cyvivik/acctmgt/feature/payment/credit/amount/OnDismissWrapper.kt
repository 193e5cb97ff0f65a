package com.cyvivik.acctmgt.feature.payment.credit.amount

/**
 * A callback wrapper for the dismiss action in the payment amount sheet.
 *
 * @property onDismiss The dismiss callback to execute
 */
internal class OnDismissWrapper(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    /**
     * Forwards to the wrapped callback and adds no behaviour of its own.
     */
    override fun invoke() {
        onDismiss()
    }
}
