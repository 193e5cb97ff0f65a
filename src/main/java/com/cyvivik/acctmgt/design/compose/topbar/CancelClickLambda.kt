/*
 * Wraps a cancel callback as a function object that forwards calls.
 */
package com.cyvivik.acctmgt.design.compose.topbar

class CancelClickLambda(private val onCancelClicked: () -> Unit) : Function0<Unit> {
    override operator fun invoke() { onCancelClicked() }
}
