/*
 * Returns a callback that nulls the modal state, then passes the name to onUpdateClicked.
 */
package unnamed

import androidx.compose.runtime.MutableState

fun UpdateClickHandler(
    onUpdateClicked: (String) -> Unit,
    showEditModal: MutableState<String?>
): (String) -> Unit = { newContactName ->
    showEditModal.value = null
    onUpdateClicked(newContactName)
}
