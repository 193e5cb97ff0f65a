/*
 * Wraps the confirm callback in a function object that forwards each call to it.
 */
package com.cyvivik.acctmgt.design.compose.dialog

internal class ConfirmClickAction(private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        onConfirm()
    }
}
