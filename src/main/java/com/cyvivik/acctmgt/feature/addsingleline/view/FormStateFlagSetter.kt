/*
 * A function object that copies each Boolean it receives into the form state's
 * isPortingNotEligibleFlag.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder

internal class FormStateFlagSetter(
    private val formState: FormStateHolder
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        formState.isPortingNotEligibleFlag.value = p1
    }
}
