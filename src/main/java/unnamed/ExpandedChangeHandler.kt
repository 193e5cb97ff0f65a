/*
 * Returns a callback that writes each Boolean it receives into the given state.
 */
package unnamed

import androidx.compose.runtime.MutableState

fun ExpandedChangeHandler(expanded: MutableState<Boolean>): (Boolean) -> Unit = {
    expanded.value = it
}
