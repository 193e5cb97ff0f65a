// A stand-in for the security SDK's motion analysis result (not served by any registry), written
// from the callers: the encoded sample pair, the summed lag and the sample count.
package app.common;

import android.util.Pair;

public final class SampleResult {
    public final Pair data;
    public final long lag;
    public final long count;

    public SampleResult(Pair data, long lag, long count) {
        this.data = data;
        this.lag = lag;
        this.count = count;
    }
}
