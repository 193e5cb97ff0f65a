package app.auth3

import android.app.Activity
import com.att.jallefen.common.X509CertUtils.WebResponseCallBack
import com.att.jallefen.common.X509CertUtils.WebServiceTask
import com.att.jallefen.common.beans.BaseRequest
import com.att.jallefen.common.beans.CertEapPasswordAuthBean
import com.att.jallefen.common.beans.CertPasswordAuthBean
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import tasks.BackgroundTask
import tasks.ReadyToPayTask
import tasks.ContinuationCallback
import callbacks.TaskCompletionListener
import inappmessaging.ActivityConsumer
import configfetch.ConfigFetcher
import configfetch.FetchResult
import continuations.ResultMapper
import installations.InstallationToken
import messaging.EventStreamOperator
import messaging.MessageStreamManager
import messaging.StreamMapper
import messaging.StreamOperator
import ordering.OrderingFunction
import protos.MessagesResponse
import streamchecks.ArgChecks
import streamcore.StreamDefaults
import java.util.Date
import java.util.HashMap

/**
 * One class backs several callback interfaces. Each method casts holder and first to fourth to its
 * own types, so slots filled for another method fail with ClassCastException. kind is read only by
 * execute.
 */
class FetchTask(val holder: Any?, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?,
                val kind: Int) : ResultCallback2, ContinuationCallback, ActivityConsumer, TaskCompletionListener {

    /**
     * This constructor swaps the first two arguments: request goes into holder and url into first.
     * Activity, callback and map fill second to fourth, matching what execute reads.
     */
    public constructor(url: String?, request: BaseRequest?, activity: Activity?, callback: WebResponseCallBack?, map: Map<*, *>?,
                       type: Int) : this(request, url, activity, callback, map, type) {
    }

    override fun apply(o: Any?): Any {
        val response = o as MessagesResponse
        val streamManager = holder as MessageStreamManager
        val items = response.itemsList
        // A null itemsList fails here with "source is null" before any stream is built.
        ArgChecks.requireNonNull(items, "source is null")
        val fromItems = io.reactivex.internal.operators.flowable.K_2(items, 2)
        val activeFilter = StreamOperator(streamManager, 2)
        val filtered = io.reactivex.internal.operators.flowable.A_2(fromItems, activeFilter, 0)
        // The event name from first is used twice: for the filter and for the final
        // EventStreamOperator.
        val eventName = first as String?
        val eventFilter = androidx.constraintlayout.core.state.a_2(eventName)
        val mapped = io.reactivex.internal.operators.flowable.A_2(filtered, eventFilter, 0)
                .b(second as StreamOperator).b(third as EventStreamOperator).b(fourth as StreamMapper)
        val ordering = OrderingFunction(9)
        val wrapped = io.reactivex.internal.operators.flowable.A_2(mapped)
        val orderingAdapter = com.att.jallefen.common.utils.M_2(ordering, 19)
        val sorted = io.reactivex.internal.operators.flowable.A_2(wrapped, orderingAdapter, 1)
        val bufferSize = StreamDefaults.bufferSize
        // A non-positive default buffer size is rejected before it is used.
        ArgChecks.verifyPositive(bufferSize, "bufferSize")
        val buffered = io.reactivex.internal.operators.flowable.F_2(sorted, bufferSize)
        val firstItem = io.reactivex.internal.operators.flowable.w_2(buffered)
        val toTriggered = EventStreamOperator(streamManager, eventName, 0)
        return io.reactivex.internal.operators.maybe.l_2(firstItem, toTriggered, 0)
    }

    /**
     * The installation ID task is checked before the auth token task. If both failed, only the ID
     * failure is reported. Failures come back as failed tasks, with the original exception as
     * cause, rather than being thrown.
     */
    override fun onFetchComplete(task: BackgroundTask?): Any? {
        val fetchTime = third as Date?
        val customHeaders = fourth as HashMap<String, String>?
        val fetcher = holder as ConfigFetcher
        val installationIdTask = first as ReadyToPayTask
        val result: ReadyToPayTask
        if (!installationIdTask.isSuccessful) {
            result = com.google.android.gms.internal.mlkit_vision_common.w_2.d(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.",
                    installationIdTask.exception))
        } else {
            val authTokenTask = second as ReadyToPayTask
            if (!authTokenTask.isSuccessful) {
                result = com.google.android.gms.internal.mlkit_vision_common.w_2.d(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.",
                        authTokenTask.exception))
            } else {
                val installationId = installationIdTask.result as String?
                val authToken = (authTokenTask.result as InstallationToken).token
                result = try {
                    val fetchResult: FetchResult = fetcher.fetchFromBackend(installationId, authToken, fetchTime, customHeaders)
                    // A non-zero status returns the fetch result without touching the cache. Only
                    // status 0 stores fetchedConfigs, and that task completes after the cache
                    // write succeeds.
                    if (fetchResult.status != 0) com.google.android.gms.internal.mlkit_vision_common.w_2.e(fetchResult)
                    else fetcher.configCache.put(fetchResult.fetchedConfigs).onSuccessTask(fetcher.executor, ResultMapper(fetchResult, 25))
                } catch (e: FirebaseRemoteConfigException) {
                    // Only FirebaseRemoteConfigException becomes a failed task. Other exceptions
                    // from fetchFromBackend propagate to the caller.
                    com.google.android.gms.internal.mlkit_vision_common.w_2.d(e)
                }
            }
        }
        return result
    }

    override fun onError(callback: UnavailableCallback?, e: Exception?) {
        val handler = holder as ErrorHandler
        val url = first as String
        val data = second as String
        val responseCallback = fourth as RequestCallback
        // With a callback, the request is sent again through handler.client with the same url,
        // data and token. Without one, the response callback gets a null response and the error.
        if (callback != null) {
            handler.client.sendRequest(url, data, callback, third as NamedToken, responseCallback)
        } else {
            responseCallback.onResponse(null, e)
        }
    }

    override fun execute() {
        // kind 2 reads holder as a CertEapPasswordAuthBean and every other kind as a
        // CertPasswordAuthBean. Both then start the same login call.
        when (kind) {
            2 -> {
                val bean = holder as CertEapPasswordAuthBean
                val alias = bean.alias
                val postData = bean.postData
                val authType = bean.auth_type
                val userAgentValue = bean.userAgentValue
                val postDataToPrint = bean.postDataToPrint
                WebServiceTask(first as String?, alias, postData, second as Activity?, third as WebResponseCallBack?,
                        authType, userAgentValue, postDataToPrint).doCertOAuthLogin(fourth as Map<*, *>?)
            }
            else -> {
                val bean = holder as CertPasswordAuthBean
                val alias = bean.alias
                val postData = bean.postData
                val authType = bean.auth_type
                val userAgentValue = bean.userAgentValue
                val postDataToPrint = bean.postDataToPrint
                WebServiceTask(first as String?, alias, postData, second as Activity?, third as WebResponseCallBack?,
                        authType, userAgentValue, postDataToPrint).doCertOAuthLogin(fourth as Map<*, *>?)
            }
        }
    }
}
