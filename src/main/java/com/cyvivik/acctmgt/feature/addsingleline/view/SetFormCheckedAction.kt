/*
 * Stores each checked value from a checkbox in the form state's isBlockedDeviceFlag.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder

internal class SetFormCheckedAction(
    private val formState: FormStateHolder,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        formState.isBlockedDeviceFlag.value = checked
    }
}
