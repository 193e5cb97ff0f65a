/*
 * Starts an eligibility check when the phone number or zip code is edited. It locks the text
 * fields, logs the edit, and records which field is being edited. It then sets the view model
 * status to pending and launches the matching check in the view model's scope.
 * AddLineStateCollector later reads editTypeState to choose which detail to update.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CurrentNumberEligibilitySuspend
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ZipEligibilitySuspend
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.singleton.AlternateSingleton

internal class EditTypeChangeHandler(private val viewModel: ByodViewModel, private val context: Context, private val disableTextFieldsState: MutableState<Boolean>, private val editTypeState: MutableState<String>, private val ctnValueState: MutableState<String>, private val zipValueState: MutableState<String>) : (String) -> Unit {
    override fun invoke(eventLabel: String) {
        disableTextFieldsState.value = true
        viewModel.eventTracker.q(context.getString(R.string.button_edit))
        // Any label other than "phone" is tracked and handled as a zip code edit.
        viewModel.eventTracker.r(if (eventLabel == "phone") "UPDATE_PHONE_NUMBER" else "UPDATE_ZIP_CODE")
        editTypeState.value = eventLabel
        val nextEdit = editTypeState.value == "phone"
        if (nextEdit) {
            // The value is read at click time, so the check uses what was entered then, even if
            // the field changes later.
            val ctn = ctnValueState.value
            viewModel.mutableState.update { AlternateSingleton }
            viewModel.viewModelScope.launch(block = CurrentNumberEligibilitySuspend(viewModel, ctn))
        } else {
            val zipCode = zipValueState.value
            viewModel.mutableState.update { AlternateSingleton }
            viewModel.viewModelScope.launch(block = ZipEligibilitySuspend(viewModel, zipCode))
        }
    }
}
