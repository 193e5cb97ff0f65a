/*
 * Returns a callback that writes each Boolean it receives into the given state.
 */
package unnamed

import androidx.compose.runtime.MutableState

fun DisableTextFieldsChangeHandler(disableTextFields: MutableState<Boolean>): (Boolean) -> Unit = { disableTextFields.value = it }
