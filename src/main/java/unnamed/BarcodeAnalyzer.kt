/*
 * Scans camera frames for barcodes and also runs two request flows, choosing its role by how it is
 * called. As a CameraX analyzer it casts its untyped fields to a scanner, overlay, shared scanned
 * flag and success callback, and sends each frame to ML Kit with listeners that receive the frame.
 * As an authorization callback it starts a POST. As a task, `kind` picks either a
 * certificate-and-password OAuth flow or a pending-push request run on an executor. Each role
 * needs the fields to hold its own types, and the casts throw ClassCastException otherwise.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import androidx.core.view.inputmethod.a_2
import app.util.taskqueue.Task
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.beans.CertPasswordAuthBean
import com.att.halox.common.core.PendingPushListener
import com.att.halox.common.core.WebViewResponseListener
import com.att.halox.common.utils.ApiResponseHandler
import com.att.jallefen.common.utils.EnvSelector
import com.att.halox.common.utils.HandleCertIDPwdOauth
import com.att.halox.common.utils.OAuthRequest
import com.braintreepayments.api.Authorization
import com.braintreepayments.api.AuthorizationCallback
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.HttpResponseCallback
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import com.cyvivik.acctmgt.design.barcode.BarcodeOverlayView
import media.source.TaskExecutor
import inappmessaging.ActivityConsumer
import network.Logger2

class BarcodeAnalyzer(
    val kind: Int,
    val scanner: Any?,
    val overlay: Any?,
    val hasScanned: Any?,
    val onScanSuccess: Any?
): ImageAnalysis.Analyzer , AuthorizationCallback, Task {

    override fun analyze(imageProxy: ImageProxy) {
        // The fields are vals, so these casts also smart-cast them for the rest of the method.
        scanner as BarcodeScanner
        overlay as BarcodeOverlayView
        hasScanned as MutableState<Boolean>
        onScanSuccess as (String) -> Unit

        // Once a code has been accepted, later frames are dropped unprocessed; each must still be
        // closed, or CameraX stops delivering new frames.
        if (hasScanned.value) {
            imageProxy.close()
            return
        }

        // The flag is set before the callback runs, so frames that arrive afterwards stop at the
        // check above.
        val onBarcodeDetected: (String) -> Unit = { barcodeValue -> hasScanned.value = true; onScanSuccess(barcodeValue)}
        // Without a scanning area from the overlay, the frame is skipped.
        val rect = overlay.scanningRect ?: run {
            imageProxy.close()
            return
        }

        val mediaImage = imageProxy.image ?: run {
            imageProxy.close()
            return
        }

        val imageInfo = imageProxy.imageInfo
        // The same rotation goes to ML Kit and to the success handler.
        val rotation = imageInfo.rotationDegrees

        // ML Kit builds the input image (JPEG or YUV_420_888 only, its construction logged at most
        // every 30 seconds) and runs the detection, refusing a closed detector or a frame under
        // 32x32; the result arrives on the main thread.
        val result = scanner.process(InputImage.fromMediaImage(mediaImage, rotation))

        // The proxy is handed on here rather than closed, since the detection result arrives
        // later.
        val scnAbl: BarcodeScanAnalyzer = BarcodeScanAnalyzer(
            imageProxy,
            overlay,
            rotation,
            rect,
            onBarcodeDetected
        )

        // The analyzer becomes the success listener and the bare frame becomes the failure
        // listener.
        val scnAds: ActivityConsumer = ActivityConsumer(scnAbl, 2)

        val failCons: ActivityConsumer = ActivityConsumer(imageProxy, 3)

        result.addOnSuccessListener(scnAds)
        result.addOnFailureListener(failCons)
    }


    /**
     * In this role scanner is a BraintreeClient, overlay an HttpResponseCallback and the last two
     * fields are the path and the body of a POST. An authorization starts the request; without
     * one, the error goes to overlay with a null response.
     */
    override fun onAuthorizationResult(authorization: Authorization?, ex: Exception?) {
        this.scanner as BraintreeClient
        this.overlay as HttpResponseCallback

        this.hasScanned as String
        this.onScanSuccess as String

        if (authorization != null) {
            this.scanner.sendPOST(this.hasScanned, this.onScanSuccess, emptyMap(), this.overlay)
        } else {
            this.overlay.onResult(null, ex)
        }
    }

    override fun execute2() {

        // A kind of 2 selects the certificate flow; any other value, including the 0 used for
        // camera scanning, runs the pending-push request.
        when (this.kind) {

            2 -> {

                // In this role scanner holds the bean, overlay the activity, hasScanned the link
                // and onScanSuccess the response listener.
                val certPasswordAuthBean: CertPasswordAuthBean  = this.scanner as CertPasswordAuthBean
                val alias = certPasswordAuthBean.alias
                val postData = certPasswordAuthBean.postData
                val redirectUri = certPasswordAuthBean.redirect_uri
                val postDataToPrint = certPasswordAuthBean.postDataToPrint

                val activity: Activity? = this.overlay as Activity?

                val LINK: String? = this.hasScanned as String?

                val oauthHandler:  HandleCertIDPwdOauth = HandleCertIDPwdOauth(
                    alias,
                    activity,
                    postData,
                    LINK,
                    redirectUri,
                    postDataToPrint
                )

                oauthHandler.readCertificate(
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

                // The fallback may be empty as well; then the listener gets "Empty URL" and
                // nothing is sent.
                if (base == null || TextUtils.isEmpty(base)) {
                    oAuthStatus.onFailure("Empty URL")
                    return
                }

                val responseHandler = ApiResponseHandler(oAuthStatus, 18)

                val callback = a_2(oAuthStatus, 8)

                val yesLog: Logger2 = JalleFenCommonCore.yeslog

                // hasScanned and onScanSuccess supply the request's extra string and map, either
                // of which may be null.
                val maR = OAuthRequest(
                    base,
                    responseHandler,
                    callback,
                    yesLog,
                    this.hasScanned as String?,

                    this.onScanSuccess as Map<*, *>?
                )


                val executor: TaskExecutor  = TaskExecutor(2)

                // The request runs on the executor, so this method returns before any response
                // reaches the listener.
                executor.execute(maR)
            }
        }

    }
}
