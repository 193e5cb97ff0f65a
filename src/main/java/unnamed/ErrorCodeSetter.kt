/*
 * Two-argument callable that stores the code it receives in the wrapped Compose state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ErrorCodeSetter(private val errorCode: MutableState<String>) : (String, String) -> Unit {
    override fun invoke(code: String, message: String) {
        errorCode.value = code
    }
}
