package errorhandling

import app.order.state.ByodSingleLineState
import app.singleton.ErrorState
import app.singleton.SuccessState
import app.singleton.SingletonBase
import com.cyvivik.acctmgt.feature.addsingleline.view.ByodResponse
import com.google.gson.Gson

/**
 * Turns a compatibility check's result into the screen's next step: a success goes on to the status
 * screen with the check's details, an error hands its code to onErrorCode (blank codes as well).
 * Results that are no answer yet (idle, loading) do nothing.
 */
class ErrorCodeHandler(private val onErrorCode: (String) -> Unit) {
    fun handle(result: SingletonBase, onSuccess: (ByodResponse) -> Unit) {
        when (result) {
            is SuccessState -> {
                val details = (result.data as? ByodSingleLineState)?.compatibilityStatusDetails ?: return
                onErrorCode("")
                onSuccess(ByodResponse("compatibilityStatusScreen?" + Gson().toJson(details)))
            }
            is ErrorState -> onErrorCode(result.errorCode ?: "")
            else -> Unit
        }
    }
}
