/*
 * Re-runs ErrorAlert with the captured title, message, visibility and change flags, so the alert
 * redraws with the values it was first given.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ErrorAlertRestart(
    private val title: String,
    private val message: String,
    private val isVisible: Boolean,
    private val changed: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The lowest bit of the captured flags is set before they are updated. The incoming Number
        // argument is ignored.
        ErrorAlert(title, message, isVisible, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
