/*
 * Wraps a no-argument callback so it can be passed as a Function0.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

class ButtonClickForwarder(
    private val onButtonClicked: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onButtonClicked()
    }
}
