/*
 * Collects the view model's state flow and passes every emitted value to an AddLineStateCollector
 * built from the same Compose states. The loading state comes in a Ref holder, which the collector
 * reads again on each emission.
 */
package unnamed

import androidx.compose.runtime.MutableState
import app.order.state.CompatibilityStatusDetails
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel
import kotlin.jvm.internal.Ref

internal class AddLineCollectJob(private val viewModel: ByodViewModel, private val isLoadingRef: Ref.ObjectRef<MutableState<Boolean>>, private val disableTextFieldsState: MutableState<Boolean>, private val errorCodeState: MutableState<String>, private val editTypeState: MutableState<String>, private val detailsState: MutableState<CompatibilityStatusDetails?>, private val ctnValueState: MutableState<String>, private val zipValueState: MutableState<String>) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled, so it needs a
        // coroutine of its own.
        viewModel.state.collect(
            AddLineStateCollector(
                isLoadingRef,
                viewModel,
                disableTextFieldsState,
                errorCodeState,
                editTypeState,
                detailsState,
                ctnValueState,
                zipValueState
            )
        )
    }
}
