/*
 * Keeps a loading button in line with the isLoading state. When not loading, the button is
 * enabled. When loading, it switches to its loading look.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.design.button.CricketLoadingButton

internal class LoadingButtonBinder(private val isLoading: MutableState<Boolean>) : (CricketLoadingButton) -> Unit {
    override fun invoke(loadingBtn: CricketLoadingButton) {
        if (!isLoading.value) {
            loadingBtn.setDisabled(false)
        } else if (!isLoading.value) {
            loadingBtn.setDisabled(true)
        } else if (isLoading.value) {
            loadingBtn.setLoading(true)
        }
    }
}
