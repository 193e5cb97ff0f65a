package tasks

import adid.AdvertisingInfo
import adid.AdvertisingInfoClient
import analytics.AnalyticsExecutor
import analytics.AnalyticsThread
import analytics.ReceiverCache
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteException
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Process
import android.os.RemoteException
import android.view.View
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED
import android.webkit.WebView
import callbacks.FetchListener
import chain.FetchContinuation
import checks.Checks
import com.att.jallefen.common.utils.HandleCertIDPwdOauth
import com.att.jallefen.common.utils.LogUtils
import com.att.jallefen.common.utils.O_2
import com.bugsnag.android.C0_2
import com.bugsnag.android.E0_2
import com.lormeto.cyfsecurity.CircleProgressBar
import com.fullstory.FS
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.internal.gtm.M_2
import com.google.android.gms.internal.gtm.N_2
import com.google.android.gms.internal.gtm.e0_2
import com.google.android.gms.internal.gtm.i0_2
import com.google.android.gms.internal.gtm.l0_2
import com.google.android.gms.internal.gtm.m0
import com.google.android.gms.internal.gtm.m_2
import com.google.android.gms.internal.gtm.o0
import com.google.android.gms.internal.gtm.o_2
import com.google.android.gms.internal.gtm.r_2
import com.google.android.gms.internal.gtm.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.f7_2
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.modal.ModalActivity
import config.RefreshScheduler
import app.core.TaskHolder
import installations.TokenSource
import loader.ResultListener
import loader.ResultTask
import logging.LogHelper
import oauth.OauthTaskHolder
import refs.TrackedReference
import app.security2.ErrorReporter
import app.auth2.AuthCallback
import splitinstall.TaskActivityStateHolders
import state.StateUpdate
import taskrunner.TaskRunner
import wrappers.PackageChecker
import java.io.File
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import kotlin.NoWhenBranchMatchedException

