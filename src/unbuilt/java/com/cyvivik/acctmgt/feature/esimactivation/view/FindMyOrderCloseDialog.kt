/*
 * Handles the close action of the find-my-order dialog: it records the close button's click and
 * the FIND_MY_ORDER_CLOSE event directly on the view model's event sender, then hides the dialog
 * and finishes the activity if one was given.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

internal class FindMyOrderCloseDialog(
    private val activity: Activity?,
    private val context: Context,
    private val showDialog: MutableState<Boolean>,
    private val viewmodel: ActivationViewModel
) : Function0<Unit> {
    override fun invoke() {
        val eventSender = viewmodel.eventSender
        val buttonName = context.getString(R.string.content_description_close)
        eventSender.trackButtonClick(buttonName)
        eventSender.trackEventName("FIND_MY_ORDER_CLOSE")
        showDialog.value = false
        activity?.finish()
    }
}
