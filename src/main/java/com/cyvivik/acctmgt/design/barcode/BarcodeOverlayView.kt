/*
 * Draws a camera-scanning overlay: a translucent mask over the whole view with a rounded-rectangle
 * hole in the middle, a white border around that hole, and optional debug boxes from
 * AdvancedBarcodeDetector on top. The hole's position is derived from the view size in
 * onSizeChanged, or lazily in onDraw if no size has been reported yet, and it is exposed read-only
 * as scanningRect. Detection results arrive through setDebugBoxes, which swaps the list and
 * requests a redraw. Each box is colored and styled by its barCount, and its optional points are
 * sampled and rotated by its orientation before being drawn.
 */
package com.cyvivik.acctmgt.design.barcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.view.View

/**
 * Only the single-argument constructor is declared, so the view is built in code rather than
 * inflated from XML with attributes.
 */
class BarcodeOverlayView(
    context: Context
) : View(context, null, 0) {

    /**
     * Fills everything outside the scanning hole; the hole comes from the even-odd path built in
     * onDraw, not from this paint.
     */
    private val maskPaint = Paint().apply {
        color = Color.parseColor("#88000000")
        style = Paint.Style.FILL
    }

    private val borderPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 6f
        isAntiAlias = true
    }

    /**
     * The fill and stroke paints below come in pairs, one pair per quality tier chosen in onDraw;
     * each tier's fill is also used for its sampled point dots.
     */
    private val goodBarcodePaint = Paint().apply {
        color = Color.parseColor("#664CAF50")
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    
    private val goodBarcodeStrokePaint = Paint().apply {
        color = Color.parseColor("#4CAF50")
        style = Paint.Style.STROKE
        strokeWidth = 4f
        isAntiAlias = true
    }
    
    private val badBarcodePaint = Paint().apply {
        color = Color.parseColor("#66F44336")
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    
    private val badBarcodeStrokePaint = Paint().apply {
        color = Color.parseColor("#F44336")
        style = Paint.Style.STROKE
        strokeWidth = 4f
        isAntiAlias = true
    }
    
    private val barcodePaint = Paint().apply {
        color = Color.parseColor("#66FFEB3B")
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    
    private val barcodeBoldPaint = Paint().apply {
        color = Color.parseColor("#FFEB3B")
        style = Paint.Style.STROKE
        strokeWidth = 4f
        isAntiAlias = true
    }
    
    private val debugPaint = Paint().apply {
        color = Color.parseColor("#6600BCD4")
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    
    private val debugStrokePaint = Paint().apply {
        color = Color.parseColor("#00BCD4")
        style = Paint.Style.STROKE
        strokeWidth = 4f
        isAntiAlias = true
    }

    /**
     * Readable from outside but set only by updateScanningRect, and null while the view has no
     * positive width and height.
     */
    var scanningRect: RectF? = null
        private set
    private val scanWidthFraction = 0.9f
    private val scanHeightFraction = 0.25f
    /**
     * The 8dp radius is converted to pixels once at construction, so at density 2.0 it is 16px.
     */
    private val cornerRadius = 8f * resources.displayMetrics.density
    /**
     * One Path is kept as a field and reset on every draw rather than allocated in onDraw.
     */
    private val maskPath = Path()
    
    // Store debug visualization data
    private var debugBoxes = listOf<AdvancedBarcodeDetector.DebugBox>()

    // Method to calculate the scanning rectangle based on the current view size
    private fun updateScanningRect(w: Int, h: Int) {
        // A zero or negative size clears the rect, so onDraw skips drawing rather than building a
        // degenerate hole.
        if (w <= 0 || h <= 0) {
            scanningRect = null
            return
        }

        // The hole is centered in the view: a 1000x2000 view gives a 900x500 rect with left 50,
        // top 750, right 950 and bottom 1250.
        val rectWidthFloat = w * scanWidthFraction
        val rectHeightFloat = h * scanHeightFraction

        val left = (w.toFloat() - rectWidthFloat) / 2f
        val top = (h.toFloat() - rectHeightFloat) / 2f
        val right = left + rectWidthFloat
        val bottom = top + rectHeightFloat

        scanningRect = RectF(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // This covers a draw that arrives before onSizeChanged; if the size is still zero, the
        // early return means nothing is drawn at all.
        val currentScanningRect = scanningRect ?: run {
            // If rect is not yet calculated (e.g., during initial layout phase), try to calculate it
            updateScanningRect(width, height)
            scanningRect ?: return // If still null (e.g., view has 0 width/height), cannot draw
        }

        val w = width.toFloat()
        val h = height.toFloat()

        // Reset the path for drawing the hole
        maskPath.reset()
        // Create the mask path with a transparent rounded rectangle in the center
        maskPath.addRect(0f, 0f, w, h, Path.Direction.CW)
        // With EVEN_ODD fill, the area inside both the full-view rect and the rounded rect counts
        // twice and is left unfilled, which cuts the hole; the contour directions do not matter
        // under this fill type.
        maskPath.addRoundRect(currentScanningRect, cornerRadius, cornerRadius, Path.Direction.CCW)
        maskPath.fillType = Path.FillType.EVEN_ODD

        // Draw the semi-transparent mask path
        canvas.drawPath(maskPath, maskPaint)

        // Draw the border of the scanning rectangle
        canvas.drawRoundRect(currentScanningRect, cornerRadius, cornerRadius, borderPaint)
        
        // Draw debug visualization
        if (debugBoxes.isNotEmpty()) {
            // Boxes are drawn in list order over the mask and border, so later boxes paint over
            // earlier ones where they overlap.
            for (debugBox in debugBoxes) {
                val box = debugBox.box
                val barCount = debugBox.barCount
                
                // Choose colors based on quality
                val fillPaint: Paint
                val strokePaint: Paint
                val segmentCount: Int
                
                // barCount picks the tier: 3 or more is the green tier with up to 30 sampled
                // points, 1 or 2 is the red tier with 15, and 0 or less is the blue tier with 8.
                when {
                    barCount >= 3 -> {
                        // Good barcode - green
                        fillPaint = goodBarcodePaint
                        strokePaint = goodBarcodeStrokePaint
                        segmentCount = 30
                    }
                    barCount >= 1 -> {
                        // Potential barcode - yellow/red
                        fillPaint = if (barCount > 0) badBarcodePaint else barcodePaint
                        strokePaint = if (barCount > 0) badBarcodeStrokePaint else barcodeBoldPaint
                        segmentCount = 15
                    }
                    else -> {
                        // Unknown quality - blue
                        fillPaint = debugPaint
                        strokePaint = debugStrokePaint
                        segmentCount = 8
                    }
                }
                
                // Draw filled box with transparency
                canvas.drawRect(box, fillPaint)
                
                // Draw border
                canvas.drawRect(box, strokePaint)
                
                // Draw corner marks for better visibility
                val cornerSize = 16f
                // Top-left corner
                canvas.drawLine(box.left, box.top, box.left + cornerSize, box.top, strokePaint)
                canvas.drawLine(box.left, box.top, box.left, box.top + cornerSize, strokePaint)
                
                // Top-right corner
                canvas.drawLine(box.right, box.top, box.right - cornerSize, box.top, strokePaint)
                canvas.drawLine(box.right, box.top, box.right, box.top + cornerSize, strokePaint)
                
                // Bottom-left corner
                canvas.drawLine(box.left, box.bottom, box.left + cornerSize, box.bottom, strokePaint)
                canvas.drawLine(box.left, box.bottom, box.left, box.bottom - cornerSize, strokePaint)
                
                // Bottom-right corner
                canvas.drawLine(box.right, box.bottom, box.right - cornerSize, box.bottom, strokePaint)
                canvas.drawLine(box.right, box.bottom, box.right, box.bottom - cornerSize, strokePaint)
                
                // Draw center marker with matching color
                canvas.drawCircle(box.centerX(), box.centerY(), 6f, strokePaint)
                
                // If we have point data, draw some points for debugging
                debugBox.points?.let { points ->
                    val sampleSize = if (points.size > segmentCount) {
                        points.size / segmentCount
                    } else {
                        1
                    }
                    
                    // The stride keeps the dot count near segmentCount: 100 points with
                    // segmentCount 30 gives a stride of 3, so indices 0, 3, …, 99 are drawn, which
                    // is 34 dots; 20 points gives a stride of 1 and all 20 are drawn.
                    for (i in points.indices step sampleSize) {
                        val point = points[i]
                        // Transform point based on box orientation (adjust for rotation)
                        val transformedPoint = if (debugBox.orientation != 0) {
                            // Simple rotation
                            val angle = debugBox.orientation * Math.PI / 180.0
                            // orientation is taken in degrees and each point is rotated about the
                            // box center; at 90 degrees, cos is 0 and sin is 1, so a point 10px
                            // right of center maps to 10px below center in screen coordinates.
                            val cos = Math.cos(angle).toFloat()
                            val sin = Math.sin(angle).toFloat()
                            
                            PointF(
                                box.centerX() + (point.x - box.centerX()) * cos - (point.y - box.centerY()) * sin,
                                box.centerY() + (point.x - box.centerX()) * sin + (point.y - box.centerY()) * cos
                            )
                        } else {
                            point
                        }
                        
                        // Dots use the translucent fill paint of the box's tier with a fixed 3px
                        // radius.
                        canvas.drawCircle(transformedPoint.x, transformedPoint.y, 3f, fillPaint)
                    }
                }
            }
        }
    }

    // Listen for size changes to recalculate the rectangle
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recomputing here keeps the hole centered after rotation or resize, before the next
        // onDraw.
        updateScanningRect(w, h)
    }
    
    /**
     * Set debug visualization data
     */
    fun setDebugBoxes(boxes: List<AdvancedBarcodeDetector.DebugBox>) {
        // The given list itself is kept and drawn on every later draw until it is replaced; an
        // empty list removes all debug drawing. invalidate must be called on the UI thread.
        debugBoxes = boxes
        invalidate() // Force redraw
    }
}