// Piece of TaskDispatcher: the first commit's cases and members that the built TaskDispatcher leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 1-1
package tasks
// first commit lines 75-600
class TaskDispatcher(@JvmField val target: Any, @JvmField val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            28 -> processQueue()
            27 -> {
                try {
                    (target as AuthCallback).storage.cleanup()
                } catch (e: Exception) {
                    FS.log_e("SplitCompat", "Failed to cleanup splitcompat storage", e)
                }
            }
            26 -> setReceiverAlwaysOn()
            25 -> {
                val owner = target as com.google.firebase.messaging.q_2
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a tracked reference is enqueued, then hands it
                            // to owner.n. On interrupt the flag is restored and the outer loop
                            // starts over, so this branch never returns.
                            owner.n((owner.d as ReferenceQueue<*>).remove() as TrackedReference)
                        }
                    } catch (ignore: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            24 -> {
                val exception = target as Exception
                // Rethrows the stored exception, wrapped, on whatever thread runs this task.
                throw RuntimeException(exception)
            }
            23 -> {
                val backend = target as m0
                // With no container loaded, the call is logged and nothing is dispatched.
                // Otherwise each container dispatches on its own executor g.
                if (backend.i.isEmpty()) {
                    o0.E("TagManagerBackend dispatch called without loaded container.")
                    return
                }
                for (container in backend.i.values as Collection<com.google.android.gms.internal.gtm.O_2>) {
                    val dispatchTask = N_2(container, 0)
                    container.g.execute(dispatchTask)
                }
            }
            22 -> {
                val dispatcher = (target as i0_2).a.c
                // Pending events are dispatched only when a() returns true. A RemoteException is
                // logged and not rethrown.
                if (dispatcher.a()) {
                    try {
                        dispatcher.e.c()
                    } catch (e: RemoteException) {
                        o0.G("Error calling service to dispatch pending events", e)
                    }
                }
            }
            21 -> {
                val container = target as l0_2
                // The new task-20 dispatcher's target is this dispatcher, so task 20 reaches the
                // container through outer.target.
                val timeoutTask = TaskDispatcher(this, 20)
                container.d_2.execute(timeoutTask)
            }
            20 -> {
                // target is the dispatcher created by task 21; its target is the container
                val outer = target as TaskDispatcher
                val container = outer.target as l0_2
                // Only states 1 and 2 are moved to 4 and drained. In any other state the pending
                // queue k is left untouched. The drain runs every queued Runnable on d_2 until k
                // is empty.
                if (container.j == 1 || container.j == 2) {
                    container.j = 4
                    o0.i("Container load timed out after 5000ms.")
                    while (true) {
                        val pending = outer.target as l0_2
                        if (pending.k.isEmpty()) {
                            return
                        }
                        pending.d_2.execute(pending.k.remove() as Runnable)
                    }
                }
            }
            19 -> {
                val monitor = target as e0_2
                monitor.f = false
                monitor.b.a()
            }
            18 -> {
                val worker = target as M_2
                // 10 is THREAD_PRIORITY_BACKGROUND, so this fetch loop yields to foreground work.
                Process.setThreadPriority(10)
                while (true) {
                    var info: AdvertisingInfo? = null
                    if (worker.a) {
                        val holder = worker.h
                        try {
                            info = AdvertisingInfoClient.fetch((holder.client as M_2).e)
                        } catch (e: IllegalStateException) {
                            o0.G("IllegalStateException getting Advertising Id Info", e)
                        } catch (e: GooglePlayServicesRepairableException) {
                            o0.G("GooglePlayServicesRepairableException getting Advertising Id Info", e)
                        } catch (e: IOException) {
                            o0.G("IOException getting Ad Id Info", e)
                        } catch (e: GooglePlayServicesNotAvailableException) {
                            (holder.client as M_2).a = false
                            o0.G("GooglePlayServicesNotAvailableException getting Advertising Id Info", e)
                        } catch (e: Exception) {
                            o0.G("Unknown exception. Could not get the Advertising Id Info.",e)
                        }
                    }
                    if (info != null) {
                        worker.b = info
                        worker.d = System.currentTimeMillis()
                    }
                    // Threads waiting on worker are woken after every pass, even when the fetch
                    // failed. A failed fetch leaves the previous b and d in place.
                    synchronized(worker) { (worker as Object).notifyAll() }
                    try {
                        synchronized(worker.g) {
                            (worker.g as Object).wait(900000)
                        }
                    } catch (ignore: InterruptedException) {
                    }
                }
            }
            17 -> {
                // On the main thread: hand this task to the analytics executor
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    val r = target as r_2
                    val analytics = r.a
                    val h = analytics.f
                    Checks.notNull(h)
                    (h.executor as AnalyticsExecutor).submit(this)
                } else { // Off the main thread
                    // c acts as a one-shot flag. It is cleared before the work runs, so a repeat
                    // run without a new non-zero c does nothing.
                    val timeToNext = (target as r_2).c != 0L
                    (target as r_2).c = 0L
                    if (timeToNext) {
                        val r = (target as r_2)
                        val task = r.e
                        when (r.d) {
                            0 -> (task as s_2).m0(
                                O_2(task, 12),
                                task.m
                            )
                            1 -> {
                                val s = (task as s_2)
                                try {
                                    s.e.i0()
                                    s.h0()
                                } catch (ignore: SQLiteException) {
                                    s.S("Failed to delete stale hits", ignore)
                                }
                                val scheduler = s.k
                                (s.b as m_2).d_2
                                // 86400000 ms is 24 hours.
                                scheduler.a(86400000L)
                            }
                            else -> {
                                AnalyticsThread.checkWorkerThread()
                                val a = (task as o_2)
                                if (!a.h0()) return
                                a.P("Inactivity, disconnecting from device AnalyticsService")
                                a.g0()
                            }
                        }
                    }
                }
            }
            16 -> {
                val s = target as s_2
                s.d0()
                val analytics = s.b as m_2
                analytics.d_2
                AnalyticsThread.checkWorkerThread()
                val context = analytics.a
                Checks.notNull(context)
                // Each receiver lookup result is cached (o0.e and
                // ReceiverCache.campaignReceiverEnabled), so the manifest check runs at most once
                // per process unless those fields are cleared elsewhere.
                val receiverEnabled = o0.e
                    ?: o0.P(context, "com.google.android.gms.analytics.AnalyticsReceiver", false).also { o0.e = it }
                if (!receiverEnabled) {
                    s.R("AnalyticsReceiver is not registered or is disabled. Register the receiver for reliable dispatching on non-Google Play devices. See http://goo.gl/8Rd3yj for instructions.")
                } else if (!o0.M(context)) {
                    s.N("AnalyticsService is not registered or is disabled. Analytics service at risk of not starting. See http://goo.gl/8Rd3yj for instructions.")
                }
                val campaignReceiverEnabled = ReceiverCache.campaignReceiverEnabled
                    ?: o0.P(context, "com.google.android.gms.analytics.CampaignTrackingReceiver", true)
                        .also { ReceiverCache.campaignReceiverEnabled = it }
                if (!campaignReceiverEnabled) {
                    s.R("CampaignTrackingReceiver is not registered, not exported or is disabled. Installation campaign tracking is not possible. See http://goo.gl/8Rd3yj for instructions.")
                }
                s.K().g0()
                val networkStateGranted = PackageChecker.of(analytics.a).context
                    .checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE")
                    .let { it == PackageManager.PERMISSION_GRANTED }
                val service = s.h
                // Both permission checks run independently, so the disable sequence can run twice.
                // Setting n to true keeps n0() at the end from running.
                if (!networkStateGranted) {
                    s.N("Missing required android.permission.ACCESS_NETWORK_STATE. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions")
                    s.d0()
                    AnalyticsThread.checkWorkerThread()
                    s.n = true
                    service.g0()
                    s.h0()
                }

                if (!PackageChecker.of(analytics.a).context.checkCallingOrSelfPermission("android.permission.INTERNET")
                        .let { it == PackageManager.PERMISSION_GRANTED }
                ) {
                    s.N("Missing required android.permission.INTERNET. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions")
                    s.d0()
                    AnalyticsThread.checkWorkerThread()
                    s.n = true
                    service.g0()
                    s.h0()
                }

                if (o0.M(context)) {
                    s.P("AnalyticsService registered in the app manifest and enabled")
                } else {
                    s.R("AnalyticsService not registered in the app manifest. Hits might not be delivered reliably. See http://goo.gl/8Rd3yj for instructions.")
                }

                // n0() runs only when neither permission check disabled analytics and e.l0() is
                // non-zero. h0() runs either way.
                if (!s.n && s.e.l0() != 0L) s.n0()
                s.h0()
            }
            15 -> {
                val mask = target as com.faltenreich.skeletonlayout.mask.g
                val matrix = mask.h
                val duration = mask.m
                // progress is the fraction of the current period already elapsed. For example,
                // with duration 1000 and now = 12345, start is 12000 and progress is 0.345.
                // Ordinal 1 reverses it to 0.655.
                val progress = when (mask.n.ordinal) {
                    0 -> {
                        val now = System.currentTimeMillis().toDouble()
                        val period = duration.toDouble()
                        val start = Math.floor(now / period) * period
                        ((now - start) / (period + start - start)).toFloat()
                    }
                    1 -> {
                        val now = System.currentTimeMillis().toDouble()
                        val period = duration.toDouble()
                        val start = Math.floor(now / period) * period
                        1f - ((now - start) / (period + start - start)).toFloat()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val width = 2f * mask.g
                val min = -width
                // The translation is 5g * progress - 2g. For example, with g = 100 the shader
                // slides from -200 at progress 0 to 300 at progress 1.
                matrix.setTranslate((mask.g + width - min) * progress + min, 0f)
                (mask.d.value as Paint).shader.setLocalMatrix(matrix)
                mask.e.invalidate()
                // The task reposts itself with delay f_2 for as long as j is non-null. Clearing j
                // stops the animation.
                mask.j ?.let { it.postDelayed(this, (mask.f_2.value as Number).toLong()) }
            }
            14 -> {
                try {
                    // h counts steps and stops at 9. Each step also advances b by 1 and reposts j
                    // after 100 ms.
                    if ((target as CircleProgressBar).h < 9) {
                        (target as CircleProgressBar).h += 1
                        (target as CircleProgressBar).b += 1f
                        (target as CircleProgressBar).postInvalidate()
                        (target as CircleProgressBar).i.postDelayed((target as CircleProgressBar).j, 100)
                    }
                } catch (th: Exception) {
                    // Exceptions are reported, not rethrown, so the posting handler keeps running.
                    ErrorReporter.report(th)
                }
            }
            13 -> {
                com.lormeto.cyfsecurity.k.a(false, target as CricketApplication)
            }
            12 -> {
                if (com.lormeto.cyfsecurity.k.c) {
                    val core = target as com.lormeto.cyfsecurity.i_2
                    core.y()
                    core.z()
                    val i4 = ++core.n
                    // guard loop on the shared check value
                    if (com.lormeto.cyfsecurity.i_2.q <= 7184) {
                        var previous: Int
                        do {
                            previous = com.lormeto.cyfsecurity.i_2.q
                        } while (previous + 26 != 45)
                        while (true) {
                            com.lormeto.cyfsecurity.i_2.q = (com.lormeto.cyfsecurity.i_2.q xor 0x1092) + previous
                        }
                    }
                    if (i4 % 5 == 0) {
                        com.lormeto.cyfsecurity.i_2.m()
                    }
                    core.w()
                    core.x()
                }
            }
            11 -> {
                val manager = target as com.bumptech.glide.l_2
                manager.c.f(manager)
            }
            10 -> {
                val tid = Process.myTid()
                val collector = target as com.bugsnag.android.performance.internal.metrics.d
                collector.e = com.bugsnag.android.performance.internal.metrics.a_2(Process.myPid(), tid)
            }
            9 -> {
                val tracker = target as E0_2
                val store = tracker.f
                for (file in store.d() as List<File>) {
                    val logger = tracker.i
                    val client = tracker.e
                    val payload = C0_2(file, client.v, logger, tracker.c.a)
                    // g and h are filled in only when b() is true. Otherwise the payload is sent
                    // without them.
                    if (payload.b()) {
                        val appData = client.k
                        val str = appData.h
                        val config = appData.b
                        payload.g = com.bugsnag.android.d(str, appData.f, appData.k, appData.l, null, config.k, config.n, config.m)
                        payload.h = client.j_2.a()
                    }
                    // Ordinal 0 deletes the file after delivery. Ordinal 1 keeps the file for
                    // retry unless it is over 60 days old. Ordinal 2 deletes an invalid payload.
                    when (tracker.a(payload).ordinal) {
                        0 -> store.b(Collections.singletonList(file))
                        1 -> {
                            val calendar = Calendar.getInstance()
                            // Field 5 is Calendar.DATE, so the cutoff is 60 days before now.
                            calendar.add(5, -60)
                            if (com.bugsnag.android.j.c(file) < calendar.timeInMillis) {
                                logger.b("Discarding historical session (from {" + Date(com.bugsnag.android.j.c(file)) + "}) after failed delivery")
                                store.b(Collections.singletonList(file))
                            } else {
                                store.a(Collections.singletonList(file))
                                logger.b("Leaving session payload for future delivery")
                            }
                        }
                        2 -> {
                            logger.b("Deleting invalid session tracking payload")
                            store.b(Collections.singletonList(file))
                        }
                    }
                }
            }
            8 -> {
                val client = target as com.bugsnag.android.n_2
                client.r.c()
                val receiver = client.p
                with(receiver) {
                    // The receiver is registered only when at least one action is mapped. Each key
                    // becomes one IntentFilter action.
                    if (c.isNotEmpty()) {
                        val intentFilter = IntentFilter()
                        for (action in c.keys) {
                            intentFilter.addAction(action.toString())
                        }
                        com.bugsnag.android.j.k(client.i, this, intentFilter, client.q)
                    }
                }
            }
            7 -> {
                LogUtils.d("handleCertIDPwdOauth :","stopping webview loading")
                ((target as com.att.jallefen.common.utils.v_2).b as WebView).stopLoading()
            }
            6 -> {
                val taskRunner = target as OauthTaskHolder
                (taskRunner.oauthHandler as HandleCertIDPwdOauth).startWebView()
            }
            5 -> {
                val runnable = target as com.att.jallefen.common.utils.q_2
                (runnable.b as ConnectivityManager).bindProcessToNetwork(null)
                (runnable.b as ConnectivityManager).unregisterNetworkCallback(runnable.d as com.att.jallefen.common.utils.p_2)
            }
            4 -> {
                val runnable = target as com.att.jallefen.common.utils.i_2
                (runnable.b as ConnectivityManager).bindProcessToNetwork(null)
                (runnable.b as ConnectivityManager).unregisterNetworkCallback(runnable.d as com.att.jallefen.common.utils.h)
            }
            3 -> {
                val scheduler = target as RefreshScheduler
                if (scheduler.canRun()) {
                    val backoff = scheduler.metadata.backoff()
                    // Inside the backoff window the fetch is deferred. Otherwise id and token are
                    // fetched together, and FetchContinuation runs only after both tasks complete.
                    if (Date(System.currentTimeMillis()).before(backoff.endTime)) {
                        scheduler.retryLater()
                    } else {
                        val installations = scheduler.installations as TokenSource
                        val idTask = installations.fetchId()
                        val tokenTask = installations.fetchToken()
                        val allTask = com.google.android.gms.internal.mlkit_vision_common.w_2.g(idTask, tokenTask)
                        val continuation = FetchContinuation(8, scheduler, idTask, tokenTask)
                        val executor = scheduler.executor
                        val chained = allTask.continueWithTask(executor, continuation)
                        // Completion of the chained task is observed on the same executor the
                        // continuation ran on.
                        com.google.android.gms.internal.mlkit_vision_common.w_2.g(chained)
                            .addOnCompleteListener(executor, FetchListener(10, scheduler, chained))
                    }
                }
            }
            2 -> {
                val modalActivity = target as ModalActivity
                // Marking the content important for accessibility and then focusing focusView
                // makes a screen reader announce focusView when the modal opens.
                modalActivity.contentView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                modalActivity.focusView.setFocusableInTouchMode(true)
                modalActivity.focusView.isFocusable = true
                modalActivity.focusView.requestFocus()
                modalActivity.focusView.sendAccessibilityEvent(TYPE_VIEW_FOCUSED)
                modalActivity.message
            }
            1 -> {
                val runnable = target as Listener
                val state = runnable.state
                state.update(StateUpdate(null, null, 4))
            }
            0 -> {
                val holder = (target as TaskHolder)
                val client = (holder.owner as ApiConnection).client
                // The message is prefixed with the client's runtime class name, so a subclass
                // reports its own name.
                client.b(client.javaClass.name + " disconnecting because it was signed out.")
            }
            else -> {
                // A non-null value goes to success listeners. Otherwise the exception goes to
                // failure listeners, and if there are none, a warning is logged instead.
                if ((target as ResultTask).result != null) {
                    val result = (target as ResultTask).result
                    val value = result.value
                    if (value != null) {
                        val task = target as ResultTask
                        synchronized(task) {
                            // Listeners are copied before iterating, so a listener that adds or
                            // removes listeners during its callback does not cause
                            // ConcurrentModificationException. The copy and the calls all happen
                            // under the task's lock.
                            for (listener in ArrayList(task.successListeners)) {
                                (listener as ResultListener<Any?>).onResult(value)
                            }
                        }
                    } else {
                        val task = target as ResultTask
                        val error = result.exception
                        synchronized(task) {
                            val listeners = ArrayList(task.failureListeners)
                            if (listeners.isEmpty()) {
                                LogHelper.warn("Lottie encountered an error but no failure listener was added:", error)
                            } else {
                                for (listener in listeners) {
                                    (listener as ResultListener<Any?>).onResult(error)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setReceiverAlwaysOn() {
        val context = target as Context
        AuthCallback.instanceRef
        try {
            val taskActivityStateHolder = TaskActivityStateHolders.getHolder(context)
            synchronized(taskActivityStateHolder) {
                taskActivityStateHolder.alwaysOn = true
                taskActivityStateHolder.updateRegistration()
            }
        } catch (e: SecurityException) {
            FS.log_e("SplitCompat", "Failed to set broadcast receiver to always on.")
        }
    }

    private fun processQueue() {
        while (true) {
            val runner = target as TaskRunner
            // The wait happens under the runner's lock. A null task means there is nothing left
            // for this worker, so the loop ends and the thread returns.
            val task = synchronized(runner) { runner.awaitTaskToRun() }
            if (task == null) {
                return
            }
            val queue = task.queue!!
            val loggable = TaskRunner.logger.isLoggable(Level.FINE)
            // -1 is never used as a start time. Every read of startNanos sits behind the same
            // loggable check that produced a real nanoTime.
            val startNanos = if (loggable) {
                queue.taskRunner.backend
                System.nanoTime().also { f7_2.a(task, queue, "starting") }
            } else {
                -1L
            }
            try {
                TaskRunner.runTask(runner, task)
            } catch (e: Throwable) {
                try {
                    // hand the loop to a new worker before failing this one
                    (runner.backend.executor as ThreadPoolExecutor).execute(this)
                    throw e
                } finally {
                    if (loggable) {
                        queue.taskRunner.backend
                        f7_2.a(task, queue, "failed a run in " + f7_2.b(System.nanoTime() - startNanos))
                    }
                }
            }
            if (loggable) {
                queue.taskRunner.backend
                val elapsed = System.nanoTime() - startNanos
                f7_2.a(task, queue, "finished run in " + f7_2.b(elapsed))
            }
        }
    }
}
