/*
 * Wraps a checked-change callback in a named class and passes each boolean through unchanged.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

internal class OnCheckedChangeAdapter(
    private val onCheckedChange: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onCheckedChange(checked)
    }
}
