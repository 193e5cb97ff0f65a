/*
 * Wraps a callback as a no-argument function that calls it on each invoke.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

internal class ButtonClickForwarder(
    private val onButtonClickEvent: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onButtonClickEvent.invoke()
    }
}
