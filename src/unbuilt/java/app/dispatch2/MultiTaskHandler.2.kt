package app.dispatch2

import actions.PendingAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Trace
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.impl.Config
import androidx.collection.ArrayMap
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.compose.ui.text.AnnotatedString
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelKt
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import braintree.AnalyticsEvent
import braintree.Authorization
import braintree.AuthorizationCallback
import braintree.BraintreeClient
import braintree.ClientToken
import braintree.Configuration
import braintree.ConfigurationCache
import braintree.ConfigurationCallback
import braintree.ConfigurationKeys
import braintree.DeviceInspector
import app.auth3.HttpRequest
import braintree.InvalidAuthorization
import braintree.PayPalAccount
import braintree.PayPalResultCallback
import braintree.TokenizationKey
import callbacks.ActionCallback
import client.ServiceClient
import com.att.halox.common.X509CertUtils.WebServiceTask
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.beans.CertEapErrorResponseBean
import com.att.halox.common.beans.PushDataBean
import com.att.halox.common.core.WebViewResponseListener
import com.att.halox.common.utils.RedirectRequest
import com.att.halox.common.utils.ResponseListenerAdapter
import com.att.halox.common.utils.ReviewFlowManager
import com.braintreepayments.api.BraintreeException
import com.fullstory.FS
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.internal.mlkit_vision_barcode.h7_2
import com.google.android.gms.internal.mlkit_vision_common.w_2
import com.google.android.play.core.review.ReviewException
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.cyvivik.acctmgt.data.model.request.byod.PayPalPaymentRequest
import com.cyvivik.acctmgt.data.model.request.byod.PaymentAddress
import com.cyvivik.acctmgt.data.model.request.byod.SenderDataInfo
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.data.services.ReviewCompleteListener
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.SubmitPayPalPaymentBlock
import com.cyvivik.acctmgt.feature.pay.alternative.GarmeDexConfirmationActivity
import com.cyvivik.acctmgt.feature.pay.credit.confirmation.OneTimePaymentConfirmationActivity
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeFragment
import components.Component
import components.ComponentFactory
import container.ComponentContainer
import deferred.DeferredHandler
import deferred.DeferredProvider
import errors.ApiError
import eventstore.DatabaseFunction
import eventstore.EventMetadata
import eventstore.EventStore
import eventstore.PersistedEvent
import eventsync.CriticalSection
import googlepay.PaymentData
import http.HttpDispatcher
import inappcallbacks.DisplayCallbacks
import inappmodel.InAppMessage
import inappui.MessageDisplay
import java.io.IOException
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.B_2
import kotlinx.coroutines.y_2
import metrics.DropReason
import app.order.state.OrderPreview
import org.json.JSONException
import priority.Priority
import relay.CallbackRelay
import remoteconfig.ConfigContainer
import remoteconfig.ConfigStorageCache
import remoteconfig.FetchHandler
import remoteconfig.FetchMetadata
import remoteconfig.RealtimeClient
import review.ReviewInfo
import shared.BraintreeHttpClient
import shared.LibraryVersion
import tasks.Continuation
import tasks.ListenableTask
import tasks.OnCompleteListener
import tasks.SuccessContinuation
import app.util.taskqueue.Task
import tracking.PaymentAnalyticTracker
import transport.TransportContext
import uitasks.UiRunnable

