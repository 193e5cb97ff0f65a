/*
 * Gives the compatibility status screen body a single composable entry point. It passes the view
 * model, padding, status details, shared loading flag, current zip and phone values, and their
 * callbacks through unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.order.state.CompatibilityStatusDetails
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

/**
 * Delegates to CompatibilityStatusContent.
 */
@Composable
fun ScreenContentLambda(
    viewModel: ByodViewModel,
    padding: PaddingValues,
    details: CompatibilityStatusDetails?,
    isLoading: MutableState<Boolean>,
    zipValue: String,
    ctnValue: String,
    onUpdateClicked: (String) -> Unit,
    onZipCodeChange: (String) -> Unit,
    onCtnChange: (String) -> Unit
) {
    // isLoading is handed over as the MutableState itself rather than its value, so the callee can
    // both read and change the shared loading flag.
    CompatibilityStatusContent(
        viewModel = viewModel,
        padding = padding,
        details = details,
        isLoading = isLoading,
        zipValue = zipValue,
        ctnValue = ctnValue,
        onUpdateClicked = onUpdateClicked,
        onZipCodeChange = onZipCodeChange,
        onCtnChange = onCtnChange
    )
}
