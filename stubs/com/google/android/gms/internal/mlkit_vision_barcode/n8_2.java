package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Point;

/**
 * A stand-in for ML Kit's internal detected-barcode record (bundled barcode model, not served
 * under this name), written from the callers: a is the format, c the raw value, e the corner
 * points and f the value type.
 */
public class n8_2 {
    public int a;
    public String c;
    public Point[] e;
    public int f;

    public n8_2(int format, String rawValue, Point[] cornerPoints, int valueType) {
        this.a = format;
        this.c = rawValue;
        this.e = cornerPoints;
        this.f = valueType;
    }
}
