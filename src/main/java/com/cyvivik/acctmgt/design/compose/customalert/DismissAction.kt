/*
 * Function object that runs the dismiss callback when one is set and does nothing when it is null.
 */
package com.cyvivik.acctmgt.design.compose.customalert

class DismissAction(
    private val onDismissClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onDismissClick?.invoke()
    }
}
