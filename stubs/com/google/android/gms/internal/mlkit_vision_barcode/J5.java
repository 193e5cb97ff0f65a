// Stand-in for an internal class of the ML Kit barcode library's usage logging (obfuscated in the library; R8 merged it into the app under this name), written from its callers (app/net/ProtocolHolder, the scanner logging tasks).
// The message to encode, wrapping one log event record.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class J5 {
    public final Object record;

    public J5(Object record) {
        this.record = record;
    }
}
