/*
 * Starts the back camera for barcode scanning once permission is granted. It blocks until the
 * camera provider is ready, links a preview to the view and builds an ML Kit barcode detector from
 * the component registry. It then attaches a BarcodeAnalyzer on the given executor and binds both
 * use cases to the lifecycle.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_barcode.Z7_2
import com.cyvivik.acctmgt.design.barcode.BarcodeOverlayView
import scanning.BarcodeDetector
import scanning.BarcodeProcessor
import scanning.BarcodeScannerRegistrar
import scanning.ScanningAvailability
import sdk.ComponentRegistry
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

fun startCamera(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    permissionGranted: MutableState<Boolean>,
    previewView: PreviewView,
    cameraExecutor: ExecutorService,
    overlayView: BarcodeOverlayView,
    hasScanned: MutableState<Boolean>,
    onScanSuccess: (String) -> Unit
) {
    // Without permission nothing is set up.
    if (!permissionGranted.value) return

    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
    // get() blocks the calling thread, and a failure here is thrown outside the try below.
    val cameraProvider = cameraProviderFuture.get()

    val preview = Preview.Builder().build()
    preview.setSurfaceProvider(previewView.surfaceProvider)

    val registrar = ComponentRegistry.getInstance()
        .get(BarcodeScannerRegistrar::class.java) as BarcodeScannerRegistrar
    val defaultOptions = BarcodeDetector.DEFAULT_OPTIONS
    // the module name depends on whether the scanning model is bundled with the app
    val barcodeScanner = BarcodeDetector(
        registrar.processors.get(defaultOptions) as BarcodeProcessor,
        registrar.executors.provider.get() as Executor,
        Z7_2.a(if (!ScanningAvailability.isBundled()) "play-services-mlkit-barcode-scanning" else "barcode-scanning")
    )

    val imageAnalysis = ImageAnalysis.Builder().build()
    // Kind 0 sets up the analyzer for frame scanning; analyze runs on cameraExecutor, not the
    // calling thread.
    imageAnalysis.setAnalyzer(cameraExecutor, BarcodeAnalyzer(
        0, barcodeScanner, overlayView, hasScanned, onScanSuccess
    ))

    try {
        // Unbinding first clears use cases from an earlier call, so a repeat call can bind again.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            lifecycleOwner,
            CameraSelector.DEFAULT_BACK_CAMERA,
            preview,
            imageAnalysis
        )
    } catch (e: Exception) {
        // A bind failure only shows a toast; nothing is retried.
        Toast.makeText(context, "Failed to start camera.", Toast.LENGTH_LONG).show()
    }
}
