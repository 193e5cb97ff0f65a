/*
 * Returns a callback that writes each Boolean it receives into the given state.
 */
package unnamed

import androidx.compose.runtime.MutableState

fun LengthValidChangeHandler(isLengthValid: MutableState<Boolean>): (Boolean) -> Unit = { isLengthValid.value = it }
