// Stand-in for an internal class of the ML Kit barcode library's usage logging (obfuscated in the library; R8 merged it into the app under this name), written from its callers (app/net/ProtocolHolder, the scanner logging tasks).
// The finished header built from a w7_2; d is the model name.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class x7_2 {
    public final w7_2 header;
    public String d;

    public x7_2(w7_2 header) {
        this.header = header;
        this.d = header.d;
    }
}
