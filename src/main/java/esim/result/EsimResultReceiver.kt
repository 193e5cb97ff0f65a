/*
 * Turns eSIM download and resolution broadcasts into success or error callbacks for the activation
 * flow. Each receiver instance is built with a mode: mode 0 reacts only to the
 * "download_subscription" action, and any other mode reacts only to "start_resolution_action". In
 * both modes the broadcast's result code picks the outcome. OK calls the success callback, and a
 * resolvable error starts the EuiccManager resolution activity with a callback that broadcasts
 * "start_resolution_action". Other codes become an EsimResult passed to the error callback.
 * Handling a matching broadcast ends by unregistering the receiver from the activity, except when
 * mode 0 gets a null context.
 */
package esim.result

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.euicc.EuiccManager
import app.callback2.TaskDispatcher
import com.cyvivik.acctmgt.feature.esimactivation.view.ActivationErrorHandler
import com.cyvivik.acctmgt.feature.esimactivation.view.NavigateSuccessAction

/**
 * The activity is the context used for unregistering and for starting resolution, and its package
 * name scopes the resolution callback broadcast; mode selects which of the two actions this
 * instance handles.
 */
class EsimResultReceiver(
    private val errorCallback: ActivationErrorHandler,
    private val successCallback: NavigateSuccessAction,
    private val activity: Activity?,
    private val euiccHolder: TaskDispatcher, // its target is the EuiccManager used to start the resolution activity
    private val mode: Int,
) : BroadcastReceiver() {

    /**
     * Broadcasts whose action does not match the instance's mode are ignored without
     * unregistering, so the receiver stays registered for a later matching one.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (mode) {
            0 -> {
                if (intent?.action == "download_subscription") {
                    // A null context ends handling here, before the try, so in this path the
                    // receiver is not unregistered.
                    context
                        ?: return errorCallback.invoke(
                            EsimResult(
                                EsimErrorType.NO_CONTEXT,
                                "Context is null in eSIMBroadcastReceiver"
                            )
                        )
                    try {
                        // resultCode is the code set by the sender of this broadcast, read through
                        // BroadcastReceiver.
                        when (resultCode) {
                            EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK -> {
                                successCallback.invoke()
                            }

                            EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR -> {
                                // The callback intent carries "start_resolution_action", so the
                                // resolution outcome is handled only by an instance whose mode is
                                // not 0. FLAG_MUTABLE lets the system add result extras when it
                                // sends the intent, and FLAG_UPDATE_CURRENT with request code 0
                                // replaces the extras of an existing matching PendingIntent
                                // instead of keeping stale ones.
                                val callbackIntent = PendingIntent.getBroadcast(
                                    context, 0,
                                    Intent("start_resolution_action").setPackage(
                                        activity?.packageName
                                    ),
                                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                )
                                (euiccHolder.target as EuiccManager).startResolutionActivity(
                                    activity,
                                    0,
                                    intent,
                                    callbackIntent
                                )
                            }

                            EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR -> {
                                errorCallback.invoke(
                                    EsimResult(
                                        EsimErrorType.UNRESOLVABLE_ERROR,
                                        "unresolvable error occurred in eSIMBroadcastReceiver"
                                    )
                                )
                            }

                            else -> {
                                errorCallback.invoke(
                                    EsimResult(
                                        EsimErrorType.UNKNOWN,
                                        "Unknown error in eSIMBroadcastReceiver"
                                    )
                                )
                            }
                        }
                    } finally {
                        // Runs after every branch, including when a callback throws, so when an
                        // activity is given the receiver does not outlive one matching download
                        // broadcast.
                        activity?.unregisterReceiver(this)
                    }
                }

            }


            else -> {
                // Here the action check also smart-casts intent to non-null, which the extra reads
                // below rely on.
                if (intent?.action == "start_resolution_action") {
                    try {
                        // Unlike mode 0, this return is inside the try, so the finally block still
                        // unregisters the receiver.
                        context
                            ?: return errorCallback.invoke(
                                EsimResult(
                                    EsimErrorType.NO_CONTEXT,
                                    "Context is null in resolutionReceiver"
                                )
                            )

                        when (resultCode) {
                            EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK -> {
                                successCallback.invoke()

                            }
                            // A further resolvable error starts another resolution round whose
                            // result again arrives as "start_resolution_action".
                            EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR -> {
                                val callbackIntent = PendingIntent.getBroadcast(
                                    context, 0,
                                    Intent("start_resolution_action").setPackage(
                                        activity?.packageName
                                    ),
                                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                )
                                (euiccHolder.target as EuiccManager).startResolutionActivity(
                                    activity,
                                    0,
                                    intent,
                                    callbackIntent
                                )
                            }

                            EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR -> {
                                // Missing integer extras read as 0 and missing string extras as
                                // null, which handleError treats as the user-denied case when all
                                // are absent.
                                val errorCode =
                                    intent.getIntExtra(
                                        EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_ERROR_CODE,
                                        0
                                    )
                                val operationCode =
                                    intent.getIntExtra(
                                        EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_OPERATION_CODE,
                                        0
                                    )
                                val detailedCode =
                                    intent.getIntExtra(
                                        EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE,
                                        0
                                    )
                                val subjectCode = intent.getStringExtra(
                                    EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE
                                )
                                val reasonCode = intent.getStringExtra(
                                    EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE
                                )

                                handleError(subjectCode,errorCode,reasonCode,operationCode,detailedCode)
                            }

                            else -> {

                                errorCallback.invoke(
                                    EsimResult(
                                        EsimErrorType.UNKNOWN,
                                        "Unknown error in resolutionReceiver"
                                    )
                                )
                            }
                        }
                    } finally {
                        activity?.unregisterReceiver(this)
                    }
                }
            }
        }
    }

    /**
     * Maps the error extras to one EsimResult and hands it to the error callback. Branches are
     * checked in order and the first match wins: error codes first, then operation codes, then the
     * all-empty case. For example, errorCode ERROR_TIME_OUT together with operationCode
     * OPERATION_DOWNLOAD yields TIMEOUT, not OPERATION_DOWNLOAD.
     */
    fun handleError(
        subjectCode: String?,
        errorCode: Int,
        reasonCode: String?,
        operationCode: Int,
        detailedCode: Int
    ) {
        val result = when {
            errorCode == EuiccManager.ERROR_TIME_OUT -> {
                EsimResult(
                    EsimErrorType.TIMEOUT, "Timeout error with code: $errorCode"
                )
            }

            errorCode == EuiccManager.ERROR_CARRIER_LOCKED -> {
                EsimResult(
                    EsimErrorType.CARRIER_LOCKED, "Carrier locked error with code: $errorCode"
                )
            }
            errorCode == EuiccManager.ERROR_INVALID_ACTIVATION_CODE -> {
                EsimResult(
                    EsimErrorType.INVALID_ACTIVATION_CODE, "Invalid activation code: $errorCode"
                )
            }
            // Reached only when errorCode matched none of the three checks above.
            operationCode == EuiccManager.OPERATION_DOWNLOAD -> {
                EsimResult(
                    EsimErrorType.OPERATION_DOWNLOAD,
                    "Operation download error with code: $operationCode"
                )
            }
            operationCode == EuiccManager.OPERATION_SMDX_SUBJECT_REASON_CODE -> {
                EsimResult(
                    EsimErrorType.SMDX_SUBJECT_REASON_CODE,
                    "SMDX_ERROR: SubjectCode: $subjectCode ReasonCode: $reasonCode DetailedCode: $detailedCode"
                )
            }

            // resultCode here is the current broadcast's code, which is always
            // EMBEDDED_SUBSCRIPTION_RESULT_ERROR when called from onReceive; with every extra
            // absent (errorCode 0, operationCode 0, detailedCode 0 and both strings null) the
            // result is INSTALLED_DENIED.
            resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR && errorCode == 0 && operationCode == 0 && detailedCode == 0 && subjectCode == null && reasonCode == null -> {
                EsimResult(
                    EsimErrorType.INSTALLED_DENIED,"User denied the installation of the eSIM profile"
                )
            }
            else -> {
                EsimResult(
                    EsimErrorType.UNHANDLED,
                    "UNHANDLED error code: $errorCode operationCode: $operationCode detailedCode: $detailedCode subjectCode: $subjectCode reasonCode: $reasonCode"
                )
            }
        }
        // Exactly one result reaches the error callback per call.
        errorCallback.invoke(result)
    }

}