// Piece of MultiTaskHandler: the first commit's cases and members that the built MultiTaskHandler leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 123-206
) : CriticalSection, DatabaseFunction, DeferredHandler, ConfigurationCallback, AuthorizationCallback, ComponentFactory,
    SuccessContinuation, Continuation,
    Config.OptionMatcher, TextRangeScopeMeasurePolicy, ActionCallback, CallbackToFutureAdapter.Resolver<Any?>,
    WebServiceTask.ExceptionHandler, PendingAction, OnCompleteListener,
    PayPalResultCallback, FirebaseInAppMessagingDisplay {

    /**
     * Events for the context's own priority are loaded first. The remaining room up to
     * loadBatchSize is then filled from the other priorities, in the order of Priority.values().
     */
    override fun apply(o: Any?): Any? {
        val database = o as SQLiteDatabase
        val store = target as EventStore
        val config = store.config
        val batchSize = config.loadBatchSize
        val context = argument as TransportContext
        val events = store.loadEvents(database, context, batchSize)
        for (priority in Priority.values()) {
            // The context's own priority is skipped because its events were loaded before the
            // loop.
            if (priority != context.priority) {
                // The limit shrinks as the list grows, so the total never exceeds loadBatchSize.
                // For example, with a batch size of 200 and 150 events loaded first, the next
                // priority may add at most 50; if it adds 50, the loop stops.
                val remaining = config.loadBatchSize - events.size
                if (remaining <= 0) {
                    break
                }
                events.addAll(store.loadEvents(database, context.withPriority(priority), remaining))
            }
        }
        val metadataById = HashMap<Long, MutableSet<EventMetadata>>()
        val builder = StringBuilder("event_id IN (")
        // The ids are joined with commas and no trailing comma, so ids 3, 7 and 9 give "event_id
        // IN (3,7,9)".
        for (index in 0 until events.size) {
            builder.append((events[index] as PersistedEvent).id)
            if (index < events.size - 1) {
                builder.append(',')
            }
        }
        builder.append(')')
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), builder.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // One event can have several metadata rows, so rows are grouped per event id in a
                // set.
                var metadataSet = metadataById[eventId]
                if (metadataSet == null) {
                    metadataSet = HashSet()
                    metadataById[eventId] = metadataSet
                }
                metadataSet.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val persisted = iterator.next() as PersistedEvent
            // Events without metadata rows keep their original object.
            if (!metadataById.containsKey(persisted.id)) {
                continue
            }
            val eventBuilder = persisted.event.toBuilder()
            val eventId = persisted.id
            for (metadata in metadataById[eventId]!!) {
                eventBuilder.addMetadata(metadata.key, metadata.value)
            }
            // set() replaces the element in place, so the order and size of the returned list are
            // unchanged.
            iterator.set(PersistedEvent(eventId, persisted.context, eventBuilder.build()))
        }
        return events
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val deferred = target as B_2
        return CoroutineAdapterKt.a(deferred, argument, completer)
    }
// first commit lines 211-265
    override fun handle(provider: DeferredProvider) {
        (target as DeferredHandler).handle(provider)
        (argument as DeferredHandler).handle(provider)
    }

    override fun then(task: Task): Any? {
      if (kind == 8) {
        val fetchHandler = target as FetchHandler
        val customHeaders = argument as HashMap<String?, String?>
        return fetchHandler.fetchIfExpired(task, 0L, customHeaders)
      }
      if (kind == 9) {
        val fetchHandler = target as FetchHandler
        val fetchTime = argument as Date
        val metadata = fetchHandler.metadata
        // Status values written here: -1 after success, 2 when throttled, 1 for any other failure.
        // A failed task with a null error leaves the status unchanged. The fetch time is stored
        // only on success.
        if (task.succeeded()) {
            // Writes hold metadata.lock so they don't interleave with other users of the same
            // preferences. apply() persists asynchronously.
            synchronized(metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.time).apply()
            }
        } else {
            val error = task.error()
            if (error != null) {
                if (error is FirebaseRemoteConfigFetchThrottledException) {
                    synchronized(metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 2).apply()
                    }
                } else {
                    synchronized(metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 1).apply()
                    }
                }
            }
        }
        // The same task is returned so the next stage in the chain sees the original result.
        return task
      }
      if (kind == 10) {
        return processFetchResponse(task)
      }
      val deduplicator = target as com.google.firebase.messaging.j
      val key = argument as String
        // The key is removed while holding the object's monitor, and the task is passed through
        // unchanged.
        synchronized(deduplicator) {
            (deduplicator.b as ArrayMap<*, *>).remove(key)
            return task
        }
    }

    override fun onPayPalResult(account: PayPalAccount?, error: Exception?) {
// first commit lines 271-286
            if (error != null) {
                val apiError = ApiError("E000", error.message ?: "PayPal browser-switch error", "", "")
                viewModel._multiAccountDetailsData.k(null, apiError)
            } else if (account != null) {
                val repository: TempDataRepository = viewModel.tempDataRepository
                val accountDetails = repository.getAppAccountDetails().getAccountDetails()
                val billingAccountNumber = accountDetails.getBillingAccountNumber()
                // A null account number is sent as an empty string, and missing billing address
                // fields are sent as empty strings.
                val accountNumber = viewModel.accountNumber ?: ""
                val nonce = account.nonce
                val firstName = account.firstName
                val lastName = account.lastName
                val addressDto = account.billingAddress
                val paymentAddress =
                    PaymentAddress(addressDto?.streetAddress ?: "", null, addressDto?.locality ?: "", addressDto?.region ?: "", addressDto?.postalCode ?: "", null, addressDto?.countryCode ?: "", 34, null)
// first commit lines 294-294
                    billingAccountNumber, orderPreview.amountDue, orderPreview.taxAmount, "RTA_MYCKT",
// first commit lines 300-301
                y_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, SubmitPayPalPaymentBlock(viewModel, orderId, paypalPaymentRequest, null), 3)
            }
