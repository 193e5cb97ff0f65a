// Stand-in for an internal class of the ML Kit barcode library's usage logging (obfuscated in the library; R8 merged it into the app under this name), written from its callers (app/net/ProtocolHolder, the scanner logging tasks).
// b() makes sure the encoders are set up; c registers them on an encoder builder (the stand-in
// registers none).
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class a8_2 {
    public static final a8_2 c = new a8_2();

    public static void b() {
    }

    public void a(Object encoderBuilder) {
    }
}
