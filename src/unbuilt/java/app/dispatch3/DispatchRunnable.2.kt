/*
 * These are further branches of the run dispatch, each keyed by the type code, and each casts the
 * three stored slots to the types that branch expects. Most codes pass the slots straight to a
 * static helper. Codes 1 to 3 build and send a message with one section filled, and code 4 logs a
 * personalization assignment when its choice id changes. Code 16 handles an intent and then
 * completes a callback, and code 17 turns a PayPal result or error into view-model state. Code 19
 * and the fallback report a retrofit response or failure to a callback. A slot whose runtime type
 * differs from its cast makes run throw ClassCastException.
 */
import android.content.Intent
import android.os.Bundle
import androidx.camera.core.ImageProcessor
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.InternalImageProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.room.QueryInterceptorDatabase
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.futures.SettableFuture
import app.analytics.AnalyticsLogger
import app.auth3.CardClient
import app.auth3.PaymentConfig
import app.auth3.PaymentItemInfo
import app.inject.LazyProvider
import app.lifecycle.CompletionCallback
import app.messages.AppInfo
import app.messages.ConsentInfo
import app.messages.DeviceInfo2
import app.messages.Message2
import app.messages.MessageBuilder
import app.messages.RequestOptions
import app.payment.state.IdleState
import app.payment.state.LoadingState
import app.personalization.PersonalizationHandler
import app.remoteconfig.PersonalizationResult
import app.service.util.MultiTaskHandler
import app.transport.RequestSender
import com.att.jallefen.common.X509CertUtils.X509Impl
import com.google.common.util.concurrent.g
import com.google.firebase.perf.session.SessionManager
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PayPalOrderHandler
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.l0_2
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import retrofit2.Response
            /**
             * Code 0 and codes 5 to 14 share one pattern: each slot is cast to the helper's
             * parameter type in order and passed through unchanged. The slot order chosen at
             * construction must therefore match the helper's signature.
             */
            0 -> SessionManager.b(first as SessionManager, second as Context, third as ActivateEsimClickHandler)
            1 -> {
                // Codes 1, 2 and 3 differ only in which section of the new message is set from the
                // second slot. The third slot supplies the send options.
                val sender = first as RequestSender
                val builder: MessageBuilder = Message2.newBuilder()
                // copyOnWrite runs before builder.instance is written, following the lite-builder
                // pattern in which the builder must hold its own instance before a setter mutates
                // it.
                builder.copyOnWrite()
                Message2.setDeviceInfo(builder.instance as Message2, second as DeviceInfo2)
                sender.send(builder, third as RequestOptions)
            }
            2 -> {
                val sender = first as RequestSender
                val builder: MessageBuilder = Message2.newBuilder()
                builder.copyOnWrite()
                Message2.setConsentInfo(builder.instance as Message2, second as ConsentInfo)
                sender.send(builder, third as RequestOptions)
            }
            3 -> {
                val sender = first as RequestSender
                val builder: MessageBuilder = Message2.newBuilder()
                builder.copyOnWrite()
                Message2.setAppInfo(builder.instance as Message2, second as AppInfo)
                sender.send(builder, third as RequestOptions)
            }
            4 -> {
                val handler = first as PersonalizationHandler
                val armKey = second as String
                val container = third as PersonalizationResult
                val tracker = handler.tracker
                // The analytics logger comes lazily from the tracker's provider. When it yields
                // null, nothing is logged and no choice id is recorded.
                val analytics = (tracker.analyticsProvider as LazyProvider<*>).get() as AnalyticsLogger?
                if (analytics != null) {
                    val metadata: JSONObject = container.personalizationMetadata
                    // Both JSON objects need at least one key, and the arm key must map to an
                    // object with a non-empty choiceId, before anything is logged.
                    if (metadata.length() >= 1) {
                        val configs: JSONObject = container.configs
                        if (configs.length() >= 1) {
                            val armJson = metadata.optJSONObject(armKey)
                            if (armJson != null) {
                                val choiceId = armJson.optString("choiceId")
                                if (choiceId.isNotEmpty()) {
                                    val loggedChoiceIds = tracker.loggedChoiceIds as MutableMap<String, String>
                                    // Each choice id is logged only once per arm key
                                    synchronized(loggedChoiceIds) {
                                        // The check and the write share one lock, so two
                                        // concurrent runs with the same arm key and choice id log
                                        // once. For example, if arm "a" holds "c1", a run with
                                        // "c1" returns from run here, while one with "c2" replaces
                                        // the entry and logs.
                                        if (choiceId == loggedChoiceIds[armKey]) {
                                            return
                                        }
                                        loggedChoiceIds[armKey] = choiceId
                                    }
                                    // optString gives an empty string for a missing key, and a
                                    // missing armIndex is sent as -1.
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", armKey)
                                    bundle.putString("arm_value", configs.optString(armKey))
                                    bundle.putString("personalization_id", armJson.optString("personalizationId"))
                                    bundle.putInt("arm_index", armJson.optInt("armIndex", -1))
                                    bundle.putString("group", armJson.optString("group"))
                                    analytics.logEvent(bundle, "fp", "personalization_assignment")
                                    // A second event carries only the choice id, so each new
                                    // assignment makes two logEvent calls.
                                    val choiceBundle = Bundle()
                                    choiceBundle.putString("_fpid", choiceId)
                                    analytics.logEvent(choiceBundle, "fp", "_fpc")
                                }
                            }
                        }
                    }
                }
            }
            5 -> DefaultSurfaceProcessor.m(
                first as DefaultSurfaceProcessor, second as Runnable, third as Runnable
            )
            6 -> InternalImageProcessor.b(
                first as InternalImageProcessor,
                second as ImageProcessor.Request,
                third as CallbackToFutureAdapter.Completer<*>
            )
            7 -> SurfaceProcessorNode.a(
                first as SurfaceProcessorNode, second as SurfaceEdge, third as Map.Entry<*, *>
            )
            8 -> DualSurfaceProcessor.a(
                first as DualSurfaceProcessor, second as Runnable, third as Runnable
            )
            9 -> AudioSource.b(
                first as AudioSource, second as Executor, third as AudioSource.AudioSourceCallback
            )
            10 -> BufferedAudioStream.e(
                first as BufferedAudioStream, second as AudioStream.AudioStreamCallback, third as Executor
            )
            11 -> QueryInterceptorDatabase.k(
                first as QueryInterceptorDatabase, second as String, third as Array<Any?>
            )
            12 -> QueryInterceptorDatabase.g(
                first as QueryInterceptorDatabase, second as String, third as MultiTaskHandler.Event
            )
            13 -> Processor.c(first as Processor, second as g, third as WorkerWrapper)
            14 -> {
                WorkerUpdater.b(
                    first as SettableFuture<*>, second as WorkManagerImpl, third as WorkRequest
                )
            }
            /**
             * Slots are swapped here because the three-argument constructor stores the request
             * string first and the context second, while the helper takes the context first.
             */
            15 -> X509Impl.a(second as Context, first as String, third as String)
            16 -> {
                val intent = second as Intent
                val completion = third as CompletionCallback
                val service = first as com.google.firebase.messaging.h
                // setResult(null) sits in finally, so the completion is released even when
                // handleIntent throws. The exception still leaves run afterwards.
                try {
                    service.handleIntent(intent)
                } finally {
                    completion.setResult(null)
                }
            }
            17 -> {
                val fragment = second as PaymentComposeFragment
                val idle = IdleState
                // A non-null first slot is a PayPal result. Null means the third slot holds the
                // error.
                val result = first as PaymentConfig?
                if (result != null) {
                    val paymentViewModel: PaymentViewModel? = fragment.paymentViewModel
                    val amount = paymentViewModel?.paymentAmount?.value
                    // Dollar signs are stripped from the amount's string form, so "$12.50" becomes
                    // "12.50" before parsing.
                    val amountText = amount.toString().replace("\$", "", false)
                    val viewModel = fragment.alternativeViewModel
                    if (viewModel != null) {
                        val checkoutId = fragment.checkoutId
                        // Each result field is read in its own try, so one failing getter blanks
                        // only that field. The nonce falls back to an empty string and the other
                        // fields to null.
                        val address: PaymentItemInfo? = try {
                            result.billingAddress
                        } catch (e: Exception) {
                            null
                        }
                        val nonce = try {
                            result.nonce
                        } catch (e: Exception) {
                            ""
                        }
                        val email: String? = try {
                            result.email
                        } catch (e: Exception) {
                            null
                        }
                        val firstName: String? = try {
                            result.firstName
                        } catch (e: Exception) {
                            null
                        }
                        val lastName: String? = try {
                            result.lastName
                        } catch (e: Exception) {
                            null
                        }
                        val phone: String? = try {
                            result.phone
                        } catch (e: Exception) {
                            null
                        }
                        val streetAddress = address?.streetAddress
                        val locality = address?.locality
                        val region = address?.region
                        val postalCode = address?.postalCode
                        val repository: TempDataRepository = viewModel.tempDataRepository
                        val uiState = viewModel.uiState
                        // LoadingState is set before the payment starts. Any exception while
                        // preparing or starting it is printed, and the state returns to idle.
                        uiState.update { LoadingState }
                        try {
                            // The account number defaults to an empty string. It is replaced only
                            // when every link from appAccountDetails down to billingAccountNumber
                            // is non-null, and it reaches the order handler as a mutable holder.
                            val accountNumber = Ref.ObjectRef<String>()
                            accountNumber.element = ""
                            if (repository.appAccountDetails != null
                                && repository.appAccountDetails.accountDetails != null
                                && repository.appAccountDetails.accountDetails.billingAccountNumber != null
                            ) {
                                val billingAccountNumber =
                                    repository.appAccountDetails.accountDetails.billingAccountNumber
                                accountNumber.element = billingAccountNumber
                            }
                            // The parsed amount goes to startPayment as text and to the order
                            // handler as a float, along with the unparsed text.
                            val parsedAmount = AlternativePaymentViewModel.parseAmount(amountText)
                            viewModel.startPayment(
                                parsedAmount.toString(), "PayPal",
                                PayPalOrderHandler(
                                    viewModel, checkoutId, nonce, email, firstName, lastName, phone,
                                    streetAddress, locality, region, postalCode,
                                    parsedAmount.toFloat(), accountNumber, amountText
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            uiState.update { idle }
                        }
                    }
                } else {
                    // On failure the view model, if present, goes straight to idle with no loading
                    // step.
                    val viewModel = fragment.alternativeViewModel
                    if (viewModel != null) {
                        viewModel.uiState.value = idle
                    }
                    val error = third as Exception?
                    val rawMessage = error?.message
                    // The checks run case-insensitively, cancel first and then network or
                    // connection. "User Cancelled" gives "PayPal payment cancelled", and
                    // "Connection reset" gives "Network error: Connection reset". Any other
                    // message passes through, and a null error or message gives "PayPal payment
                    // failed".
                    val message = if (rawMessage != null && rawMessage.contains("cancel", true)) {
                        "PayPal payment cancelled"
                    } else if (rawMessage != null && rawMessage.contains("network", true)
                        || rawMessage != null && rawMessage.contains("connection", true)
                    ) {
                        "Network error: $rawMessage"
                    } else {
                        rawMessage ?: "PayPal payment failed"
                    }
                    fragment.alternativeViewModel?.onPaymentError(message)
                }
            }
            19 -> {
                // The first slot wraps the call. When call.b.g() returns true, the callback gets
                // an IOException "Canceled" instead of the response in the third slot.
                val call = (first as l0_2).b as retrofit2.k<Any?>
                val canceled = call.b.g()
                val callback = second as retrofit2.Callback<Any?>
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, third as Response<Any?>)
                }
            }
            else -> {
                // Every code not matched above takes this path and reports the third slot as the
                // failure.
                val call = (first as l0_2).b as retrofit2.k<Any?>
                (second as retrofit2.Callback<Any?>).onFailure(call, third as Throwable)
            }
