/*
 * Callable object that writes the Boolean it receives into the Compose state it wraps.
 */
package unnamed

import androidx.compose.runtime.MutableState

class DisableTextFieldsSetter(private val disableTextFields: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(disabled: Boolean) {
        disableTextFields.value = disabled
    }
}
