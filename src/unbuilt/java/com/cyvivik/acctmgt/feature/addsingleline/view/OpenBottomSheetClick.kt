/*
 * Click callback that first records the byod_where_to_find_it string resource with the view
 * model's event tracker. It then opens the bottom sheet by setting the shared flag to true.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

class OpenBottomSheetClick(
    private val viewmodel: ByodViewModel,
    private val context: Context,
    private val openBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewmodel.eventTracker.track(context.getString(R.string.byod_where_to_find_it))
        openBottomSheet.value = true
    }
}