// first commit lines 312-321
    override fun displayMessage(message: InAppMessage, callbacks: DisplayCallbacks) {
        val display = target as MessageDisplay
        // Only one message is shown at a time. A message that arrives while another is displayed
        // is dropped, not queued.
        if (display.currentMessage == null) {
            display.currentMessage = message
            display.currentCallbacks = callbacks
            display.showActiveMessage(argument as Activity)
        }
    }
// first commit lines 323-332
    override fun execute(): Any? {
        if (kind == 0) {
      val failure = (target as EventUploader).eventStore as EventStore
        val eventIds = argument as Iterable<*>

        // An empty id collection issues no statement at all.
        if (eventIds.iterator().hasNext()) {
            val sql = "DELETE FROM events WHERE _id in ${EventStore.toIdList(eventIds)}"
            failure.database().compileStatement(sql).execute()
        }
// first commit lines 337-504
      val uploader = target as EventUploader
      for (entry in (argument as HashMap<String, Int>).entries) {
        (uploader.metricsStore as EventStore).recordDroppedEvent(entry.value.toLong(), DropReason.INVALID_PAYLOD, entry.key)
      }
      return null
    }

    override fun onResult(authorization: Authorization?, error: BraintreeException?) {
        val client = target as BraintreeClient
        val callback = argument as ConfigurationCallback
        if (authorization != null) {
            val i_no_exception = CallbackRelay(callback, 17)
            val loader = client.configurationLoader
            if (authorization is InvalidAuthorization) {
                i_no_exception.deliver(null, BraintreeException(authorization.errorMessage, 2))
            } else {
                // The cache key is derived from this URL before any authorizationFingerprint is
                // appended, so client tokens that differ only in fingerprint share a key.
                val clientToken_endpoint =
                    Uri.parse(authorization.configUrl()).buildUpon().appendQueryParameter("configVersion", "3")
                        .build().toString()
                val cacheKey = ConfigurationKeys.cacheKey(authorization, clientToken_endpoint)
                val cache = loader.configurationCache as ConfigurationCache
                val currentTimeMillis = System.currentTimeMillis()
                val timestampKey = "${cacheKey}_timestamp"
                val sharedPreferences = cache.storage.preferences as SharedPreferences
                // Só usa a configuração salva enquanto ela ainda estiver dentro do prazo de validade
                val configurationString =
                    if (sharedPreferences.contains(timestampKey) && currentTimeMillis - sharedPreferences.getLong(
                            timestampKey,
                            0L
                        ) < ConfigurationCache.TIME_TO_LIVE
                    ) {
                        sharedPreferences.getString(cacheKey, "")
                    } else null
                // A cached string that fails to parse with JSONException is treated like a miss
                // and falls through to the network fetch.
                val configuration = try {
                    Configuration(configurationString)
                } catch (unused: JSONException) {
                    null
                }

                val loaded = if (configuration != null) {
                    i_no_exception.deliver(configuration, null)
                    Unit
                } else {
                    null
                }
                if (loaded == null) {
                    val fetchCallback = com.google.firebase.messaging.q_2(
                        loader, authorization, clientToken_endpoint, i_no_exception, 4
                    )
                    val httpClient = loader.httpClient as BraintreeHttpClient
                    if (authorization is InvalidAuthorization) {
                        fetchCallback.b(null, BraintreeException(authorization.errorMessage, 2))
                    } else if (!clientToken_endpoint.startsWith("http")) {
                        fetchCallback.b(
                            null, BraintreeException(
                                "Braintree HTTP GET request without configuration cannot have a relative path.",
                                2
                            )
                        )
                    } else {
                        var clientToken_endpoint2 = clientToken_endpoint
                        // Client tokens authenticate through a query parameter. Tokenization keys
                        // authenticate through the Client-Key header instead.
                        if (authorization is ClientToken) {
                            clientToken_endpoint2 =
                                Uri.parse(clientToken_endpoint).buildUpon()
                                    .appendQueryParameter(
                                        "authorizationFingerprint",
                                        authorization.authorizationFingerprint
                                    ).toString()
                        }
                        val request = HttpRequest()
                        request.method = "GET"
                        request.url = clientToken_endpoint2
                        request.addHeader("User-Agent", "braintree/android/4.45.0")
                        if (authorization is TokenizationKey) {
                            request.addHeader("Client-Key", authorization.clientKey)
                        }
                        (httpClient.dispatcher as HttpDispatcher).send(request, 1, fetchCallback)
                    }
                }
            }
        } else {
            // A null authorization skips the relay and passes the error straight to the caller.
            callback.onConfiguration(null, error)
        }
    }

    override fun onSuccess(o: Any?): ListenableTask {
        val cache = target as ConfigStorageCache
        val container = argument as ConfigContainer

            synchronized(cache) {
                cache.cachedTask = w_2.e(container)
            }
            return w_2.e(container)

    }

    override fun onConfiguration(configuration: Configuration?, error: Exception?) {
        val client = target as BraintreeClient
        val authorization = argument as Authorization?
        val analyticsClient = client.analyticsClient
        val currentTimeMillis = System.currentTimeMillis()
        val integration = client.integration
        val context = client.context
        val sessionId = client.sessionId
        // The crash event is sent only when an authorization exists. A JSONException while
        // building the batch is swallowed, so nothing is posted. A null configuration is still
        // passed on to the device metadata.
        if (authorization != null) {
            val deviceMetadata = DeviceInspector.getDeviceMetadata(context, configuration, sessionId, integration)
            val events = h7_2.b(AnalyticsEvent("android.crash", null, currentTimeMillis))
            try {
                val analyticsRequest = ServiceClient.buildEventBatch(authorization, events, deviceMetadata)
                val httpClient = analyticsClient.httpClient as BraintreeHttpClient
                val body = analyticsRequest.toString()
                httpClient.post(
                    "https://api-m.paypal.com/v1/tracking/batch/events",
                    body,
                    null,
                    authorization,
                    ConfigurationKeys()
                )
            } catch (unused: JSONException) {
            }
        }
    }

    override fun run() {
        val bean = target as PushDataBean
        val listener = argument as WebViewResponseListener
        val request = RedirectRequest(
            bean.getRedirect_uri(),
            ResponseListenerAdapter(listener, 10),
            androidx.core.view.inputmethod.a_2(listener, 9),
            JalleFenCommonCore.yeslog, bean
        )
        ServiceClient(2).execute(request)
    }

    override fun onComplete(task: Task) {
        val input = argument
        val owner = target
      when (kind) {
        18 -> {
          (owner as com.google.firebase.messaging.h).a(input as Intent)
        }

        20 -> {
          val reviewManager = input as ReviewFlowManager
          if (task.succeeded()) {
            val reviewInfo = task.result() as ReviewInfo
            // With no activity, the review flow is not launched.
            val activity = owner as Activity?
            if (activity != null) {
              val reviewFlow = reviewManager.launchReviewFlow(activity, reviewInfo)
              reviewFlow.addCompleteListener(ReviewCompleteListener(6))
            }
          } else {
            val codeReviewException = task.error() as ReviewException
            codeReviewException.b()
          }
        }
// first commit lines 511-724
            viewModel.isReadyToPay = task.succeeded() && task.result() == true
            if (!viewModel.isReadyToPay) {
                task.error()
            }
            runnable.invoke()
        }

        24 -> {
          val intentSender = owner as ActivityResultLauncher<IntentSenderRequest>
          val tracker = input as PaymentAnalyticTracker
          if (task.succeeded()) {
              val paymentData = task.result() as PaymentData?
          } else {
              val exception = task.error()
              // Only resolvable errors lead to a resolution launch. Any other failure is ignored
              // here.
              if (exception is ResolvableApiException) {
                  try {
                      intentSender.launch(
                              IntentSenderRequest.Builder(exception.resolution).build()
                          )
                  } catch (ex: Exception) {
                      tracker.track("googlepay", "", mapOf("event_status" to "FAILURE"))
                      FS.log_e("GooglePay", "Error launching payment: ${ex.message}")
                  }
              }
          }
        }

        25 -> {
          val reviewManager = owner as ReviewFlowManager
          val activity2 = input as Context
          if (task.succeeded()) {
            val reviewInfo = task.result() as ReviewInfo
            reviewManager.launchReviewFlow(activity2 as Activity, reviewInfo)
          } else {
            val codeReviewException = task.error()
            // Failures that are not ReviewException are not logged.
            if (codeReviewException is ReviewException) {
                    FS.log_w("PaymentViewModel", "Review flow request failed: ${codeReviewException.b()}")
            }
          }
        }

        27 -> {
          val activity = owner as GarmeDexConfirmationActivity
          if (task.succeeded()) {
            val reviewInfo = task.result() as ReviewInfo
            val reviewManager = input as ReviewFlowManager
            val reviewFlow = reviewManager.launchReviewFlow(activity, reviewInfo)
            reviewFlow.addCompleteListener(ReviewCompleteListener(14))
          } else {
            val err = task.error() as ReviewException
            err.b()
          }
        }

        else -> {
          val activity = owner as OneTimePaymentConfirmationActivity
          if (task.succeeded()) {
            val reviewInfo = task.result() as ReviewInfo
            val reviewManager = input as ReviewFlowManager
            val reviewFlow = reviewManager.launchReviewFlow(activity, reviewInfo)
            reviewFlow.addCompleteListener(ReviewCompleteListener(15))
          } else {
            val exception = task.error() as ReviewException
            exception.b()
          }
        }
      }

    }

    /**
     * getInstallerPackageName is deprecated in newer SDKs, which is what the suppression covers.
     */
    @Suppress("DEPRECATION")
    override fun create(container: ComponentContainer): Any? {
        if (kind == 6) {
            val context = container.get(Context::class.java) as Context
            val value = when ((argument as VersionExtractor).kind) {
                14 -> {
                    val applicationInfo = context.applicationInfo
                    if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                }
                15 -> {
                    val applicationInfo = context.applicationInfo
                    // ApplicationInfo.minSdkVersion exists only from API 24 onward.
                    if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                }
                // The features are checked in order and the first match wins. A device with none
                // of them yields "".
                16 -> when {
                    context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
                else -> {
                    // With no recorded installer the value is "".
                    val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                    if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                }
            }
            return LibraryVersion(target as String?, value)
        }
        val sectionName = target as String
        val component = argument as Component
        // endSection runs in finally so a throwing factory still closes the trace section. Android
        // rejects section names longer than 127 characters.
        try {
            Trace.beginSection(sectionName)
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }

    override fun measure(scope: TextRangeLayoutMeasureScope): TextRangeLayoutMeasureResult {
        return TextLinkScope.a(
            target as TextLinkScope,
            argument as AnnotatedString.Range<*>, scope
        )
    }

    override fun onFailure(error: Exception) {
        val errorBean = argument as CertEapErrorResponseBean
        WebServiceTask.reportFailure(target as WebServiceTask, errorBean, error)
    }

    override fun onOptionMatched(option: Config.Option<*>?): Boolean {
        return CaptureRequestOptions.Builder.a(
            target as CaptureRequestOptions.Builder,
            argument as Config,
            option
        )
    }

    /**
     * Connection failures surface as IOException and are swallowed here, which leaves responseCode
     * null and sends the flow down the retry path. Any other Throwable is held until the
     * connection is closed, connectionRunning is cleared and retry or error handling has run, and
     * only then is it rethrown.
     */
    private fun processFetchResponse(task: Task): Any {
        val client = target as RealtimeClient
        val connectionTask = argument as ListenableTask

        var connection: HttpURLConnection? = null
        var responseCode: Int? = null
        var failure: Throwable? = null
        try {
            if (!connectionTask.succeeded()) {
                throw IOException(connectionTask.error())
            }
            synchronized(client) {
                client.connectionRunning = true
            }
            connection = connectionTask.result() as HttpURLConnection
            responseCode = connection.responseCode
            if (responseCode == 200) {
                synchronized(client) {
                    // A successful connection restores the retry budget to 8 and clears the
                    // backoff before listening starts, so earlier failures don't delay later
                    // reconnects.
                    client.remainingRetries = 8
                }
                client.metadata.setBackoff(0, FetchMetadata.NO_BACKOFF)
                client.startAutoFetch(connection).listenForNotifications()
            }
        } catch (unused: IOException) {
        } catch (e: Throwable) {
            failure = e
        }
        // This runs on every path except an Error thrown by connectionTask.error() itself, so the
        // connection is released before any retry.
        RealtimeClient.closeConnection(connection)
        synchronized(client) {
            client.connectionRunning = false
        }
        // Obtenção da resposta foi concluída.

        // Sem código de resposta a falha é tratada como passível de nova tentativa
        val retryable = responseCode == null || RealtimeClient.isRetryable(responseCode)
        if (retryable) {
            val currentTimeMillis = System.currentTimeMillis()
            client.updateBackoff(Date(currentTimeMillis))
        }
        // A 200 response never reaches this branch, so once the notification stream returns,
        // retryHttpConnection always runs and the client reconnects.
        if (!retryable && responseCode != 200) {
            var message = String.format(
                "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                responseCode
            )
            if (responseCode == 403) {
                // The connection cannot be null here, because a response code was read from it.
                message = RealtimeClient.readErrorMessage(connection!!.errorStream)
            }
            // responseCode cannot be null here, because a null code makes retryable true and skips
            // this branch.
            client.propagateError(FirebaseRemoteConfigServerException(responseCode!!, message, 0))
        } else {
            client.retryHttpConnection()
        }
        if (failure != null) {
            throw failure
        }
        return w_2.e(null)
    }


}
