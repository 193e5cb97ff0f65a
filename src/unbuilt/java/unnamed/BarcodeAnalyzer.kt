package unnamed

import app.adapter.CallbackAdapter
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.SystemClock
import android.text.TextUtils
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import androidx.core.view.inputmethod.a_2
import cancel.ExecutionEngine
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.beans.CertPasswordAuthBean
import com.att.halox.common.core.PendingPushListener
import com.att.halox.common.core.WebViewResponseListener
import com.att.halox.common.utils.E_2
import com.att.halox.common.utils.EnvSelector
import com.att.halox.common.utils.HandleCertIDPwdOauth
import com.att.halox.common.utils.L_2
import com.att.halox.common.utils.y_2
import com.braintreepayments.api.BraintreeException
import com.google.android.gms.internal.mlkit_common.r_2
import com.google.android.gms.internal.mlkit_common.u_2
import com.google.android.gms.internal.mlkit_vision_common.K4_2
import com.google.android.gms.internal.mlkit_vision_common.N4_2
import com.google.android.gms.internal.mlkit_vision_common.P4_2
import com.google.android.gms.internal.mlkit_vision_common.a3_2
import com.google.android.gms.internal.mlkit_vision_common.f3_2
import com.google.android.gms.internal.mlkit_vision_common.g3_2
import com.google.android.gms.internal.mlkit_vision_common.l3_2
import com.google.android.gms.internal.mlkit_vision_common.w_2
import com.google.mlkit.common.MlKitException
import com.cyvivik.acctmgt.design.barcode.BarcodeOverlayView
import dispatch.ExecutorSelector
import media.source.TaskExecutor
import app.imaging.ImageFrame
import jobs.DetectionTask
import inappmessaging.ActivityConsumer
import logging.ModelLoadTask
import app.auth3.CardClient
import app.auth3.FetchTask
import app.auth3.NamedToken
import app.auth3.RequestCallback
import payments.ResultCallback
import queue.DeferredCall
import scanning.BarcodeDetector
import sdk.TaskRunner
import stats.CacheRequest
import support.Preconditions2
import support.VersionLookup
import tasks.CallbackTask
import tasks.CompletionListener
import tasks.Executors2
import tracing.EventLogger
import work.Task2
import java.util.concurrent.TimeUnit

/**
 * The constructor fields are untyped; each entry point casts them for its own role, with kind
 * choosing the branch in execute2. A field of the wrong type fails with ClassCastException at the
 * cast.
 */
