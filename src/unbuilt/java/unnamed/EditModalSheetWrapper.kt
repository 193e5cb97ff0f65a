/*
 * Forwards every captured value by name, unchanged, to EditModalSheet, so the wrapper holds no
 * state of its own. isLoading is a MutableState held by reference, so writes made through the
 * sheet are seen by whoever created the wrapper.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Recomposes EditModalSheet with the captured arguments.
internal class EditModalSheetWrapper(
    private val showEditModal: String?,
    private val isLengthValid: Boolean,
    private val isLoading: MutableState<Boolean>,
    private val disableTextFields: Boolean,
    private val zipValue: String,
    private val ctnValue: String,
    private val onDismiss: () -> Unit,
    private val onZipCodeChange: (String) -> Unit,
    private val onPhoneNumberChange: (String) -> Unit,
    private val onValidStateChanged: (Boolean) -> Unit,
    private val setDisableTextFields: (Boolean) -> Unit,
    private val onUpdateClicked: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Values are fixed at construction. Showing a new zip, phone value, loading flag or
        // field-disabled flag means creating a new wrapper, except for isLoading's contents, which
        // change in place.
        EditModalSheet(
            showEditModal = showEditModal,
            isLengthValid = isLengthValid,
            isLoading = isLoading,
            disableTextFields = disableTextFields,
            zipValue = zipValue,
            ctnValue = ctnValue,
            onDismiss = onDismiss,
            onZipCodeChange = onZipCodeChange,
            onPhoneNumberChange = onPhoneNumberChange,
            onValidStateChanged = onValidStateChanged,
            setDisableTextFields = setDisableTextFields,
            onUpdateClicked = onUpdateClicked
        )
    }
}
