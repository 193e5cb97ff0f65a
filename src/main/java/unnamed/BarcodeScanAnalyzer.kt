/*
 * Filters the barcodes detected in one camera frame and reports the first one whose raw value is
 * exactly fifteen digits and whose box, mapped into overlay coordinates, lies fully inside the
 * scanning rectangle. An instance is built with one frame's ImageProxy, overlay view and rotation,
 * and is then invoked with that frame's detected list.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.common.Barcode
import com.cyvivik.acctmgt.design.barcode.BarcodeOverlayView

class BarcodeScanAnalyzer(
    private val imageProxy: ImageProxy,
    private val overlayView: BarcodeOverlayView,
    private val rotationDegrees: Int,
    private val scanningRect: RectF,
    private val onScan: (String) -> Unit
) : (List<Barcode>) -> Unit {
    override fun invoke(barcodes: List<Barcode>) {
        barcodes.forEach { barcode ->
            val text = barcode.rawValue
            val boundingBox = barcode.boundingBox
            // Barcodes with no bounding box are skipped, because their position cannot be checked.
            boundingBox?.let {
                val newRect = calculateRectF(it, imageProxy, overlayView, rotationDegrees)
                val withinBounds = (
                    newRect.left >= scanningRect.left &&
                        newRect.top >= scanningRect.top &&
                        newRect.right <= scanningRect.right &&
                        newRect.bottom <= scanningRect.bottom
                    )

                if (!text.isNullOrEmpty() && withinBounds && isValidImei(text)) {
                    onScan(text)
                    // Returning ends the loop after the first match, so onScan runs at most once
                    // per call even when several barcodes qualify.
                    return
                }
            }
        }
    }

    // Maps a box from image coordinates to overlay coordinates, scaled to fill the view and centered
    private fun calculateRectF(
        box: Rect,
        imageProxy: ImageProxy,
        overlayView: BarcodeOverlayView,
        rotationDegrees: Int
    ): RectF {
        // Clamping to at least 1 keeps the scale finite while the overlay has not been laid out
        // yet and still reports a size of 0.
        val viewWidth = overlayView.width.toFloat().coerceAtLeast(1.0F)
        val viewHeight = overlayView.height.toFloat().coerceAtLeast(1.0F)
        val rotated = rotationDegrees == 90 || rotationDegrees == 270
        val imageWidth = if (rotated) imageProxy.height.toFloat() else imageProxy.width.toFloat()
        val imageHeight = if (rotated) imageProxy.width.toFloat() else imageProxy.height.toFloat()
        // Taking the larger ratio fills the view and crops the overflow. For example, a 640x480
        // frame at 90 degrees gives 480x640; on a 1080x1920 view the scale is max(2.25, 3) = 3,
        // offsetX = (1080 - 1440) / 2 = -180 and offsetY = 0.
        val scale = maxOf(viewWidth / imageWidth, viewHeight / imageHeight)
        val offsetX = (viewWidth - imageWidth * scale) / 2.0F
        val offsetY = (viewHeight - imageHeight * scale) / 2.0F
        return RectF(
            box.left * scale + offsetX,
            box.top * scale + offsetY,
            box.right * scale + offsetX,
            box.bottom * scale + offsetY
        )
    }

    // A valid value has exactly 15 digits
    private fun isValidImei(text: String): Boolean =
        text.length == 15 && text.all { it.isDigit() }
}
