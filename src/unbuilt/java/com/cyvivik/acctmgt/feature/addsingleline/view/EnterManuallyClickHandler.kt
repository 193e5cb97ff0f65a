/*
 * Click callback that only records the given text with the view model's event tracker and changes
 * no UI state.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

class EnterManuallyClickHandler(
    private val viewmodel: ByodViewModel,
    private val enterManuallyText: String
) : () -> Unit {
    override fun invoke() {
        viewmodel.eventTracker.track(enterManuallyText)
    }
}
