/*
 * Stores each input string in the zipValue state, replacing the old value.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class ZipValueUpdater(private val zipValue: MutableState<String>) : (String) -> Unit {
    override fun invoke(input: String) {
        zipValue.value = input
    }
}