class BarcodeAnalyzer(
    val kind: Int,
    val scanner: Any?,
    val overlay: Any?,
    val hasScanned: Any?,
    val onScanSuccess: Any?
): ImageAnalysis.Analyzer , ResultCallback, Task2 {

    /**
     * Every early exit closes imageProxy, because CameraX delivers no further frames to this
     * analyzer until the current one is closed.
     */
    override fun analyze(imageProxy: ImageProxy) {
        scanner as BarcodeDetector
        overlay as BarcodeOverlayView
        hasScanned as MutableState<Boolean>
        onScanSuccess as (String) -> Unit

        if (hasScanned.value) {
            imageProxy.close()
            return
        }

        // The flag is set before the callback runs, so frames that arrive during or after it
        // return at the check above.
        val onBarcodeDetected: (String) -> Unit = { barcodeValue -> hasScanned.value = true; onScanSuccess(barcodeValue)}
        // Frames are skipped until the overlay reports a scanning rectangle.
        val rect = overlay.scanningRect ?: run {
            imageProxy.close()
            return
        }

        val mediaImage = imageProxy.image ?: run {
            imageProxy.close()
            return
        }

        val imageInfo = imageProxy.imageInfo
        val rotation = imageInfo.rotationDegrees
        // Marks the start of the image-construction time that is logged below.
        val startTime = SystemClock.elapsedRealtime()

        ImageFrame.checkRotation(rotation)
        // Format 256 is JPEG and 35 is YUV_420_888, as the message states; any other format throws
        // here.
        Preconditions2.checkArgument(
            "Only JPEG and YUV_420_888 are supported now",
            mediaImage.format == 256 || mediaImage.format == 35
        )
        val planes = mediaImage.planes

        val inputImage: ImageFrame
        val byteSize: Int
        if (mediaImage.format == 256) {
            byteSize = mediaImage.planes[0].buffer.limit()
            Preconditions2.checkArgument("Only JPEG is supported now", mediaImage.format == 256)
            val jpegPlanes = mediaImage.planes
            if (jpegPlanes == null || jpegPlanes.size != 1) {
                throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
            }
            val buffer = jpegPlanes[0].buffer
            // Rewinding makes the copy start at byte 0 even if the buffer was read before.
            buffer.rewind()
            val remaining = buffer.remaining()
            val bytes = ByteArray(remaining)
            buffer.get(bytes)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            // The rotation is applied to the pixels here. At 90 or 270 degrees width and height
            // swap, so a 640x480 frame becomes 480x640.
            val rotated: Bitmap = if (rotation == 0) {
                Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight)
            } else {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
            }
            inputImage = ImageFrame(rotated)
        } else {
            // Rewinding each plane lets the detector read every plane from its start.
            for (plane in planes) {
                if (plane.buffer != null) {
                    plane.buffer.rewind()
                }
            }
            // Unlike the JPEG path, rotation is passed along with the frame instead of being
            // applied to the pixels.
            inputImage = ImageFrame(mediaImage, mediaImage.width, mediaImage.height, rotation)
            // YUV_420_888: full luma plane plus two quarter-size chroma planes
            byteSize = mediaImage.planes[0].buffer.limit() * 3 / 2
        }

        // These are read from the media image, so the log records the raw frame size even when the
        // JPEG path rotated it.
        val format = mediaImage.format
        val height = mediaImage.height
        val width = mediaImage.width

        val logger: N4_2
        // Both locks are on the same class and JVM monitors are reentrant, so the nested block
        // cannot deadlock. P4_2.a is created once and shared by later frames.
        synchronized(P4_2::class.java) {
            // both required logger options are always set here
            val setProperties = (1 or 2).toByte()
            if (setProperties.toInt() != 3) {
                val missing = StringBuilder()
                if ((setProperties.toInt() and 1) == 0) {
                    missing.append(" enableFirelog")
                }
                if ((setProperties.toInt() and 2) == 0) {
                    missing.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            val loggerOptions = K4_2()
            synchronized(P4_2::class.java) {
                if (P4_2.a == null) {
                    P4_2.a = r_2(2)
                }
                logger = P4_2.a.C(loggerOptions) as N4_2
            }
        }

        val constructionTime = SystemClock.elapsedRealtime() - startTime
        val event = l3_2.INPUT_IMAGE_CONSTRUCTION
        val now = SystemClock.elapsedRealtime()
        val lastLogged = logger.i
        // report image construction at most once every 30 seconds
        if (lastLogged.get(event) == null || now - (lastLogged.get(event) as Long) > TimeUnit.SECONDS.toMillis(30L)) {
            // The timestamp is stored before the report is built, so a failure while building it
            // still counts against the 30-second window.
            lastLogged.put(event, now)

            val request = CacheRequest(0)
            // JPEG (256) has no entry here, so a JPEG frame is reported as UNKNOWN_FORMAT.
            request.format = when (format) {
                -1 -> a3_2.BITMAP
                35 -> a3_2.YUV_420_888
                842094169 -> a3_2.YV12
                16 -> a3_2.NV16
                17 -> a3_2.NV21
                else -> a3_2.UNKNOWN_FORMAT
            }
            request.source = f3_2.ANDROID_MEDIA_IMAGE
            // Masking clears the sign bit, so a negative value turns positive; for example -1
            // becomes 2147483647.
            request.byteSize = byteSize and 0x7fffffff
            request.height = height and 0x7fffffff
            request.width = width and 0x7fffffff
            request.durationMs = constructionTime and 0x7fffffffffffffffL
            request.rotation = rotation and 0x7fffffff

            val response = g3_2(request)

            val taskExecutor: CallbackAdapter = CallbackAdapter()
            taskExecutor.contextRef = response

            val worker = L_2(taskExecutor)
            val imgResponse: CallbackTask = logger.e

            val id: String? = if (imgResponse.hasResult()) imgResponse.result as String? else VersionLookup.shared.versionOf(logger.g)

            val pag: ModelLoadTask = ModelLoadTask(logger, worker, id)

            TaskRunner.INSTANCE.execute(pag)
        }

        val result: CallbackTask
        // The closed check and the submit happen under the scanner's lock, so a frame cannot be
        // submitted once another holder of that lock has marked the detector closed.
        synchronized(scanner) {
            result = if (scanner.closed.get()) {
                w_2.d(MlKitException("This detector is already closed!", 14))
            } else if (inputImage.width >= 32 && inputImage.height >= 32) {
                scanner.taskQueue.submit(
                    scanner.executor,
                    DetectionTask(5, scanner, false, inputImage),
                    scanner.cancellationSource.token as ExecutionEngine
                )
            } else {
                w_2.d(MlKitException("InputImage width and height should be at least 32!", 3))
            }
        }

        val op: ExecutorSelector? = Executors2.executor

        val listener: CallbackTask = CallbackTask()

        val resultMapper = u_2(
            scanner,
            inputImage.width,
            inputImage.height
        )

        // maps the detection result into the listener task on the main executor
        val task: CompletionListener = CompletionListener(op, resultMapper, listener)

        result.listenerQueue.addListener(task)
        result.awaitCompletion()

        // On this path the proxy is not closed here. It goes to the success handler and the
        // failure consumer below.
        val scnAbl: BarcodeScanAnalyzer = BarcodeScanAnalyzer(
            imageProxy,
            overlay,
            rotation,
            rect,
            onBarcodeDetected
        )

        val scnAds: ActivityConsumer = ActivityConsumer(scnAbl, 2)

        val failCons: ActivityConsumer = ActivityConsumer(imageProxy, 3)

        // The success handler runs on op, while the failure listener is registered without an
        // executor.
        listener.addOnSuccessListener(op, scnAds)
        listener.addOnFailureListener(failCons)
    }


    /**
     * In this role scanner is a CardClient, overlay a RequestCallback and the last two fields are
     * Strings. A token starts a fetch; without one, the error goes to overlay with a null token.
     */
    override fun onResult(namedToken: NamedToken?, ex: BraintreeException? ) {
        this.scanner as CardClient
        this.overlay as RequestCallback

        this.hasScanned as String
        this.onScanSuccess as String

        if (namedToken != null) {
            val req: FetchTask = FetchTask(
                this.scanner,

                this.hasScanned,
                this.onScanSuccess,
                namedToken,
                this.overlay,
                0
            )

            this.scanner.enqueue(DeferredCall(5, this.scanner, req))
        } else {
            this.overlay.onResult(null, ex)
        }
    }

    override fun execute2() {

        when (this.kind) {

            2 -> {

                val certPasswordAuthBean: CertPasswordAuthBean  = this.scanner as CertPasswordAuthBean
                val alias = certPasswordAuthBean.alias
                val postData = certPasswordAuthBean.postData
                val redirectUri = certPasswordAuthBean.redirect_uri
                val postDataToPrint = certPasswordAuthBean.postDataToPrint

                val activity: Activity? = this.overlay as Activity?

                val LINK: String? = this.hasScanned as String?

                val x0:  HandleCertIDPwdOauth = HandleCertIDPwdOauth(
                    alias,
                    activity,
                    postData,
                    LINK,
                    redirectUri,
                    postDataToPrint
                )

                x0.readCertificate(
                    this.onScanSuccess as WebViewResponseListener?)
            }

            else -> {

                val endPoint: String? = this.scanner as String?
                var base = endPoint

                // A null or empty endpoint falls back to the environment's pending-push endpoint.
                if (TextUtils.isEmpty(endPoint)) {
                    base = EnvSelector.endPoint.EndPoint4PendingPush()
                }

                val oAuthStatus: PendingPushListener = this.overlay as PendingPushListener

                if (base == null || TextUtils.isEmpty(base)) {
                    oAuthStatus.onFailure("Empty URL")
                }

                val cons1 = E_2(oAuthStatus, 18)

                val cons2 = a_2(oAuthStatus, 8)

                val yesLog: EventLogger = JalleFenCommonCore.yeslog

                val maR = y_2(
                    base,
                    cons1,
                    cons2,
                    yesLog,
                    this.hasScanned as String?,

                    this.onScanSuccess as Map<*, *>?
                )


                val task1: TaskExecutor  = TaskExecutor(2)

                task1.execute(maR)
            }
        }

    }
}
