/*
 * Exposes a detected barcode's format, raw value, value type, bounding box and corner points.
 */
package barcode.scan;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeInfo {
    int getFormat();

    String getRawValue();

    Rect getBoundingBox();

    int getValueType();

    Point[] getCornerPoints();
}
