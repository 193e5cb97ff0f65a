/*
 * Returns a no-argument callback that sets the given nullable string state to null.
 */
package unnamed

import androidx.compose.runtime.MutableState

fun ClearEditModalAction(showEditModal: MutableState<String?>): () -> Unit = { showEditModal.value = null }
