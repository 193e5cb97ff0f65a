// A stand-in for the security SDK's signal encoder (not served by any registry), written from the
// callers: smooth(values, factor) gives the encoded text and a lag figure. The stand-in encodes
// nothing and gives ("", 0).
package app.signal;

import android.util.Pair;

public final class Smoother {
    private Smoother() {
    }

    public static Pair smooth(float[] values, float factor) {
        return new Pair("", 0L);
    }
}
