/*
 * Callable action that asks the captured zip FocusRequester for focus each time it is invoked.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.ui.focus.FocusRequester

class RequestZipFocusAction(
    private val zipFocusRequester: FocusRequester,
) : () -> Unit {
    override fun invoke() {
        zipFocusRequester.requestFocus()
    }
}
