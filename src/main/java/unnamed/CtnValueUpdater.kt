/*
 * Stores each input string in the ctnValue state, replacing the old value.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class CtnValueUpdater(private val ctnValue: MutableState<String>) : (String) -> Unit {
    override fun invoke(input: String) {
        ctnValue.value = input
    }
}
