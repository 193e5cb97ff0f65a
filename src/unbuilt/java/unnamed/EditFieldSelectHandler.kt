/*
 * Switches the screen into editing either the phone number or the zip code. It opens the edit
 * modal for the chosen field and logs a matching analytics event. It then resets the shared
 * enablement and validation state and clears that field's value through its change callback.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

class EditFieldSelectHandler(
    private val context: Context,
    private val viewModel: ByodViewModel,
    private val onCtnChange: (String) -> Unit,
    private val onZipCodeChange: (String) -> Unit,
    private val showEditModal: MutableState<String>,
    private val disableTextFields: MutableState<Boolean>,
    private val isLengthValid: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(field: String) {
        showEditModal.value = field
        
        // Use when expression to return a Pair, then destructure
        val (eventMsg, deviceStatus) = when (field) {
            "phone" -> Pair(
                context.getString(R.string.byod_edit_phone_number_opt),
                "UPDATE_PHONE_NUMBER"
            )
            else -> Pair(
                context.getString(R.string.byod_edit_zip_code_opt),
                "UPDATE_ZIP_CODE"
            )
        }
        viewModel.eventTracker.trackEvent(eventMsg)
        // Re-enables the text fields and marks the length as not yet valid, since the chosen field
        // is emptied just below.
        disableTextFields.value = false
        isLengthValid.value = false
        if (field == "phone") onCtnChange("") else onZipCodeChange("")
    }
}
