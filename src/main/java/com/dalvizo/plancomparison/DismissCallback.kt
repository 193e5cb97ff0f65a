package com.dalvizo.plancomparison

/**
 * Callback for handling dialog dismiss events.
 * Forwards the event to the given dismiss handler.
 */
class DismissCallback(private val onDismiss: () -> Unit) : () -> Unit {
    /**
     * Each invoke calls onDismiss exactly once and does nothing else.
     */
    override fun invoke() {
        onDismiss()
    }
}
