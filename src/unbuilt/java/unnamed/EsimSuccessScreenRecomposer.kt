/*
 * Holds the view model and ctn so that EsimSuccessScreen can be called again with the same
 * arguments.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

// Re-runs EsimSuccessScreen when its recompose scope restarts
internal class EsimSuccessScreenRecomposer(private val viewModel: ActivationViewModel, private val ctn: String?) {
    @Composable
    operator fun invoke() {
        EsimSuccessScreen(viewModel, ctn)
    }
}
