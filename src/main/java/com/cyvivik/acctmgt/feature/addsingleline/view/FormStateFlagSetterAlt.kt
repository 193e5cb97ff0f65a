/*
 * A function object that copies each Boolean it receives into the form state's isLockedDeviceFlag.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder

internal class FormStateFlagSetterAlt(
    private val formState: FormStateHolder
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        formState.isLockedDeviceFlag.value = p1
    }
}
