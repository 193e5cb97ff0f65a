package com.cyvivik.acctmgt.design.barcode

import android.graphics.PointF
import android.graphics.RectF

/**
 * The scanner's barcode detection, as far as BarcodeOverlayView draws it.
 */
class AdvancedBarcodeDetector {

    /**
     * One candidate region found in a frame: its box, how many bars were counted in it, the
     * sampled edge points (if any) and the box's rotation in degrees.
     */
    data class DebugBox(
        val box: RectF,
        val barCount: Int,
        val points: List<PointF>?,
        val orientation: Int
    )
}
