// Stand-in for an internal class of the ML Kit barcode library's usage logging (obfuscated in the library; R8 merged it into the app under this name), written from its callers (app/net/ProtocolHolder, the scanner logging tasks).
// Holder of three values (encoder maps and fallback for the proto encoder; count, options and
// summary for an aggregated scan event). As an encoder, a(message) gives the encoded bytes: the
// stand-in encodes nothing and gives an empty array.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class T_2 {
    public static final Q_2 d = new Q_2();
    public Object a;
    public Object b;
    public Object c;

    public byte[] a(Object message) {
        return new byte[0];
    }
}
