/*
 * Handles an update click by passing showEditModal to the callback, then turning loading on.
 */
package unnamed

import androidx.compose.runtime.MutableState

class UpdateClickAction(
    private val onUpdateClicked: (String) -> Unit,
    private val showEditModal: String?,
    private val isLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A null showEditModal reaches the callback as the text "null".
        onUpdateClicked(showEditModal.toString())
        if (!isLoading.value) isLoading.value = true
    }
}
