/*
 * Turns each status value into UI state for the add-line screen. A pending value shows loading and
 * clears the error. An error or a success ends loading, re-enables the text fields and resets the
 * view model, and a success also copies the checked result into the compatibility details.
 * editTypeState, written when an edit starts, decides on success whether the phone or the zip code
 * entry is updated.
 */
package unnamed

import androidx.compose.runtime.MutableState
import app.order.state.ByodSingleLineState
import app.order.state.CompatibilityStatusDetails
import app.singleton.AlternateSingleton
import app.singleton.DefaultSingleton
import app.singleton.ErrorState
import app.singleton.SingletonBase
import app.singleton.SuccessState
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AddLineStateCollector(private val isLoadingRef: Ref.ObjectRef<MutableState<Boolean>>, private val viewModel: ByodViewModel, private val disableTextFieldsState: MutableState<Boolean>, private val errorCodeState: MutableState<String>, private val editTypeState: MutableState<String>, private val detailsState: MutableState<CompatibilityStatusDetails?>, private val ctnValueState: MutableState<String>, private val zipValueState: MutableState<String>) :
    FlowCollector<SingletonBase> {
    override suspend fun emit(value: SingletonBase) {
        // The holder is read on every emission, so a state later placed in the Ref is the one that
        // gets updated.
        val isLoadingHolder = isLoadingRef.element
        val setDisableTextFields = DisableTextFieldsSetter(disableTextFieldsState)
        val setErrorCode = ErrorCodeSetter(errorCodeState)
        when (value) {
            is AlternateSingleton -> {
                isLoadingHolder.value = true
                setErrorCode("", "")
            }
            is ErrorState -> {
                isLoadingHolder.value = false
                viewModel.reset()
                setDisableTextFields(false)
                // A null error code becomes an empty string, and the message is passed on
                // unchanged.
                setErrorCode(value.errorCode ?: "", value.message)
            }
            DefaultSingleton -> isLoadingHolder.value = false
            is SuccessState -> {
                isLoadingHolder.value = false
                // This cast throws if the success data is not a ByodSingleLineState.
                val state = value.data as ByodSingleLineState
                val status = state.compatibilityStatusDetails
                disableTextFieldsState.value = false
                isLoadingRef.element.value = false

                // An edit type other than "phone" or "zip" leaves the details alone. A null
                // details value also stays null, because copy is only reached through the safe
                // call.
                if (editTypeState.value == "phone") {
                    detailsState.value = detailsState.value?.copy(
                        currentPhoneNumber = ctnValueState.value,
                        isPortingNotEligible = status.isPortingNotEligible
                    )
                } else if (editTypeState.value == "zip") {
                    detailsState.value = detailsState.value?.copy(
                        zipCode = zipValueState.value,
                        isZipCodeValid = status.isZipCodeValid
                    )
                }

                // The view model is reset only after this emission's status has been read and
                // copied.
                viewModel.reset()
                setDisableTextFields(false)
                setErrorCode("", "")
            }
            else -> {}
        }
    }
}
