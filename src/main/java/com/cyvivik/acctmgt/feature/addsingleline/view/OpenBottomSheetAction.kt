/*
 * Acts as a plain no-argument callback that logs an analytics event, then opens the bottom sheet.
 * The event name is read from a string resource through the given Context.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

class OpenBottomSheetAction(
    private val viewModel: ByodViewModel,
    private val context: Context,
    private val openBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() = run {
        // The event is logged before the flag is set, so a tracker exception would leave the sheet
        // closed.
        viewModel.eventTracker.trackEvent(context.getString(R.string.esim_open_bottom_sheet))
        openBottomSheet.value = true
    }
}
