/*
 * Routes status events from one of four view models into Compose state, analytics and screen
 * launches, picking the path by an index fixed at construction. Each event is cast to
 * SingletonBase and matched on its subtype. AlternateSingleton marks loading and clears errors,
 * and ErrorState stops loading, resets the view model and reports the failure. DefaultSingleton
 * only stops loading, and SuccessState stops loading and passes the result on. The casts in emit
 * rely on the constructor matching the index, so the callback-style constructor works only with 1
 * or 2.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import app.order.state.ByodCustomerOrderState
import app.order.state.ByodSingleLineState
import app.singleton.AlternateSingleton
import app.singleton.DefaultSingleton
import app.singleton.ErrorState
import app.singleton.SingletonBase
import app.singleton.SuccessState
import callback.ActionCallback
import com.att.jallefen.common.utils.TaggedCallback
import com.google.android.gms.internal.mlkit_vision_barcode.PhoneNumberHelper
import com.cyvivik.acctmgt.feature.addsingleline.view.BillingAddressSuccessHandler
import com.cyvivik.acctmgt.feature.addsingleline.view.SuccessResultHandler
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel
import com.cyvivik.acctmgt.feature.createaccount.verify.CreateAccountVerificationCodeActivity
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.BaseViewModel
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeActivity
import com.cyvivik.acctmgt.feature.payment.credit.review.ErrorCodeUpdater
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements FlowCollector so it can be passed straight to a flow's collect, which calls emit once
 * per value, in order.
 */
class ViewModelEventCollector : FlowCollector<Any?> {
    // 0: create password, 1: BYOD single line, 2: customer order, other: payment
    val caseIndex: Int
    /**
     * Shared with the screen; set true while a request is pending and false for every other
     * handled status.
     */
    val loadingState: MutableState<Boolean>
    /**
     * Stored as the common ViewModel type and cast back to the concrete class inside each branch
     * of emit.
     */
    val viewModel: ViewModel
    val target: Any?
    val extra: Any?
    val errorState: Any?

    constructor(
        state: MutableState<Boolean>,
        viewModel: ActivationViewModel,
        target: Activity?,
        extra: String,
        errorState: MutableState<Pair<String, String>>,
    ) {
        // Index 0 is the create-password branch, which expects target to be an Activity and extra
        // the phone number string.
        this.caseIndex = 0
        this.loadingState = state
        this.viewModel = viewModel
        this.target = target
        this.extra = extra
        this.errorState = errorState
    }

    constructor(
        state: MutableState<Boolean>,
        viewModel: PaymentViewModel,
        extra: String,
        target: Context?,
        errorState: MutableState<Pair<String, String>>,
    ) {
        // Index 3 has no branch of its own, so it falls to the payment branch in emit.
        this.caseIndex = 3
        this.loadingState = state
        this.viewModel = viewModel
        this.extra = extra
        this.target = target
        this.errorState = errorState
    }

    /**
     * Used for indexes 1 and 2: errorState is a Boolean callback, target receives the four error
     * fields and extra receives the success payload. Any other index would fail the MutableState
     * casts in emit.
     */
    constructor(
        state: MutableState<Boolean>,
        errorState: (Boolean) -> Unit,
        viewModel: BaseViewModel,
        target: ActionCallback,
        extra: Function1<*, *>,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.loadingState = state
        this.errorState = errorState
        this.viewModel = viewModel
        this.target = target
        this.extra = extra
    }

