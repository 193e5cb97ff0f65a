/*
 * Pairs a BarcodeInfo with the bounding box it reports, read once when the holder is built.
 */
package app.bounds;

import android.graphics.Rect;

import barcode.scan.BarcodeInfo;

public final class ViewBoundsHolder {
    public final BarcodeInfo source;
    public final Rect bounds;

    public ViewBoundsHolder(BarcodeInfo barcodeInfo) {
        this.source = barcodeInfo;
        this.bounds = barcodeInfo.getBoundingBox();
        barcodeInfo.getCornerPoints();
    }
}
