/*
 * Adapts one set of five untyped slots and a kind number to four callback interfaces, so one
 * object can act as an Rx mapping function, a Play services task continuation, a Braintree
 * configuration callback or a certificate login task. Each method casts holder, first, second,
 * third and fourth to the types it needs. A FetchTask therefore only works with the method that
 * matches how its slots were filled, and a mismatched cast throws ClassCastException. No field
 * changes after construction.
 */
package app.auth3

import android.app.Activity
import com.att.halox.common.X509CertUtils.WebResponseCallBack
import com.att.halox.common.X509CertUtils.WebServiceTask
import com.att.jallefen.common.beans.BaseRequest
import com.att.halox.common.beans.CertEapPasswordAuthBean
import com.att.halox.common.beans.CertPasswordAuthBean
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Continuation
import app.util.taskqueue.Task as TaskCompletionListener
import io.reactivex.functions.Function
import com.braintreepayments.api.HttpResponseCallback
import configfetch.ConfigFetcher
import configfetch.FetchResult
import continuations.ResultMapper
import com.google.firebase.installations.InstallationTokenResult
import messaging.EventStreamOperator
import messaging.MessageStreamManager
import messaging.StreamMapper
import messaging.StreamOperator
import messaging.TriggerFilter
import ordering.OrderingFunction
import protos.MessagesResponse
import io.reactivex.Flowable
import io.reactivex.internal.functions.ObjectHelper
import com.braintreepayments.api.BraintreeClient
import java.util.Date
import java.util.HashMap

class FetchTask(val holder: Any?, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?,
                val kind: Int) : ResultCallback2, Continuation<Any?, Any?>, Function<Any?, Any?>, TaskCompletionListener {

    /**
     * Passes request as holder and url as first, the order execute2 reads them in: holder is cast
     * to an auth bean, first is the URL, second the activity, third the callback and fourth the
     * map.
     */
    public constructor(url: String?, request: BaseRequest?, activity: Activity?, callback: WebResponseCallBack?, map: Map<*, *>?,
                       type: Int) : this(request, url, activity, callback, map, type) {
    }

    override fun apply(o: Any): Any? {
        val response = o as MessagesResponse
        val streamManager = holder as MessageStreamManager
        val items = response.itemsList
        // Throws NullPointerException with this message if the response has no item list, before
        // any stream is built.
        ObjectHelper.requireNonNull(items, "source is null")
        val eventName = first as String?
        val bufferSize = Flowable.bufferSize()
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // Items pass the two filters, and each flatMapMaybe step may then drop an item. sorted
        // buffers every remaining item before firstElement takes the first in OrderingFunction(9)
        // order. If nothing is left, the Maybe completes empty and the last flatMap never runs.
        return Flowable.fromIterable(items)
                .filter(StreamOperator(streamManager, 2))
                .filter(TriggerFilter(eventName))
                .flatMapMaybe(second as StreamOperator)
                .flatMapMaybe(third as EventStreamOperator)
                .flatMapMaybe(fourth as StreamMapper)
                .sorted(OrderingFunction(9))
                .firstElement()
                .flatMap(EventStreamOperator(streamManager, eventName, 0))
    }

    /**
     * The task argument is not read; the outcome depends only on the installation ID task in first
     * and the auth token task in second, and a task that has not completed counts as unsuccessful.
     */
    override fun then(task: Task<Any?>): Any? {
        val fetchTime = third as Date?
        val customHeaders = fourth as HashMap<String, String>?
        val fetcher = holder as ConfigFetcher
        val installationIdTask = first as Task<*>
        val result: Task<*>
        // The ID is checked before the token, so when both fail the error names the installation
        // ID.
        if (!installationIdTask.isSuccessful) {
            result = com.google.android.gms.tasks.Tasks.forException<Any?>(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.",
                    installationIdTask.exception))
        } else {
            val authTokenTask = second as Task<*>
            if (!authTokenTask.isSuccessful) {
                result = com.google.android.gms.tasks.Tasks.forException<Any?>(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.",
                        authTokenTask.exception))
            } else {
                val installationId = installationIdTask.result as String?
                val authToken = (authTokenTask.result as InstallationTokenResult).token
                result = try {
                    val fetchResult: FetchResult = fetcher.fetchFromBackend(installationId, authToken, fetchTime, customHeaders)
                    // A nonzero status completes with the fetch result without writing to the
                    // cache. Status 0 first stores fetchedConfigs in configCache, then maps
                    // through ResultMapper on the fetcher's executor once the write succeeds.
                    if (fetchResult.status != 0) com.google.android.gms.tasks.Tasks.forResult<Any?>(fetchResult)
                    else fetcher.configCache.put(fetchResult.fetchedConfigs).onSuccessTask(fetcher.executor, ResultMapper(fetchResult, 25))
                } catch (e: FirebaseRemoteConfigException) {
                    com.google.android.gms.tasks.Tasks.forException<Any?>(e)
                }
            }
        }
        return result
    }

    override fun onError(callback: com.braintreepayments.api.Configuration?, e: Exception?) {
        // holder is the Braintree client this callback was made for; third (its authorization)
        // is resolved again by the client's public sendPOST from the cached configuration.
        val client = holder as BraintreeClient
        val url = first as String
        val data = second as String
        val responseCallback = fourth as HttpResponseCallback
        // With a configuration, the request is sent through the client with the same url, data and
        // authorization. Without one, the response callback gets a null response and the error.
        if (callback != null) {
            client.sendPOST(url, data, emptyMap<String, String>(), responseCallback)
        } else {
            responseCallback.onResult(null, e)
        }
    }

    override fun execute2() {
        // Kind 2 reads the EAP bean, and every other kind, including 0 or negative values, reads
        // CertPasswordAuthBean. Both then build the same WebServiceTask from first, second, third
        // and the bean fields, and pass fourth to doCertOAuthLogin.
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
