/*
 * Writes each received Boolean into the form holder's isButtonEnabled state, as a (Boolean) ->
 * Unit callback.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder

class FormFlagUpdater(
    private val formState: FormStateHolder
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        formState.isButtonEnabled.value = p1
    }
}
