package app.task

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.SilentAudioStream
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.telvovan.sdk.private_.b.q_2
import com.bugsnag.android.ndk.NativeBridge
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.BaseActivity
import com.cyvivik.acctmgt.base.composeui.BaseComposeActivity
import com.cyvivik.acctmgt.feature.forgot.password.change.ChangePasswordActivity
import com.cyvivik.acctmgt.feature.forgot.password.success.ForgotPasswordSuccessActivity
import com.cyvivik.acctmgt.feature.forgot.password.verify.VerificationCodeActivity
import com.cyvivik.acctmgt.feature.forgot.password.verify.view.VerificationCodePopupView
import com.cyvivik.acctmgt.feature.login.LoginActivity
import com.cyvivik.acctmgt.feature.login.mfa.verify.MfaVerifyCodeActivity
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity
import com.cyvivik.acctmgt.feature.servicechange.feature.child.ChildFeaturesActivity
import com.cyvivik.acctmgt.feature.usage.views.UsageCardView
import gauge.GaugeAnimation
import challenge.ChallengeHost
import queue.TaskQueue
import debug.DebugLogger
import logging.Logger2
import app.security2.ErrorReporter
import security.MessageFormatter
import app.security2.WebViewServiceManager
import app.tasks.ChallengeTimeoutRunnable
import app.tasks.DelayedRunnable
import app.dispatch2.ListPresenterTask
import app.dialogs.DialogClickListener
import app.login.PasswordAuthCallback
import app.helpers.ObserverBinding
import cache.CacheSnapshot
import cache.CacheStore
import request.CacheRequest
import processing.ProcessorState
import transport.CarouselHolder
import transport.PresenterHost
import inappmessaging.ActivityConsumer
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

// Piece of ActionRunner: the first commit's cases and members that the built ActionRunner leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 70-71
class ActionRunner(val target: Any, val type: Int) : Runnable {
    constructor(delegate: BaseComposeActivity<*, *>, label: String?) : this(delegate, 3)
// first commit lines 73-77
    override fun run() {
        when (type) {
            0 -> {
                (target as UsageCardView).apply {
                    val mAnimatedGauge = GaugeAnimation(gauge).apply {
// first commit lines 86-99
                baseActivity.contentView.visibility = 4
                baseActivity.panel.visibility = View.VISIBLE
                val height = baseActivity.contentView.getMeasuredHeight()
                val b = 0
                val translateAnimation = TranslateAnimation(b, 0f, b, 0f,
                    b, -height.toFloat(), 2, 0f).also {
                    it.setInterpolator(BaseActivity.INTERPOLATOR)
                    it.setDuration(100)
                    it.setFillAfter(true)
                }
                baseActivity.contentView.startAnimation(translateAnimation)
                baseActivity.contentView.visibility = View.VISIBLE
                ValueAnimator.ofInt(b, height).also {
                    it.setInterpolator(BaseActivity.INTERPOLATOR)
// first commit lines 106-116
            5 -> {
                val challengeHost = target as ChallengeHost
                challengeHost.posted = false
                val fragment = challengeHost.challenge as q_2
                DebugLogger.sink.log(6, "ChallengeFragment", "Timeout occurred. Delegating to ErrorHandler.")
                fragment.K_3.post(ChallengeTimeoutRunnable(1, fragment))
            }
            6 -> {
                val listPresenterTask = target as ListPresenterTask
                (listPresenterTask.queue as TaskQueue).enqueue(ActivityConsumer(listPresenterTask, 10))
            }
// first commit lines 121-121
                    verificationCodeActivity.root, Slide(80).apply {
// first commit lines 177-178
                try {
                    Logger2.log(WebViewServiceManager.tag, MessageFormatter.format(""))
// first commit lines 186-245
            16 -> {
                val carouselHolder = target as CarouselHolder
                val callback = carouselHolder.callback
                if (callback != null) {
                    val processorState = callback.b as ProcessorState
                    if (!processorState.busy && !processorState.finished) {
                        callback.m()
                    }
                }
                carouselHolder.pending = null
            }
            17 -> {
                val binding = (target as PresenterHost).binding
                binding.executor.execute(DelayedRunnable(binding, 25))
            }
            18 -> (target as NativeBridge).refreshSymbolTable()
            19 -> {
                val observerBinding = target as ObserverBinding
                var unmodifiableMap: Map<*, *>? = null
                (observerBinding.ref as AtomicReference<Any?>).set(null)
                synchronized(observerBinding) {
                    if ((observerBinding.snapshotRef as AtomicMarkableReference<Any?>).isMarked) {
                        val cacheSnapshot = (observerBinding.snapshotRef as AtomicMarkableReference<Any?>).reference as CacheSnapshot
                        synchronized(cacheSnapshot) {
                            unmodifiableMap = Collections.unmodifiableMap(HashMap(cacheSnapshot.data))
                        }
                        val snapshotRef = observerBinding.snapshotRef as AtomicMarkableReference<Any?>
                        snapshotRef.set(snapshotRef.reference as CacheSnapshot, false)
                    }
                }
                if (unmodifiableMap != null) {
                    val cacheRequest = observerBinding.request as CacheRequest
                    (cacheRequest.store as CacheStore).write(cacheRequest.cacheKey as String, unmodifiableMap, observerBinding.extra)
                }
            }
            20 -> {
                val challengeHost = target as ChallengeHost
                challengeHost.posted = false
                val sideSheetBehavior = challengeHost.behavior as SideSheetBehavior<*>
                val dragHelper = sideSheetBehavior.i_3
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.f(challengeHost.targetState)
                    }
                } else {
                    challengeHost.settle(challengeHost.targetState)
                }
            }
            21 -> Camera2CameraControl.d(target as Camera2CameraControl)
            22 -> Futures.g(target as CallbackToFutureAdapter.Completer<*>)
            23 -> DualSurfaceProcessor.d(target as DualSurfaceProcessor)
            24 -> DualSurfaceProcessorNode.a(target as DualSurfaceProcessorNode)
            25 -> LifecycleCameraProviderImpl.a(target as LifecycleCameraProviderImpl)
            26 -> SilentAudioStream.a(target as AudioStream.AudioStreamCallback)
            27 -> RippleHostView.a(target as RippleHostView)
            28 -> AndroidContentCaptureManager.a(target as AndroidContentCaptureManager)
            else -> TextInputServiceAndroid.a(target as TextInputServiceAndroid)
        }
    }
}