    /**
     * An event that is not a SingletonBase, including null, makes the cast at the top of each
     * branch throw.
     */
    override suspend fun emit(event: Any?) {
        when (caseIndex) {
            0 -> {
                val value = event as SingletonBase
                // The updater receives an empty pair on the loading and success paths, and on
                // failure it receives ERROR_CREATE_PASSWORD with the server message.
                val updater = ErrorStateUpdater(errorState as MutableState<Pair<String, String>>)
                when (value) {
                    is AlternateSingleton -> {
                        loadingState.value = true
                        updater.invoke(Pair("", ""))
                    }
                    is ErrorState -> {
                        loadingState.value = false
                        val activationViewModel = viewModel as ActivationViewModel
                        // States are reset before the error is published. The failure is then sent
                        // both to the logger and to the tagged callback with a FAILURE status.
                        activationViewModel.resetStates()
                        updater.invoke(Pair("ERROR_CREATE_PASSWORD", value.message))
                        val tracker = activationViewModel.eventSender
                        val message = value.message
                        tracker.logger.logEvent("error_cw", mapOf("error_type" to "create-password", "error_message" to message, "event_status" to "FAILURE"))
                        tracker.callback.sendEvent(mapOf("error_message" to message), TaggedCallback.createStatusParams("FAILURE"), "ESIM_ACTIVATION_ACCOUNT_REGISTRATION", "REGISTRATION_FAIL")
                    }
                    is DefaultSingleton -> {
                        loadingState.value = false
                    }
                    is SuccessState -> {
                        loadingState.value = false
                        updater.invoke(Pair("", ""))
                        val activationViewModel = viewModel as ActivationViewModel
                        val tracker = activationViewModel.eventSender
                        tracker.logger.logEvent("create_password", mapOf("event_type" to "create-password", "event_status" to "SUCCESS"))
                        // Success goes through the same two tracking channels before any
                        // navigation happens.
                        tracker.callback.sendEvent(
                            statusParams = TaggedCallback.createStatusParams("SUCCESS"),
                            screenName = "ESIM_ACTIVATION_ACCOUNT_REGISTRATION",
                            eventName = "REGISTRATION_SUCCESS",
                            isSuccess = true,
                        )

                        // The number held in extra is formatted before it is put into the intent.
                        // With no Activity the verification screen is not started, but the states
                        // are still reset.
                        val phoneNumber = PhoneNumberHelper.format(extra as String)
                        val activity = target as Activity?
                        if (activity != null) {
                            val intent = Intent(activity, CreateAccountVerificationCodeActivity::class.java)
                            intent.putExtra("phoneNumber", phoneNumber)
                            activity.startActivity(intent)
                        }
                        // Reset runs last, after the intent has been built from extra.
                        activationViewModel.resetStates()
                    }
                }
            }
            1 -> {
                val state = event as SingletonBase
                // extra is the success callback, and the handler feeds it the compatibility
                // details taken from the result.
                val successHandler = SuccessResultHandler(extra as (Any?) -> Unit)
                val errorCallback = target as ActionCallback
                when (state) {
                    is AlternateSingleton -> {
                        loadingState.value = true
                        // Four empty strings stand for code, message, conversation id and
                        // endpoint, in the same order the failure path uses.
                        errorCallback.invoke("", "", "", "")
                    }
                    is ErrorState -> {
                        // On failure the view model is reset and the Boolean callback receives
                        // false. A missing error code is sent as an empty string.
                        loadingState.value = false
                        (viewModel as ByodViewModel).reset()
                        (errorState as (Boolean) -> Unit).invoke(false)
                        errorCallback.invoke(state.errorCode ?: "", state.message, state.conversationId, state.endpoint)
                    }
                    // Matched by equality rather than by type, unlike the other branches.
                    DefaultSingleton -> {
                        loadingState.value = false
                    }
                    is SuccessState -> {
                        loadingState.value = false
                        // The success payload must be a ByodSingleLineState, or the cast throws.
                        val data = state.data as ByodSingleLineState
                        successHandler.invoke(data.compatibilityStatusDetails)
                        (viewModel as ByodViewModel).reset()
                        // The error fields are emptied only after the result has been delivered
                        // and the view model reset.
                        errorCallback.invoke("", "", "", "")
                    }
                }
            }
            2 -> {
                val s = event as SingletonBase
                // Same flow as index 1, but the payload is a ByodCustomerOrderState and the
                // handler receives its valid billing address.
                val addressHandler = BillingAddressSuccessHandler(extra as (Any?) -> Unit)
                val callback = target as ActionCallback
                when (s) {
                    is AlternateSingleton -> {
                        loadingState.value = true
                        callback.invoke("", "", "", "")
                    }
                    is ErrorState -> {
                        loadingState.value = false
                        (viewModel as CustomerOrderViewModel).resetStates()
                        (errorState as (Boolean) -> Unit).invoke(false)
                        // Failure fields are passed in the same order as in the single-line
                        // branch, with a null code turned into an empty string.
                        callback.invoke(s.errorCode ?: "", s.message, s.conversationId, s.endpoint)
                    }
                    DefaultSingleton -> {
                        loadingState.value = false
                    }
                    is SuccessState -> {
                        loadingState.value = false
                        val data = s.data as ByodCustomerOrderState
                        addressHandler.invoke(data.validBillingAddress)
                        (viewModel as CustomerOrderViewModel).resetStates()
                        callback.invoke("", "", "", "")
                    }
                }
            }
            else -> {
                val result = event as SingletonBase
                // Payment errors go into the shared pair through ErrorCodeUpdater, using the code
                // ERROR_PAYMENT.
                val paymentUpdater = ErrorCodeUpdater(errorState as MutableState<Pair<String, String>>)
                when (result) {
                    is AlternateSingleton -> {
                        loadingState.value = true
                        paymentUpdater.invoke(Pair("", ""))
                    }
                    is ErrorState -> {
                        loadingState.value = false
                        (viewModel as PaymentViewModel).resetSubmitState()
                        paymentUpdater.invoke(Pair("ERROR_PAYMENT", result.message))
                    }
                    is DefaultSingleton -> {
                        loadingState.value = false
                    }
                    is SuccessState -> {
                        loadingState.value = false
                        paymentUpdater.invoke(Pair("", ""))
                        val paymentViewModel = viewModel as PaymentViewModel
                        // The payment summary is captured before resetSubmitState is called, and
                        // the confirmation screen is built from that captured value.
                        val summary = paymentViewModel.errorStateFlow.value
                        paymentViewModel.resetSubmitState()
                        // Navigation needs both a summary and a Context. If either is null,
                        // success only clears loading and the error pair.
                        if (summary != null) {
                            val context = target as Context?
                            if (context != null) {
                                val intent = Intent(context, PaymentComposeActivity::class.java)
                                intent.putExtra("screenType", "confirmation")
                                // extra holds the alternative payment method string; the amount is
                                // converted to text before it is put into the intent.
                                intent.putExtra("alternativePaymentMethod", extra as String)
                                intent.putExtra("last4", summary.last4)
                                intent.putExtra("name", summary.name)
                                intent.putExtra("paymentNumber", summary.paymentNumber)
                                intent.putExtra("paymentAmount", summary.paymentAmount.toString())
                                intent.putExtra("cardType", summary.cardType)
                                context.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }
}
