/*
 * Clears keyboard focus through the captured FocusManager whenever this zero-argument callback is
 * invoked, then returns Unit.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class ClearFocusAction(private val focusManager: FocusManager) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        focusManager.clearFocus()
        return Unit
    }
}
