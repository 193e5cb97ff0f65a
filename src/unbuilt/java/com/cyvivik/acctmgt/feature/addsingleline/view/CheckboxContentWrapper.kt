/*
 * Renders ConsentCheckbox with the captured checked value and change callback; the box only
 * reflects a change once it is rebuilt with a new value.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable

internal class CheckboxContentWrapper(
    private val isChecked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConsentCheckbox(
            checked = isChecked,
            onCheckedChange = onCheckedChange
        )
    }
}
