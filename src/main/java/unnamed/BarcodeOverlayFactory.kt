/*
 * Returns the BarcodeOverlayView given at construction, ignoring the supplied Context, so every
 * call yields that same instance.
 */
package unnamed

import android.content.Context

import com.cyvivik.acctmgt.design.barcode.BarcodeOverlayView

internal class BarcodeOverlayFactory(
    private val overlayView: BarcodeOverlayView
) : Function1<Context, BarcodeOverlayView> {
    override fun invoke(context: Context): BarcodeOverlayView {
        return overlayView
    }
}
