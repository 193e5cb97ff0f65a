/*
 * Composable body of the compatibility status screen, laid out inside the given inner padding. It
 * keeps its own loading and editing flags and launches an AddLineCollectJob tied to the view
 * model's state. It renders CompatibilityStatusContent from the caller-owned MutableState holders,
 * handing those same holders to the job and to the edit and value-change handlers.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.LocalContext
import app.order.state.CompatibilityStatusDetails
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

/**
 * Content of CompatibilityStatusScreen, laid out within the given inner padding.
 */
class CompatibilityStatusScreenBody(
  private val viewModel: ByodViewModel,
  val errorCode: MutableState<String>,
  val editType: MutableState<String>,
  val details: MutableState<CompatibilityStatusDetails>,
  val ctnValue: MutableState<String>,
  val zipValue: MutableState<String>,
) : @Composable (PaddingValues) -> Unit {
  @Composable
  override fun invoke(innerPadding: PaddingValues) {
    // Remembered so both flags survive recomposition; each starts false and is shared by the
    // collect job and the content.
    val isLoading = remember { mutableStateOf(false) }
    val isEditing = remember { mutableStateOf(false) }
    // LocalContext can only be read during composition, so it is captured here and handed to the
    // edit handler.
    val context = LocalContext.current

    // The only key is viewModel.state. The AddLineCollectJob block is rebuilt on every
    // recomposition but only launched on first composition or when that key changes, which cancels
    // the previous run.
    LaunchedEffect(viewModel.state, AddLineCollectJob(viewModel, isLoading, isEditing, errorCode, editType, details, ctnValue, zipValue))

    // Reading .value here makes this body recompose when details, zip or ctn change. The updaters
    // are remembered without keys and keep the first holders they were given, while a new
    // EditTypeChangeHandler is built on each recomposition.
    CompatibilityStatusContent(
        viewModel = viewModel,
        innerPadding = innerPadding,
        details = details.value,
        isLoading = isLoading,
        zipValue = zipValue.value,
        ctnValue = ctnValue.value,
        onEditTypeChanged = EditTypeChangeHandler(viewModel, context, isEditing, editType, ctnValue, zipValue),
        onZipValueChange = remember { ZipValueUpdater(zipValue) },
        onCtnValueChange = remember { CtnValueUpdater(ctnValue) }
    )
  }
}
