/*
 * Wraps the dismiss callback in a function object that forwards each call to it.
 */
package com.cyvivik.acctmgt.design.compose.dialog

internal class DismissClickAction(private val onDismiiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiiss()
    }
}
